/*
 * Robolectric test of the medication reminders screen. add fills text and time and clicks add, and
 * rows renders each adapter row as a "text @ time" line. The test checks that the list survives
 * leaving the screen and starting a fresh activity.
 */
package com.dorronia.docapp;

import static com.dorronia.docapp.StubServer.click;
import static com.dorronia.docapp.StubServer.startApp;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cloudninedevelopmentllc.BalamuraliAmbati_150.R;
import com.mt.mtframework.MtView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
	static void add(MtView reminders, String text, String time) {
		((EditText) reminders.findViewById(R.id.medication_text)).setText(text);
		((EditText) reminders.findViewById(R.id.medication_time)).setText(time);
		reminders.findViewById(R.id.medication_add).performClick();
	}

	/** Text and time of each row that the list shows. */
	static String rows(MtView reminders) {
		ListView list = (ListView) reminders.findViewById(R.id.medication_list);
		StringBuilder rows = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// A null convertView makes the adapter build a new row, so the ListView needs no
			// layout pass.
			android.view.View row = list.getAdapter().getView(i, null, list);
			rows.append(((TextView) row.findViewById(R.id.tools_appointments_text)).getText()).append(" @ ")
					.append(((TextView) row.findViewById(R.id.tools_appointments_time)).getText()).append('\n');
		}
		return rows.toString();
	}

	@Test
	public void appointmentsAreKeptAndListed() throws Exception {
		DOCMain activity = startApp(true);
		// Home grid cells use their drawable id as view id, so this opens the reminders screen.
		MtView reminders = click(activity, R.drawable.medication);
		add(reminders, "Eye exam follow-up with Dr. Whitfield", "10:30");
		add(reminders, "Eye drops", "08:00");
		// Rows keep the order they were added in, and the long text keeps its first 21 characters
		// followed by "...".
		String expected = "Eye exam follow-up wi... @ 10:30\nEye drops @ 08:00\n";
		assertEquals(expected, rows(reminders));
		activity.onBackPressed();
		assertEquals(expected, rows(click(activity, R.drawable.medication)));
		// A new activity still lists both rows, so the entries outlive the activity instance.
		activity = startApp(true);
		assertEquals(expected, rows(click(activity, R.drawable.medication)));
	}
}
