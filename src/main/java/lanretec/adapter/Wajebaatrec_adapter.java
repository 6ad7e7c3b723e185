/*
 * Binds a list of Child items to rows inflated from the wajebaatrec_rows layout for an Android
 * list view. Each row shows the item's first text as the year and its second text as the status,
 * with the status painted green when it equals "Clear" and red otherwise.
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

public class Wajebaatrec_adapter extends BaseAdapter {
    Activity activity;
    ArrayList<Child> childList;
    TextView year;
    TextView status;
    public Wajebaatrec_adapter(Activity activity, ArrayList<Child> childList) {
        this.activity = activity;
        this.childList = childList;
    }

    public int getCount() {
        return this.childList.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        LayoutInflater inflater = this.activity.getLayoutInflater();
        // A recycled row is reused as-is, so both branches below set a background colour to
        // replace the previous item's colour.
        if (vi == null) {
            vi = inflater.inflate(R.layout.wajebaatrec_rows, parent, false);
        }
        this.year = (TextView) vi.findViewById(R.id.textView2);
        this.status = (TextView) vi.findViewById(R.id.textView1);
        // If a lookup or call throws, such as a null second text, the trace is printed and the row
        // is returned, possibly still showing a recycled item's values.
        try {
            Child child = this.childList.get(position);
            this.year.setText(child.getText1());
            this.status.setText(child.getText2());
            // The comparison is case-sensitive, so "clear" or "CLEAR" gets the red background.
            if(child.getText2().equals("Clear")){
                status.setBackgroundColor(Color.GREEN);
            }else {
                status.setBackgroundColor(Color.RED);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vi;
    }
}
