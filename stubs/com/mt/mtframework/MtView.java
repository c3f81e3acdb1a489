/*
 * Stand-in for the outside framework com.mt.mtframework (not served by any registry): the base of
 * every screen on the navigation stack, with only the members that the app calls.
 */
package com.mt.mtframework;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MtView extends LinearLayout {
	/** Set by MtUtils.getViewFromXML before OnInflated. */
	public MtNavigationController mNavigationController;

	public MtView(Context context) {
		super(context);
	}

	public MtView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Called once, right after the layout is inflated. */
	public void OnInflated() {
	}

	/** Called each time the view becomes the top of the stack. */
	public void viewWillAppear() {
	}

	/** Called each time the view stops being the top of the stack. */
	public void viewWillDisappear() {
	}
}
