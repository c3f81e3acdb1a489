/*
 * Detail screen for one location. The caller, AboutPhoneDirView.onItemClick, fills its public
 * fields before pushing it, and viewWillAppear does all the work. viewWillAppear logs an analytics
 * event and shows the image from the network or the local cache. It picks a text size from the
 * screen's size class and builds the address, phone, hours, email and website blocks as multi-line
 * strings, leaving out empty parts. The fields are read with length() and equalsIgnoreCase, so
 * every one must be non-null when the view appears.
 */
package com.dorronia.docapp;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cloudninedevelopmentllc.BalamuraliAmbati_150.R;
import com.flurry.android.FlurryAgent;
import com.mt.mtframework.MtDrawableManager;
import com.mt.mtframework.MtView;

import java.util.HashMap;

public class AboutSelectedLocationView extends MtView
{
	public static final int VIEW_RESOURCE_ID = R.layout.about_selected_location_view;
	public String hospitalName;
	public String address;
	public String phone;
	public String visitDays;
	public String visitTime;
	public String imageURL, zipCode;
	public String Address1,Address2, mPhone2,fax,Monday,Tuesday,Wednesday,Thursday,Friday,Saturday,Sunday,City,State;
	public String email_text;
	public String website_text;
	MtDrawableManager mDrawableManager;
	public AboutSelectedLocationView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public AboutSelectedLocationView(Context context)
	{
		super(context);
	}
	
	@Override
	public void OnInflated()
	{
		
	}

	
	@Override
	public void viewWillAppear()
	{
		HashMap<String, String> parameters = new HashMap<String, String>();
		parameters.put("Appeared ","Map:"+hospitalName+" location details viewed" );
		FlurryAgent.onEvent("MAP", parameters); 
				
		mDrawableManager = MtDrawableManager.getInstance();

		// Add the text to the header
		TextView text = (TextView)findViewById(R.id.about_selected_loc_header_text);
		text.setTypeface(Typeface.create("georgia",Typeface.BOLD_ITALIC ), Typeface.BOLD_ITALIC);
		text.setTextColor(Color.DKGRAY);
		text.setText(hospitalName);
		// Uses the same name-stripping rule as the list rows, so the offline file matches the one
		// DownloadImages saved.
		String imageName = imageURL.replace(StaticStringURLs.baseImageUrl, "").replace(StaticData.varDocId + "-" + StaticData.varAppName.replace(" ", ""), "");
		ImageView imageView = (ImageView)findViewById(R.id.about_selected_loc_image);		
		
			// An empty derived name means the URL was empty or made up only of the stripped parts,
			// and the image view is then hidden.
			if ("".equals(imageName)) {
			imageView.setVisibility(View.GONE);
			} else {
			if (DOCMain.isNetwork)
			MtDrawableManager.getInstance().fetchBitmapOnThread(imageURL,
			imageView);
			else {
			Bitmap myBitmap = BitmapFactory
			.decodeFile(StaticStringURLs.mDownloadDir
			+ "/Images/" + imageName);
			imageView.setImageBitmap(myBitmap);
			}
			}
				
		TextView name = (TextView)(findViewById(R.id.about_selected_loc_hospname));		
		TextView add = (TextView)(findViewById(R.id.about_selected_loc_address));
		TextView phn = (TextView)(findViewById(R.id.about_selected_loc_phone));		
		TextView email = (TextView)(findViewById(R.id.about_selected_loc_email));
		TextView website = (TextView)(findViewById(R.id.about_selected_loc_website));		
		TextView visitdays = (TextView)(findViewById(R.id.about_selected_loc_visitdays));		
		TextView visitdays1 = (TextView)(findViewById(R.id.about_selected_loc_visitdays1));
		TextView visitdays2 = (TextView)(findViewById(R.id.about_selected_loc_visitdays2));
		TextView visittime = (TextView)(findViewById(R.id.about_selected_loc_visittime));
		
		// Masks screenLayout down to its size class: normal screens get 16, large screens 19, and
		// every other class (small, xlarge, undefined) 25.
		int layoutSizeType = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		if (layoutSizeType == Configuration.SCREENLAYOUT_SIZE_NORMAL){
			name.setTextSize(16);
			add.setTextSize(16);
			phn.setTextSize(16);														
			visitdays.setTextSize(16);
			visitdays1.setTextSize(16);		
			visitdays2.setTextSize(16);
			visittime.setTextSize(16);
			email.setTextSize(16);
			website.setTextSize(16);
		}
		else if (layoutSizeType == Configuration.SCREENLAYOUT_SIZE_LARGE){
			name.setTextSize(19);
			add.setTextSize(19);
			phn.setTextSize(19);														
			visitdays.setTextSize(19);
			visitdays1.setTextSize(19);
			visitdays2.setTextSize(19);
			visittime.setTextSize(19);
			email.setTextSize(19);
			website.setTextSize(19);
		}
		else{
			name.setTextSize(25);
			add.setTextSize(25);
			phn.setTextSize(25);														
			visitdays.setTextSize(25);
			visitdays1.setTextSize(25);
			visitdays2.setTextSize(25);
			visittime.setTextSize(25);
			email.setTextSize(25);
			website.setTextSize(25);
		}
		name.setTextColor(Color.WHITE);
		add.setTextColor(Color.WHITE);
		phn.setTextColor(Color.WHITE);
		visitdays.setTextColor(Color.WHITE);
		visitdays1.setTextColor(Color.WHITE);
		visitdays2.setTextColor(Color.WHITE);
		visittime.setTextColor(Color.WHITE);
		email.setTextColor(Color.WHITE);
		website.setTextColor(Color.WHITE);		
				if("".equals(imageURL))
				{
					imageView.setVisibility(View.GONE);
				}
				
		     
		name.setText(hospitalName);
		String add_text = "";
		// Address1 and Address2 take priority over the single address field. For example, Address1
		// "12 Main St" with Address2 empty gives "\nADDRESS : \n12 Main St". address is used only
		// when both are empty, and city, state and zip are appended afterwards whenever they are
		// non-empty.
		if (Address1.length() > 0 || Address2.length() > 0) {
			add_text = "\nADDRESS : ";
			if (Address1.length() > 0) {
				add_text = add_text + "\n" + Address1;
			}
			if (Address2.length() > 0) {
				add_text = add_text + "\n" + Address2;
			}
		} else {
			add_text = "\nADDRESS : \n" + address;
		}
		if (!City.equalsIgnoreCase("")) {
			add_text = add_text + "\n" + City;
		}
		if (!State.equalsIgnoreCase("")) {
			add_text = add_text + "\n" + State;
		}
		if (!zipCode.equalsIgnoreCase("")) {
			// For example, zip "90210" appends "\nZip :\t90210".
			add_text = add_text + "\n" + "Zip" + " :" + "\t" + zipCode;
		}
		add.setText(add_text);
		String phone_text ="";
		// Each phone line starts with a newline. If phone is empty but mPhone2 is set, the text
		// starts with "\nPHONE 2 : ".
		if (!phone.equalsIgnoreCase("")) {
			phone_text = "\nPHONE 1 : " + phone;
		}
		if (!mPhone2.equalsIgnoreCase("")) {
			phone_text = phone_text + "\n" + "PHONE 2" + " : " + mPhone2;
		}
		if (!fax.equalsIgnoreCase("")) {
			phone_text = phone_text + "\n" + "FAX" + " : " + fax;
		}
		phn.setText(phone_text);
		
		
		// Builds two parallel columns, day names and their hours, with one line per non-empty
		// weekday, shown side by side in visitdays1 and visitdays2. For example, only Monday "9-5"
		// and Friday "10-2" give day "\tMonday \n\tFriday \n" and value ": 9-5\n: 10-2\n".
		String day="";
		String value="";
		if (Monday.length() > 0) {
			day = day + "\t" + "Monday"+" "+"\n";
			value = value + ":" + " " + Monday+"\n";
		}
		if (Tuesday.length() > 0) {
			day = day + "\t" + "Tuesday"+" "+"\n";
			value = value + ":" + " " + Tuesday+"\n";
		}
		if (Wednesday.length() > 0) {
			day = day + "\t" + "Wednesday"+" "+"\n";
			value = value + ":" + " " + Wednesday+"\n";
		}
		if (Thursday.length() > 0) {
			day = day + "\t" + "Thursday"+" "+"\n";
			value = value + ":" + " " + Thursday+"\n";
		}
		if (Friday.length() > 0) {
			day = day + "\t" + "Friday"+" "+"\n";
			value = value + ":" + " " + Friday+"\n";
		}
		if (Saturday.length() > 0) {
			day = day + "\t" + "Saturday"+" "+"\n";
			value = value + ":" + " " + Saturday+"\n";
		}
		if (Sunday.length() > 0) {
			// Sunday comes last, so it adds no trailing newline.
			day = day + "\t" + "Sunday";
			value = value + ":" + " " + Sunday;
		}
		
		
		 visitdays.setText("\n"+"Visit Days"+" "+":");
		 		  
		 // If no weekday has hours, the screen falls back to the single visitDays and visitTime
		 // strings, and the header text set just above is replaced.
		 if(day.length()>0){  
		 visitdays1.setText(day); 		
		 visitdays2.setText(value);
		 }
		 else{
			 visitdays.setText("Visit Days : " + visitDays);
		     visittime.setText("Visit Time : " + visitTime);
		 }
		 // phone_text is reused as scratch for the email and website lines, each of which is empty
		 // when its field is empty.
		 phone_text ="";
		if (!email_text.equalsIgnoreCase("")) {
			phone_text = "\nEMAIL" + " : " + email_text;
		}
		email.setText(phone_text);
		phone_text = "";
		if(!website_text.equalsIgnoreCase("")){
			phone_text = "\nWEBSITE"+" : "+website_text;
		}
		website.setText(phone_text);
	}

	@Override
	public void viewWillDisappear()
	{
		// This code runs before the table view disappears.
	}
}
