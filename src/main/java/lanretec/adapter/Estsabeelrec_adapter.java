/*
 * Backs a list with Child records: getCount reports the list size, and getView reuses or inflates
 * an establishment_sabeel_row and copies six text values from the Child at that position into the
 * row's TextViews. The TextView fields are reassigned on each getView call, so between calls they
 * refer to whichever row was bound last.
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

public class Estsabeelrec_adapter  extends BaseAdapter{

    Activity activity;
    ArrayList<Child> childList;
    TextView ssabeel_no_1,smonthly_sabeel_1,spaid_upto_1,sdue_sabeel_1,stotle_1,sstatus_1,status;

    public Estsabeelrec_adapter(Activity activity, ArrayList<Child> childList
    ) {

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




        // A row is inflated only when the list offers none to recycle; a recycled row keeps its
        // old text until the setText calls below overwrite it.
        if(convertView == null)
        {

            view = layoutInflater.inflate(R.layout.establishment_sabeel_row, parent, false);
        }

            // The pairing follows ids, not field names: text1 goes to sabeel_no_1, text2 to
            // type_1, text3 to its_1, text4 to reason_1, text5 to apply_date_1 and text6 to
            // apply_amt_1.
            ssabeel_no_1 = (TextView)view.findViewById(R.id.sabeel_no_1);
            smonthly_sabeel_1 = (TextView)view.findViewById(R.id.type_1);
            spaid_upto_1 = (TextView)view.findViewById(R.id.its_1);
            sdue_sabeel_1 = (TextView)view.findViewById(R.id.reason_1);
            stotle_1 = (TextView)view.findViewById(R.id.apply_date_1);
            sstatus_1 = (TextView)view.findViewById(R.id.apply_amt_1);



            // Any exception from the lookup or the setText calls is only printed, and the row is
            // still returned with whatever text it held before.
            try {
                Child child = childList.get(position);

                ssabeel_no_1.setText(child.getText1());
                smonthly_sabeel_1.setText(child.getText2());
                spaid_upto_1.setText(child.getText3());
                sdue_sabeel_1.setText(child.getText4());
                stotle_1.setText(child.getText5());
                sstatus_1.setText(child.getText6());


            } catch (Exception e) {
                e.printStackTrace();
            }






        return view;
    }
}
