/*
 * Lists Child records in custom_hall_availbaility_layout rows, putting text1 through text4 into
 * the names, capacity, charge and tanzeem TextViews of each row, with getCount following the list
 * size.
 */
package lanretec.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanretec.R;

import constantClasses.Child;

import java.util.ArrayList;

public class HallAdapter extends BaseAdapter{
    Activity activity;
    ArrayList<Child> childList;
    TextView textview_names, textview_capacity,textview_charge,textview_tanzeem;

    public HallAdapter(Activity activity, ArrayList<Child>childList) {
        this.activity = activity;
        this.childList = childList;

    }

    @Override
    public int getCount() {
        return childList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // convertView is not used: every call inflates a fresh row, so each bound view starts from
        // the layout's defaults.
        View vhRecy = inflater.inflate(R.layout.custom_hall_availbaility_layout, parent, false);
        textview_names = (TextView) vhRecy.findViewById(R.id.textview_names);
        textview_capacity = (TextView) vhRecy.findViewById(R.id.textview_capacity);
        textview_charge = (TextView) vhRecy.findViewById(R.id.textview_charge);
        textview_tanzeem = (TextView) vhRecy.findViewById(R.id.textview_tanzeem);
        // There is no try/catch here, so an exception from get or any setText propagates to the
        // list that called getView.
        Child child_data=childList.get(position);
        textview_names.setText(child_data.getText1());
        textview_capacity.setText(child_data.getText2());
        textview_charge.setText(child_data.getText3());
        textview_tanzeem.setText(child_data.getText4());



        return vhRecy;
    }
}
