package com.dorronia.docapp;

import android.content.Context;
import android.util.AttributeSet;

import com.mt.mtframework.MtView;

/** Social media and weblinks screen: its layout with a header naming it. */
public class SocialMedia extends MtView {
	public SocialMedia(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
