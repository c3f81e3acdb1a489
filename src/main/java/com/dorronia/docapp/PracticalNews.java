package com.dorronia.docapp;

import android.content.Context;
import android.util.AttributeSet;

import com.mt.mtframework.MtView;

/** Practice news screen: its layout with a header naming it. */
public class PracticalNews extends MtView {
	public PracticalNews(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
