package com.dorronia.docapp;

import android.content.Context;
import android.util.AttributeSet;

import com.mt.mtframework.MtView;

/** Appointment request screen: its layout with a header naming it. */
public class RequestAppointment extends MtView {
	public RequestAppointment(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
