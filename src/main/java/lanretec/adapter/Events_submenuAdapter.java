package lanretec.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanretec.R;

import constantClasses.Child;

import java.util.ArrayList;

/**
 * The drawer's events submenu: one row an event, its title (text1) in AllEvents and its id
 * (text2) in eventid, which the row click reads back.
 */
public class Events_submenuAdapter extends BaseAdapter {

	private final Activity activity;
	private final ArrayList<Child> list;

	public Events_submenuAdapter(Activity activity, ArrayList<Child> list) {
		this.activity = activity;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(R.layout.events_submenu_row, parent, false);
		}
		Child child = list.get(position);
		((TextView) convertView.findViewById(R.id.AllEvents)).setText(child.getText1());
		((TextView) convertView.findViewById(R.id.eventid)).setText(child.getText2());
		return convertView;
	}
}
