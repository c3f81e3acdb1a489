/*
 * Checks navigation from the home screen. The header opens the doctor's profile with the full
 * name, speciality and description. Each home button and grid icon opens its own screen class, and
 * back returns to AboutView with all nine cells still there. It also checks one screen's header
 * text, that services share the home store, and the custom screen's title.
 */
package com.dorronia.docapp;

import static com.dorronia.docapp.StubServer.click;
import static com.dorronia.docapp.StubServer.grid;
import static com.dorronia.docapp.StubServer.startApp;
import static com.dorronia.docapp.StubServer.text;
import static com.dorronia.docapp.StubServer.top;
import static com.dorronia.docapp.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.cloudninedevelopmentllc.BalamuraliAmbati_150.R;
import com.mt.mtframework.MtView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
	@Test
	public void headerOpensTheProfileWithWhatHomeHandsIt() throws Exception {
		DOCMain activity = startApp(true);
		// The profile shows the full speciality, while home shows it cut short.
		MtView profile = click(activity, R.id.about_header_layout);
		assertEquals("Dr. Anna Whitfield, MD", text(profile, R.id.drprofile_name));
		assertEquals("Cornea, Cataract and Refractive Surgery", text(profile, R.id.drprofile_speciality));
		assertTrue(text(profile, R.id.drprofile_description).startsWith("Dr. Whitfield has treated"));
		waitFor(() -> ((ImageView) profile.findViewById(R.id.drprofile_image)).getDrawable() instanceof BitmapDrawable);
	}

	@Test
	public void eachIconOpensItsScreenAndBackReturnsHome() throws Exception {
		DOCMain activity = startApp(true);
		// A LinkedHashMap keeps the clicks in a fixed order. Keys are view ids for the two header
		// buttons and drawable ids for the grid icons, and key 1 stands for the custom icon.
		Map<Integer, Class<?>> screens = new LinkedHashMap<Integer, Class<?>>();
		screens.put(R.id.about_info, AboutUsView.class);
		screens.put(R.id.about_refer, AboutReferView.class);
		screens.put(R.drawable.patient_education_patient, PatientView1.class);
		screens.put(R.drawable.currentnews_info, PracticalNews.class);
		screens.put(R.drawable.appointment_request, RequestAppointment.class);
		screens.put(R.drawable.weblinks_info, SocialMedia.class);
		screens.put(R.drawable.services_patient, ServicesOffered.class);
		screens.put(R.drawable.medication, MedicationRefills.class);
		screens.put(R.drawable.rateyourdoc, RequestRateMyAppView.class);
		screens.put(R.drawable.testing, TestingView.class);
		screens.put(1, CustomView.class);
		for (Map.Entry<Integer, Class<?>> entry : screens.entrySet()) {
			MtView screen = click(activity, entry.getKey());
			assertSame(entry.getValue(), screen.getClass());
			activity.onBackPressed();
			assertTrue(top(activity) instanceof AboutView);
			// Going back must neither lose nor add grid cells: there are nine every time.
			assertEquals(9, grid(activity).size());
		}
		assertEquals("Practice News", text(click(activity, R.drawable.currentnews_info), R.id.header_text));
		activity.onBackPressed();
		// ServicesOffered must receive the same DBStore instance that DOCMain stored in
		// AboutView.db.
		assertSame(AboutView.db, ((ServicesOffered) click(activity, R.drawable.services_patient)).db);
		activity.onBackPressed();
		assertEquals("Eye Drops Guide", text(click(activity, 1), R.id.header_text));
	}
}
