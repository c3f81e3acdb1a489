package com.dorronia.docapp.addon;

import android.content.Context;

public class Utilities {
	/** The id of the drawable named name, or 0 when the app has none. */
	public static int getDrawableResourceIdentifier(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
}
