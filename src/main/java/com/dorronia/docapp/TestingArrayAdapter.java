/*
 * Turns the vision test items into list rows: for each position it inflates testing_list_row and
 * fills in the item's icon, title and subtitle.
 */
package com.dorronia.docapp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cloudninedevelopmentllc.BalamuraliAmbati_150.R;
import com.mt.mtframework.MtActivity;
import com.mt.mtframework.MtUtils;

import java.util.List;

/** Row of the vision tests list: the test's icon, title and subtitle. */
public class TestingArrayAdapter extends ArrayAdapter<TestingView.TestingListItem> {
	public TestingArrayAdapter(Context context, List<TestingView.TestingListItem> items) {
		// Resource 0 is passed because getView inflates its own layout.
		super(context, 0, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is never reused, so every call builds a fresh row.
		View row = MtUtils.getViewFromXML((MtActivity) getContext(), R.layout.testing_list_row);
		TestingView.TestingListItem item = getItem(position);
		((ImageView) row.findViewById(R.id.testing_row_icon)).setImageResource(item.IconResourceId);
		((TextView) row.findViewById(R.id.testing_row_title)).setText(item.Title);
		((TextView) row.findViewById(R.id.testing_row_subtitle)).setText(item.Subtitle);
		return row;
	}
}
