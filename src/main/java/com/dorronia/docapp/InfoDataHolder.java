package com.dorronia.docapp;

import java.util.ArrayList;

/**
 * The practice's settings from the server: "1" turns a home icon on. The entry also gives the custom home
 * icon its English and Spanish labels and the name of its drawable.
 */
public class InfoDataHolder {
	public String Home_Patient, Home_Practice, Home_Make_Appointment, Home_Weblinks, Home_Service,
			Home_Reminders, Rate_Doctor, Questionaire, Home_Custom_Icons;
	public String mTitle, label_lang, mImageURL;

	public static ArrayList<InfoDataHolder> getSettings(int docId, boolean isNetwork) {
		return ContentDownLoader.getList(docId + "/settings.json", isNetwork, InfoDataHolder.class);
	}
}
