/*
 * Shows the images of one TestingView.TestingListItem as swipeable pages, under a header that
 * shows the item title and a 1-based page counter, and opens an HTML info page for the item from
 * the info button. The caller sets CurrentTestItem before the view appears. viewWillAppear then
 * builds a MyPagerAdapter over its ImageList, and a page-change listener rewrites the header from
 * the pager's current index. The adapter and the listener both read CurrentTestItem and
 * AboutView.mScreenType at the time they run, so the screen type picks the header format and the
 * bitmap decode size.
 */
package com.dorronia.docapp;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cloudninedevelopmentllc.BalamuraliAmbati_150.R;
import com.mt.mtframework.ImageUtils;
import com.mt.mtframework.MtActivity;
import com.mt.mtframework.MtUtils;
import com.mt.mtframework.MtView;

import java.util.List;

public class TestingImagesView extends MtView implements View.OnClickListener{
	public static int VIEW_RESOURCE_ID = R.layout.testing_image_view;
	/**
	 * Must be set before viewWillAppear, because every page, the header counter and the info-page
	 * choice read from it.
	 */
	public TestingView.TestingListItem CurrentTestItem;
	public String mTitle;
	private ViewPager myPager;
	public int count;
	public List<String> list;


	public TestingImagesView(Context context)
	{
		super(context);
	}

	public TestingImagesView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public void OnInflated()
	{

	}

	@Override
	public void viewWillAppear()
	{

		ImageView about_info=(ImageView)findViewById(R.id.about_info);
		about_info.setOnClickListener(this);
		
		final TextView header_text = (TextView) findViewById(R.id.header_text);
		header_text.setTypeface(Typeface.create("georgia", Typeface.BOLD_ITALIC), Typeface.BOLD_ITALIC);
		header_text.setTextColor(Color.DKGRAY);
		try{
			// Screen types 2 and 3 keep the first 10 characters, then "...", then the last 2. So
			// "Near Vision Cards Inverted" with 5 images shows "Near Visio...ed(1/5)", while
			// titles of 15 characters or fewer, such as "Color Vision", are shown whole.
			if(AboutView.mScreenType==2 || AboutView.mScreenType==3)
			{
				if(CurrentTestItem.Title.length()>15)
				{
					header_text.setText(CurrentTestItem.Title.substring(0, 10)+ "..."+CurrentTestItem.Title.substring(CurrentTestItem.Title.length()-2,CurrentTestItem.Title.length())+"(1/"+CurrentTestItem.ImageList.size()+")");
				}	
				else
				{
					header_text.setText(CurrentTestItem.Title+"(1/"+CurrentTestItem.ImageList.size()+")");
				}
			}
			else
			{
				// Other screen types also put the full title and counter in the navigation bar,
				// while the header keeps the first 15 characters, giving "Near Vision
				// Car...(1/5)".
				mNavigationController.setTitle(CurrentTestItem.Title+"(1/"+CurrentTestItem.ImageList.size()+")");
				if(CurrentTestItem.Title.length()>15)
				{
					header_text.setText(CurrentTestItem.Title.substring(0, 15)+ "..."+"(1/"+CurrentTestItem.ImageList.size()+")");
				}
				else
				{
					header_text.setText(CurrentTestItem.Title+"(1/"+CurrentTestItem.ImageList.size()+")");
				}
			}
			MyPagerAdapter adapter = new MyPagerAdapter();
			myPager = (ViewPager) findViewById(R.id.testing_image_flipper);

			// A new adapter and listener replace any set on an earlier appearance, and the pager
			// goes back to the first image to match the "(1/n)" counter just written.
			myPager.setAdapter(adapter);

			myPager.setCurrentItem(0);

			myPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

				@Override
				public void onPageSelected(int position) {
					// Rebuilds the header with the same truncation rules as above.
					// getCurrentItem()+1 gives the 1-based page, so the fourth of 16 colour-vision
					// images reads "(4/16)".
					if(AboutView.mScreenType==2 || AboutView.mScreenType==3)
					{
						if(CurrentTestItem.Title.length()>15)
						{
							header_text.setText(CurrentTestItem.Title.substring(0, 10)+ "..."+CurrentTestItem.Title.substring(CurrentTestItem.Title.length()-2,CurrentTestItem.Title.length())+"("+(myPager.getCurrentItem()+1)+"/"+CurrentTestItem.ImageList.size()+")");

						}	
						else
						{
							header_text.setText(CurrentTestItem.Title+"("+(myPager.getCurrentItem()+1)+"/"+CurrentTestItem.ImageList.size()+")");
						}
					}
					else
					{
						if(CurrentTestItem.Title.length()>15)
						{
							header_text.setText(CurrentTestItem.Title.substring(0, 15)+ "..."+"("+(myPager.getCurrentItem()+1)+"/"+CurrentTestItem.ImageList.size()+")");
						}	
						else
						{
							header_text.setText(CurrentTestItem.Title+"("+(myPager.getCurrentItem()+1)+"/"+CurrentTestItem.ImageList.size()+")");
						}
					}

				}

				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

				@Override
				public void onPageScrollStateChanged(int state) {}
			});
		}
		catch (Exception e){
			// A null CurrentTestItem or a missing view fails inside the try, so the trace is
			// printed and the steps after the failure, such as attaching the adapter, do not run.
			e.printStackTrace();
		}
	}		

	@Override
	public void viewWillDisappear()
	{

	}

	/**
	 * Makes one page per entry of CurrentTestItem.ImageList; each page is a freshly inflated view
	 * that also serves as its own page key.
	 */
	private class MyPagerAdapter extends PagerAdapter
	{

		@Override
		public int getCount()
		{
			return CurrentTestItem.ImageList.size();
		}

		@Override
		public Object instantiateItem(View collection, int position)
		{
			System.gc();
			LayoutInflater inflater = (LayoutInflater) collection
					.getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			View v = inflater.inflate(R.layout.testing_images_layout, null);

			TouchImageView iv = (TouchImageView) v.findViewById(R.id.blink_details);

			// Entries are drawable resource ids, decoded here at a size picked by screen type:
			// 360x360 for type 1, 450x800 for type 2 and 600x1080 for any other value.
			int id = CurrentTestItem.ImageList.get(position);
			iv.setScaleType(ImageView.ScaleType.FIT_XY);
			if(AboutView.mScreenType==1){
				iv.setImageBitmap(ImageUtils.decodeSampledBitmapFromResource( getResources(), id, 360, 360));
			}
			else if(AboutView.mScreenType==2)
			{
				iv.setImageBitmap(ImageUtils.decodeSampledBitmapFromResource( getResources(), id, 450, 800));
			}
			else{
				iv.setImageBitmap(ImageUtils.decodeSampledBitmapFromResource( getResources(), id, 600, 1080));
			}

			iv.setMaxZoom(10f);

			((ViewPager) collection).addView(v, 0);


			// Returning the view itself lets isViewFromObject match pages by identity and lets
			// destroyItem remove that same view from the pager.
			return v;
		}

		@Override
		public void destroyItem(View collection, int position, Object view)
		{
			try {
				((ViewPager) collection).removeView((View) view);
				System.gc();
			} 
			catch (OutOfMemoryError e) {
				e.printStackTrace();
			}
		}

		@Override
		public void finishUpdate(View collection) {}

		@Override
		public boolean isViewFromObject(View view, Object object)
		{
			return view == object;
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {}

		@Override
		public Parcelable saveState()
		{
			// Nothing is saved, so the pages are rebuilt from CurrentTestItem each time.
			return null;
		}

		@Override
		public void startUpdate(View collection) {}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case  R.id.about_info  :
				try{
		    	
		    		InfoWeblinkView view = (InfoWeblinkView) MtUtils.getViewFromXML((MtActivity)getContext(), R.layout.info_weblink_view);
		    		view.title = CurrentTestItem.Title;
		    		view.urltype="html";
		    		String url = null;
		    		// "Amsler Grids" is matched by substring and the other titles by
		    		// case-insensitive equality; any other title leaves url null. These names are
		    		// the titles built in TestingView.constructTestingItems.
		    		if(CurrentTestItem.Title.contains("Amsler Grids"))
		    		{
		    			url = "amsler_grid.htm";
		    			
		    		}
		    		else if(CurrentTestItem.Title.equalsIgnoreCase("Color Vision"))
		    		{
		    			url = "color_vision.htm";
		    			
		    		}
		    		else if(CurrentTestItem.Title.equalsIgnoreCase("Near Vision Cards"))
		    		{
		    			url = "near_vision_cards.htm";
		    			
		    		}
		    		else if(CurrentTestItem.Title.equalsIgnoreCase("Near Vision Cards Inverted"))
		    		{
		    			url = "near_vision_cards_inverted.htm";
		    			
		    		}
		    	
		    		view.url = url;
	
		    		mNavigationController.pushView(view, true);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
		    break;
		default  :
		    break;
				
		}
	}

}
