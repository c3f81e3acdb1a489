package com.dorronia.docapp;

import android.content.Context;
import android.util.AttributeSet;

import com.cloudninedevelopmentllc.BalamuraliAmbati_150.R;
import com.mt.mtframework.MtView;

/** Rate your doctor screen: its layout with a header naming it. */
public class RequestRateMyAppView extends MtView {
	public static final int VIEW_RESOURCE_ID = R.layout.request_ratemyapp_view;

	public RequestRateMyAppView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
