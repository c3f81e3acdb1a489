package com.dorronia.docapp;

import android.content.Context;
import android.util.AttributeSet;

import com.mt.mtframework.MtView;

/** Services and procedures screen: its layout with a header naming it. */
public class ServicesOffered extends MtView {
	public DBStore db;

	public ServicesOffered(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
