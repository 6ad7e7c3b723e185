/*
 * Binds each Child to a row of ten text fields, filling them in order from getText1 to getText10.
 * It colours the status field green when getText10 is exactly "Approved" and red otherwise. A
 * recycled view is reused, but its fields are looked up again on every call. The lookups are
 * stored in adapter fields shared by all rows.
 */
package lanretec.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanretec.R;

import constantClasses.Child;

import java.util.ArrayList;

public class MuwasatAdapter extends BaseAdapter{
	Activity activity;
	ArrayList<Child> childList;
	TextView textView_image;
	/**
	 * Reassigned on every getView call, so after binding they refer to the last row bound; they
	 * are meant for use within a single getView call only.
	 */
	TextView recept_no_1, type_1, its_1, reason_1, apply_date_1, apply_amt_1, sanctioned_amount_1, sanctioned_date_1, trust_1, status_1;
	public MuwasatAdapter(Activity activity, ArrayList<Child> childList) {
		this.activity = activity;
		this.childList = childList;
	}
	@Override
	public int getCount() {
		return childList.size();
	}
	@Override
	public Object getItem(int arg0) {
		return null;
	}
	@Override
	public long getItemId(int arg0) {
		return 0;
	}
	@Override
	public View getView(int arg0, View convertView, ViewGroup arg2) {

		LayoutInflater inflater = activity.getLayoutInflater();
		// create a view and pass the view layout
		if(convertView == null)
		{
			// pass the view resource (item layout)
			convertView = inflater.inflate(R.layout.muwasaat_row, arg2, false);
		}
			// recieve the view's listview item control id- textview
			 recept_no_1 = (TextView)convertView.findViewById(R.id.recept_no_1);
			 type_1 = (TextView)convertView.findViewById(R.id.type_1);
			 its_1 = (TextView)convertView.findViewById(R.id.its_1);
			 reason_1 = (TextView)convertView.findViewById(R.id.reason_1);
			 apply_date_1 = (TextView)convertView.findViewById(R.id.apply_date_1);
			 apply_amt_1 = (TextView)convertView.findViewById(R.id.apply_amt_1);
			 sanctioned_amount_1 = (TextView)convertView.findViewById(R.id.sanctioned_amount_1);
			 sanctioned_date_1 = (TextView)convertView.findViewById(R.id.sanctioned_date_1);
			 trust_1 = (TextView)convertView.findViewById(R.id.trust_1);
			 status_1 = (TextView)convertView.findViewById(R.id.status_1);

			// Fields are not cleared first, so on a recycled view any field after a step that
			// throws keeps the earlier row's text.
			try {
				Child child = childList.get(arg0);
				recept_no_1.setText(child.getText1());
				type_1.setText(child.getText2());
				its_1.setText(child.getText3());
				reason_1.setText(child.getText4());
				apply_date_1.setText(child.getText5());
				apply_amt_1.setText(child.getText6());
				sanctioned_amount_1.setText(child.getText7());
				sanctioned_date_1.setText(child.getText8());
				trust_1.setText(child.getText9());
				status_1.setText(child.getText10());

				// The comparison is case-sensitive, so "approved" or an empty value shows red. A
				// null getText10 throws after the status text is set, and the background keeps the
				// recycled view's colour.
				if(child.getText10().equals("Approved"))
				{
					status_1.setBackgroundColor(Color.GREEN);
				}
				else
				{
					status_1.setBackgroundColor(Color.RED);
				}

			} catch (Exception e) {
					e.printStackTrace();
			}
		return convertView;
	}
}
