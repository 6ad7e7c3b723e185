package com.lanretec;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import lanretec.adapter.SearchListAdapter;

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
			// The search list's reservation task sends it and reports the outcome.
			new SearchListAdapter(this, null).new MyLumu_Data().execute(Url
					+ SearchListAdapter.encodeParam(intent.getStringExtra("hallid")) + "&resdate="
					+ SearchListAdapter.encodeParam(intent.getStringExtra("searchdate")) + "&reserve_for="
					+ SearchListAdapter.encodeParam(intent.getStringExtra("bookfor")) + "&itsid="
					+ SearchListAdapter.encodeParam(editText_itsid.getText().toString()) + "&name="
					+ SearchListAdapter.encodeParam(edittext_Name.getText().toString()) + "&mobileno="
					+ SearchListAdapter.encodeParam(edittext_mobilenumber.getText().toString()));
		}
	}
}
