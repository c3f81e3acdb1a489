package com.dorronia.docapp;

/** One stored row: for an appointment, mString3 is its text and mString2 its time. */
public class DataHolder {
	public String mString2, mString3;
}
