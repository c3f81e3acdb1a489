/*
 * Stand-in for the outside framework com.mt.mtframework: execute(bg, ui) runs bg off the UI thread,
 * then ui on the UI thread.
 */
package com.mt.mtframework;

import android.os.AsyncTask;

public class MtThread extends AsyncTask<VoidFunction, Void, VoidFunction> {
	@Override
	protected VoidFunction doInBackground(VoidFunction... functions) {
		functions[0].Function();
		return functions[1];
	}

	@Override
	protected void onPostExecute(VoidFunction ui) {
		ui.Function();
	}
}
