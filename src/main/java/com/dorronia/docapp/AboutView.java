/*
 * Builds the home screen: a header with the doctor's name, speciality and photo, and a grid of
 * feature icons that open other screens. When inflated, it shows a blocking spinner and runs an
 * MtThread whose background step loads doctor data and whose follow-up step fills the header
 * through updateUI. Each time the view appears, the grid is rebuilt from flags in the first
 * DOCAppMain settings entry, sized from screen metrics stored at inflation. Grid tiles use their
 * drawable resource id as view id, so onClick dispatches on those ids, while the custom tile uses
 * id 1. Much of the state is static and shared with other screens.
 */
package com.dorronia.docapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.dorronia.docapp.addon.DOCAppMain;
import com.dorronia.docapp.addon.Utilities;
import com.cloudninedevelopmentllc.BalamuraliAmbati_150.R;
import com.flurry.android.FlurryAgent;
import com.mt.mtframework.MtActivity;
import com.mt.mtframework.MtDrawableManager;
import com.mt.mtframework.MtThread;
import com.mt.mtframework.MtUtils;
import com.mt.mtframework.MtView;
import com.mt.mtframework.VoidFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Acts as the click listener for every tile and header button it creates.
 */
public class AboutView extends MtView implements OnClickListener {

	public static final int VIEW_RESOURCE_ID = R.layout.about_view;
	/**
	 * Static, so shared by every instance; viewWillAppear clears and refills it. Holds drawable
	 * resource ids in tile order, at most nine: seven flag-driven icons, the testing icon and the
	 * custom icon.
	 */
	static ArrayList<Integer> iconlist = new ArrayList<Integer>();
	/**
	 * Set from the email of the last doctor record read in updateUI.
	 */
	public static String mDefaultMail = null;

	MtDrawableManager mDrawable;
	TableLayout iconTable;
	ImageView iconView;
	ProgressDialog mLoading;
	public String mDescription;

	String imageName;
	String docName, docSpeciality, docImageUrl;
	String briefBio;

	int icon = 0;
	/**
	 * Set in OnInflated: 1 for normal screens, 2 for large, 3 for any other size.
	 */
	public static int mScreenType;
	boolean fromHomeScreen = false;
	/**
	 * Set by onClick before a push: 1 patient education, 2 practice news, 3 services, 4 custom
	 * icon.
	 */
	public static int custom = 0;

	protected void downloadData() {
		// Background step of the thread started in OnInflated; updateUI reads the list it stores.
		DOCAppMain.mDoctorData = AboutDataHolder.getDoctor(StaticData.varDocId, DOCMain.isNetwork);
	}

	@SuppressWarnings("deprecation")
	public AboutView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AboutView(Context context) {
		super(context);
	}

	@Override
	public void OnInflated() {
		TextView headerText = (TextView) findViewById(R.id.about_text);
		headerText.setTypeface(Typeface.create("georgia", Typeface.BOLD_ITALIC),
				Typeface.BOLD_ITALIC);
		headerText.setTextColor(Color.DKGRAY);
		headerText.setText(R.string.home);
		/* Displays the progress dialog while handling threads */
		mLoading = new ProgressDialog(getContext());
		mLoading.setMessage("Loading data ...");
		mLoading.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mLoading.setCancelable(false);
		// Not cancelable, so the dialog stays up until updateUI cancels it.
		mLoading.show();

		DisplayMetrics metrics = getContext().getResources()
				.getDisplayMetrics();
		// Stored for viewWillAppear, which sizes every grid tile from these values; while they are
		// still zero the tiles get zero width and height.
		width = metrics.widthPixels;
		height = metrics.heightPixels;
		System.out.println("Width and Height is:" + width + "\n" + height);
		if (((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)) {
			mScreenType = 1;
		} else if (((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE)) {
			mScreenType = 2;
		} else {
			mScreenType = 3;
		}
		/* Background step of the loading thread */
		VoidFunction threadFunc = new VoidFunction() {

			@Override
			public void Function() {
				downloadData();
			}
		};
		/*
		 * Method called after finishing the service and thread to populate all
		 * data in the screen
		 */
		VoidFunction uiFunc = new VoidFunction() {

			@Override
			public void Function() {
				try {
					updateUI();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		/* Create a new thread to update the screens */
		MtThread thread = new MtThread();
		// threadFunc is the background step and uiFunc the follow-up that reads its result; any
		// exception thrown by updateUI is only printed.
		thread.execute(threadFunc, uiFunc);
	}

	@Override
	public void viewWillAppear() {
		// Re-arms the single-tap guards that onClick clears for the about and refer buttons.
		DOCAppMain.btnRSingleClick = true;
		DOCAppMain.btnSingleClick = true;
		FlurryAgent.setContinueSessionMillis(1000);
		FlurryAgent.onStartSession(getContext(), StaticData.flurry_id);
		FlurryAgent.onPageView();
		FlurryAgent.logEvent("HOME");
		// Optional configuration parameters
		FlurryAgent.setLogEnabled(true);
		FlurryAgent.setLogEvents(true);
		FlurryAgent.setLogLevel(Log.VERBOSE);
		Map<String, String> articleParams = new HashMap<String, String>();
		articleParams.put("Appeared: ", "Home Page");
		FlurryAgent.onEvent("HOME", articleParams);
		final RelativeLayout header = (RelativeLayout) findViewById(R.id.about_header_layout);
		// Re-enabled here because the header's click handler disables it before navigating.
		header.setEnabled(true);
		ImageView aboutUs = (ImageView) findViewById(R.id.about_info);
		aboutUs.setOnClickListener(this);
		aboutUs.setEnabled(true);
		ImageView refer = (ImageView) findViewById(R.id.about_refer);
		refer.setOnClickListener(this);
		refer.setEnabled(true);
		iconlist.clear();
		iconTable = (TableLayout) findViewById(R.id.tl1);

		// Without the network flag no tiles are built and only a connection toast is shown.
		if(DOCMain.isNetwork){
		// Reads only index 0, so DOCAppMain.mSettingsData must hold at least one entry; each flag
		// is compared with the string "1".
		if (DOCAppMain.mSettingsData.get(0).Home_Patient.equals("1")) {
			iconlist.add(R.drawable.patient_education_patient);
		}
		if (DOCAppMain.mSettingsData.get(0).Home_Practice.equals("1")) {
			iconlist.add(R.drawable.currentnews_info);
		}
		if (DOCAppMain.mSettingsData.get(0).Home_Make_Appointment.equals("1")) {
			iconlist.add(R.drawable.appointment_request);
		}
		if (DOCAppMain.mSettingsData.get(0).Home_Weblinks.equals("1")) {
			iconlist.add(R.drawable.weblinks_info);
		}
		if (DOCAppMain.mSettingsData.get(0).Home_Service.equals("1")) {
			iconlist.add(R.drawable.services_patient);
		}
		if (DOCAppMain.mSettingsData.get(0).Home_Reminders.equals("1")) {
			iconlist.add(R.drawable.medication);
		}
		if (DOCAppMain.mSettingsData.get(0).Rate_Doctor.equals("1")) {
			iconlist.add(R.drawable.rateyourdoc);
		}
		// The testing icon is added whatever the settings say.
		iconlist.add(R.drawable.testing);
		if (DOCAppMain.mSettingsData.get(0).Questionaire.equals("1")) {
			
		}

		if (DOCAppMain.mSettingsData.get(0).Home_Custom_Icons.equals("1")) {
			icon = 1;

			// Uses the localized label when the selected language is in DOCAppMain.language,
			// otherwise the default title.
			if (DOCAppMain.language.contains(StaticData.language_selected)) {
				icon_name = DOCAppMain.mHomeIconInfo.label_lang;
			} else {
				icon_name = DOCAppMain.mHomeIconInfo.mTitle;
			}

			// An empty label means no custom tile; otherwise hasCustomIcon tells the grid loop to
			// draw the last list entry as a labelled TextView instead of an ImageView.
			if (!icon_name.equals("")) {
				hasCustomIcon = 1;
				// The lowercased image name is turned into a resource id and appended last, so the
				// custom tile always ends the grid.
				icon_image = DOCAppMain.mHomeIconInfo.mImageURL.toLowerCase();
				customIconResId = Utilities.getDrawableResourceIdentifier(
						getContext(), icon_image);
				iconlist.add(customIconResId);
			}
		}
		if (DOCAppMain.mSettingsData.get(0).Home_Custom_Icons.equals("0")) {

		}

		iconTable.removeAllViews();

		TableRow tablerow = null;
		System.gc();
		int item = 0;

		// Tile size example: a 1080x1920 screen gives w = 337 and h = 400 pixels; each tile is
		// followed by a 10x10 blank spacer.
		int w = (int) (width / 3.2);
		int h = (int) (height / 4.8);

		// Fills a 3x3 grid; running past the end of iconlist ends the loop
		for (int i = 0; i < 3; i++) {
			// When item reaches iconlist.size(), get throws; the catch adds the partly filled row
			// and stops. Example: five icons put three in row one and two in row two, then item 5
			// throws at j = 2 and the row of two is added. With exactly three or six icons the
			// last row added is empty.
			try {
				tablerow = new TableRow(getContext());
				for (int j = 0; j < 3; j++) {

					TableRow.LayoutParams params = new TableRow.LayoutParams(w, h);

					// The custom entry is always last in iconlist, so it is matched by position;
					// hasCustomIcon is cleared after drawing so it renders once per build.
					if (hasCustomIcon == 1 && item == iconlist.size() - 1) {

						// The leading "a" is a placeholder character that the ImageSpan below
						// replaces with the drawable, putting the label on the lines under the
						// picture.
						SpannableString string = new SpannableString(
								"a" + "\n" + "\t" + icon_name);
						Drawable d = getResources().getDrawable(
								iconlist.get(item));
						System.out.println("ICON image IS: "
								+ String.valueOf(iconlist.get(item))
								+ "\nSize of list" + iconlist.size());

						if (icon_name.length() > 9)
							d.setBounds(0, 0, 190, 195);
						else
							d.setBounds(0, 0, 190, 195);

						ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);
						string.setSpan(span, 0, 1,
								Spanned.SPAN_INCLUSIVE_INCLUSIVE);
						TextView customIcon = new TextView(getContext());
						customIcon.setText(string);
						customIcon.setTextColor(Color.WHITE);
						customIcon.setGravity(Gravity.CENTER_HORIZONTAL);
						// These bounds replace the 190x195 set above on the same drawable the span
						// holds; the else branch covers small, extra-large and undefined sizes.
						if (((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)) {
							d.setBounds(0, 0, 130, 130);
							customIcon.setTextSize(10);
							customIcon.setPadding(10, 0, 0, 0);

						} else if (((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE)) {
							d.setBounds(0, 0, 130, 130);
							customIcon.setTextSize(12);
							customIcon.setPadding(5, 0, 0, 0);
						} else {
							d.setBounds(0, 0, 195, 200);
							customIcon.setTextSize(22);
							customIcon.setPadding(20, 0, 0, 0);

						}
						customIcon.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
						// Id 1 marks the custom icon in onClick
						customIcon.setId(1);
						customIcon.setOnClickListener(this);
						customIcon.setLayoutParams(params);
						tablerow.addView(customIcon);

						hasCustomIcon = 0;
					} else {
						iconView = new ImageView(getContext());
						// The drawable resource id doubles as the view id so onClick can switch on
						// R.drawable constants.
						iconView.setId(iconlist.get(item));
						iconView.setImageResource(iconlist.get(item));
						iconView.setLayoutParams(params);
						tablerow.addView(iconView);
						iconView.setOnClickListener(this);
					}

					TableRow.LayoutParams spaceParams = new TableRow.LayoutParams(10, 10);
					TextView blank = new TextView(getContext());
					blank.setLayoutParams(spaceParams);
					tablerow.addView(blank);

					item++;
				}
				iconTable.addView(tablerow);
			} catch (Exception e) {
				e.printStackTrace();
				iconTable.addView(tablerow);
				break;
			}
		}

		}
		else
		{
			Toast.makeText(getContext(), StaticData.ConnError, Toast.LENGTH_SHORT).show();
		}
	}
	
	/* Method to update the screens with the data present in the global DOCAppMain.Holders */
	protected void updateUI() {
		// Dismisses the spinner shown in OnInflated; since mLoading is nulled, this must run only
		// once per inflation.
		mLoading.cancel();
		mLoading = null;
		ImageView docImage = (ImageView) findViewById(R.id.var_image);
		TextView name = (TextView) findViewById(R.id.about_name);
		final RelativeLayout header = (RelativeLayout) findViewById(R.id.about_header_layout);
		TextView speciality = (TextView) findViewById(R.id.about_speciality);
		// Only the last holder's values survive the loop. An empty mDoctorData leaves docName
		// null, and the length check below then throws, caught by the caller in uiFunc.
		Iterator<AboutDataHolder> it = DOCAppMain.mDoctorData.iterator();
		while (it.hasNext()) {
			AboutDataHolder current = it.next();
			docName = current.mDocName;
			docSpeciality = current.mSpeciality;
			docImageUrl = current.mImageURL;
			mDescription = current.mDesc;
			mDefaultMail = current.mEmail;
			briefBio = current.mBriefBio;
		}

		// Published to DOCMain's static fields for use outside this view.
		DOCMain.name = docName;
		DOCMain.image = docImageUrl;
		DOCMain.mDescription = mDescription;
		DOCMain.speciality = docSpeciality;

		// A 30-character name becomes its first 24 characters plus "..." (27 in all); shorter
		// names get a trailing space.
		if (docName.length() >= 25) {
			name.setText(docName.substring(0, 24) + "...");
		} else
			name.setText(docName + " ");

		// Specialities of 30 or more characters are cut to 27 plus "...", exactly 30; shorter ones
		// get a space on each side.
		if (docSpeciality.length() >= 30) {
			speciality.setText(docSpeciality.substring(0, 27) + "...");
		} else
			speciality.setText(" " + docSpeciality + " ");

		// Strips the base image URL and every occurrence of docId, a dash and the app name without
		// spaces; for doctor 42 in app "My App" the text "42-MyApp" is removed. What remains is
		// the file name under mDownloadDir/Images that the online branch downloads to and the
		// offline branch reads.
		imageName = docImageUrl.replace(StaticStringURLs.baseImageUrl, "")
				.replace(
						String.valueOf(StaticData.varDocId)
								+ "-"
								+ StaticData.varAppName.replace(" ", ""), "");

		if (DOCMain.isNetwork) {
			// Shows the image from the network while the download below keeps a local copy for
			// later offline launches.
			MtDrawableManager.getInstance().fetchBitmapOnThread(docImageUrl,
					docImage);
			VoidFunction downloadFunc = new VoidFunction() {

				@Override
				public void Function() {
					ContentDownLoader.DownloadFromUrl(docImageUrl, imageName,
							StaticStringURLs.mDownloadDir + "/Images");
				}
			};

			VoidFunction profileFunc = new VoidFunction() {

				@Override
				public void Function() {
					try {
						if (fromHomeScreen) {
							navigateToDrProfile();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			};

			MtThread imageThread = new MtThread();

			// profileFunc runs after the download finishes, so an automatic jump to the profile
			// happens only once the image file exists, and only when fromHomeScreen is set.
			imageThread.execute(downloadFunc, profileFunc);

		} else {
			// If the file is absent or unreadable, decodeFile returns null and the image view
			// shows nothing.
			Bitmap myBitmap = BitmapFactory.decodeFile(StaticStringURLs.mDownloadDir + "/Images/" + imageName);
			docImage.setImageBitmap(myBitmap);
		}

		header.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Disabled so repeated taps push only one profile; viewWillAppear enables it
				// again.
				header.setEnabled(false);
				navigateToDrProfile();

			}
		});

	}

	protected void navigateToDrProfile() {
		Map<String, String> articleParams = new HashMap<String, String>();
		articleParams.put("Clicked ", "Home:Doctor Profile");
		FlurryAgent.onEvent("HOME", articleParams);
		DrProfileView drprofile = (DrProfileView) MtUtils.getViewFromXML(
				(MtActivity) getContext(), R.layout.drprofile_view);
		drprofile.mDescription = mDescription;
		// The profile gets the URL when online and the local file name offline, matching how this
		// view loaded the photo.
		drprofile.image = DOCMain.isNetwork ? docImageUrl : imageName;
		drprofile.speciality = docSpeciality;
		drprofile.name = docName;
		mNavigationController.pushView(drprofile, true);
	}

	int hasCustomIcon = 0;
	int customIconResId;
	String icon_image, icon_name;
	int width;
	int height;

	@Override
	public void viewWillDisappear() {
		
		FlurryAgent.onEndSession(getContext());
		// The grid is rebuilt from scratch on the next viewWillAppear.
		iconTable.removeAllViews();
	}

	public static InfoDataHolder mPatientIconInfo, mHomeIconInfo,
			mServiceIconInfo, mPractiseIconInfo, mCustomIconInfo;
	public static ArrayList<InfoDataHolder> mCheckData;

	/**
	 * Handed to the reminders and services screens in onClick.
	 */
	public static DBStore db;

	public static String title;
	public static ArrayList<InfoDataHolder> mSettingsData;
	public static ArrayList<AboutDataHolder> mMailData, mDoctorData;

	@Override
	public void onClick(View v) {
		// Tiles are identified by drawable resource id, the custom tile by id 1, header buttons by
		// layout id. Most cases disable the tapped view so a second tap can't push the screen
		// twice; tiles come back enabled because viewWillAppear recreates them.
		switch (v.getId()) {
		case 1:
			FlurryAgent.onEvent("CUSTOMIZE ICON");
			Map<String, String> articleParams6 = new HashMap<String, String>();
			articleParams6.put("Clicked ", "Home:Custom Icon ");
			FlurryAgent.onEvent("HOME", articleParams6);
			custom = 4;
			v.setEnabled(false);
			CustomView customView = (CustomView) MtUtils.getViewFromXML(
					(MtActivity) getContext(), R.layout.custom_view);
			// The custom screen's static title is set to the label shown on the tile.
			CustomView.mTitle = icon_name;
			mNavigationController.pushView(customView, true);
			break;
		case R.id.about_info:
			// Cleared on the first tap and reset in viewWillAppear, so only one about screen is
			// pushed per appearance.
			if (DOCAppMain.btnSingleClick) {
				DOCAppMain.btnSingleClick = false;

				v.setEnabled(false);
				AboutUsView aboutUs = (AboutUsView) MtUtils.getViewFromXML(
						(MtActivity) getContext(),
						R.layout.about_us_view);
				mNavigationController.pushView(aboutUs, true);
			}
			break;
		case R.id.about_refer:
			// Same single-tap guard as the about button, using its own flag.
			if (DOCAppMain.btnRSingleClick) {
			DOCAppMain.btnRSingleClick = false;
			FlurryAgent.onEvent("REFER");
			Map<String, String> articleParams8 = new HashMap<String, String>();
			articleParams8.put("Clicked ", "Home:Refer");
			FlurryAgent.onEvent("HOME", articleParams8);
			v.setEnabled(false);
			AboutReferView aboutRefer = (AboutReferView) MtUtils
					.getViewFromXML((MtActivity) this.getContext(),
							R.layout.about_refer_view);
			mNavigationController.pushView(aboutRefer, true);
			}
			break;
		case R.drawable.appointment_request:
			FlurryAgent.onEvent("REQUEST APPOINTMENT");
			Map<String, String> articleParams3 = new HashMap<String, String>();
			articleParams3.put("Clicked ", "Home:Request Appointment ");
			FlurryAgent.onEvent("HOME", articleParams3);
			v.setEnabled(false);
			RequestAppointment requestappoint = (RequestAppointment) MtUtils
					.getViewFromXML((MtActivity) this.getContext(),
							R.layout.request_appointment);
			mNavigationController.pushView(requestappoint, true);
			break;

		case R.drawable.icon11:
			FlurryAgent.onEvent("QUESTIONAIRE");
			Map<String, String> articleParams10 = new HashMap<String, String>();
			articleParams10.put("Clicked ", "Home:Questionaire");
			FlurryAgent.onEvent("HOME", articleParams10);
			v.setEnabled(false);
			RequestQuestionaireView requestquestionaire = (RequestQuestionaireView) MtUtils
					.getViewFromXML(
							(MtActivity) this.getContext(),
							R.layout.request_questionaire_view);
			requestquestionaire.LoadInfo();
			mNavigationController.pushView(requestquestionaire, true);
			break;

		case R.drawable.medication:
			FlurryAgent.onEvent("REMINDERS");
			Map<String, String> articleParams7 = new HashMap<String, String>();
			articleParams7.put("Clicked ", "Home:Reminders ");
			FlurryAgent.onEvent("HOME", articleParams7);
			v.setEnabled(false);

			MedicationRefills medication = (MedicationRefills) MtUtils
					.getViewFromXML((MtActivity) this.getContext(),
							R.layout.medication_refills);
			// Passes on the static db, as the services case does.
			medication.db = db;
			mNavigationController.pushView(medication, true);
			break;

		case R.drawable.patient_education_patient:
			FlurryAgent.logEvent("PATIENT EDUCATION");
			Map<String, String> articleParams1 = new HashMap<String, String>();
			articleParams1.put("Clicked ", "Home:Patient Education");
			FlurryAgent.onEvent("HOME", articleParams1);
			v.setEnabled(false);

			custom = 1;
			DOCAppMain.secured = 0;
			PatientView1 patientview = (PatientView1) MtUtils
					.getViewFromXML((MtActivity) this.getContext(),
							R.layout.patient_view);
			mNavigationController.pushView(patientview, true);

			break;

		case R.drawable.rateyourdoc:
			FlurryAgent.onEvent("RATE YOUR DOCTOR");
			Map<String, String> articleParams9 = new HashMap<String, String>();
			articleParams9.put("Clicked ", "Home:Rate Your Doctor");
			FlurryAgent.onEvent("HOME", articleParams9);
			v.setEnabled(false);

			RequestRateMyAppView rateView = (RequestRateMyAppView) MtUtils
					.getViewFromXML(
							(MtActivity) this.getContext(),
							RequestRateMyAppView.VIEW_RESOURCE_ID);
			mNavigationController.pushView(rateView, true);
			break;

		case R.drawable.services_patient:
			FlurryAgent.onEvent("SERVICES/PROCEDURES OFFERED");
			Map<String, String> articleParams5 = new HashMap<String, String>();
			articleParams5.put("Clicked ",
					"Home:Services and Procedures Offered ");
			FlurryAgent.onEvent("HOME", articleParams5);
			custom = 3;
			DOCAppMain.secured = 1;
			v.setEnabled(false);

			ServicesOffered services = (ServicesOffered) MtUtils
					.getViewFromXML((MtActivity) this.getContext(),
							R.layout.services_offered);
			services.db = db;
			mNavigationController.pushView(services, true);

			break;

		case R.drawable.testing:
			// Offline, the testing tile only shows a toast and stays enabled.
			if (!DOCMain.isNetwork) {
				Toast.makeText(getContext(), StaticData.ConnError,
						Toast.LENGTH_SHORT).show();
				break;
			} else {

				v.setEnabled(false);

				TestingView testingView = (TestingView) MtUtils.getViewFromXML(
						(MtActivity) this.getContext(),
						TestingView.VIEW_RESOURCE_ID);
				mNavigationController.pushView(testingView, true);
				break;
			}

		case R.drawable.currentnews_info:
			FlurryAgent.logEvent("PRACTICE NEWS");
			Map<String, String> articleParams2 = new HashMap<String, String>();
			articleParams2.put("Clicked ", "Home:Practice News");
			FlurryAgent.onEvent("HOME", articleParams2);
			custom = 2;
			v.setEnabled(false);

			PracticalNews practicalNews = (PracticalNews) MtUtils
					.getViewFromXML((MtActivity) this.getContext(),
							R.layout.practical_news);
			mNavigationController.pushView(practicalNews, true);
			break;

		case R.drawable.weblinks_info:
			FlurryAgent.onEvent("SOCIAL MEDIA/WEBLINKS");
			Map<String, String> articleParams4 = new HashMap<String, String>();
			articleParams4.put("Clicked ", "Home:Social media/Weblinks ");
			FlurryAgent.onEvent("HOME", articleParams4);
			v.setEnabled(false);

			SocialMedia social_media = (SocialMedia) MtUtils.getViewFromXML(
					(MtActivity) this.getContext(), R.layout.social_media);
			mNavigationController.pushView(social_media, true);
			break;

		default:
			break;
		}
	}

}
