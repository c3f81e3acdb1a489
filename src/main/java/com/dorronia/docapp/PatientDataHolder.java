package com.dorronia.docapp;

/** One patient education entry. */
public class PatientDataHolder {
}
