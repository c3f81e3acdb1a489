package com.dorronia.docapp;

import com.cloudninedevelopmentllc.BalamuraliAmbati_150.R;

/**
 * Fixed values of this practice's app: the doctor's id and app name on the practice's server, the
 * app's second language and the texts that the screens share.
 */
public class StaticData {
	public static final int varDocId = 150;
	public static final String varAppName = "Eye Care";
	/** The app's second language (device language code): Spanish. */
	public static final String language_selected = "es";
	public static final String ConnError = "No network connection. Please try again later.";
	public static final String flurry_id = "DOCAPP";
	public static final String my_app_type = "eye care app";
	public static final String my_app_type_lang = "aplicación de cuidado de los ojos";
	public static final String my_app_link = "https://play.google.com/store/apps/details?id="
			+ R.class.getPackage().getName();
}
