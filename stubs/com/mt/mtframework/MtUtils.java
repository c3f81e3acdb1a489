/*
 * Stand-in for the outside framework com.mt.mtframework: inflates a layout; an MtView gets the
 * activity's navigation controller and its OnInflated call.
 */
package com.mt.mtframework;

import android.view.LayoutInflater;
import android.view.View;

public class MtUtils {
	public static View getViewFromXML(MtActivity activity, int layout) {
		View view = LayoutInflater.from(activity).inflate(layout, null);
		if (view instanceof MtView) {
			((MtView) view).mNavigationController = activity.getNavigationController();
			((MtView) view).OnInflated();
		}
		return view;
	}
}
