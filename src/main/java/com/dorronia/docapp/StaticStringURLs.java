package com.dorronia.docapp;

/**
 * Where the practice's data comes from and where it is kept for offline use. The server's base URL
 * is a setting that points at this machine.
 */
public class StaticStringURLs {
	public static String baseUrl = "http://127.0.0.1:8765/";
	/** Images lie under baseUrl/Images/ and are named "<docId>-<app name without spaces><name>". */
	public static String baseImageUrl = baseUrl + "Images/";
	/** Set by DOCMain at start; images go to its Images folder. */
	public static String mDownloadDir;
}
