/*
 * Shows the practice's staff list and opens the phone directory. On inflation it styles the
 * header. A background MtThread function then loads the staff and, when online, saves each staff
 * image. The second function passes mStaffList to the list's adapter. A click on the directory
 * entry pushes AboutPhoneDirView onto the navigation stack and then calls its LoadInfo.
 */
package com.dorronia.docapp;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cloudninedevelopmentllc.BalamuraliAmbati_150.R;
import com.mt.mtframework.MtActivity;
import com.mt.mtframework.MtThread;
import com.mt.mtframework.MtUtils;
import com.mt.mtframework.MtView;
import com.mt.mtframework.VoidFunction;

import java.util.ArrayList;

/** The practice's staff, and the entry to the phone directory. */
public class AboutUsView extends MtView implements View.OnClickListener {
	/**
	 * Filled by getStaff on the background thread; it is an empty list when no staff file could be
	 * read.
	 */
	ArrayList<AboutDataHolder> mStaffList;

	public AboutUsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void OnInflated() {
		TextView text = (TextView) findViewById(R.id.about_us_header_text);
		text.setTypeface(Typeface.create("georgia", Typeface.BOLD_ITALIC), Typeface.BOLD_ITALIC);
		text.setTextColor(Color.DKGRAY);
		text.setText(R.string.about_us);
		findViewById(R.id.about_us_phonedir).setOnClickListener(this);

		new MtThread().execute(new VoidFunction() {

			@Override
			public void Function() {
				mStaffList = AboutDataHolder.getStaff(StaticData.varDocId, DOCMain.isNetwork);
				// Saved under the name that AboutStaffListRow reads offline.
				for (AboutDataHolder staff : mStaffList) {
					// An image is fetched only when online and only for a staff member with a
					// non-empty URL. The saved name drops the base image URL and the '<docId>-<app
					// name without spaces>' prefix. With docId 150 and app name Eye Care,
					// baseImageUrl + '150-EyeCare_staff2.png' is saved as '_staff2.png' under
					// Images.
					if (DOCMain.isNetwork && staff.mImageURL.length() > 0) {
						ContentDownLoader.DownloadFromUrl(staff.mImageURL, staff.mImageURL
								.replace(StaticStringURLs.baseImageUrl, "")
								.replace(StaticData.varDocId + "-" + StaticData.varAppName.replace(" ", ""), ""),
								StaticStringURLs.mDownloadDir + "/Images");
					}
				}
			}
		}, new VoidFunction() {

			@Override
			public void Function() {
				ListView list = (ListView) findViewById(R.id.about_us_stafflist);
				list.setAdapter(new AboutStaffListRow(getContext(), 0, mStaffList));
			}
		});
	}

	@Override
	public void onClick(View v) {
		// The directory is pushed onto the stack first, and only after that is it told to load its
		// data.
		AboutPhoneDirView phoneDir = (AboutPhoneDirView) MtUtils.getViewFromXML((MtActivity) getContext(),
				AboutPhoneDirView.VIEW_RESOURCE_ID);
		mNavigationController.pushView(phoneDir, true);
		phoneDir.LoadInfo();
	}
}
