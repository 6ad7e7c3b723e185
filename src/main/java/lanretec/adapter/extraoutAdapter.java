/*
 * Binds a list of Child items to rows inflated from the extra_out_row layout for an Android list
 * view. Each row shows the item's second, third and fourth texts as date, particular and status.
 * The status is painted green when it equals "Clear" and red otherwise. The view fields are
 * reassigned on every getView call, so they hold only the most recently bound row.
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

public class extraoutAdapter extends BaseAdapter {
    Activity activity;
    ArrayList<Child> childList;
    TextView date_1;
    TextView particular_1;
    TextView sr_no_1;
    TextView amount_1;
    TextView status_1;

    TextView textView_image;

    public extraoutAdapter(Activity activity, ArrayList<Child> childList) {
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
        // Inflation happens only when no recycled row is offered, so the rest of the method must
        // overwrite every value a previous item left behind.
        if (vi == null) {
            vi = inflater.inflate(R.layout.extra_out_row, parent, false);
        }
        this.date_1 = (TextView) vi.findViewById(R.id.date_1);
        this.particular_1 = (TextView) vi.findViewById(R.id.particular_1);
        this.status_1 = (TextView) vi.findViewById(R.id.status_1);
        try {
            // The item's first text is never shown, and the date comes from the second text.
            Child child = this.childList.get(position);
            this.date_1.setText(child.getText2());
            this.particular_1.setText(child.getText3());
            this.status_1.setText(child.getText4());
            // Both branches set the colour, so a reused row never keeps the previous item's
            // background; the match is exact and case-sensitive.
            if(child.getText4().equals("Clear")){
                status_1.setBackgroundColor(Color.GREEN);
            }else {
                status_1.setBackgroundColor(Color.RED);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vi;
    }
}
