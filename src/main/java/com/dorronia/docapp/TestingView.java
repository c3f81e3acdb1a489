/*
 * Lists the vision-testing items and, on a tap, pushes one shared TestingImagesView to show that
 * item's images. OnInflated fills the list from constructTestingItems. That method builds four
 * TestingListItem entries from either the "_mob" drawables or the full-size ones, depending on the
 * screen size of the context saved in the static mcontext. onItemClick fetches the cached image
 * view through getTestingImagesView, hands it the tapped item and pushes it on the navigation
 * controller, and the image view reads that item when it appears. mcontext is set only by the
 * two-argument constructor, so a view created that way must exist before constructTestingItems
 * runs.
 */
package com.dorronia.docapp;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cloudninedevelopmentllc.BalamuraliAmbati_150.R;
import com.mt.mtframework.MtActivity;
import com.mt.mtframework.MtUtils;
import com.mt.mtframework.MtView;

import java.util.ArrayList;

public class TestingView extends MtView implements AdapterView.OnItemClickListener
{

	public static int VIEW_RESOURCE_ID = R.layout.testing_view;
	/**
	 * Static so that the static constructTestingItems can read the screen configuration; it holds
	 * the last context passed to the two-argument constructor.
	 */
	static Context mcontext;
	/**
	 * Holds a title, an icon and an ordered list of drawable ids. TestingImagesView pages through
	 * ImageList in list order and shows its size in the header counter.
	 */
	public static class TestingListItem
	{
		public String Title;
		public String Subtitle;
		public int IconResourceId;
		public ArrayList<Integer> ImageList;

		public TestingListItem() {
			ImageList = new ArrayList<Integer>();
		}

		/**
		 * Copies the fields into a new item with its own ImageList, so later changes to this
		 * item's list do not reach the copy; constructTestingItems relies on this to reuse one
		 * scratch item.
		 */
		public TestingListItem copy() {
			final TestingListItem item = new TestingListItem();
			item.Title = Title;
			item.Subtitle = Subtitle;
			item.IconResourceId = IconResourceId;
			item.ImageList.addAll(ImageList);
			return item;
		}

		/**
		 * Replaces ImageList with a new list rather than emptying the old one, sets both texts to
		 * empty strings and sets the icon to 0.
		 */
		public void clear()
		{
			Title = Subtitle = "";
			IconResourceId = 0;
			ImageList = new ArrayList<Integer>();
		}
	}

	public TestingView(Context context) {
		super(context);
	}

	public TestingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Only this constructor sets mcontext; the one-argument form leaves it as it was.
		mcontext=context;
	}

	@Override
	public void OnInflated()
	{

		final TextView text = (TextView) findViewById(R.id.patient_edu_header_text);
		text.setTypeface(Typeface.create("georgia", Typeface.BOLD_ITALIC), Typeface.BOLD_ITALIC);
		text.setTextColor(Color.DKGRAY);
		text.setText(R.string.testing);

		final ListView myListView = (ListView) findViewById(R.id.testing_list);
		myListView.setOnItemClickListener(this);
		// List positions follow the order produced by constructTestingItems, and onItemClick
		// switches on those positions.
		TestingArrayAdapter adapter = new TestingArrayAdapter(getContext(), constructTestingItems());
		myListView.setAdapter(adapter);
		myListView.setFastScrollEnabled(true);		
		myListView.setOnItemClickListener(this);

	}


	@Override
	public void viewWillAppear() 
	{


	}		

	@Override
	public void viewWillDisappear()
	{

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The tapped item is handed to the image view by reference, not copied.
		TestingView.TestingListItem selectedItem = (TestingListItem)parent.getItemAtPosition(position);
		// Every listed case does the same thing: fetch the cached image view, set its item and
		// push it. Positions without a case do nothing, and the list built here only has positions
		// 0 to 3.
		switch(position)
		{
		case 0:
			System.gc();
			testingImagesView = getTestingImagesView();
			testingImagesView.CurrentTestItem = selectedItem;
			mNavigationController.pushView(testingImagesView, true);
			break;
		case 1:
			System.gc();
			testingImagesView = getTestingImagesView();
			testingImagesView.CurrentTestItem = selectedItem;
			mNavigationController.pushView(testingImagesView, true);
			break;
		case 2:
			System.gc();
			testingImagesView = getTestingImagesView();
			testingImagesView.CurrentTestItem = selectedItem;
			mNavigationController.pushView(testingImagesView, true);
			break;
		case 3:
			System.gc();
			testingImagesView = getTestingImagesView();
			testingImagesView.CurrentTestItem = selectedItem;
			mNavigationController.pushView(testingImagesView, true);
			break;
		case 4: 
			System.gc();
			testingImagesView = getTestingImagesView();
			testingImagesView.CurrentTestItem = selectedItem;
			mNavigationController.pushView(testingImagesView, true);
			break;
		case 5: 
			System.gc();
			testingImagesView = getTestingImagesView();
			testingImagesView.CurrentTestItem = selectedItem;
			mNavigationController.pushView(testingImagesView, true);
			break;
		case 6: 
			System.gc();
			testingImagesView = getTestingImagesView();
			testingImagesView.CurrentTestItem = selectedItem;
			mNavigationController.pushView(testingImagesView, true);
			break;
		case 9: 
			System.gc();
			testingImagesView = getTestingImagesView();
			testingImagesView.CurrentTestItem = selectedItem;
			mNavigationController.pushView(testingImagesView, true);
			break;
		case 11: 
			System.gc();
			testingImagesView = getTestingImagesView();
			testingImagesView.CurrentTestItem = selectedItem;
			mNavigationController.pushView(testingImagesView, true);
			break;
		case 12: 
			testingImagesView = getTestingImagesView();
			testingImagesView.CurrentTestItem = selectedItem;
			mNavigationController.pushView(testingImagesView, true);
			break;
		case 13: 
			System.gc();
			testingImagesView = getTestingImagesView();
			testingImagesView.CurrentTestItem = selectedItem;
			mNavigationController.pushView(testingImagesView, true);
			break;

		}
	}


	/**
	 * Created once and reused for every tap, so each TestingView has a single image view.
	 */
	private TestingImagesView testingImagesView;
	ArrayList<PatientDataHolder> mEducationDataList;
	/**
	 * Inflates on first use only. CurrentTestItem is cleared on every call, so the caller must
	 * assign it before pushing, or viewWillAppear finds null.
	 */
	private TestingImagesView getTestingImagesView()
	{
		if(testingImagesView == null)
		{	System.out.println("########################\n@@@@@@@@@@@@@@@@@@@@\n$$$$$$$$$$$$$$$$$$$$\nEntere to TestingImagesView getTestingImagesView()");
		testingImagesView = (TestingImagesView) MtUtils.getViewFromXML((MtActivity) getContext(), TestingImagesView.VIEW_RESOURCE_ID);
		}
		testingImagesView.CurrentTestItem = null;
		return testingImagesView;
	}

	/**
	 * Both branches add the same four titles in the same order, with 4, 16, 5 and 5 images; only
	 * the drawable ids differ. Each block fills the reused item, adds a copy and clears the item
	 * for the next block. Without copy() every entry would be the same object holding the last
	 * values. The titles feed the header and the info-page choice in TestingImagesView.
	 */
	static public ArrayList<TestingListItem> constructTestingItems()
	{
		// Only normal screens take the first branch, so small screens also get the full-size set.
		ArrayList<TestingListItem> testingItems = new ArrayList<TestingListItem>();
		// Normal-size (phone) screens get the "_mob" image set
		if ((mcontext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL){

			TestingListItem item = new TestingListItem();

			item.clear();
			item.Title = "Amsler Grids";
			item.Subtitle = "";
			item.IconResourceId = R.drawable.vt_amslergrid_1_4_t_mob;
			item.ImageList.add(R.drawable.vt_amslergrid_1_4_mob);
			item.ImageList.add(R.drawable.vt_amslergrid_2_4_mob);
			item.ImageList.add(R.drawable.vt_amslergrid_3_4_mob);
			item.ImageList.add(R.drawable.vt_amslergrid_4_4_mob);
			// copy() captures the item before the next clear() overwrites Title and the other
			// fields.
			testingItems.add(item.copy());

			item.clear();
			item.Title = "Color Vision";
			item.Subtitle = "";
			item.IconResourceId = R.drawable.vt_colorvision_1_4_t_mob;
			item.ImageList.add(R.drawable.vt_colorvision_1_4_mob);
			item.ImageList.add(R.drawable.vt_colorvision_2_4_mob);
			item.ImageList.add(R.drawable.vt_colorvision_3_4_mob);
			item.ImageList.add(R.drawable.vt_colorvision_4_4_mob);
			item.ImageList.add(R.drawable.vt_colorvision_5_4_mob);
			item.ImageList.add(R.drawable.vt_colorvision_6_4_mob);
			item.ImageList.add(R.drawable.vt_colorvision_7_4_mob);
			item.ImageList.add(R.drawable.vt_colorvision_8_4_mob);
			item.ImageList.add(R.drawable.vt_colorvision_9_4_mob);
			item.ImageList.add(R.drawable.vt_colorvision_10_4_mob);
			item.ImageList.add(R.drawable.vt_colorvision_11_4_mob);
			item.ImageList.add(R.drawable.vt_colorvision_12_4_mob);
			item.ImageList.add(R.drawable.vt_colorvision_13_4_mob);
			item.ImageList.add(R.drawable.vt_colorvision_14_4_mob);
			item.ImageList.add(R.drawable.vt_colorvision_15_4_mob);
			item.ImageList.add(R.drawable.vt_colorvision_16_4_mob);
			testingItems.add(item.copy());

			item.clear();
			item.Title = "Near Vision Cards";
			item.Subtitle = "";
			item.IconResourceId = R.drawable.vt_nearcard_4_t;
			item.ImageList.add(R.drawable.vt_hotv_4_mob);
			item.ImageList.add(R.drawable.vt_rosenbaum_4_mob);
			item.ImageList.add(R.drawable.vt_tumblinge_4_mob);
			item.ImageList.add(R.drawable.vt_xo_4_mob);
			item.ImageList.add(R.drawable.landolt_c_chart_mob);
			testingItems.add(item.copy());

			item.clear();
			item.Title = "Near Vision Cards Inverted";
			item.Subtitle = "";
			item.IconResourceId = R.drawable.vt_hotv_inverted_4_t_mob;
			item.ImageList.add(R.drawable.vt_hotv_inverted_4_mob);
			item.ImageList.add(R.drawable.vt_pedsoptotypes_inverted_4_mob);
			item.ImageList.add(R.drawable.vt_rosenbaum_inverted_4_mob);
			item.ImageList.add(R.drawable.vt_tumblingeinverted_4_mob);
			item.ImageList.add(R.drawable.vt_xo_inverted_4_mob);
			testingItems.add(item.copy());

			// This last clear only resets the scratch item; the copies already in testingItems
			// keep their values.
			item.clear();



		}else{
			TestingListItem item = new TestingListItem();
			System.out.println("entered Tablet!!!!!!!!!!!!!!!!!!!!");
			item.clear();
			item.Title = "Amsler Grids";
			item.Subtitle = "";
			item.IconResourceId = R.drawable.vt_amslergrid_1_4_t;
			item.ImageList.add(R.drawable.vt_amslergrid_1_4);
			item.ImageList.add(R.drawable.vt_amslergrid_2_4);
			item.ImageList.add(R.drawable.vt_amslergrid_3_4);
			item.ImageList.add(R.drawable.vt_amslergrid_4_4);
			testingItems.add(item.copy());

			item.clear();
			item.Title = "Color Vision";
			item.Subtitle = "";
			item.IconResourceId = R.drawable.vt_colorvision_1_4_t;
			item.ImageList.add(R.drawable.vt_colorvision_1_4);
			item.ImageList.add(R.drawable.vt_colorvision_2_4);
			item.ImageList.add(R.drawable.vt_colorvision_3_4);
			item.ImageList.add(R.drawable.vt_colorvision_4_4);
			item.ImageList.add(R.drawable.vt_colorvision_5_4);
			item.ImageList.add(R.drawable.vt_colorvision_6_4);
			item.ImageList.add(R.drawable.vt_colorvision_7_4);
			item.ImageList.add(R.drawable.vt_colorvision_8_4);
			item.ImageList.add(R.drawable.vt_colorvision_9_4);
			item.ImageList.add(R.drawable.vt_colorvision_10_4);
			item.ImageList.add(R.drawable.vt_colorvision_11_4);
			item.ImageList.add(R.drawable.vt_colorvision_12_4);
			item.ImageList.add(R.drawable.vt_colorvision_13_4);
			item.ImageList.add(R.drawable.vt_colorvision_14_4);
			item.ImageList.add(R.drawable.vt_colorvision_15_4);
			item.ImageList.add(R.drawable.vt_colorvision_16_4);
			testingItems.add(item.copy());

			item.clear();
			item.Title = "Near Vision Cards";
			item.Subtitle = "";
			item.IconResourceId = R.drawable.vt_nearcard_4_t;
			item.ImageList.add(R.drawable.vt_hotv_4);
			item.ImageList.add(R.drawable.vt_rosenbaum_4);
			item.ImageList.add(R.drawable.vt_tumblinge_4);
			item.ImageList.add(R.drawable.vt_xo_4);
			item.ImageList.add(R.drawable.landolt_c_chart);
			testingItems.add(item.copy());

			item.clear();
			item.Title = "Near Vision Cards Inverted";
			item.Subtitle = "";
			item.IconResourceId = R.drawable.vt_hotv_inverted_4_t;
			item.ImageList.add(R.drawable.vt_hotv_inverted_4);
			item.ImageList.add(R.drawable.vt_pedsoptotypes_inverted_4);
			item.ImageList.add(R.drawable.vt_rosenbaum_inverted_4);
			item.ImageList.add(R.drawable.vt_tumblingeinverted_4);
			item.ImageList.add(R.drawable.vt_xo_inverted_4);
			testingItems.add(item.copy());

			item.clear();
		}

		return testingItems;

	}
}
