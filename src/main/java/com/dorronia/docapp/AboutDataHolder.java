/*
 * Holds one record of the doctor, staff or location JSON, and ContentDownLoader.getList fills each
 * public String field from the key of the same name. The three loaders differ only in the file
 * they read under the doctor's id.
 */
package com.dorronia.docapp;

import java.util.ArrayList;

/** A doctor, a staff member or a location from the server; a field it leaves out is "". */
public class AboutDataHolder {
	public String mDocName, mSpeciality, mImageURL, mDesc, mEmail, mBriefBio;
	public String mHospitalName, mAddress, mPhone, mPhone2, mFax, mVisitDays, mVisitTiming, mZip;
	public String Address1, Address2, City, State, mWebsite;
	public String Monday, Tuesday, Wednesday, Thursday, Friday, Saturday, Sunday;

	/**
	 * For docId 150 the kept copy is named 150_doctor.json, because getList turns '/' into '_'.
	 */
	public static ArrayList<AboutDataHolder> getDoctor(int docId, boolean isNetwork) {
		return ContentDownLoader.getList(docId + "/doctor.json", isNetwork, AboutDataHolder.class);
	}

	public static ArrayList<AboutDataHolder> getStaff(int docId, boolean isNetwork) {
		return ContentDownLoader.getList(docId + "/staff.json", isNetwork, AboutDataHolder.class);
	}

	public static ArrayList<AboutDataHolder> getLocation(int docId, boolean isNetwork) {
		return ContentDownLoader.getList(docId + "/locations.json", isNetwork, AboutDataHolder.class);
	}
}
