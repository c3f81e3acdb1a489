/*
 * Robolectric tests of the vision tests list and the image pager it opens. openTest clicks the
 * testing cell on home, then clicks the list row at a position and idles the main looper so the
 * pushed pager screen is on top. The tests check the list items, the shortened header as pages
 * change, pinch scaling, the info page and the header on large screens.
 */
package com.dorronia.docapp;

import static com.dorronia.docapp.StubServer.click;
import static com.dorronia.docapp.StubServer.startApp;
import static com.dorronia.docapp.StubServer.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.ScaleGestureDetector;
import android.webkit.WebView;
import android.widget.ListView;

import com.cloudninedevelopmentllc.BalamuraliAmbati_150.R;
import com.mt.mtframework.MtView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class TestingTest {
	/** Opens the vision tests and the test at position; returns the image pager screen. */
	static MtView openTest(DOCMain activity, int position) {
		ListView list = (ListView) click(activity, R.drawable.testing).findViewById(R.id.testing_list);
		// The row view comes from getView with no convertView; its position doubles as the item
		// id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		return StubServer.top(activity);
	}

	@Test
	public void listsFourTestsPhoneSetAndPagesThroughOne() throws Exception {
		DOCMain activity = startApp(true);
		ListView list = (ListView) click(activity, R.drawable.testing).findViewById(R.id.testing_list);
		assertEquals(4, list.getAdapter().getCount());
		String[] titles = { "Amsler Grids", "Color Vision", "Near Vision Cards", "Near Vision Cards Inverted" };
		for (int i = 0; i < 4; i++) {
			assertEquals(titles[i], ((TestingView.TestingListItem) list.getAdapter().getItem(i)).Title);
		}
		assertEquals(R.drawable.vt_amslergrid_1_4_t_mob, ((TestingView.TestingListItem) list.getAdapter().getItem(0)).IconResourceId);
		// Back returns to home, where openTest can find the testing cell.
		activity.onBackPressed();

		MtView images = openTest(activity, 3);
		// On a normal screen the header keeps the title's first 15 characters, then "...", then
		// the page count; the activity title keeps the full name.
		assertEquals("Near Vision Car...(1/5)", text(images, R.id.header_text));
		assertEquals("Near Vision Cards Inverted(1/5)", activity.getTitle().toString());
		((ViewPager) images.findViewById(R.id.testing_image_flipper)).setCurrentItem(1);
		assertEquals("Near Vision Car...(2/5)", text(images, R.id.header_text));
		TouchImageView image = (TouchImageView) images.findViewById(R.id.blink_details);
		ScaleGestureDetector pinch = new ScaleGestureDetector(activity, image);
		shadowOf(pinch).setScaleFactor(4f);
		// One pinch at factor 4 gives scale 4; a second would reach 16, but the test expects the
		// view to stop at 10.
		image.onScale(pinch);
		assertEquals(4f, image.getScaleX(), 0f);
		image.onScale(pinch);
		assertEquals(10f, image.getScaleX(), 0f);

		// about_info is found on the pager screen and opens the info page for the current test.
		MtView info = click(activity, R.id.about_info);
		assertEquals("Near Vision Cards Inverted", text(info, R.id.header_text));
		assertEquals("file:///android_asset/near_vision_cards_inverted.htm",
				shadowOf((WebView) info.findViewById(R.id.info_webview)).getLastLoadedUrl());
	}

	@Test
	@Config(qualifiers = "large")
	public void largeScreenHeaderKeepsItsFormWhenSwiping() throws Exception {
		DOCMain activity = startApp(true);
		MtView images = openTest(activity, 3);
		// On a large screen the header keeps the first 10 and last 2 characters around "...", and
		// keeps that form on page 5.
		assertEquals("Near Visio...ed(1/5)", text(images, R.id.header_text));
		((ViewPager) images.findViewById(R.id.testing_image_flipper)).setCurrentItem(4);
		assertEquals("Near Visio...ed(5/5)", text(images, R.id.header_text));
	}
}
