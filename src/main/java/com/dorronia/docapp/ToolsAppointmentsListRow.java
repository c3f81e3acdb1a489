/*
 * Turns a list of DataHolder entries into appointment rows that show the entry text, shortened
 * when long, and its time.
 */
package com.dorronia.docapp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cloudninedevelopmentllc.BalamuraliAmbati_150.R;
import com.mt.mtframework.MtActivity;
import com.mt.mtframework.MtDrawableManager;
import com.mt.mtframework.MtUtils;

import java.util.List;

public class ToolsAppointmentsListRow  extends ArrayAdapter<DataHolder>{
	MtDrawableManager mDrawables;

	public ToolsAppointmentsListRow(Context context,int textViewResourceId, List<DataHolder> data) {
		super(context,textViewResourceId,data);
		mDrawables = MtDrawableManager.getInstance();
	}
	@Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
		
		// A new row is inflated on every call and convertView is not reused, so each getView
		// builds fresh views.
		RelativeLayout l = (RelativeLayout) MtUtils.getViewFromXML((MtActivity) getContext(), R.layout.tools_appointments_list_row);
		DataHolder data = getItem(position);
		
		TextView t = (TextView)l.findViewById(R.id.tools_appointments_text);
		// Text of 25 or more characters keeps 21 plus "...", so a 30-character entry shows as 24.
		// Text of up to 24 characters is shown whole. mText must not be null.
		if(data.mText.length()>=25)
		{
		   	    t.setText(data.mText.substring(0, 21)+"...");
		}
		else
		{
		    t.setText(data.mText);
		}
		  TextView t1 = (TextView)l.findViewById(R.id.tools_appointments_time);
		  // mTime is shown as given, with no shortening.
		  t1.setText(data.mTime);
		   
		return l;
		
		
        
    }

}
