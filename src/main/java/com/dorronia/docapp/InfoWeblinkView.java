package com.dorronia.docapp;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.TextView;

import com.cloudninedevelopmentllc.BalamuraliAmbati_150.R;
import com.mt.mtframework.MtView;

/** A page under the header title; for urltype "html", url names a page in the app's assets. */
public class InfoWeblinkView extends MtView {
	public String title, urltype, url;

	public InfoWeblinkView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void viewWillAppear() {
		((TextView) findViewById(R.id.header_text)).setText(title);
		if ("html".equals(urltype)) {
			((WebView) findViewById(R.id.info_webview)).loadUrl("file:///android_asset/" + url);
		}
	}
}
