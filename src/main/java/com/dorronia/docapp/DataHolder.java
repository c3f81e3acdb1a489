package com.dorronia.docapp;

/** One stored row: an appointment's text and time. */
public class DataHolder {
	public String mTime, mText;
}
