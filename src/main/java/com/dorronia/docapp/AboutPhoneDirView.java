/*
 * Screen that lists phone directory locations. LoadInfo shows a spinner that the user can't
 * dismiss, then gives MtThread two functions: downloadData fills mDataList, and updateUI closes
 * the spinner and attaches an AboutPhoneDirListRow adapter. updateUI then starts a second MtThread
 * that saves each entry's image to disk when the network is up. mDataList is shared by the load,
 * the adapter, the image download and row taps. A tap copies the entry into an
 * AboutSelectedLocationView, pushes it and disables the list, and viewWillAppear enables the list
 * again when this screen reappears.
 */
package com.dorronia.docapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cloudninedevelopmentllc.BalamuraliAmbati_150.R;
import com.mt.mtframework.MtActivity;
import com.mt.mtframework.MtThread;
import com.mt.mtframework.MtUtils;
import com.mt.mtframework.MtView;
import com.mt.mtframework.VoidFunction;

import java.util.ArrayList;

public class AboutPhoneDirView extends MtView implements AdapterView.OnItemClickListener
{
	public static final int VIEW_RESOURCE_ID = R.layout.about_phonedir_view;
	private ProgressDialog mLoading;
	ArrayList<AboutDataHolder> mDataList;
	private String imageName;
	public AboutPhoneDirView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public AboutPhoneDirView(Context context)
	{
		super(context);
	}
	
	@Override
	public void OnInflated()
	{
		ListView myListView = (ListView)findViewById(R.id.phonedirlist);
		myListView.setOnItemClickListener(this);
		
		// Set the header text.
		TextView text = (TextView)findViewById(R.id.about_phonedir_header_text);
		text.setTypeface(Typeface.create("georgia",Typeface.BOLD_ITALIC ), Typeface.BOLD_ITALIC);
		text.setTextColor(Color.DKGRAY);
		text.setText(R.string.phone_directory);	
	}

	@Override
	public void viewWillAppear()
	{
		// This code runs before the table view appears.
		ListView myListView = (ListView)findViewById(R.id.phonedirlist);
		// Undoes the disable in onItemClick, so rows can be tapped again after coming back from
		// the detail screen.
		myListView.setEnabled(true);
	}

	@Override
	public void viewWillDisappear()
	{
		// This code runs before the table view disappears.
	}
	public void LoadInfo()
	{
		
		// Create progress dialog.
		mLoading = new ProgressDialog(this.getContext());
		mLoading.setMessage("Loading data ...");
		mLoading.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		// Can't be dismissed by the user; updateUI is where it gets cancelled.
		mLoading.setCancelable(false);
		mLoading.show();		
		
		VoidFunction threadFunc = new VoidFunction()
		{

			@Override
			public void Function()
			{
				downloadData();
				
			}				
		};
		
		VoidFunction uiFunc = new VoidFunction()
		{

			@Override
			public void Function()
			{
				// Exceptions from updateUI are printed here and don't reach MtThread.
				try{
					updateUI();
				} catch (Exception e){
					e.printStackTrace();
				}
										
			}			
		};
		
		new MtThread().execute(threadFunc, uiFunc);
	}
	
	protected void updateUI() 
	{
		// Closes the spinner LoadInfo opened and drops the reference, so it can't be cancelled a
		// second time.
		mLoading.cancel();
		
		mLoading = null;
		// Passes 0 as the resource id because the adapter's getView inflates its own row layout.
		AboutPhoneDirListRow phoneDirListRow = new AboutPhoneDirListRow(this.getContext(), 0, mDataList);
		// Must come before setAdapter, since each row's call button calls makeCall through this
		// reference.
		phoneDirListRow.phoneDir = this;
		ListView myListView = (ListView)findViewById(R.id.phonedirlist);		
		
		myListView.setAdapter(phoneDirListRow);
		VoidFunction myFunc = new VoidFunction()
		{

			@Override
			public void Function()
			{
				try{
				DownloadImages();
				}
				catch(Exception e){
					e.printStackTrace();
				}
			}	
			
		};
		
		// Empty second function; this thread exists only for the image downloads.
		VoidFunction endFunc = new VoidFunction()
		{

			@Override
			public void Function()
			{
			}	
			
		};
		new MtThread().execute(myFunc, endFunc);
		
	}
	/**
	 * Saves each entry's image into mDownloadDir/Images under the same stripped name that the rows
	 * and the detail view read back when offline.
	 */
	protected void DownloadImages()
	{
		// Images are only downloaded when the network is available.
		if(DOCMain.isNetwork){
			for (int x = 0; x < mDataList.size(); x++)
			{
				imageName = mDataList.get(x).mImageURL.replace(StaticStringURLs.baseImageUrl, "").replace(StaticData.varDocId+ "-" +StaticData.varAppName.replace(" ", ""), "");
				ContentDownLoader.DownloadFromUrl(mDataList.get(x).mImageURL,imageName, StaticStringURLs.mDownloadDir + "/Images");
			}		
		}
	}
	protected void downloadData() 
	{
		// Replaces mDataList with the locations for the current doctor id; the network flag is
		// passed to getLocation unchanged.
		mDataList = AboutDataHolder.getLocation(StaticData.varDocId, DOCMain.isNetwork);
	}	
	
	@Override
	public void onItemClick(AdapterView<?> parent, View row, int pos, long id)
	{
		// pos indexes mDataList directly, which works because the adapter was built on that same
		// list.
		AboutSelectedLocationView view = (AboutSelectedLocationView)MtUtils.getViewFromXML((MtActivity)this.getContext(), R.layout.about_selected_location_view);
		view.hospitalName = mDataList.get(pos).mHospitalName;
		view.address = mDataList.get(pos).mAddress;
		view.phone = mDataList.get(pos).mPhone;
		view.visitDays = mDataList.get(pos).mVisitDays;
		view.visitTime = mDataList.get(pos).mVisitTiming;
		view.imageURL = mDataList.get(pos).mImageURL;
		view.zipCode = mDataList.get(pos).mZip;
		view.Address1 = mDataList.get(pos).Address1;
		view.Address2 = mDataList.get(pos).Address2;
		view.fax = mDataList.get(pos).mFax;
		view.mPhone2 = mDataList.get(pos).mPhone2;
		view.Monday = mDataList.get(pos).Monday;
		view.Tuesday = mDataList.get(pos).Tuesday;
		view.Wednesday = mDataList.get(pos).Wednesday;
		view.Thursday = mDataList.get(pos).Thursday;
		view.Friday = mDataList.get(pos).Friday;
		view.Saturday = mDataList.get(pos).Saturday;
		view.Sunday = mDataList.get(pos).Sunday;
		view.City = mDataList.get(pos).City;
		view.State = mDataList.get(pos).State;
		view.email_text = mDataList.get(pos).mEmail;
		view.website_text = mDataList.get(pos).mWebsite;
		mNavigationController.pushView(view, true);
		ListView myListView = (ListView)findViewById(R.id.phonedirlist);
		// Blocks a second tap from pushing another detail view; viewWillAppear enables the list
		// again.
		myListView.setEnabled(false);
	}

	public void makeCall(String phone)
	{
		// ACTION_CALL dials at once rather than opening the dialer, and it needs the CALL_PHONE
		// permission.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(String.format("tel:%s",phone)));
		this.getContext().startActivity(intent);		
	}
}
