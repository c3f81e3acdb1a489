/*
 * A questionnaire screen whose header text is set only when LoadInfo is called, not on inflation
 * or appearance.
 */
package com.dorronia.docapp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cloudninedevelopmentllc.BalamuraliAmbati_150.R;
import com.mt.mtframework.MtView;

/** Questionnaire screen: its layout with a header that LoadInfo sets. */
public class RequestQuestionaireView extends MtView {
	public RequestQuestionaireView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Call after inflation, once header_text exists in the layout.
	 */
	public void LoadInfo() {
		((TextView) findViewById(R.id.header_text)).setText(R.string.questionaire);
	}
}
