/*
 * Stand-in for the outside framework com.mt.mtframework: an Activity that owns the navigation
 * stack of MtViews; the back key pops it.
 */
package com.mt.mtframework;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class MtActivity extends Activity {
	private MtNavigationController mNavigationController;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout container = new FrameLayout(this);
		setContentView(container);
		mNavigationController = new MtNavigationController(this, container);
	}

	public MtNavigationController getNavigationController() {
		return mNavigationController;
	}

	@Override
	public void onBackPressed() {
		if (!mNavigationController.popView(true)) {
			super.onBackPressed();
		}
	}
}
