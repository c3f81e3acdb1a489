package com.dorronia.docapp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cloudninedevelopmentllc.BalamuraliAmbati_150.R;
import com.mt.mtframework.MtView;

/** The custom home icon's screen; its header shows mTitle, the icon's label. */
public class CustomView extends MtView {
	public static String mTitle;

	public CustomView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void viewWillAppear() {
		((TextView) findViewById(R.id.header_text)).setText(mTitle);
	}
}
