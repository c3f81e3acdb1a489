/*
 * Runs the app online against the stub server and prints the home screen's doctor name, speciality
 * and each grid cell, without making any assertions.
 */
package com.dorronia.docapp;

import android.widget.TextView;

import com.cloudninedevelopmentllc.BalamuraliAmbati_150.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric against stubs/server and prints what its home screen shows:
 * mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void start() throws Exception {
		DOCMain activity = StubServer.startApp(true);
		StringBuilder out = new StringBuilder("\n== Home ==\n");
		out.append("Doctor:     ").append(((TextView) activity.findViewById(R.id.about_name)).getText()).append('\n');
		out.append("Speciality: ").append(((TextView) activity.findViewById(R.id.about_speciality)).getText()).append('\n');
		out.append("Grid:\n");
		for (Object cell : StubServer.grid(activity)) {
			// Integer cells are drawable ids and are printed by resource entry name; any other
			// cell is the custom icon's label.
			out.append("  ").append(cell instanceof Integer
					? activity.getResources().getResourceEntryName((Integer) cell) : "custom icon: " + cell).append('\n');
		}
		System.out.println(out);
	}
}
