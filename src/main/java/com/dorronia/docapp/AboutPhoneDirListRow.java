/*
 * Adapter that turns each AboutDataHolder into a phone directory row with the hospital name, an
 * image and a call button. The image comes through the shared drawable manager when
 * DOCMain.isNetwork is set, and otherwise from the local Images folder that
 * AboutPhoneDirView.DownloadImages fills. The call button hands the entry's phone number to the
 * owning AboutPhoneDirView, so phoneDir must be set before any row is drawn.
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
 * Row of data for location view.
 */
public class AboutPhoneDirListRow extends ArrayAdapter<AboutDataHolder>
{
	/**
	 * Assigned by AboutPhoneDirView.updateUI right after the adapter is built; read only by the
	 * call button's click handler.
	 */
	public AboutPhoneDirView phoneDir;
	private String imageName;
	MtDrawableManager mDrawables = MtDrawableManager.getInstance();
	public AboutPhoneDirListRow(Context context, int textViewResourceId, List<AboutDataHolder> objects)
	{
		super(context, textViewResourceId, objects);
	}
	
	@Override
	public View getView(final int position, View view, ViewGroup viewgroup)
	{
		RelativeLayout l = (RelativeLayout) MtUtils.getViewFromXML((MtActivity)getContext(), R.layout.about_phonedir_list_row);

		final AboutDataHolder data = getItem(position);

		TextView t = (TextView)l.findViewById(R.id.phonedir_name);
	    t.setText(data.mHospitalName);
		
	    ImageView i = (ImageView) l.findViewById(R.id.phonedir_image);
	    
	    // Derives the cached file name by removing the base image URL and the "docId-AppName"
	    // prefix (spaces dropped from the app name); it must match the name DownloadImages saved
	    // under.
	    imageName = data.mImageURL.replace(StaticStringURLs.baseImageUrl, "").replace(StaticData.varDocId+ "-" +StaticData.varAppName.replace(" ", ""), "");
		
	    if(DOCMain.isNetwork)
	    	MtDrawableManager.getInstance().fetchBitmapOnThread(data.mImageURL, i);
	    else {
			// Offline path: if the cached file is missing, decodeFile returns null and the image
			// view is left empty.
			Bitmap myBitmap = BitmapFactory.decodeFile(StaticStringURLs.mDownloadDir+"/Images/"+imageName);			
			i.setImageBitmap(myBitmap);							  
		}	    
		
	    ImageView callImage = (ImageView) l.findViewById(R.id.phonedir_call_image);
		
		callImage.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// data is final so this listener keeps the entry for its own row's position.
				phoneDir.makeCall(data.mPhone);
			}
		});
		return l;
	} 
}
