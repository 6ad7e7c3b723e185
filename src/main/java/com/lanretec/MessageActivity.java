/*
 * Reads config.txt from the app's private files, turns each entry of its details array into a
 * Child row and shows the rows in a list. The no-messages text is shown only when no row was
 * built.
 */
package com.lanretec;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import constantClasses.Child;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import lanretec.adapter.MessageAdapter;

/**
 * Lists the member's messages from config.txt, which MainView writes from the message.aspx answer.
 */
public class MessageActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_message);
		findViewById(R.id.imageview_home).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MessageActivity.this, MainView.class);
				// CLEAR_TOP returns to a MainView already in the task instead of stacking another
				// copy on top of it.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		ArrayList<Child> childList = readMessages();
		((ListView) findViewById(R.id.listView_messages)).setAdapter(new MessageAdapter(this, childList));
		// A missing file or unreadable JSON also ends up here as an empty list, so the no-messages
		// text covers those cases too.
		findViewById(R.id.textView_nomessages).setVisibility(childList.isEmpty() ? View.VISIBLE : View.GONE);
	}

	private ArrayList<Child> readMessages() {
		ArrayList<Child> childList = new ArrayList<Child>();
		// Closes the file even when parsing fails; a missing file throws here and is caught below.
		try (InputStream in = openFileInput("config.txt")) {
			ByteArrayOutputStream data = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// The whole file is buffered before decoding, so a UTF-8 character split across two
			// 4096-byte reads still decodes correctly.
			for (int n; (n = in.read(buffer)) != -1;) {
				data.write(buffer, 0, n);
			}
			JSONArray details = new JSONObject(data.toString("UTF-8")).getJSONArray("details");
			for (int i = 0; i < details.length(); i++) {
				JSONObject message = details.getJSONObject(i);
				// Slots text1 to text5 hold title, message, time, isread and id. getString throws
				// on a missing key, which ends the loop and keeps only the rows already added.
				Child child = new Child();
				child.setText1(message.getString("title"));
				child.setText2(message.getString("message"));
				child.setText3(message.getString("time"));
				child.setText4(message.getString("isread"));
				child.setText5(message.getString("id"));
				childList.add(child);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return childList;
	}
}
