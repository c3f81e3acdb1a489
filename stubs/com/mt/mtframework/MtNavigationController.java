/*
 * Stand-in for the outside framework com.mt.mtframework: the navigation stack of an MtActivity.
 * The top view fills the activity's content; the views below it wait off screen.
 */
package com.mt.mtframework;

import android.widget.FrameLayout;

import java.util.ArrayList;

public class MtNavigationController {
	private final MtActivity mActivity;
	private final FrameLayout mContainer;
	private final ArrayList<MtView> mStack = new ArrayList<MtView>();

	public MtNavigationController(MtActivity activity, FrameLayout container) {
		mActivity = activity;
		mContainer = container;
	}

	/** The old top gets viewWillDisappear, then the new view is shown and gets viewWillAppear. */
	public void pushView(MtView view, boolean animated) {
		if (!mStack.isEmpty()) {
			hideTop();
		}
		mStack.add(view);
		show(view);
	}

	/** Drops the top view and shows the one below it; false when the top is the root. */
	public boolean popView(boolean animated) {
		if (mStack.size() < 2) {
			return false;
		}
		hideTop();
		mStack.remove(mStack.size() - 1);
		show(mStack.get(mStack.size() - 1));
		return true;
	}

	public MtView getTopView() {
		return mStack.isEmpty() ? null : mStack.get(mStack.size() - 1);
	}

	public void setTitle(String title) {
		mActivity.setTitle(title);
	}

	private void hideTop() {
		getTopView().viewWillDisappear();
		mContainer.removeAllViews();
	}

	private void show(MtView view) {
		mContainer.addView(view);
		view.viewWillAppear();
	}
}
