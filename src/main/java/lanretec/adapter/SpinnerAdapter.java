/*
 * Gives a spinner one row per string in hall_array, each showing that string in textView_names.
 * Recycled views are reused and their text is set again on every call.
 */
package lanretec.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanretec.R;

public class SpinnerAdapter extends BaseAdapter{
	Activity activity;
	TextView textView_image;
	String hall_array[];
	public SpinnerAdapter(Activity activity, String[] hall_array) {
		this.activity = activity;
		this.hall_array = hall_array;
	}
	@Override
	public int getCount() {
		return hall_array.length;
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
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = activity.getLayoutInflater();

		// Only a new row view is inflated; a recycled one keeps its layout, and its text is
		// overwritten below.
		if(convertView == null)
		{

			convertView = inflater.inflate(R.layout.customspinnerlayout, parent, false);

		}

			TextView textView_names = (TextView)convertView.findViewById(R.id.textView_names);
			textView_names.setText(hall_array[position]);

		return convertView;
	}

}
