/*
 * Zooms the image by pinching. Every touch goes to a ScaleGestureDetector, and onScale multiplies
 * the stored zoom by the gesture's factor, clamps it between 1 and mMaxZoom, and applies it as the
 * view's scale around the pinch focus.
 */
package com.dorronia.docapp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/** An ImageView that the user can pinch-zoom, from its normal size up to setMaxZoom. */
public class TouchImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener {
	private final ScaleGestureDetector mScaleDetector;
	private float mMaxZoom = 3f;
	private float mZoom = 1f;

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mScaleDetector = new ScaleGestureDetector(context, this);
	}

	public void setMaxZoom(float maxZoom) {
		mMaxZoom = maxZoom;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		mScaleDetector.onTouchEvent(event);
		// Returning true claims every touch, so the detector receives the whole gesture.
		return true;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		// Example with max 3: at zoom 2.5, a factor of 1.4 gives 3.5, which is held at 3; a factor
		// of 0.3 gives 0.75, which is raised to 1.
		mZoom = Math.max(1f, Math.min(mMaxZoom, mZoom * detector.getScaleFactor()));
		setPivotX(detector.getFocusX());
		setPivotY(detector.getFocusY());
		setScaleX(mZoom);
		setScaleY(mZoom);
		return true;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
	}
}
