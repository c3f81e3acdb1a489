package com.dorronia.docapp;

import android.content.Context;
import android.util.AttributeSet;

import com.mt.mtframework.MtView;

/** Refer a friend screen: its layout with a header naming it. */
public class RequestReferFriendView extends MtView {
	public RequestReferFriendView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
