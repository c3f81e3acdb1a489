/*
 * Keeps reminder appointments in a SQLite table of text and time strings, where an autoincrement
 * _id records insertion order. addAppointment inserts one row, and getAppointments reads every row
 * back as DataHolder objects ordered by _id.
 */
package com.dorronia.docapp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/** The app's own SQLite store: the reminders' appointments. */
public class DBStore extends SQLiteOpenHelper {
	public DBStore(Context context) {
		super(context, "docapp.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE appointments (_id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT, time TEXT)");
	}

	/**
	 * The helper is built with version 1, so this runs only once that number rises; raising it
	 * with no code here leaves the old table unchanged.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void addAppointment(String text, String time) {
		ContentValues values = new ContentValues();
		values.put("text", text);
		values.put("time", time);
		getWritableDatabase().insert("appointments", null, values);
	}

	/** Oldest first. */
	public ArrayList<DataHolder> getAppointments() {
		ArrayList<DataHolder> list = new ArrayList<DataHolder>();
		// Columns are read by position, as listed in the projection: 0 is text and 1 is time.
		try (Cursor cursor = getReadableDatabase().query("appointments", new String[] { "text", "time" },
				null, null, null, null, "_id")) {
			while (cursor.moveToNext()) {
				DataHolder holder = new DataHolder();
				holder.mText = cursor.getString(0);
				holder.mTime = cursor.getString(1);
				list.add(holder);
			}
		}
		return list;
	}
}
