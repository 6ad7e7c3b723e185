/*
 * Shows a hall availability screen inside an activity with a left navigation drawer. onCreate
 * starts MyLumu_Data, which loads the hall names for the spinner and the hall summary list. The
 * user then picks a hall and a date from a custom calendar dialog, and the submit button runs
 * SerachHall, which fetches availability rows for that pair into the search list. All three
 * AsyncTask classes parse a JSON object whose "details" array holds one record per row and turn
 * each record into a Child. The drawer's views share one onClick that toggles submenus, starts
 * other screens, or logs out by removing SharedPreferences keys that onCreate reads to choose the
 * logged-in look.
 */
package com.lanretec;

import ImageEditor.CircleImageView;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.hemendra.CustomCalender.MFCalendarView;
import com.hemendra.CustomCalender.onMFCalendarViewListener;
import com.ortiz.touch.SingleTouchImageViewActivity;

import constantClasses.AppConstant;
import constantClasses.Child;
import constantClasses.HttpPost_Parser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import lanretec.adapter.Events_submenuAdapter;
import lanretec.adapter.HallAdapter;
import lanretec.adapter.SearchListAdapter;
import lanretec.adapter.SpinnerAdapter;

/**
 * Implements OnClickListener so that the single onClick below serves every drawer view registered
 * with setOnClickListener(this) in onCreate.
 */
public class HallAvailbility  extends Activity implements OnClickListener
{

	ImageView imageView_menu,imgarr,aboutimage;
	TextView abouttext;
	Spinner spinner_hall;
	TextView textView_userName,textView_id,textView_login,textview_calender_date;
	ImageView imageView_back;
	ImageView impimageView;
	TextView imptextView,textview_AllEvents,textView2;
	CircleImageView imageView_userImage;
	public static LinearLayout linearlayout_evetns,linear_top_second_inner_layout;
	LinearLayout linearLayout_hotel_slide,linearlayout_message,SearchLayout,
	linearLayout_status,linearlayout_profile,
	linearlayout_Extra_in,linearlayout_Extra_out,
	linearlayout_fmb,linearlayout_downloads,
	linearLayout_hotel,linearLayout_musafir,linearLayout_hospital,
	linear_aboutus,linearlayout_hall,linear_hall_available,linear_links_layout;
	public static LinearLayout linearlayout_Eventsubmenu,linearlayout_aboutsurat,linearlayout_importantlinks;
	TextView textView_managingcomitee,textView_knowinfo,textView_impLinks,textView_url,textView_duat,textView_Hudood,textView_Surat_Info;
	DrawerLayout mDrawerLayout;
	ScrollView scrollView_slide,linear_mainLayout_slideMenu;
	ListView events_in_list,listView_hall;
	/**
	 * Adapter for the event submenu list, built anew each time the events submenu is opened;
	 * MyLumu_Dataevents notifies it as rows arrive.
	 */
	public static Events_submenuAdapter adapter1;

	Button button_submit;
	/**
	 * childList backs the hall summary list until the events submenu replaces the field,
	 * childList_dropdown holds the spinner entries with a placeholder at index 0, and
	 * arrayList_searchList backs the search results.
	 */
	ArrayList<Child> childList,childList_dropdown,arrayList_searchList;
	ListView listView_SearchList;
	
	HallAdapter adapter;
	SpinnerAdapter adaper_spinner;
	SearchListAdapter adapter_search;
	
	/**
	 * Hall id from the chosen spinner entry and date in month/day/year form; SerachHall reads both
	 * when it builds its query.
	 */
	String seleted_hall_id="",selected_date="";
	ListView listView_submenus;
	String user_name;
	/**
	 * Each flag is true while its submenu is hidden, so the next click shows the submenu and
	 * clears the flag, and the click after that hides it again.
	 */
	boolean isOpenLinks=true;
	boolean isOpenAbout=true;
	boolean isopenEvents=true;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this call has to stay ahead
		// of it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.hall_availbility_layout);
		childList=new ArrayList<Child>();
		childList_dropdown=new ArrayList<Child>();
		
		// Placeholder at spinner position 0; its id "0" is the value the submit check treats as no
		// hall chosen.
		Child object=new Child();
		object.setText1("Select Hall");
		object.setText2("0");
		childList_dropdown.add(object);
		
		arrayList_searchList=new ArrayList<Child>();


		listView_hall=(ListView)findViewById(R.id.listView_hall);
		
		ImageView imageView_musafir=(ImageView)findViewById(R.id.imageview_home);
		imageView_musafir.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				Animation myFadeInAnimation = new AlphaAnimation(0, 1);
				myFadeInAnimation.setInterpolator(new DecelerateInterpolator());
				myFadeInAnimation.setDuration(1000);
				AnimationSet animation = new AnimationSet(false);
				animation.addAnimation(myFadeInAnimation);
				v.startAnimation(animation);
				Intent intent= new Intent(HallAvailbility.this, MainView.class);
				// CLEAR_TOP finishes any activities above an existing MainView in the task instead
				// of stacking another copy on top.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);

			}
		});
		
		// The adapter keeps this list reference, so rows that MyLumu_Data adds later show after
		// notifyDataSetChanged without building a new adapter.
		adapter = new HallAdapter(HallAvailbility.this, childList);
		listView_hall.setAdapter(adapter);

		SearchLayout = (LinearLayout)findViewById(R.id.SearchLayout);
		listView_SearchList=(ListView)findViewById(R.id.listView_SearchList);		
		adapter_search = new SearchListAdapter(HallAvailbility.this, arrayList_searchList);
		listView_SearchList.setAdapter(adapter_search);
		
		textView2 = (TextView)findViewById(R.id.textView2);
		
		spinner_hall=(Spinner)findViewById(R.id.spinner_hall);
		spinner_hall.setOnItemSelectedListener(new OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,int position, long id)
			{
				if (childList_dropdown.size()> 0)
				{
					// Positions match list indexes because MyLumu_Data.onPostExecute builds the
					// spinner array from childList_dropdown in order, so position 0 yields the
					// placeholder id "0".
					seleted_hall_id = childList_dropdown.get (position).getText2();
					Log.e("seleted_hall_id====",seleted_hall_id);
				}
				
			}
		
			@Override
			public void onNothingSelected(AdapterView<?> parent){}
		});
		
		// Started only after the lists, adapters and spinner listener exist, because the task's
		// UI-thread callbacks touch them; this URL is used by the second of its two requests.
		new MyLumu_Data ().execute("https://hallbooking.example/App/Hall.aspx");
		
		ImageView imageView_bck=(ImageView)findViewById(R.id.imageView1);
		imageView_bck.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				Animation myFadeInAnimation = new AlphaAnimation(0, 1);
				myFadeInAnimation.setInterpolator(new DecelerateInterpolator());
				myFadeInAnimation.setDuration(1000);
				AnimationSet animation = new AnimationSet(false);
				animation.addAnimation(myFadeInAnimation);
				v.startAnimation(animation);
				Intent intent = new Intent(HallAvailbility.this, MainView.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);

			}
		});

		LinearLayout linear_top_layouts=(LinearLayout)findViewById(R.id.linear_top_layouts);
		linear_top_layouts.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				Animation myFadeInAnimation = new AlphaAnimation(0, 1);
				myFadeInAnimation.setInterpolator(new DecelerateInterpolator());
				myFadeInAnimation.setDuration(1000);
				AnimationSet animation = new AnimationSet(false);
				animation.addAnimation(myFadeInAnimation);
				v.startAnimation(animation);
				Intent intent = new Intent(HallAvailbility.this, MainView.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);

			}
		});

		ImageView imageView_drawer=(ImageView)findViewById(R.id.imageView_back);
		imageView_drawer.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// mDrawerLayout is assigned later in onCreate, which is fine because this runs
				// only on a click after onCreate has returned.
				mDrawerLayout.openDrawer(Gravity.LEFT);
			}
		});
		
		button_submit=(Button)findViewById(R.id.button_submit);
		button_submit.setOnClickListener(new OnClickListener ()
		{

			@Override
			public void onClick(View v)
			{
				Animation animation= AnimationUtils.loadAnimation (getApplicationContext(),R.drawable.fadein);
				v.startAnimation(animation);
				// The hall is checked before the date, so when both are missing only the hall
				// message shows; the search starts only once both checks pass.
				if (seleted_hall_id.toString() == "0")
				{
					Toast.makeText(getBaseContext(), "Please select Hall", Toast.LENGTH_SHORT).show();
				}
				else if (selected_date.equals("") || selected_date.equals("Select Date"))
				{
					Toast.makeText(getBaseContext(), "Please select Date ", Toast.LENGTH_SHORT).show();
				}
				else
				{
					new SerachHall()
							.execute();
				}
			}
		});

		textview_calender_date = (TextView)findViewById(R.id.textview_calender_date);
		textview_calender_date.setOnClickListener(new OnClickListener ()
		{

			@Override
			public void onClick(View v)
			{
				Animation animation= AnimationUtils.loadAnimation(getApplicationContext(),R.drawable.fadein);
				v.startAnimation(animation);
				// Full-screen translucent dialog that ignores back and outside touches, so the
				// Done button is the only way to close it.
				final Dialog dialog = new Dialog(HallAvailbility.this,android.R.style.Theme_Translucent_NoTitleBar);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.customcalender_layout);
				Window window = dialog.getWindow();
				WindowManager.LayoutParams wlp = window.getAttributes();
				wlp.gravity = Gravity.CENTER;
				// Clears the blur-behind flag so the screen under the dialog stays unblurred.
				wlp.flags &= ~ WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
				window.setAttributes(wlp);
				dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
				dialog.setCancelable(false);
				dialog.setCanceledOnTouchOutside(false);

				MFCalendarView cal=(MFCalendarView) dialog.findViewById (R.id.mFCalendarView);
				cal.setOnCalendarViewListener (new onMFCalendarViewListener()
				{
					@Override
					public void onDisplayedMonthChanged (int arg0, int arg1, String arg2)
					{
						StringBuffer sb = new StringBuffer();
						sb.append(" month:")
								.append(arg0)
								.append(" year:")
								.append(arg1)
								.append(" monthStr: ")
								.append(arg2);
					}

					@Override
					public void onDateChanged(String arg0)
					{
						// calendar date comes as year-month-day
						String[] sub_date=arg0.split("-");
						String year =sub_date [0];
						String month = sub_date [1];
						String date=sub_date[2];
						// Reorders the three parts into month/day/year, the same shape
						// mDateSetListener builds, and shows it at once, so every date change is
						// kept and Done only has to close the dialog.
						selected_date = month + "/"+date+"/"+year;
						Log.e("selected_date====",selected_date);
						textview_calender_date.setText(selected_date);

					}
				});

				Button	button = (Button) dialog.findViewById(R.id.button_done);
				button.setOnClickListener(new OnClickListener ()
				{
					@Override
					public void onClick(View v)
					{
						dialog.dismiss();


					}
				});

				dialog.show ();
			}
		});
		try
		{
			// Stores the channel id in user_name; if the "UserName" key is present, the later
			// block overwrites it with the user name.
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			if (prefs.contains("channelid"))
			{
				user_name = prefs.getString("channelid",null);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace ();
		}

		imageView_userImage=(CircleImageView)findViewById(R.id.imageView_userImage);
		textView_userName=(TextView)findViewById(R.id.textView_userName);
		textView_userName.setSelected(true);
		textView_login=(TextView)findViewById(R.id.textView_login);
		textView_id=(TextView)findViewById(R.id.textView_id);
		linearlayout_message =(LinearLayout)findViewById(R.id.linearlayout_message);
		linearlayout_profile =(LinearLayout)findViewById(R.id.linearlayout_profile);
		linearLayout_status=(LinearLayout)findViewById(R.id.linearlayout_status);
		linearlayout_fmb =(LinearLayout)findViewById(R.id.linearlayout_fmb);
		linearlayout_Extra_in =(LinearLayout)findViewById(R.id.linearlayout_Extra_in);
		linearlayout_Extra_out =(LinearLayout)findViewById(R.id.linearlayout_Extra_out);
		linearlayout_downloads =(LinearLayout)findViewById(R.id.linearlayout_downloads);
		imageView_menu =(ImageView)findViewById(R.id.imageView_back);
		linearLayout_hotel_slide=(LinearLayout)findViewById(R.id.linear_hotel_slide);
		linearlayout_Eventsubmenu =(LinearLayout)findViewById(R.id.linear_eventssubmenu);
		linear_top_second_inner_layout=(LinearLayout)findViewById(R.id.linear_top_second_inner_layout);
		linearlayout_evetns =(LinearLayout)findViewById(R.id.eventMenu);
		linear_links_layout =(LinearLayout)findViewById(R.id.linear_links_layout);
		linear_aboutus =(LinearLayout)findViewById(R.id.linear_aboutus);
		linearlayout_hall =(LinearLayout)findViewById(R.id.linearlayout_hall);
		linear_hall_available =(LinearLayout)findViewById(R.id.linear_hall_available);
		linearlayout_aboutsurat=(LinearLayout)findViewById(R.id.linearlayout_aboutsurat);
		textview_AllEvents=(TextView)findViewById(R.id.AllEvents);
		events_in_list=(ListView)findViewById(R.id.events_in_list);
		linearlayout_importantlinks=(LinearLayout)findViewById(R.id.linearlayout_importantlinks);
		SpannableString content= new SpannableString(getText(R.string.uloing));
		// Underlines the whole login label; when the user is logged in, the later setText with a
		// plain String replaces this underlined text.
		content.setSpan(new UnderlineSpan (),0,content.length(),0);
		textView_login.setText (content);	

		linearlayout_profile.setOnClickListener(this);
		textView_managingcomitee=(TextView)findViewById(R.id.textView_managingcomitee);
		textView_knowinfo=(TextView)findViewById(R.id.textView_knowinfo);
		textView_impLinks=(TextView)findViewById(R.id.textView_impLinks);
		textView_url=(TextView)findViewById(R.id.textView_url);
		textView_duat=(TextView)findViewById(R.id.textView_duat);
		textView_Hudood=(TextView)findViewById(R.id.textView_Hudood);
		textView_Surat_Info=(TextView)findViewById(R.id.textView_Surat_Info);
		linearLayout_status.setOnClickListener(this);
		linearlayout_Extra_in.setOnClickListener(this);		
		linearlayout_Extra_out .setOnClickListener(this);
		linearlayout_fmb.setOnClickListener(this);
		linearlayout_downloads .setOnClickListener(this);
		linearlayout_message.setOnClickListener(this);
		linearlayout_hall.setOnClickListener(this);
		linearLayout_hotel_slide.setOnClickListener(this);
		linearlayout_evetns.setOnClickListener(this);
		linearlayout_aboutsurat.setOnClickListener(this);
		linearlayout_importantlinks.setOnClickListener(this);
		textView_url.setOnClickListener(this);
		textView_managingcomitee.setOnClickListener(this);
		textView_knowinfo.setOnClickListener(this);
		textView_impLinks.setOnClickListener(this);
		textView_duat.setOnClickListener(this);
		textView_Hudood.setOnClickListener(this);
		textView_Surat_Info.setOnClickListener(this);
		textview_AllEvents.setOnClickListener(this);
		linear_top_second_inner_layout.setOnClickListener(this);
		mDrawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);
		scrollView_slide = (ScrollView)findViewById(R.id.scrollView_slide);
		// A tap on the main content scroll view closes the drawer.
		linear_mainLayout_slideMenu=(ScrollView)findViewById(R.id.hall_scrollview);//out side click
		linear_mainLayout_slideMenu.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				mDrawerLayout.closeDrawer(Gravity.LEFT);
			}
		});
		// Logged-in state depends only on the "UserName" key. Logout removes it and "channelid",
		// so "image" stays stored.
		try
		{
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			if (prefs.contains("UserName"))
			{
				user_name = prefs.getString("UserName",null);
				String image=prefs.getString("image",null);
				String userid =prefs.getString("channelid",null);
				// The image is decoded before the text and visibility updates, so an exception
				// here jumps to the catch and leaves the rest of the logged-in look unset.
				imageView_userImage.setImageBitmap(decodeBase64(image));
				textView_userName.setText(user_name);
				textView_login.setText("Logout");
				textView_id.setText(userid);
				linearlayout_message.setVisibility(View.VISIBLE);
				linearlayout_downloads.setVisibility(View.VISIBLE);
				linearlayout_profile.setVisibility(View.VISIBLE);
				linearlayout_Extra_in.setVisibility(View.VISIBLE);
				linearlayout_Extra_out.setVisibility(View.VISIBLE);
				linearlayout_fmb.setVisibility(View.VISIBLE);
				linearLayout_status.setVisibility(View.VISIBLE);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace ();

		}
	}

	/**
	 * Runs one availability search; seleted_hall_id and selected_date are read in doInBackground,
	 * so the query uses their values at the moment it runs.
	 */
	class SerachHall extends AsyncTask<String, Child, String>
	{
		ProgressDialog dailog1;

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			// A modal progress dialog that cannot be cancelled blocks input until onPostExecute
			// dismisses it.
			dailog1 = ProgressDialog.show(HallAvailbility.this, "","Please wait...");
			dailog1.setCancelable(false);
			// Cleared on the UI thread before the request so results from an earlier search don't
			// pile up; the adapter sees the change when the first new row is notified or when
			// onPostExecute hides the list.
			arrayList_searchList.clear();
		}

		@Override
		protected String doInBackground(String... params)
		{
			try
			{
				// The hall id and date are put straight into the query string of the request.
				String json_data = HttpPost_Parser.HttpPost("https://hallbooking.example/App/Search_hall.aspx?hallid="+seleted_hall_id+"&dt="+selected_date);
				JSONObject jsonObj = new JSONObject (json_data);
				JSONArray details = jsonObj.getJSONArray("details");
				// A record missing any of the keys below throws, which ends the loop; rows already
				// published stay in the list.
				for (int i = 0; i < details.length(); i++)
				{
					JSONObject d = details.getJSONObject (i);
					Child carobj = new Child ();
					carobj.setText1(d.getString("Hall_Name"));
					carobj.setText2(d.getString("Capacity"));
					carobj.setText3(d.getString("Per_Day_Charge"));
					carobj.setText4(d.getString("Day"));
					carobj.setText5(d.getString("night"));
					carobj.setText6(d.getString("status"));                
					carobj.setText7(d.getString("id"));					
					carobj.setText8(d.getString("Morning"));
                    // Each result row also carries the date that was searched.
                    carobj.setText9(selected_date);
					publishProgress(carobj);
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onProgressUpdate (Child... childs) 
		{
			super.onProgressUpdate(childs);
			// Shows the results area as soon as the first row arrives, before the task finishes.
			SearchLayout.setVisibility(View.VISIBLE);
            Child carobj = childs [0];
			arrayList_searchList .add(carobj);
			adapter_search.notifyDataSetChanged();
			
		}

		@Override
		protected void onPostExecute(String result) 
		{
			super.onPostExecute(result);
			// The dialog is dismissed only while the activity is still alive, since its window
			// goes away once the activity is destroyed.
			if (!isDestroyed()) dailog1.dismiss();
			// No rows, whether from an empty result or a failed request, hides the results area
			// and asks for another date.
			if (arrayList_searchList.size() > 0 ) 
			{
				textView2.setVisibility(View.VISIBLE);
				SearchLayout.setVisibility(View.VISIBLE);			
				listView_SearchList.setVisibility(View.VISIBLE);
			} else {
				textView2.setVisibility(View.GONE);
				SearchLayout.setVisibility(View.GONE);
				listView_SearchList.setVisibility (View.GONE);
				Toast.makeText(getBaseContext(), "Please select Valid Date ", Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	/**
	 * Makes two requests one after the other: the hall names and ids for the spinner, then the
	 * hall summary rows for the list.
	 */
	class MyLumu_Data extends AsyncTask<String, Child, String>
	{
		boolean check_mail=false;
		ProgressDialog dailog1;

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			dailog1 = ProgressDialog.show(HallAvailbility.this, "","Please wait...");
			dailog1.setCancelable(false);
		}

		@Override
		protected String doInBackground(String... params)
		{
			try
			{
				// Appends to childList_dropdown directly from the background thread rather than
				// through publishProgress; the spinner adapter is built only in onPostExecute,
				// after the full list is ready.
				String json_data = HttpPost_Parser.HttpPost("https://hallbooking.example/App/all_Halls.aspx");
				JSONObject jsonObj = new JSONObject(json_data);
				JSONArray details = jsonObj.getJSONArray("details");
				for (int i = 0; i < details.length(); i++)
				{
					JSONObject d = details.getJSONObject(i);
					Child carobj = new Child();
					carobj.setText1(d.getString("Hall_Name"));
					carobj.setText2(d.getString("Hall_ID"));	
					childList_dropdown .add(carobj);
				}

			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			// A separate try block, so a failure in the first request doesn't stop the summary
			// request.
			try
			{
				// params[0] is the URL passed to execute in onCreate.
				String json_data = HttpPost_Parser.HttpPost(params [0]);
				JSONObject jsonObj = new JSONObject(json_data);
				JSONArray details = jsonObj.getJSONArray("details");
				for (int i = 0; i < details.length(); i++)
				{
					JSONObject d = details.getJSONObject(i);
					Child carobj = new Child();
					carobj.setText1(d.getString("Hall_Name"));
					carobj.setText2(d.getString("Capacity"));
					carobj.setText3(d.getString("Per_Day_Charge"));
					carobj.setText4(d.getString("Tanzeem"));
					publishProgress(carobj);
				}

			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onProgressUpdate(Child... childs) 
		{
			super.onProgressUpdate(childs);
			Child carobj = childs [0];
			// Runs on the UI thread for each published row, so the list grows one row at a time.
			childList.add(carobj);
			adapter.notifyDataSetChanged();
		}

		@Override
		protected void onPostExecute(String result) 
		{
			super.onPostExecute(result);
			if (!isDestroyed()) dailog1.dismiss();
			try
			{
				// The list always has at least the placeholder from onCreate, so the spinner is
				// built even when the hall request fails.
				if (childList_dropdown.size() > 0 )
				{
					String [] array = new String [childList_dropdown.size()];
					for (int i = 0; i < childList_dropdown.size(); i++)
					{
						// Spinner labels are the hall names at the same indexes as the dropdown
						// entries, which onItemSelected relies on to find the id.
						array [i] = childList_dropdown.get(i).getText1();
					}
					adaper_spinner  = new SpinnerAdapter (HallAvailbility.this,array);
					spinner_hall.setAdapter(adaper_spinner);
					// Starts the spinner on the "Select Hall" placeholder.
					spinner_hall.setSelection(0);
				}
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onClick(View v)
	{
		// Every registered view plays a one-second fade-in before its action runs.
		Animation myFadeInAnimation = new AlphaAnimation(0, 1);
		myFadeInAnimation.setInterpolator(new DecelerateInterpolator());
		myFadeInAnimation.setDuration(1000);
		AnimationSet animation = new AnimationSet(false);
		animation.addAnimation(myFadeInAnimation);
		v.startAnimation(animation);
		switch (v.getId())
		{
		// Three ids share the about toggle, and the three link ids below share the links toggle,
		// so any of them flips the same flag.
		case R.id.linearlayout_aboutsurat:
			if (isOpenAbout)
			{
				linear_aboutus.setVisibility(View.VISIBLE);
				isOpenAbout = false;
			}
			else
			{
				linear_aboutus.setVisibility(View.GONE);
				isOpenAbout = true;
			}
			break;
		case R.id.imageView_about_open:
			if(isOpenAbout)
			{
				linear_aboutus.setVisibility(View.VISIBLE);
				isOpenAbout = false;
			}
			else
			{
				linear_aboutus.setVisibility(View.GONE);
				isOpenAbout= true;
			}
			break;
		case R.id.abouttextView1:
			if (isOpenAbout)
			{
				linear_aboutus.setVisibility(View.VISIBLE);
				isOpenAbout = false;
			}
			else
			{
				linear_aboutus.setVisibility(View.GONE);
				isOpenAbout = true;
			}
			break;
		case R.id.imageView_links_open:
			if(isOpenLinks)
			{
				linear_links_layout.setVisibility(View.VISIBLE);
				isOpenLinks = false;
			}
			else
			{
				linear_links_layout.setVisibility(View.GONE);
				isOpenLinks= true;
			}
			break;
		case R.id.linearlayout_importantlinks:
			if(isOpenLinks)
			{
				linear_links_layout.setVisibility(View.VISIBLE);
				isOpenLinks = false;
			}
			else
			{
				linear_links_layout.setVisibility(View.GONE);
				isOpenLinks= true;
			}
			break;
		case R.id.impimageView:
			if(isOpenLinks)
			{
				linear_links_layout.setVisibility(View.VISIBLE);
				isOpenLinks = false;
			}
			else
			{
				linear_links_layout.setVisibility(View.GONE);
				isOpenLinks= true;
			}
			break;
		case R.id.eventMenu:
			if (isopenEvents)
			{
				// Opening the events submenu stores the channel id in user_name and then rebuilds
				// and reloads the event list.
				linearlayout_Eventsubmenu.setVisibility(View.VISIBLE);
				try
				{
					SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
					if (prefs.contains("channelid"))
					{
						user_name = prefs.getString("channelid", null);
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				try
				{
					// Replaces the shared childList field with a new list for adapter1; the hall
					// adapter keeps its reference to the earlier list, and MyLumu_Dataevents adds
					// to this new one.
					childList = new ArrayList<Child>();
					adapter1 = new Events_submenuAdapter(HallAvailbility.this, childList);
					listView_submenus = (ListView) findViewById(R.id.events_in_list);
					listView_submenus.setAdapter(adapter1);
					listView_submenus.setOnItemClickListener(new ListClickHandler());
					// Each time the submenu opens, a new list is made and the events are fetched
					// again.
					new MyLumu_Dataevents()
					.execute("https://hallbooking.example//app/get_event.aspx");
				}
				catch (Exception e){}
				isopenEvents =false;
			} 
			else 
			{
				linearlayout_Eventsubmenu.setVisibility(View.GONE);
				isopenEvents =true;
			}
			break;
		
	case R.id.AllEvents:
			Intent j = new Intent(HallAvailbility.this, Events.class);
			j.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// "0" and "All Events" are the same extras keys that ListClickHandler fills with a
			// real event id and title.
			j.putExtra ("selected-item","0");
			j.putExtra ("selected-itemtext","All Events");
			startActivity(j); 
			break;

	case R.id.linearlayout_Extra_in:
			Intent j1 = new Intent(HallAvailbility.this, Extra_In.class);
			j1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(j1); 
			break;
	case R.id.linearlayout_status:
			Intent j2 = new Intent(HallAvailbility.this, Status_Info.class);
			j2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(j2); 
			break;
	case R.id.linearlayout_Extra_out:
			Intent j3 = new Intent(HallAvailbility.this, Extra_out.class);
			j3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(j3);
			break;
	case R.id.linearlayout_downloads:
			Intent j4 = new Intent(HallAvailbility.this, Downloads.class);
			j4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(j4);
			break;
	case R.id.linearlayout_fmb:
			Intent j5 = new Intent(HallAvailbility.this, Fmb.class);
			j5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(j5);
			break;
	case R.id.linearlayout_hall:
			// Restarting this screen with CLEAR_TOP brings a fresh HallAvailbility to the front
			// and reloads all its data.
			Intent j6 = new Intent(HallAvailbility.this, HallAvailbility.class);
			j6.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(j6);
			break;
	case R.id.linearlayout_message:
			Intent j7 = new Intent(HallAvailbility.this, MessageActivity.class);
			j7.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(j7);
			break;
	case R.id.linearlayout_profile:
			Intent j8 = new Intent(HallAvailbility.this, Member_info.class);
			j8.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(j8);
			break;
	case R.id.imageView_menu:
			mDrawerLayout.openDrawer(Gravity.LEFT);
			break;
	case R.id.linear_top_second_inner_layout:
			try
			{
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
				// Whether to log out or open the login screen is decided by the label text, which
				// onCreate sets to "Logout" only when "UserName" is stored.
				String data1=textView_login.getText().toString();
				if(data1.equals("Logout"))
				{
					// commit writes the removals at once; with "UserName" gone, the next onCreate
					// shows the logged-out look.
					prefs.edit().remove("UserName").remove("channelid").commit();
					imageView_userImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.user_icon));
					textView_userName.setText("Welcome");
					textView_login.setText("Login");
					linearlayout_message.setVisibility(View.GONE);
					linearlayout_downloads.setVisibility(View.GONE);
					linearlayout_profile.setVisibility(View.GONE);
					linearLayout_status.setVisibility(View.GONE);
					linearlayout_Extra_in.setVisibility(View.GONE);
					linearlayout_Extra_out.setVisibility(View.GONE);
					linearlayout_fmb.setVisibility(View.GONE);
					// Returns from onClick directly, which has the same effect as the break at the
					// end of this case.
					return;
				}
				else
				{
					Intent j9 = new Intent(HallAvailbility.this,LoginActivity.class);
					j9.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(j9);
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			break;
	
			case R.id.textView_Surat_Info:
				// Sets the shared static AppConstant.name_about before starting AboutSurat; the
				// next two cases do the same with other values.
				AppConstant.name_about="Surat Info";
				Intent j10 = new Intent(HallAvailbility.this, AboutSurat.class);
				j10.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(j10);
				overridePendingTransition(R.anim.slide_in_right,R.anim.slide_in_right);
				break;
				case R.id.textView_Hudood:
					AppConstant.name_about="Hudood Kiram";
					Intent j11 = new Intent(HallAvailbility.this, AboutSurat.class);
					j11.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(j11);
					overridePendingTransition(R.anim.slide_in_right,R.anim.slide_in_right);
					break;

	case R.id.textView_duat:
					AppConstant.name_about="Duat Mutlaqeen (RA)";
						Intent j12 = new Intent(HallAvailbility.this, AboutSurat.class);
						j12.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(j12);
						overridePendingTransition(R.anim.slide_in_right,R.anim.slide_in_right);
						break;
	case R.id.textView_impLinks:
								AppConstant.name_about="Surat Info";
								Intent j14 = new Intent(HallAvailbility.this, Important_Links.class);
								startActivity(j14);
								break;
	case R.id.linear_hotel:
		Intent j15 = new Intent(HallAvailbility.this, Hotel_information.class);
		j15.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(j15);
		break;
	case R.id.linear_hotel_slide:
		Intent j16 = new Intent(HallAvailbility.this, Hotel_information.class);
		j16.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(j16);
		break;
	case R.id.linear_hall_available:
		Intent j17 = new Intent(HallAvailbility.this, HallAvailbility.class);
		j17.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(j17);
		break;
	case R.id.textView_url:
		// Opens the page in whatever app handles ACTION_VIEW for that address.
		Intent j19 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://webvendor.example"));
		j19.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(j19); break;
	case R.id.textView_managingcomitee:
		// Sets the shared static AppConstant.links_open before starting the image viewer; the
		// knowinfo case does the same with its own value.
		AppConstant.links_open = "managinglink";
		Intent j20 = new Intent(HallAvailbility.this, SingleTouchImageViewActivity.class);
		j20.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(j20);
		break;
	case R.id.textView_knowinfo:
		AppConstant.links_open = "knowinfo";
		Intent j21 = new Intent(HallAvailbility.this, SingleTouchImageViewActivity.class);
		j21.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(j21);
		break;
		default: 
			break;
		}  
	}

	/**
	 * Public method that takes the clicked View; plays the same fade and then shows a full-screen
	 * confirmation dialog that only its OK button can close.
	 */
	public void onLayoutClick(View v)
	{
		Animation myFadeInAnimation =new AlphaAnimation(0, 1);
		myFadeInAnimation.setInterpolator (new DecelerateInterpolator());
		myFadeInAnimation.setDuration (1000);
		AnimationSet animation =new AnimationSet(false);
		animation.addAnimation(myFadeInAnimation);
		v.startAnimation(animation);
		final Dialog dailog_obj1 = new Dialog(HallAvailbility.this,android.R.style.Theme_Translucent_NoTitleBar);
		dailog_obj1.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dailog_obj1.setContentView(R.layout.custom_confirmationdailog);
		dailog_obj1.setCancelable(false);
		dailog_obj1.setCanceledOnTouchOutside(false);
		Window window = dailog_obj1.getWindow();
		WindowManager.LayoutParams wlp = window.getAttributes();
		wlp.gravity = android.view.Gravity.CENTER;
		wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
		window.setAttributes(wlp);
		dailog_obj1.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		Button	button_ok = (Button) dailog_obj1.findViewById(R.id.button_ok);
		button_ok.setOnClickListener(new OnClickListener ()
		{

			@Override
			public void onClick(View v)
			{
				dailog_obj1.dismiss();


			}
		});

		dailog_obj1.show();

	}

	/**
	 * Decodes with Base64 flag 0 (DEFAULT) and builds a Bitmap from the bytes; BitmapFactory
	 * returns null when the bytes aren't a decodable image.
	 */
	public static Bitmap decodeBase64(String input)
	{
		byte[] decodedByte =Base64.decode(input,0);
		return BitmapFactory.decodeByteArray(decodedByte, 0 , decodedByte.length);
	}

	/**
	 * Opens Events for the tapped row, reading the event id and title from the row's eventid and
	 * AllEvents text views and passing them as extras.
	 */
	public class ListClickHandler implements AdapterView.OnItemClickListener
	{
		@Override
		public void onItemClick(android.widget.AdapterView<?> arg0, View arg1,
		int arg2, long arg3)
		{
			TextView itemno = (TextView) arg1.findViewById(R.id.eventid);
			String itemn0 = itemno.getText().toString();
			TextView itemtext = (TextView) arg1.findViewById(R.id.AllEvents);
			String itemtext1 = itemtext.getText().toString();
			Intent j = new Intent(HallAvailbility.this, Events.class);
			j.putExtra("selected-item", itemn0);
			j.putExtra("selected-itemtext", itemtext1);
			startActivity (j);
		}
	}

	/**
	 * Loads event titles and ids from the URL given to execute and adds them to the event submenu
	 * list.
	 */
	class MyLumu_Dataevents extends AsyncTask<String, Child, String> 
	{
			ProgressDialog dialog;

	@Override
	protected void onPreExecute()
	{
			super.onPreExecute();
			dialog = ProgressDialog.show(HallAvailbility .this, "","Please wait...");
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
	}

	@Override
	protected String doInBackground(String... params)
	{
		try
		{
			String json_data = HttpPost_Parser.HttpPost(params[0]);
			JSONObject jsonObj = new JSONObject (json_data);
			JSONArray details = jsonObj.getJSONArray("details");
			for (int i = 0; i < details.length(); i++)
			{
				JSONObject d = details.getJSONObject(i);
				Child carobj = new Child();
				carobj.setText1(d.getString("title"));
				carobj.setText2(d.getString("id"));
				// Each event becomes a Child with the title in text1 and the id in text2,
				// published one at a time.
				publishProgress(carobj);
			} 
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;

	}

	@Override
	protected void onProgressUpdate(Child... childs)
	{
		super.onProgressUpdate(childs);
		Child carobj = childs[0];
		// Adds to whatever list childList refers to now, which is the list adapter1 was built on
		// in the events case of onClick.
		childList.add(carobj);
		adapter1.notifyDataSetChanged();
	}

	@Override
	protected void onPostExecute(String result)
	{
		super.onPostExecute(result);
		if (!isDestroyed()) dialog.dismiss();
		ScrollView scrollview8 = (ScrollView) HallAvailbility.this.findViewById(R.id.scrollview8);
		int count = childList.size();
		// With no events the scroll view keeps its current height.
		if (count > 0)
		{
			// 50dp per event row
			Display display = HallAvailbility.this.getWindowManager().getDefaultDisplay();
			DisplayMetrics metrics = new DisplayMetrics();
			display.getMetrics(metrics);
			// The height is 50dp per row turned into pixels: 4 events at density 2.0 give 50 * 4 *
			// 2.0 = 400 px, and the int cast drops any fraction.
			int height = (int) (50 * count * metrics.density);
			android.view.ViewGroup.LayoutParams layoutParams = scrollview8.getLayoutParams();
			layoutParams.height = height;
			scrollview8.setLayoutParams(layoutParams);
			}
		}
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		// If the nav drawer is open, hide action items related to the content view
		boolean drawerOpen = mDrawerLayout.isDrawerOpen(scrollView_slide);

		// findItem returns null when the menu has no such item, so the lookup is checked before it
		// is used.
		if (menu.findItem(R.id.action_settings) != null)
			menu.findItem(R.id.action_settings).setVisible(!drawerOpen);
		return super.onPrepareOptionsMenu(menu);
	}
	
	/**
	 * Builds the same month/day/year string as the calendar dialog from DatePicker values and
	 * shows it on the date label.
	 */
	class mDateSetListener implements DatePickerDialog.OnDateSetListener 
	{
		@Override
		public void onDateSet (DatePicker view, int year, int monthOfYear, int dayOfMonth)
		{
			System.out.println(monthOfYear + 1 +"/"+ dayOfMonth +"/"+ year + " ");
			// DatePicker months count from zero, so 1 is added; for example, monthOfYear 2 becomes
			// 3.
			selected_date = ((monthOfYear + 1) +"/"+dayOfMonth+"/"+year);
			textview_calender_date.setText(selected_date);
		}
	}
	
	@Override
	public void onBackPressed()
	{
		// Back first closes an open drawer and only leaves the screen when the drawer is already
		// closed.
		if (mDrawerLayout.isDrawerOpen(Gravity.LEFT))
		{
			mDrawerLayout.closeDrawer(Gravity.LEFT);
			return;
		}
		super.onBackPressed ();	
	}
}
