package com.dorronia.docapp.addon;

import com.dorronia.docapp.AboutDataHolder;
import com.dorronia.docapp.InfoDataHolder;

import java.util.ArrayList;

/** The app's global data, loaded at start, and the single-click flags of the home buttons. */
public class DOCAppMain {
	/** The device's language code, set by DOCMain. */
	public static String language = "";
	public static ArrayList<InfoDataHolder> mSettingsData = new ArrayList<InfoDataHolder>();
	public static InfoDataHolder mHomeIconInfo;
	public static ArrayList<AboutDataHolder> mDoctorData = new ArrayList<AboutDataHolder>();
	public static boolean btnSingleClick = true, btnRSingleClick = true;
	/** Which section opened the next screen: 1 for services, 0 for patient education. */
	public static int secured;
}
