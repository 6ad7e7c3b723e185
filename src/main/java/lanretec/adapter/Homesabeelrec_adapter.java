/*
 * Binds Child records to homesabeelrec_rows: getView reuses or inflates a row, then copies five of
 * the Child's text values into its TextViews, with getCount following the list size.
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

public class Homesabeelrec_adapter extends BaseAdapter {
    Activity activity;
    ArrayList<Child> childList;
    TextView due_home_sabeel_1,SABEELNO,totalpaidamount,textView1,text_paymentdate,textView_image;

    public Homesabeelrec_adapter(Activity activity, ArrayList<Child>childList ) {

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




        // A row is inflated only when none is offered for reuse; a reused row's old text stays
        // until the setText calls below replace it.
        if (convertView == null) {

            view = layoutInflater.inflate(R.layout.homesabeelrec_rows, parent, false);
        }


            // Views are looked up on every call because the fields are shared across rows and must
            // point at the row bound now.
            textView1 = (TextView) view.findViewById(R.id.textView1);

            SABEELNO = (TextView) view.findViewById(R.id.SABEELNO);

            totalpaidamount= (TextView) view.findViewById(R.id.totalpaidamount);

            due_home_sabeel_1=(TextView)view.findViewById(R.id.due_home_sabeel_1);

            text_paymentdate=(TextView)view.findViewById(R.id.text_paymentdate);


            try {
                Child child = childList.get(position);
                // text1, text2 and text5 go to textView1, SABEELNO and text_paymentdate, but text4
                // goes to totalpaidamount and text3 to due_home_sabeel_1, so getter order and view
                // order cross there.
                textView1.setText(child.getText1());
                SABEELNO.setText(child.getText2());
                totalpaidamount.setText(child.getText4());
                due_home_sabeel_1.setText(child.getText3());
                text_paymentdate.setText(child.getText5());





            } catch (Exception e) {
                e.printStackTrace();
            }




        return view;

    }
}
