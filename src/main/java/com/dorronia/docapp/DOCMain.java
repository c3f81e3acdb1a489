package com.dorronia.docapp;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.cloudninedevelopmentllc.BalamuraliAmbati_150.R;
import com.dorronia.docapp.addon.DOCAppMain;
import com.mt.mtframework.MtActivity;
import com.mt.mtframework.MtThread;
import com.mt.mtframework.MtUtils;
import com.mt.mtframework.VoidFunction;

import java.io.File;
import java.util.Locale;

/**
 * The launcher: checks the network, loads the settings off the UI thread and then shows the home
 * screen as the root of the navigation stack.
 */
public class DOCMain extends MtActivity {
	public static boolean isNetwork;
	/** The doctor shown on the home screen, set by AboutView. */
	public static String name, image, mDescription, speciality;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		NetworkInfo network = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		isNetwork = network != null && network.isConnected();
		StaticStringURLs.mDownloadDir = new File(getFilesDir(), "DocApp").getPath();
		DOCAppMain.language = Locale.getDefault().getLanguage();
		AboutView.db = new DBStore(this);

		new MtThread().execute(new VoidFunction() {

			@Override
			public void Function() {
				DOCAppMain.mSettingsData = InfoDataHolder.getSettings(StaticData.varDocId, isNetwork);
				// The settings entry also names the custom home icon.
				DOCAppMain.mHomeIconInfo = DOCAppMain.mSettingsData.isEmpty() ? null
						: DOCAppMain.mSettingsData.get(0);
			}
		}, new VoidFunction() {

			@Override
			public void Function() {
				AboutView about = (AboutView) MtUtils.getViewFromXML(DOCMain.this, R.layout.about_view);
				getNavigationController().pushView(about, false);
			}
		});
	}
}
