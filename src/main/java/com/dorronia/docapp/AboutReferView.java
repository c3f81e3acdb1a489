/*
 * Screen with three sharing actions: open a refer-a-friend form, send a recommendation through a
 * share chooser, or open a rate-the-app form. Each time it appears, it logs an analytics event,
 * styles the header, registers this view as click listener on the three text views, and sets the
 * shared DOCAppMain.btnSingleClick flag. The two actions that push a new view clear that flag
 * first, so further taps push nothing until the screen appears again. The share action does not
 * check the flag.
 */
package com.dorronia.docapp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.dorronia.docapp.addon.DOCAppMain;
import com.cloudninedevelopmentllc.BalamuraliAmbati_150.R;
import com.flurry.android.FlurryAgent;
import com.mt.mtframework.MtActivity;
import com.mt.mtframework.MtUtils;
import com.mt.mtframework.MtView;

import java.util.HashMap;

public class AboutReferView extends MtView implements View.OnClickListener
{
	public static final int VIEW_RESOURCE_ID = R.layout.about_refer_view;
	
	public AboutReferView(Context context)
	{
		super(context);		
	}
	
	public AboutReferView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	/**
	 * Built once per instance from the StaticData values current at construction; this is the
	 * English share body.
	 */
	public String mail_body = "This app is awesome. The most popular and comprehensive "
			+StaticData.my_app_type
			+" in Google Play. You can download it for FREE from Google Play.\n"
			+"\nGet it now:\n"
			+"\n"+StaticData.my_app_link;
	
	/**
	 * Spanish share body, chosen in the about_refer_mail case when the selected language matches.
	 */
	public String mail_body_lang = "Esta aplicación es impresionante. El más popular y completa "
			+StaticData.my_app_type_lang
			+" en Google Play. Usted puede descargar de forma gratuita de Google que Play.\n"
			+"\nGet ahora:\n"
			+"\n"+StaticData.my_app_link;

	public DBStore db;
	@Override
	public void OnInflated()
	{
					
	}
	
	@Override
	public void viewWillAppear()
	{
		HashMap<String, String> parameters = new HashMap<String, String>();
		parameters.put("Appeared ","Home:Refer");
		FlurryAgent.onEvent("REFER", parameters); 
		
		// Setting the flag here lets each push button work once more every time this screen comes
		// back into view.
		DOCAppMain.btnSingleClick = true; 
		
		TextView text = (TextView)findViewById(R.id.about_us_header_text);
		text.setTypeface(Typeface.create("georgia",Typeface.BOLD_ITALIC ), Typeface.BOLD_ITALIC);
		text.setTextColor(Color.DKGRAY);
		text.setText(R.string.refer);
		
		TextView about_refer_someone = (TextView)findViewById(R.id.about_refer_someone);
		about_refer_someone.setOnClickListener(this); 
		
		TextView about_refer_mail = (TextView)findViewById(R.id.about_refer_mail);
		about_refer_mail.setOnClickListener(this);
		
		TextView about_rate_myapp = (TextView)findViewById(R.id.about_rate_myapp);
		about_rate_myapp.setOnClickListener(this);
	}

	@Override
	public void viewWillDisappear()
	{		
	}

	@Override
	public void onClick(View v)
	{	
		switch (v.getId()) {
		case R.id.about_refer_someone:
		{
				// Double-tap guard: the first tap clears the flag and pushes the form, and later
				// taps do nothing until viewWillAppear sets the flag again.
				if(DOCAppMain.btnSingleClick) {
					DOCAppMain.btnSingleClick = false;
					HashMap<String, String> parameters1 = new HashMap<String, String>();
					parameters1.put("Clicked ","Home:Refer:Refer A Friend");
					FlurryAgent.onEvent("REFER", parameters1);
					RequestReferFriendView refFriendView = (RequestReferFriendView)MtUtils.getViewFromXML((MtActivity)this.getContext(), R.layout.request_refer_friend_view);
					mNavigationController.pushView(refFriendView, true);	
				}
			
			break;
		}
		case R.id.about_refer_mail:
		{

				HashMap<String, String> parameters = new HashMap<String, String>();
				parameters.put("Clicked ","Home:Refer:Recomment app");
				FlurryAgent.onEvent("REFER", parameters);
				Intent emailIntent;
				String share_lang = "Comparte esta aplicación";
				String share = "Share this Application";
				String mailText ;
				String subject;
				// The Spanish subject and body are used when DOCAppMain.language contains
				// StaticData.language_selected; otherwise English.
				if (DOCAppMain.language.contains(StaticData.language_selected)) {
					mailText = mail_body_lang;
					subject = share_lang;
				} else {
					mailText =  mail_body;
					subject = share;
				}
				emailIntent = new Intent(Intent.ACTION_SEND);
				// With the text/html type and createChooser, the user can pick any app that
				// accepts ACTION_SEND for that type, not only mail apps.
				emailIntent.setType("text/html");
				emailIntent.putExtra(
						android.content.Intent.EXTRA_SUBJECT,subject);
				emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, mailText);
				this.getContext().startActivity(
						Intent.createChooser(emailIntent, "Email to Friend"));
			
			break;
		}
		
		case R.id.about_rate_myapp:{
			// Same single-tap guard as the refer-a-friend case.
			if(DOCAppMain.btnSingleClick) {
				DOCAppMain.btnSingleClick = false;
				HashMap<String, String> parameters1 = new HashMap<String, String>();
				parameters1.put("Clicked ","Home:Refer:Rate Your Doctor");
				FlurryAgent.onEvent("REFER", parameters1);
				RequestRateMyAppView rateView = (RequestRateMyAppView)MtUtils.getViewFromXML((MtActivity)this.getContext(), RequestRateMyAppView.VIEW_RESOURCE_ID);
				mNavigationController.pushView(rateView, true);
			}
			
			break;
			
		}
		
		
		
		default:
			break;
		}}}
