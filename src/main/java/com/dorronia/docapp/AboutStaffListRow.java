/*
 * Adapter that draws one staff row per AboutDataHolder: doctor name, speciality padded with a
 * space on each side, and a photo. The photo loads through the shared drawable manager when
 * DOCMain.isNetwork is set. Otherwise it is read from the cached Images folder, using the same
 * stripped file name as the other about views.
 */
package com.dorronia.docapp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cloudninedevelopmentllc.BalamuraliAmbati_150.R;
import com.mt.mtframework.MtActivity;
import com.mt.mtframework.MtDrawableManager;
import com.mt.mtframework.MtUtils;

import java.util.List;

/**
 * Row of data for staff view.
 */
public class AboutStaffListRow extends ArrayAdapter<AboutDataHolder>
{
	private String imageName;
	MtDrawableManager mDrawables = MtDrawableManager.getInstance();
	public AboutStaffListRow(Context context, int textViewResourceId, List<AboutDataHolder> objects)
	{
		super(context, textViewResourceId, objects);
	}
	
	@Override
	public View getView(int position, View view, ViewGroup viewgroup)
	{
		RelativeLayout l = (RelativeLayout) MtUtils.getViewFromXML((MtActivity)getContext(), R.layout.about_staff_list_row);

		AboutDataHolder data = getItem(position);

		TextView t = (TextView)l.findViewById(R.id.staff_name);
		t.setText(data.mDocName);

		TextView t1 = (TextView)l.findViewById(R.id.staff_speciality);
		t1.setText(" " + data.mSpeciality + " ");
		
		ImageView i = (ImageView) l.findViewById(R.id.staff_image);

		imageName = data.mImageURL.replace(StaticStringURLs.baseImageUrl, "").replace(StaticData.varDocId + "-" + StaticData.varAppName.replace(" ", ""), "");
		// Entries with an empty image URL skip loading, so the image view keeps whatever its
		// layout defines.
		if(!data.mImageURL.equals("") && data.mImageURL.length() > 0) {
		if(DOCMain.isNetwork)							
		MtDrawableManager.getInstance().fetchBitmapOnThread(data.mImageURL, i);							
		else {							
		// decodeFile returns null when the cached file is absent, and the photo is then left
		// blank.
		Bitmap myBitmap = BitmapFactory.decodeFile(StaticStringURLs.mDownloadDir+"/Images/"+imageName);														
		i.setImageBitmap(myBitmap);							
		}}
		
		return l;
	} 
}
