/*
 * Shows one muwasaat application record for the logged-in user, fetched from a server with the
 * channelid that login stored in default preferences. onCreateView binds the views, wires a button
 * that opens Allmuwasaat, reads the channelid and starts MyLumu_Data. The task parses the response
 * in the background into string fields. onPostExecute then either fills the card and colours it by
 * status, or hides it and shows a message.
 */
package com.lanretec;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import constantClasses.Child;
import constantClasses.HttpPost_Parser;

import org.json.JSONArray;
import org.json.JSONObject;

public class Muwasaat extends Fragment {
    /**
     * Query base; onCreateView appends the stored channelid.
     */
    String urlAddress = "https://community-app.example/App/get_muwasaat.aspx?itsid=";
    /**
     * Holds the channelid from preferences; stays null when that key is absent.
     */
    String user_name;
    Button button1;

    TextView recept_no_1, type_1, its_1, reason_1, apply_date_1,apply_amt_1;
    TextView sanctioned_amount_1,sanctioned_date_1, trust_1,status_1,textView_message;
    /**
     * Filled on the background thread and read on the UI thread in onPostExecute.
     */
    String srecept_no_1, stype_1, sits_1, sreason_1, sapply_date_1,sapply_amt_1;
    String ssanctioned_amount_1,ssanctioned_date_1,strust_1,sstatus_1;
    RelativeLayout relativelayoutmuwasaat;
    LinearLayout linear_top_layout1;
    JsonHandler json;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.muwasaat, container, false);
        recept_no_1 = (TextView) view.findViewById(R.id.recept_no_1);
        type_1 = (TextView) view.findViewById(R.id.type_1);
        its_1 = (TextView) view.findViewById(R.id.its_1);
        reason_1 = (TextView) view.findViewById(R.id.reason_1);
        apply_date_1 = (TextView) view.findViewById(R.id.apply_date_1);
        apply_amt_1 = (TextView) view.findViewById(R.id.apply_amt_1);
        sanctioned_amount_1 = (TextView) view.findViewById(R.id.sanctioned_amount_1);
        sanctioned_date_1 = (TextView) view.findViewById(R.id.sanctioned_date_1);
        trust_1 = (TextView) view.findViewById(R.id.trust_1);
        status_1 = (TextView) view.findViewById(R.id.status_1);
        button1 = (Button) view.findViewById(R.id.button1);
        relativelayoutmuwasaat = (RelativeLayout) view.findViewById(R.id.relativelayoutmuwasaat);
        textView_message = (TextView) view.findViewById(R.id.textView2);
        linear_top_layout1 = (LinearLayout) view.findViewById(R.id.linear_top_layout1);

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);
                alpha.setInterpolator(new DecelerateInterpolator());
                alpha.setDuration(1000);
                AnimationSet as = new AnimationSet(false);
                as.addAnimation(alpha);
                v.startAnimation(as);

                Intent intent = new Intent(getActivity(), Allmuwasaat.class);
                intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }


        });
        try {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
            // Without a saved channelid, string concatenation appends the literal text "null" to
            // the query.
            if (sharedPreferences.contains("channelid")) {
                user_name = sharedPreferences.getString("channelid", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A new task starts each time the fragment's view is created.
        new MyLumu_Data().execute(urlAddress + user_name);
        return view;
    }

    class MyLumu_Data extends AsyncTask<String, Child, String> {
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                String data = HttpPost_Parser.HttpPost(strings[0]);
                JSONObject jsonObject = new JSONObject(data);
                JSONArray jsonArray = jsonObject.getJSONArray("details");
                // Every entry overwrites the same fields, so only the last record is displayed.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jobj = jsonArray.getJSONObject(i);

                    srecept_no_1 =jobj.getString("Reciept_No");
                    stype_1 = jobj.getString("Type");
                    sits_1 =jobj.getString("ITS_ID");
                    sreason_1 =jobj.getString("Reason_Apply");
                    sapply_date_1 =jobj.getString("Apply_Date");
                    sapply_amt_1 =jobj.getString("Apply_Amt");
                    ssanctioned_amount_1 =jobj.getString("Approved_Amt");
                    ssanctioned_date_1 =jobj.getString("Approved_Date");
                    strust_1 =jobj.getString("Trust");
                    sstatus_1 =jobj.getString("Status");
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception, from the network or from JSON parsing, yields this text for
                // onPostExecute to display.
                return "Please Check Internet Connection !";
            }
            // Null signals success; onPostExecute chooses its branch by whether a receipt number
            // was parsed.
            return null;
        }

        @Override
        protected void onProgressUpdate(Child... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (srecept_no_1!=null){
                relativelayoutmuwasaat.setVisibility(View.VISIBLE);
                textView_message.setVisibility(View.GONE);
                recept_no_1.setText(srecept_no_1);
                type_1.setText(stype_1);
                its_1.setText(sits_1);
                reason_1.setText(sreason_1);
                apply_date_1.setText(sapply_date_1);
                apply_amt_1.setText(sapply_amt_1);
                sanctioned_amount_1.setText(ssanctioned_amount_1);
                sanctioned_date_1.setText(ssanctioned_date_1);
                trust_1.setText(strust_1);
                status_1.setText(sstatus_1);
                // Only the exact text "Approved" gives green; any other status, including a
                // different letter case, gives red.
                if (sstatus_1.equals("Approved")){
                    linear_top_layout1.setBackgroundColor(Color.GREEN);
                }else {
                    linear_top_layout1.setBackgroundColor(Color.RED);
                }
            }else {
                relativelayoutmuwasaat.setVisibility(View.GONE);
                // After a successful request with no entries, s is null and the layout's existing
                // message text is kept.
                if (s != null) textView_message.setText(s);
                textView_message.setVisibility(View.VISIBLE);
            }

        }
    }
}
