/*
 * Checks the About Us flow online against the stub server. It covers the staff list and a saved
 * staff image, the phone directory's call button and location image, and the details screens of
 * two locations. The list helper waits until an adapter holds the expected count, because the
 * lists are filled by background loads.
 */
package com.dorronia.docapp;

import static com.dorronia.docapp.StubServer.click;
import static com.dorronia.docapp.StubServer.startApp;
import static com.dorronia.docapp.StubServer.text;
import static com.dorronia.docapp.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.cloudninedevelopmentllc.BalamuraliAmbati_150.R;
import com.mt.mtframework.MtView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {
	/**
	 * Polls with waitFor and returns the list once its adapter exists and reports exactly count
	 * rows.
	 */
	static ListView list(MtView screen, int id, int count) throws Exception {
		ListView list = (ListView) screen.findViewById(id);
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
		return list;
	}

	@Test
	public void staffPhoneDirectoryCallsAndLocationDetails() throws Exception {
		DOCMain activity = startApp(true);
		MtView aboutUs = click(activity, R.id.about_info);
		ListView staff = list(aboutUs, R.id.about_us_stafflist, 3);
		View row = staff.getAdapter().getView(1, null, staff);
		assertEquals("Mark Rivera", text(row, R.id.staff_name));
		assertEquals(" Ophthalmic Technician ", text(row, R.id.staff_speciality));
		// The file name is the staff image URL with the base URL and the doc prefix stripped, as
		// AboutUsView saves it.
		assertTrue(new File(StaticStringURLs.mDownloadDir + "/Images/_staff2.png").exists());

		MtView phoneDir = click(activity, R.id.about_us_phonedir);
		ListView locations = list(phoneDir, R.id.phonedirlist, 3);
		row = locations.getAdapter().getView(0, null, locations);
		assertEquals("Main Office", text(row, R.id.phonedir_name));
		// Tapping the call icon must start an ACTION_CALL intent with a tel: URI for the
		// location's first phone number.
		row.findViewById(R.id.phonedir_call_image).performClick();
		Intent call = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:217-555-0100", call.getDataString());
		// The location image downloads in the background, so the test waits for the file instead
		// of checking for it at once.
		waitFor(new File(StaticStringURLs.mDownloadDir + "/Images/_location2.png")::exists);

		locations.performItemClick(row, 0, 0);
		MtView details = StubServer.top(activity);
		// Details of the first location: each line of the address, phone, email and website comes
		// from its own field. The visit days and times are split into two columns, with one line
		// per open day.
		assertEquals("\nADDRESS : \n1200 Harbor Blvd\nSuite 300\nSpringfield\nIL\nZip :\t62701",
				text(details, R.id.about_selected_loc_address));
		assertEquals("\nPHONE 1 : 217-555-0100\nPHONE 2 : 217-555-0101\nFAX : 217-555-0102",
				text(details, R.id.about_selected_loc_phone));
		assertEquals("\tMonday \n\tWednesday \n\tFriday \n", text(details, R.id.about_selected_loc_visitdays1));
		assertEquals(": 8:00 AM - 5:00 PM\n: 8:00 AM - 5:00 PM\n: 8:00 AM - 3:00 PM\n",
				text(details, R.id.about_selected_loc_visitdays2));
		assertEquals("\nEMAIL : office@example.com", text(details, R.id.about_selected_loc_email));
		assertEquals("\nWEBSITE : www.example.com", text(details, R.id.about_selected_loc_website));

		// Back returns to the directory. For the third location, the test expects single Visit
		// Days and Visit Time lines instead of two columns, an empty email line and a hidden
		// image.
		activity.onBackPressed();
		locations.performItemClick(locations.getAdapter().getView(2, null, locations), 2, 2);
		details = StubServer.top(activity);
		assertEquals("Surgery Center", text(details, R.id.about_selected_loc_hospname));
		assertEquals("\nADDRESS : \n900 Medical Park Dr\nSpringfield\nIL\nZip :\t62703",
				text(details, R.id.about_selected_loc_address));
		assertEquals("Visit Days : Wednesday", text(details, R.id.about_selected_loc_visitdays));
		assertEquals("Visit Time : 7:00 AM - 2:00 PM", text(details, R.id.about_selected_loc_visittime));
		assertEquals("", text(details, R.id.about_selected_loc_email));
		assertEquals(View.GONE, details.findViewById(R.id.about_selected_loc_image).getVisibility());
	}
}
