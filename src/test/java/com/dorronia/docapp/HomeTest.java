/*
 * Tests the home screen built from the stub server. Online, it expects the doctor's name, the
 * truncated speciality, one grid cell per settings flag set to "1" plus the custom icon's label,
 * the saved doctor image and each cell's size. A second case copies the stub files, turns one flag
 * off and runs in Spanish. A third starts online to save files, then offline to check the cached
 * doctor, the empty grid and the profile's file name.
 */
package com.dorronia.docapp;

import static com.dorronia.docapp.StubServer.click;
import static com.dorronia.docapp.StubServer.grid;
import static com.dorronia.docapp.StubServer.startApp;
import static com.dorronia.docapp.StubServer.top;
import static com.dorronia.docapp.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.cloudninedevelopmentllc.BalamuraliAmbati_150.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	@Test
	public void onlineHomeShowsDoctorAndTheFlaggedIcons() throws Exception {
		DOCMain activity = startApp(true);
		// The latest dialog must no longer be showing once the app has started.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("Dr. Anna Whitfield, MD ", ((TextView) activity.findViewById(R.id.about_name)).getText().toString());
		assertEquals("Cornea, Cataract and Refrac...",
				((TextView) activity.findViewById(R.id.about_speciality)).getText().toString());
		// The grid cells in order: drawable ids for the built-in icons, then the custom icon's
		// label as a string.
		assertEquals(Arrays.asList(R.drawable.patient_education_patient, R.drawable.currentnews_info,
				R.drawable.appointment_request, R.drawable.weblinks_info, R.drawable.services_patient,
				R.drawable.medication, R.drawable.rateyourdoc, R.drawable.testing, "Eye Drops Guide"),
				grid(activity));
		File saved = new File(StaticStringURLs.mDownloadDir + "/Images/_doctor.png");
		waitFor(saved::exists);
		waitFor(() -> ((ImageView) activity.findViewById(R.id.var_image)).getDrawable() instanceof BitmapDrawable);
		// Laid out, each cell has the size the code gives it.
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		TableLayout table = activity.findViewById(R.id.tl1);
		// Requesting layout and idling the main looper force a layout pass, so getWidth and
		// getHeight are set.
		table.requestLayout();
		shadowOf(Looper.getMainLooper()).idle();
		for (int i = 0; i < table.getChildCount(); i++) {
			View cell = ((ViewGroup) table.getChildAt(i)).getChildAt(0);
			// On a 480x800 screen, for example, a cell is 150 pixels wide (480 / 3.2) and 166 high
			// (800 / 4.8 = 166.67, cut to an int).
			assertEquals((int) (metrics.widthPixels / 3.2), cell.getWidth());
			assertEquals((int) (metrics.heightPixels / 4.8), cell.getHeight());
		}
	}

	@Test
	@Config(qualifiers = "es")
	public void flagOffDropsItsIconAndSpanishLabelsTheCustomIcon() throws Exception {
		// Copies every stub file into a temporary root, so the settings edit leaves stubs/server
		// unchanged.
		Path root = Files.createTempDirectory("server");
		Path stubs = Paths.get("stubs/server");
		try (Stream<Path> files = Files.walk(stubs)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				Files.copy(file, root.resolve(stubs.relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING);
			}
		}
		Path settings = root.resolve("150/settings.json");
		// Changing Home_Weblinks from "1" to "0" must drop the weblinks icon and leave 8 cells.
		Files.writeString(settings, Files.readString(settings).replace("\"Home_Weblinks\": \"1\"", "\"Home_Weblinks\": \"0\""));
		// The property names the edited copy as the server root for this run. Clearing it in
		// finally keeps it out of other tests.
		System.setProperty("stub.root", root.toString());
		try {
			List<Object> cells = grid(startApp(true));
			assertFalse(cells.contains(R.drawable.weblinks_info));
			assertEquals(8, cells.size());
			// Under the es qualifier, the last cell is the custom icon's Spanish label.
			assertEquals("Guía de gotas", cells.get(7));
		} finally {
			System.clearProperty("stub.root");
		}
	}

	@Test
	public void offlineHomeShowsCachedDoctorWithoutGrid() throws Exception {
		// The online start saves the JSON and the doctor image, so the offline start has files to
		// read.
		startApp(true);
		waitFor(new File(StaticStringURLs.mDownloadDir + "/Images/_doctor.png")::exists);
		DOCMain activity = startApp(false);
		// Offline, home shows the connection error toast and builds no grid rows.
		assertEquals(StaticData.ConnError, ShadowToast.getTextOfLatestToast());
		assertEquals(0, ((TableLayout) activity.findViewById(R.id.tl1)).getChildCount());
		assertEquals("Dr. Anna Whitfield, MD ", ((TextView) activity.findViewById(R.id.about_name)).getText().toString());
		assertNotNull(((BitmapDrawable) ((ImageView) activity.findViewById(R.id.var_image)).getDrawable()).getBitmap());
		// Leaving home offline: the profile gets the saved file's name.
		DrProfileView profile = (DrProfileView) click(activity, R.id.about_header_layout);
		// Offline, the profile's image field holds the saved file's name, not a URL.
		assertEquals("_doctor.png", profile.image);
		assertTrue(((ImageView) profile.findViewById(R.id.drprofile_image)).getDrawable() instanceof BitmapDrawable);
		activity.onBackPressed();
		assertTrue(top(activity) instanceof AboutView);
	}
}
