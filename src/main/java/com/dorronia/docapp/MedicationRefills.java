/*
 * Lists the stored appointments and adds new ones. The list is rebuilt from db each time the view
 * appears and after every Add. Add saves the two fields' text as a row and clears both fields. db
 * must be set before the view appears.
 */
package com.dorronia.docapp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.cloudninedevelopmentllc.BalamuraliAmbati_150.R;
import com.mt.mtframework.MtView;

/** Reminders: the appointments kept in db, and a text field, a time field and Add for a new one. */
public class MedicationRefills extends MtView implements View.OnClickListener {
	/**
	 * The store is set by whoever opens this view; it is never created here.
	 */
	public DBStore db;

	public MedicationRefills(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void OnInflated() {
		findViewById(R.id.medication_add).setOnClickListener(this);
	}

	@Override
	public void viewWillAppear() {
		showAppointments();
	}

	@Override
	public void onClick(View v) {
		EditText text = (EditText) findViewById(R.id.medication_text);
		EditText time = (EditText) findViewById(R.id.medication_time);
		// The two texts are stored as typed, including when they are empty.
		db.addAppointment(text.getText().toString(), time.getText().toString());
		text.setText("");
		time.setText("");
		showAppointments();
	}

	private void showAppointments() {
		ListView list = (ListView) findViewById(R.id.medication_list);
		list.setAdapter(new ToolsAppointmentsListRow(getContext(), 0, db.getAppointments()));
	}
}
