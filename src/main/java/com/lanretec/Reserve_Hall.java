package com.lanretec;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import constantClasses.HttpPost_Parser;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reserves a hall slot for a visitor who is not logged in: the hall, date and slot come from the
 * search row, the ITS id, name and mobile number from this form.
 */
public class Reserve_Hall extends Activity implements View.OnClickListener {

	EditText editText_itsid, edittext_Name, edittext_mobilenumber;
	String Url = "https://community-app.example/app/reservehall.aspx?hallid=";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.reserve_hall);
		editText_itsid = (EditText) findViewById(R.id.editText_itsid);
		edittext_Name = (EditText) findViewById(R.id.edittext_Name);
		edittext_mobilenumber = (EditText) findViewById(R.id.edittext_mobilenumber);
		findViewById(R.id.button_submit).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (TextUtils.isEmpty(editText_itsid.getText().toString())) {
			editText_itsid.setError("Please enter your ITS id");
			editText_itsid.requestFocus();
		} else if (TextUtils.isEmpty(edittext_Name.getText().toString())) {
			edittext_Name.setError("Please enter your name");
			edittext_Name.requestFocus();
		} else if (TextUtils.isEmpty(edittext_mobilenumber.getText().toString())) {
			edittext_mobilenumber.setError("Please enter your mobile number");
			edittext_mobilenumber.requestFocus();
		} else {
			Intent intent = getIntent();
			new MyLumu_Data().execute(Url + encodeParam(intent.getStringExtra("hallid")) + "&resdate="
					+ encodeParam(intent.getStringExtra("searchdate")) + "&reserve_for="
					+ encodeParam(intent.getStringExtra("bookfor")) + "&itsid="
					+ encodeParam(editText_itsid.getText().toString()) + "&name="
					+ encodeParam(edittext_Name.getText().toString()) + "&mobileno="
					+ encodeParam(edittext_mobilenumber.getText().toString()));
		}
	}

	private static String encodeParam(String value) {
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	class MyLumu_Data extends AsyncTask<String, Void, String> {
		ProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			dialog = ProgressDialog.show(Reserve_Hall.this, "", "Please wait...");
			dialog.setCancelable(false);
		}

		@Override
		protected String doInBackground(String... params) {
			String status = null;
			try {
				JSONArray details = new JSONObject(HttpPost_Parser.HttpPost(params[0])).getJSONArray("details");
				for (int i = 0; i < details.length(); i++) {
					status = details.getJSONObject(i).getString("status");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return status;
		}

		@Override
		protected void onPostExecute(String status) {
			if (!isDestroyed()) dialog.dismiss();
			if ("true".equals(status)) {
				Toast.makeText(Reserve_Hall.this, "Hall Reserved Successfully", Toast.LENGTH_SHORT).show();
				Intent intent = new Intent(Reserve_Hall.this, HallAvailbility.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			} else {
				Toast.makeText(Reserve_Hall.this, "Hall could not be reserved", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
