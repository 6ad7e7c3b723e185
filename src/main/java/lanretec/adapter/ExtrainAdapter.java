/*
 * Binds Child records to extra_in_row rows: getView reuses or inflates a row, fills five TextViews
 * from the Child at that position, and colours the status cell green when the Child's name is
 * exactly "Clear" and red otherwise. getCount follows the list size, so adding to the list shows
 * up on the next refresh.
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

public class ExtrainAdapter extends BaseAdapter {
    Activity activity;
    ArrayList<Child> childList;
    TextView date_1, valid_up_to_1,miqaar_1,amount_1,status_1;
    TextView textView_image;


    public ExtrainAdapter(Activity activity, ArrayList<Child>childList ) {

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
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = convertView;




        if (convertView == null) {

            view = layoutInflater.inflate(R.layout.extra_in_row, parent, false);
        }

            // Lookups run on every call, fresh or recycled, because the fields are shared and must
            // point at the row being bound now.
            date_1 = (TextView) view.findViewById(R.id.date_1);
            valid_up_to_1 = (TextView) view.findViewById(R.id.valid_up_to_1);
            miqaar_1 = (TextView) view.findViewById(R.id.miqaar_1);
            amount_1 = (TextView) view.findViewById(R.id.amount_1);
            status_1 = (TextView) view.findViewById(R.id.status_1);



            try {
                Child child = childList.get(position);
                // date_1 shows text3 while valid_up_to_1 shows text2, so getter order does not
                // follow on-screen order.
                date_1.setText(child.getText3());
                valid_up_to_1.setText(child.getText2());
                miqaar_1.setText(child.getText4());
                amount_1.setText(child.getText5());
                status_1.setText(child.getName());
                // equals is case-sensitive, so "clear" or "CLEAR" turns red. Both branches set a
                // colour, which keeps a recycled row from carrying over the previous row's colour.
                if (child.getName().equals("Clear")) {
                    status_1.setBackgroundColor(Color.GREEN);
                } else {
                    status_1.setBackgroundColor(Color.RED);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        return view;

    }
}
