package com.dorronia.docapp;

import android.content.Context;
import android.util.AttributeSet;

import com.mt.mtframework.MtView;

/** Patient education screen: its layout with a header naming it. */
public class PatientView1 extends MtView {
	public PatientView1(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
