/*
 * Lists halls, one row per Child, each with morning, day and evening slot buttons. A slot button
 * shows only when that slot's text reads "Available". Tapping a slot reads login details from the
 * default shared preferences. With no logged-in member it opens Reserve_Hall with the hall id,
 * search date and slot code M, D or E. With a member it asks for confirmation and then sends a
 * reservation request through MyLumu_Data. That task shows a progress dialog, reads the last
 * "status" in the reply and returns to HallAvailbility on "true". The user and booking fields are
 * shared by every row and set at tap time, and the confirmed request reads them when "Yes" is
 * pressed.
 */
package lanretec.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanretec.HallAvailbility;
import com.lanretec.R;
import com.lanretec.Reserve_Hall;

import constantClasses.Child;
import constantClasses.HttpPost_Parser;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchListAdapter extends BaseAdapter{
	Activity activity;
	ArrayList<Child> childList;
	/**
	 * Reassigned on every getView call, so they end up pointing at the last row inflated; the
	 * click listeners use their own final copies instead.
	 */
	TextView textview_names, textview_capacity, textview_charge, textview_day, 
	textview_night, textView_status, textview_morning, textview_hallid, textview_searchdate;
	ImageView button_morning, button_day, button_evening;
	/**
	 * These fields are shared by all rows and written on each tap. user_name stays "1" until
	 * a member is logged in (preferences hold "UserName"). While it is "1", a tap opens Reserve_Hall instead of reserving
	 * directly.
	 */
	String user_name = "1",sname,smobile,shallid,ssearchdate,sbookfor;
	/**
	 * Base of the reservation request; resdate, reserve_for, itsid, name and mobileno are appended
	 * in that order, each URL-encoded.
	 */
	String Url = "https://community-app.example/app/reservehall.aspx?hallid=";
	
	ImageView img_popup_close,close_dialog;
	private Context context;

	public SearchListAdapter(Activity activity, ArrayList<Child> childList) {
		this.activity = activity;
		this.childList = childList;
	}
	@Override
	public int getCount() {
		return childList.size();
	}
	@Override
	public Object getItem(int arg0) {
		return null;
	}
	@Override
	public long getItemId(int arg0) {
		return 0;
	}
	@Override
	public View getView(int arg0, View convertView, ViewGroup arg2) {

		LayoutInflater inflater = activity.getLayoutInflater();

		// A new row view is inflated on every call and convertView is not used, so each row has
		// its own views and listeners.
		View listitem = inflater.inflate(R.layout.custom_searchlist_layout, arg2, false);

		textview_names = (TextView)listitem.findViewById(R.id.textview_names);
		textview_capacity = (TextView)listitem.findViewById(R.id.textview_capacity);
		textview_charge = (TextView)listitem.findViewById(R.id.textview_charge);
		textview_day = (TextView)listitem.findViewById(R.id.textview_day);
		textview_night = (TextView)listitem.findViewById(R.id.textview_night);
		textView_status = (TextView)listitem.findViewById(R.id.textView_status);
		textview_morning = (TextView)listitem.findViewById(R.id.textview_morning);
		button_morning = (ImageView)listitem.findViewById(R.id.button_morning);
		button_day = (ImageView)listitem.findViewById(R.id.button_day);
		button_evening = (ImageView)listitem.findViewById(R.id.button_evening);
		textview_hallid = (TextView)listitem.findViewById(R.id.textView_hallid);
		textview_searchdate = (TextView)listitem.findViewById(R.id.textView_searchdate);
		// the listeners must read this row's views, not the last row bound
		final TextView hallidView = textview_hallid;
		final TextView searchdateView = textview_searchdate;


		// The three slot listeners differ only in the slot code they send: "E" here, "M" for
		// morning and "D" for day.
		button_evening.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				AlphaAnimation fadeImage = new AlphaAnimation(0, 1);
				fadeImage.setInterpolator(new DecelerateInterpolator());
				fadeImage.setDuration(1000);
				AnimationSet animation = new AnimationSet(false);
				animation.addAnimation(fadeImage);
				v.startAnimation(animation);

				//Get Values From SharedPreferences
				try {
					SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
					// When no member is logged in, the shared fields keep values from any earlier tap. The
					// hall id and date are then passed only through the intent.
					if(pref.contains("UserName"))
					{
						user_name = pref.getString("channelid", null);
						sname = pref.getString("name_1", null);
						smobile = pref.getString("contact_mob_num", null);
						shallid = hallidView.getText().toString();
						ssearchdate = searchdateView.getText().toString();
						sbookfor = "E";
					}

				}catch(Exception ex){
					ex.printStackTrace();
				}
				// For example, on a fresh adapter with no "UserName" saved, user_name is still
				// "1". The tap then opens Reserve_Hall with this row's hall id, its date and "E".
				if(user_name.equals("1"))
				{
					Intent intent = new Intent(activity, Reserve_Hall.class);
					intent.putExtra("hallid", hallidView.getText().toString());
					intent.putExtra("searchdate", searchdateView.getText().toString());
					intent.putExtra("bookfor", "E");
					activity.startActivity(intent);
				}
				else
				{
					AlertDialog.Builder builder = new AlertDialog.Builder(activity);
					builder.setMessage("Are You sure Want to Reserve This Hall !").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {

							// Send the reservation request
							MyLumu_Data lumu = new MyLumu_Data();
							// Built when "Yes" is pressed, from the shared fields as they are at
							// that moment, with every value URL-encoded. For example a name of "A
							// B" is sent as "A+B", and a null mobile is sent as "null".
							lumu.execute(Url+encodeParam(shallid)+"&resdate="+encodeParam(ssearchdate)+"&reserve_for="+
									encodeParam(sbookfor)+"&itsid="+encodeParam(user_name)+"&name="+encodeParam(sname)+"&mobileno="+encodeParam(smobile)
									);

						}
					}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) 
						{

						}
					});
					builder.create();
					builder.show();
				}
			}
		});

		// Morning slot: same flow as the evening listener, with slot code "M".
		button_morning.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				AlphaAnimation fadeImage = new AlphaAnimation(0, 1);
				fadeImage.setInterpolator(new DecelerateInterpolator());
				fadeImage.setDuration(1000);
				AnimationSet animation = new AnimationSet(false);
				animation.addAnimation(fadeImage);
				v.startAnimation(animation);


				//Get Values From SharedPreferences
				try {
					SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
					if(pref.contains("UserName"))
					{
						user_name = pref.getString("channelid", null);
						sname = pref.getString("name_1", null);
						smobile = pref.getString("contact_mob_num", null);
						shallid = hallidView.getText().toString();
						ssearchdate = searchdateView.getText().toString();
						sbookfor = "M";
					}

				}catch(Exception ex){
					ex.printStackTrace();
				}
				if(user_name.equals("1"))
				{
					Intent intent = new Intent(activity, Reserve_Hall.class);
					intent.putExtra("hallid", hallidView.getText().toString());
					intent.putExtra("searchdate", searchdateView.getText().toString());
					intent.putExtra("bookfor", "M");
					activity.startActivity(intent);
				}
				else
				{
					AlertDialog.Builder builder = new AlertDialog.Builder(activity);
					builder.setMessage("Are You sure Want to Reserve This Hall !").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {

							// Send the reservation request
							MyLumu_Data lumu = new MyLumu_Data();
							lumu.execute(Url+encodeParam(shallid)+"&resdate="+encodeParam(ssearchdate)+"&reserve_for="+
									encodeParam(sbookfor)+"&itsid="+encodeParam(user_name)+"&name="+encodeParam(sname)+"&mobileno="+encodeParam(smobile)
									);

						}
					}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) 
						{

						}
					});
					builder.create();
					builder.show();
				}
			}
		});

		// Day slot: same flow as the evening listener, with slot code "D".
		button_day.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				AlphaAnimation fadeImage = new AlphaAnimation(0, 1);
				fadeImage.setInterpolator(new DecelerateInterpolator());
				fadeImage.setDuration(1000);
				AnimationSet animation = new AnimationSet(false);
				animation.addAnimation(fadeImage);
				v.startAnimation(animation);


				//Get Values From SharedPreferences
				try {
					SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
					if(pref.contains("UserName"))
					{
						user_name = pref.getString("channelid", null);
						sname = pref.getString("name_1", null);
						smobile = pref.getString("contact_mob_num", null);
						shallid = hallidView.getText().toString();
						ssearchdate = searchdateView.getText().toString();
						sbookfor = "D";
					}

				}catch(Exception ex){
					ex.printStackTrace();
				}
				if(user_name.equals("1"))
				{
					Intent intent = new Intent(activity, Reserve_Hall.class);
					intent.putExtra("hallid", hallidView.getText().toString());
					intent.putExtra("searchdate", searchdateView.getText().toString());
					intent.putExtra("bookfor", "D");
					activity.startActivity(intent);
				}
				else
				{
					AlertDialog.Builder builder = new AlertDialog.Builder(activity);
					builder.setMessage("Are You sure Want to Reserve This Hall !").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {

							// Send the reservation request
							MyLumu_Data lumu = new MyLumu_Data();
							lumu.execute(Url+encodeParam(shallid)+"&resdate="+encodeParam(ssearchdate)+"&reserve_for="+
									encodeParam(sbookfor)+"&itsid="+encodeParam(user_name)+"&name="+encodeParam(sname)+"&mobileno="+encodeParam(smobile)
									);

						}
					}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) 
						{

						}
					});
					builder.create();
					builder.show();
				}
			}
		});

			// Binding after the listeners are attached is harmless, because the listeners read the
			// hall id and date text only when tapped.
			Child child = childList.get(arg0);
			textview_names.setText(child.getText1());
			textview_capacity.setText(child.getText2());
			textview_charge.setText(child.getText3());
			textview_day.setText(child.getText4());
			textview_night.setText(child.getText5());
			textView_status.setText(child.getText6());
			textview_morning.setText(child.getText8());
			// The hall id and search date are written into this row's views because the slot
			// listeners read them back from there.
			textview_hallid.setText(child.getText7());
			textview_searchdate.setText(child.getText9());


			// The slot buttons use INVISIBLE rather than GONE, so the other buttons keep their
			// positions. The match is exact and case-sensitive, and a null slot text throws here,
			// since no try surrounds this binding.
			if(child.getText4().equals("Available"))
			{
				button_day.setVisibility(View.VISIBLE);
			}
			else
			{
				button_day.setVisibility(View.INVISIBLE);
			}
			if(child.getText5().equals("Available"))
			{
				button_evening.setVisibility(View.VISIBLE);
			}
			else
			{
				button_evening.setVisibility(View.INVISIBLE);
			}
			if(child.getText8().equals("Available"))
			{
				button_morning.setVisibility(View.VISIBLE);
			}
			else
			{
				button_morning.setVisibility(View.INVISIBLE);
			}

		return listitem;
	}

	/**
	 * Same encoding as MessageAdapter's helper: null is sent as "null" and UTF-8 is always
	 * available.
	 */
	public static String encodeParam(String value) {
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}


	/**
	 * Sends one reservation request behind a modal progress dialog. It keeps the reply's status in
	 * a field that onPostExecute reads on the main thread.
	 */
	public class MyLumu_Data extends AsyncTask<String, Child, String> 
	{
		ProgressDialog dialog;
		String status;
		@Override
		protected void onPreExecute() 
		{
			super.onPreExecute();
			// A modal, non-cancelable wait dialog that stays up until onPostExecute dismisses it.
			dialog = ProgressDialog.show(activity, "", "Please wait...");
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
		}
		@Override
		protected String doInBackground(String... params) {
			try {
				
				String res = HttpPost_Parser.HttpPost(params[0]);
				JSONObject json = new JSONObject(res);  
				JSONArray jarry = json.getJSONArray("details");   
				// Each element overwrites status, so only the last element's "status" counts. An
				// empty array, or a failure before the loop, leaves status null.
				for(int i =0; i < jarry.length(); i++)
				{
					JSONObject jsonobj = jarry.getJSONObject(i);
					status = jsonobj.getString("status");
				}

			}
			catch (Exception e) {
				e.printStackTrace();
			}
			
			return status;
			
		}
		@Override
		protected void onProgressUpdate(Child... values) {
			super.onProgressUpdate(values);
			
		}
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// Dismissing a dialog whose activity is already destroyed would fail, so it is skipped
			// in that case.
			if (!activity.isDestroyed()) dialog.dismiss();
			// Comparing from the literal tolerates a null status. Any result other than "true",
			// a failed request included, closes the dialog with a failure message.
			if("true".equals(status))
			{
				Toast.makeText(activity, "Hall Reserved Successfully", 1000).show();
				// Return to the hall availability screen
				Intent goto_home_activity = new Intent(activity, HallAvailbility.class);
				// With CLEAR_TOP, if HallAvailbility is already in the task's back stack, the
				// activities above it are finished and the user returns to that instance.
				goto_home_activity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				activity.startActivity(goto_home_activity);
			}
			else
			{
				Toast.makeText(activity, "Hall could not be reserved", 1000).show();
			}
		}
	}
}
