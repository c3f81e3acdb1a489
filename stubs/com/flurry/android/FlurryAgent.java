/*
 * Plain stand-in for the analytics service's FlurryAgent (not served as a jar): the static methods
 * that the app calls, each only writing its event to the log.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class FlurryAgent {
	private static final String TAG = "FlurryAgent";

	public static void setContinueSessionMillis(long millis) {
	}

	public static void setLogEnabled(boolean enabled) {
	}

	public static void setLogEvents(boolean enabled) {
	}

	public static void setLogLevel(int level) {
	}

	public static void onStartSession(Context context, String apiKey) {
		Log.d(TAG, "session started");
	}

	public static void onEndSession(Context context) {
		Log.d(TAG, "session ended");
	}

	public static void onPageView() {
		Log.d(TAG, "page view");
	}

	public static void logEvent(String event) {
		Log.d(TAG, event);
	}

	public static void onEvent(String event) {
		Log.d(TAG, event);
	}

	public static void onEvent(String event, Map<String, String> parameters) {
		Log.d(TAG, event + " " + parameters);
	}
}
