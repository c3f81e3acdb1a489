/*
 * Fills the doctor's profile screen each time it appears, using the public fields its opener sets.
 * When online, the picture comes from the network through MtDrawableManager; otherwise it is
 * decoded from the file saved under mDownloadDir/Images.
 */
package com.dorronia.docapp;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.cloudninedevelopmentllc.BalamuraliAmbati_150.R;
import com.mt.mtframework.MtDrawableManager;
import com.mt.mtframework.MtView;

/**
 * The doctor's profile. image is the picture's URL online, and offline the name of the file saved
 * under mDownloadDir/Images.
 */
public class DrProfileView extends MtView {
	/**
	 * Set before the view is shown. viewWillAppear reads them, so a change made after the view
	 * appears shows only on its next appearance.
	 */
	public String mDescription, image, speciality, name;

	public DrProfileView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void viewWillAppear() {
		((TextView) findViewById(R.id.drprofile_name)).setText(name);
		((TextView) findViewById(R.id.drprofile_speciality)).setText(speciality);
		((TextView) findViewById(R.id.drprofile_description)).setText(mDescription);
		ImageView imageView = (ImageView) findViewById(R.id.drprofile_image);
		if (DOCMain.isNetwork) {
			MtDrawableManager.getInstance().fetchBitmapOnThread(image, imageView);
		} else {
			// If the file is missing, decodeFile returns null and the image view is left empty.
			imageView.setImageBitmap(BitmapFactory.decodeFile(StaticStringURLs.mDownloadDir + "/Images/" + image));
		}
	}
}
