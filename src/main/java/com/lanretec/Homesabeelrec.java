/*
 * Shows the user's sabeel receipt records, fetched by the stored channel id, on a screen with a
 * left navigation drawer, and routes menu taps to other activities or to collapsible panels.
 * onCreate reads the channel id, starts MyLumu_Data to fetch the transactions, registers the menu
 * views with the shared onClick, and fills the drawer header when a user name is stored. Both
 * AsyncTask classes fetch JSON on a background thread and publish one Child per array element,
 * which onProgressUpdate appends to the list its adapter displays. Panel toggles keep their state
 * in boolean fields, and the login state is read back from the login label's text.
 */
package com.lanretec;

import ImageEditor.CircleImageView;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ortiz.touch.SingleTouchImageViewActivity;

import constantClasses.AppConstant;
import constantClasses.Child;
import constantClasses.HttpPost_Parser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import lanretec.adapter.Events_submenuAdapter;
import lanretec.adapter.Homesabeelrec_adapter;

/**
 * Acts as its own click listener, so every view registered with this lands in the single onClick
 * switch, keyed by view id.
 */
public class Homesabeelrec extends Activity implements OnClickListener {

	
	TextView textView_impLinks, textView_knowinfo, textView_managingcomitee,
			textView_url;
	TextView textView_Surat_Info, textView_Hudood, textView_duat;
	TextView abouttext;
	ImageView aboutimage;
	TextView imptextView;
	ImageView impimageView;
	LinearLayout linear_links_layout, linear_aboutus;
	ImageView imageView_links_open, imageView_about_open;
	
	/**
	 * Each of these flags is true while its panel is closed, so the next click opens it and sets
	 * the flag to false; a second click hides the panel and restores true.
	 */
	boolean isOpenLinks = true;
	boolean isOpenAbout = true;
	ListView events_in_list;
	/**
	 * These fields are set in onCreate. The background task below appends to this instance's
	 * list and adapter.
	 */
	public ArrayList<Child> childList1;
	public Homesabeelrec_adapter adapter1;
	ArrayList<Child> childList;
	/**
	 * Static, so it holds the adapter from the most recent opening of the events menu; each
	 * opening replaces it with a new one bound to a fresh list.
	 */
	public static Events_submenuAdapter adapter;
	ListView listView_submenus;
	boolean isopenEvents=true;
	LinearLayout linear_mainLayout_slideMenu;
	ScrollView scrollView_slide;
	CircleImageView imageView_userImage;
	TextView textView_userName, textView_login, textView_id;
	LinearLayout linearlayout_message, linearlayout_profile, linearLayout_status,
			linearlayout_Extra_in, linearlayout_Extra_out, linearlayout_fmb, linearlayout_downloads;
	JsonHandler json;
	/**
	 * Being static, these layout fields point at the views of whichever instance ran onCreate
	 * last.
	 */
	public static LinearLayout linearlayout_Eventsubmenu;
	public static LinearLayout linearlayout_importantlinks, linearlayout_aboutsurat,
			linearlayout_evetns, linear_top_second_inner_layout;
	TextView textview_AllEvents;
	LinearLayout linear_hall_available, linearlayout_hall;
	DrawerLayout mDrawerLayout;
	
	LinearLayout linearLayout_hotel_slide;
	LinearLayout linearLayout_hotel;
	WebView myWebView;
	LinearLayout linearLayout_musafir_slide;
	LinearLayout linearLayout_musafir;
	LinearLayout linearLayout_hospital_slide;
	LinearLayout linearLayout_hospital;
	ImageView imageView_menu;
	String user_name;
	/**
	 * The channel id is appended directly to this query, so the request URL is only complete once
	 * onCreate has read that id from preferences.
	 */
	String urlAddress="https://community.example//app/get_sabeel_transactions.aspx?itsid=";
	TextView textView_message;
	ListView listView_message;
	ImageView imgarr;
	String fm;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, which is why it is the first
		// call after super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.homesabeelrec);
		
		ImageView imageview_home=(ImageView)findViewById(R.id.imageview_home);
		// Tapping the home icon fades it in and returns to MainView; FLAG_ACTIVITY_CLEAR_TOP
		// finishes any activities above an existing MainView in the task instead of stacking
		// another copy on top.
		imageview_home.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Animation animation = new AlphaAnimation(0.0f, 1.0f);
				animation.setInterpolator(new DecelerateInterpolator());
				animation.setDuration(1000);

				AnimationSet set = new AnimationSet(false);
				set.addAnimation(animation);

				v.startAnimation(set);
				Intent intent = new Intent(Homesabeelrec.this,
						MainView.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});

		textView_message = (TextView) findViewById(R.id.textView2);

		// The channel id is read before the fetch below because user_name is joined into the URL
		// at execute time; the later overwrite with the display name does not change a request
		// already built.
		try {
			SharedPreferences sharedpreferences = PreferenceManager
					.getDefaultSharedPreferences(getBaseContext());
			
			if (sharedpreferences.contains("channelid")) {
				user_name = sharedpreferences.getString(
						"channelid", null);
			
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			// The list and adapter are attached before the task starts, so each row MyLumu_Data
			// publishes goes into a list the ListView already shows.
			childList1 = new ArrayList<Child>();

			adapter1 = new Homesabeelrec_adapter(this,
					childList1);
			listView_message = (ListView) findViewById(R.id.homesabeelrec_list);
			listView_message.setAdapter(adapter1);
			
			MyLumu_Data process = new MyLumu_Data();
			// AsyncTask.execute has to be called on the UI thread, as onCreate is; the progress
			// dialog appears in onPreExecute before the request goes out.
			process.execute(urlAddress + user_name);

		} catch (Exception e) {
		}
		
		imageView_menu = (ImageView) findViewById(R.id.imageView_menu);
	
		ImageView imageview_back = (ImageView) findViewById(R.id.imageView1);
		// The back arrow does the same fade and MainView return as the home icon rather than a
		// plain finish.
		imageview_back.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Animation animation = new AlphaAnimation(0.0f, 1.0f);
				animation.setInterpolator(new DecelerateInterpolator());
				animation.setDuration(1000);

				AnimationSet set = new AnimationSet(false);
				set.addAnimation(animation);

				v.startAnimation(set);
				Intent intent = new Intent(Homesabeelrec.this,
						MainView.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});

		LinearLayout linear_top_layout = (LinearLayout) findViewById(R.id.linear_top_layouts);
		// The whole top bar is a third entry to the same MainView return.
		linear_top_layout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Animation animation = new AlphaAnimation(0.0f, 1.0f);
				animation.setInterpolator(new DecelerateInterpolator());
				animation.setDuration(1000);

				AnimationSet set = new AnimationSet(false);
				set.addAnimation(animation);

				v.startAnimation(set);
				Intent intent = new Intent(Homesabeelrec.this,
						MainView.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});

		imageView_userImage = (CircleImageView) findViewById(R.id.imageView_userImage);
		textView_userName = (TextView) findViewById(R.id.textView_userName);
		// Selected state is what lets a TextView with marquee ellipsizing scroll a long name, if
		// the layout enables marquee.
		textView_userName.setSelected(true);
		textView_login = (TextView) findViewById(R.id.textView_login);

		textView_id = (TextView) findViewById(R.id.textView_id);
		linearlayout_message = (LinearLayout) findViewById(R.id.linearlayout_message);
		linearlayout_profile = (LinearLayout) findViewById(R.id.linearlayout_profile);
		linearLayout_status = (LinearLayout) findViewById(R.id.linearlayout_status);
		linearlayout_fmb = (LinearLayout) findViewById(R.id.linearlayout_fmb);
		linearlayout_Extra_in = (LinearLayout) findViewById(R.id.linearlayout_Extra_in);
		linearlayout_Extra_out = (LinearLayout) findViewById(R.id.linearlayout_Extra_out);
		linearlayout_downloads = (LinearLayout) findViewById(R.id.linearlayout_downloads);
		
		linearLayout_hotel_slide = (LinearLayout) findViewById(R.id.linear_hotel_slide);

		linearlayout_Eventsubmenu = (LinearLayout) findViewById(R.id.linear_eventssubmenu);
		linear_top_second_inner_layout = (LinearLayout) findViewById(R.id.linear_top_second_inner_layout);
		linearlayout_evetns = (LinearLayout) findViewById(R.id.eventMenu);
	
		linear_links_layout = (LinearLayout) findViewById(R.id.linear_links_layout);
		linear_aboutus = (LinearLayout) findViewById(R.id.linear_aboutus);
		linearlayout_hall = (LinearLayout) findViewById(R.id.linearlayout_hall);
		linear_hall_available = (LinearLayout) findViewById(R.id.linear_hall_available);
		linearlayout_aboutsurat = (LinearLayout) findViewById(R.id.linearlayout_aboutsurat);
		textview_AllEvents = (TextView) findViewById(R.id.AllEvents);
		events_in_list=(ListView)findViewById(R.id.events_in_list);

		linearlayout_importantlinks = (LinearLayout) findViewById(R.id.linearlayout_importantlinks);

		// The span runs from 0 to the full length, underlining the whole login label; the
		// logged-in branch below replaces it with plain "Logout" text.
		SpannableString content = new SpannableString(getText(R.string.uloing));
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		textView_login.setText(content);

		// Every view registered with this is handled by the id switch in onClick; a registered
		// view whose id has no case there only gets the fade animation.
		linearlayout_profile.setOnClickListener(this);

		
		textView_managingcomitee = (TextView) findViewById(R.id.textView_managingcomitee);
		textView_knowinfo = (TextView) findViewById(R.id.textView_knowinfo);
		textView_impLinks = (TextView) findViewById(R.id.textView_impLinks);
		textView_url = (TextView) findViewById(R.id.textView_url);
		textView_duat = (TextView) findViewById(R.id.textView_duat);
		textView_Hudood = (TextView) findViewById(R.id.textView_Hudood);
		textView_Surat_Info = (TextView) findViewById(R.id.textView_Surat_Info);
		
		linearLayout_status.setOnClickListener(this);
		linearlayout_Extra_in.setOnClickListener(this);
		linearlayout_Extra_out.setOnClickListener(this);
		linearlayout_fmb.setOnClickListener(this);
		linearlayout_downloads.setOnClickListener(this);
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
		imageView_menu.setOnClickListener(this);
		// mDrawerLayout is read by onClick, onPrepareOptionsMenu and onBackPressed, so it has to
		// be set here before any of them can run.
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

		scrollView_slide = (ScrollView) findViewById(R.id.scrollView_slide);
	

		// Show the logged-in user's details and menu entries
		try {
			SharedPreferences sharedpreferences = PreferenceManager
					.getDefaultSharedPreferences(getBaseContext());
			// A stored "UserName" is the only test for the logged-in layout. Logout removes
			// this key, so the next onCreate shows the logged-out state.
			if (sharedpreferences.contains("UserName")) {
				user_name = sharedpreferences.getString(
						"UserName", null);
				String image_url = sharedpreferences.getString(
						"image", null);
				String userID = sharedpreferences.getString(
						"channelid", null);

				// If decoding the stored image throws, the catch below skips the remaining lines,
				// leaving the name, label and menu entries in their logged-out state.
				imageView_userImage.setImageBitmap(decodeBase64(image_url));

				textView_userName.setText(user_name);
				// The label text doubles as the login state: onClick compares it with "Logout" to
				// choose between logging out and opening LoginActivity.
				textView_login.setText("Logout");
				textView_id.setText(userID);
				// These seven entries are the member-only menu; the logout branch in onClick hides
				// the same seven.
				linearlayout_message.setVisibility(View.VISIBLE);
				linearlayout_downloads.setVisibility(View.VISIBLE);
				linearlayout_profile.setVisibility(View.VISIBLE);
				linearlayout_Extra_in.setVisibility(View.VISIBLE);
				linearlayout_Extra_out.setVisibility(View.VISIBLE);
				linearlayout_fmb.setVisibility(View.VISIBLE);
				linearLayout_status.setVisibility(View.VISIBLE);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		// Every click first fades the tapped view in from fully transparent over 1000 ms; the
		// switch below starts its activity at once without waiting for the fade to end.
		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setInterpolator(new DecelerateInterpolator());
		animation.setDuration(1000);

		AnimationSet set = new AnimationSet(false);
		set.addAnimation(animation);

		v.startAnimation(set);
		switch (v.getId()) {
		
		
		// Three ids share isOpenAbout, so whichever of them is clicked, the about panel toggles in
		// step with the others.
		case R.id.abouttextView1:
			if (isOpenAbout) {
				linear_aboutus.setVisibility(View.VISIBLE);
				isOpenAbout = false;
			} else {
				linear_aboutus.setVisibility(View.GONE);
				isOpenAbout = true;
			}
		
			break;
		case R.id.eventMenu:
			// Each opening builds a new list and adapter and fetches the events again, so the
			// submenu does not keep rows from an earlier opening; closing only hides it.
			if (isopenEvents) {
				linearlayout_Eventsubmenu.setVisibility(View.VISIBLE);
				try {
					SharedPreferences sharedpreferences = PreferenceManager
							.getDefaultSharedPreferences(getBaseContext());
					// user_name is refreshed from channelid here, but the events request below
					// uses a fixed URL and does not read it.
					if (sharedpreferences.contains("channelid")) {
						user_name = sharedpreferences.getString(
								"channelid", null);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				try {
					childList = new ArrayList<Child>();

					adapter = new Events_submenuAdapter(this,
							childList);
					listView_submenus = (ListView) findViewById(R.id.events_in_list);
					listView_submenus.setAdapter(adapter);
				
					listView_submenus.setOnItemClickListener(new ListClickHandler());
					MyLumu_Dataevents process = new MyLumu_Dataevents();
					process.execute("https://community.example//app/get_event.aspx");

				} catch (Exception e) {
				}
				// The flag flips even when the setup above threw, because the empty catch swallows
				// the error, so the next click closes the panel.
				isopenEvents = false;
			} else {
				linearlayout_Eventsubmenu.setVisibility(View.GONE);
				isopenEvents = true;
			}
		
			break;
		case R.id.linearlayout_aboutsurat:
			if (isOpenAbout) {
				linear_aboutus.setVisibility(View.VISIBLE);
				isOpenAbout = false;
			} else {
				linear_aboutus.setVisibility(View.GONE);
				isOpenAbout = true;
			}
		
			break;
		case R.id.imageView_about_open:
			if (isOpenAbout) {
				linear_aboutus.setVisibility(View.VISIBLE);
				isOpenAbout = false;
			} else {
				linear_aboutus.setVisibility(View.GONE);
				isOpenAbout = true;
			}
		
			break;
		case R.id.AllEvents:
			// Opening all events passes the id "0" under the same extras that ListClickHandler
			// fills from a tapped row.
			Intent intentvent = new Intent(this,
					Events.class);
			intentvent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intentvent.putExtra("selected-item", "0");
			intentvent.putExtra("selected-itemtext","All Events");
			startActivity(intentvent);
			break;
		case R.id.impimageView:
			// Like the about panel, three ids share isOpenLinks and toggle the same links panel.
			if (isOpenLinks) {
				linear_links_layout.setVisibility(View.VISIBLE);
				isOpenLinks = false;
			} else {
				linear_links_layout.setVisibility(View.GONE);
				isOpenLinks = true;
			}
			
			break;
		case R.id.linearlayout_importantlinks:
			if (isOpenLinks) {
				linear_links_layout.setVisibility(View.VISIBLE);
				isOpenLinks = false;
			} else {
				linear_links_layout.setVisibility(View.GONE);
				isOpenLinks = true;
			}
		
			break;
		case R.id.imageView_links_open:
			if (isOpenLinks) {
				linear_links_layout.setVisibility(View.VISIBLE);
				isOpenLinks = false;
			} else {
				linear_links_layout.setVisibility(View.GONE);
				isOpenLinks = true;
			}
			
			break;
		case R.id.imageView_menu:
			// Gravity.LEFT selects the drawer on the left edge, the same side onBackPressed
			// closes.
			mDrawerLayout.openDrawer(Gravity.LEFT);
			break;
		
		case R.id.linear_top_second_inner_layout:
			try {
				SharedPreferences sharedpreferences = PreferenceManager
						.getDefaultSharedPreferences(getBaseContext());

				// Any label text other than exactly "Logout" sends the user to LoginActivity
				// instead of logging out.
				if (textView_login.getText().toString().equals("Logout")) {
					// "UserName" and "channelid" are removed, so the transaction fetch in onCreate
					// no longer uses the old channel id.
					sharedpreferences.edit().remove("UserName").remove("channelid")
							.commit();
					// commit writes the removal synchronously before the header is reset in place
					// without restarting the activity; only the two keys above are removed, so the
					// stored "image" value stays in preferences.
					imageView_userImage.setImageBitmap(BitmapFactory
							.decodeResource(getResources(),
									R.drawable.user_icon));
					textView_userName.setText("Welcome");
					textView_login.setText("Login");
					linearlayout_message.setVisibility(View.GONE);
					linearlayout_downloads.setVisibility(View.GONE);
					linearlayout_profile.setVisibility(View.GONE);
					linearLayout_status.setVisibility(View.GONE);
					linearlayout_Extra_in.setVisibility(View.GONE);
					linearlayout_Extra_out.setVisibility(View.GONE);
					linearlayout_fmb.setVisibility(View.GONE);
					
				} else {
					
						Intent intent = new Intent(this,
								LoginActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
					

					
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			break;
		

		case R.id.linearlayout_message:
			// These menu entries each open one activity with FLAG_ACTIVITY_CLEAR_TOP, so reaching
			// an activity already in the task drops the screens above it.
			Intent int_Submit_Application = new Intent(this,
					MessageActivity.class);
			int_Submit_Application.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(int_Submit_Application);

			break;
		case R.id.linearlayout_profile:
			Intent int_Profile = new Intent(this, Member_info.class);
			int_Profile.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(int_Profile);

			break;
		case R.id.linearlayout_status:
			Intent int_help= new Intent(this, Status_Info.class);
			int_help.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(int_help);
			break;
		case R.id.linearlayout_Extra_in:
			Intent in = new Intent(this, Extra_In.class);
			in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(in);
			break;
		case R.id.linearlayout_Extra_out:
			Intent out = new Intent(this, Extra_out.class);
			out.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(out);
			break;
		case R.id.linearlayout_fmb:
			Intent linear_ziyafat = new Intent(this, Fmb.class);
			linear_ziyafat.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(linear_ziyafat);
			break;
		case R.id.linearlayout_downloads:
			Intent linear_Downloads = new Intent(this, Downloads.class);
			linear_Downloads.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(linear_Downloads);
			break;
		// Both hall ids open HallAvailbility, just as the two hotel ids below both open
		// Hotel_information.
		case R.id.linear_hall_available:
			Intent hall_available = new Intent(this,
					HallAvailbility.class);
			hall_available.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(hall_available);
			break;

		case R.id.linearlayout_hall:
			Intent hall = new Intent(this, HallAvailbility.class);
			hall.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(hall);
			break;

		case R.id.linear_hotel:
			Intent hotel = new Intent(this, Hotel_information.class);
			hotel.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(hotel);
			break;
		case R.id.linear_hotel_slide:
			Intent hotel_slide = new Intent(this,
					Hotel_information.class);
			hotel_slide.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(hotel_slide);
			break;

		
		case R.id.textView_knowinfo:
			// The choice travels in the static AppConstant.links_open rather than an Intent extra,
			// so it is written before startActivity and stays set afterwards; the managing
			// committee case writes a different value to the same field.
			AppConstant.links_open="knowinfo";
			Intent int_knowinfo = new Intent(this,
					SingleTouchImageViewActivity.class);
			int_knowinfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(int_knowinfo);
			break;
		case R.id.textView_url:
			// An ACTION_VIEW Intent with an http Uri is resolved by the system to an app that can
			// show web pages, not to an activity of this package.
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
					.parse("http://vendor.example"));
			browserIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(browserIntent);
			break;
		case R.id.textView_impLinks:
			// Unlike its neighbours, this case starts Important_Links without
			// FLAG_ACTIVITY_CLEAR_TOP, and it stores the same name_about value as the Surat Info
			// case.
			AppConstant.name_about = "Surat Info";
			Intent int_impLinks = new Intent(this,
					Important_Links.class);
			startActivity(int_impLinks);
			break;
		case R.id.textView_managingcomitee:
			AppConstant.links_open="managinglink";
			Intent int_manage = new Intent(this,
					SingleTouchImageViewActivity.class);
			int_manage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(int_manage);
			break;
		case R.id.textView_duat:
			// The three about cases share AboutSurat and differ only in the title written to
			// AppConstant.name_about; overridePendingTransition right after startActivity uses
			// slide_in_right for both the enter and exit animation.
			AppConstant.name_about = "Duat Mutlaqeen (RA)";
			Intent int_duat = new Intent(this,
					AboutSurat.class);
			int_duat.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(int_duat);
			overridePendingTransition(R.anim.slide_in_right,
					R.anim.slide_in_right);
			break;
		case R.id.textView_Hudood:
			AppConstant.name_about = "Hudood Kiram";
			Intent int_hudood = new Intent(this,
					AboutSurat.class);
			int_hudood.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(int_hudood);
			overridePendingTransition(R.anim.slide_in_right,
					R.anim.slide_in_right);
			break;
		case R.id.textView_Surat_Info:
			AppConstant.name_about = "Surat Info";
			Intent int_suarat = new Intent(this,
					AboutSurat.class);
			int_suarat.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(int_suarat);
			overridePendingTransition(R.anim.slide_in_right,
					R.anim.slide_in_right);
			break;

		
		}

	}

	/**
	 * Shows a full-screen translucent confirmation dialog that its OK button dismisses;
	 * setCancelable(false) ignores the back key and setCanceledOnTouchOutside(false) ignores taps
	 * outside it.
	 */
	public void onLayoutClick(View v) {

		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setInterpolator(new DecelerateInterpolator());
		animation.setDuration(1000);

		AnimationSet set = new AnimationSet(false);
		set.addAnimation(animation);

		v.startAnimation(set);
		final Dialog dailog_obj = new Dialog(Homesabeelrec.this,
				android.R.style.Theme_Translucent_NoTitleBar);
		dailog_obj.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dailog_obj.setContentView(R.layout.custom_confirmationdailog);
		dailog_obj.setCancelable(false);
		dailog_obj.setCanceledOnTouchOutside(false);
		Window window = dailog_obj.getWindow();
		WindowManager.LayoutParams wlp = window.getAttributes();
		wlp.gravity = Gravity.CENTER;
		// Clearing the FLAG_BLUR_BEHIND bit with &= ~ leaves every other window flag as it was.
		wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
		window.setAttributes(wlp);
		// setLayout with MATCH_PARENT in both directions sizes the dialog window to fill its
		// parent.
		dailog_obj.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);

		Button btn_popup_ok = (Button) dailog_obj
				.findViewById(R.id.button_ok);

		btn_popup_ok.setOnClickListener(new OnClickListener()

		{
			public void onClick(View v) {

				dailog_obj.dismiss();
			}
		});

		
		dailog_obj.show();
	}

	

	/* Called whenever we call invalidateOptionsMenu() */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// If the nav drawer is open, hide action items related to the content
		// view
		boolean drawerOpen = mDrawerLayout.isDrawerOpen(scrollView_slide);
		// findItem returns null when the menu holds no action_settings item, and the check then
		// leaves the menu unchanged before the default handling.
		if (menu.findItem(R.id.action_settings) != null)
			menu.findItem(R.id.action_settings).setVisible(!drawerOpen);
		return super.onPrepareOptionsMenu(menu);
	}

	
	/**
	 * Flag 0 is Base64 DEFAULT decoding; decodeByteArray returns null when the bytes are not a
	 * supported image, and setImageBitmap(null) then leaves the view empty.
	 */
	public static Bitmap decodeBase64(String input) {
		byte[] decodedByte = Base64.decode(input, 0);
		return BitmapFactory
				.decodeByteArray(decodedByte, 0, decodedByte.length);
	}

	/**
	 * Loads event titles for the submenu: the background thread turns each element of the
	 * "details" array into a Child with title as text1 and id as text2, and the UI thread appends
	 * them one by one. Any failure is printed and swallowed, and rows published before it stay in
	 * the list.
	 */
	class MyLumu_Dataevents extends AsyncTask<String, Child, String> {
		ProgressDialog dialog;

		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog cannot be cancelled, so the screen stays blocked until onPostExecute
			// dismisses it.
			dialog = ProgressDialog.show(Homesabeelrec.this, "", "Please wait...");
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
		}

		@Override
		protected String doInBackground(String... values) {

			try {

				String s = HttpPost_Parser.HttpPost(values[0]);
				JSONObject request = new JSONObject(s);
			
				
				JSONArray jArray = request.getJSONArray("details");

				for (int i = 0; i < jArray.length(); i++) {
					JSONObject object = jArray.getJSONObject(i);
					Child child = new Child();
					child.setText1(object.getString("title"));
					child.setText2(object.getString("id"));

					publishProgress(child);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onProgressUpdate(Child... v) {
			super.onProgressUpdate(v);

			Child child = v[0];
			// This runs on the UI thread, so adding to childList and notifying the adapter here
			// keeps the ListView in step with its data.
			childList.add(child);

			adapter.notifyDataSetChanged();

		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// isDestroyed stops a dismiss on a dialog whose activity is already gone, which can
			// throw.
			if (!isDestroyed()) dialog.dismiss();
			ScrollView scrollview = (ScrollView) findViewById(R.id.scrollview8);
			int size = childList.size();
			// Size the submenu to 45dp per loaded event
			if(size>0){

				Display display = getWindowManager().getDefaultDisplay();  

				DisplayMetrics metrics = new DisplayMetrics();  
				display.getMetrics(metrics);  
				// Worked example: 4 events at density 2.0 give 4 × 45 × 2 = 360 px; 3 events at
				// density 1.5 give 202.5, which the int cast truncates to 202. With no events, the
				// height keeps its layout value.
				int height  = (int)(size*(45)*metrics.density);

				scrollview.getLayoutParams().height =height;
				scrollview.requestLayout();

			}


			
		}

	}
	/**
	 * Opens Events for a tapped row, passing the text of the row's eventid and AllEvents views
	 * under the same two extras the All Events entry uses; it reads the row's views, not the
	 * adapter's data, and sets no CLEAR_TOP flag.
	 */
	public class ListClickHandler implements OnItemClickListener
	{ 
		@Override
		public void onItemClick(AdapterView<?> parentView, View childView, int position, long id)
		{
			String itemString = ((TextView)childView.findViewById(R.id.eventid)).getText().toString();
			String itemText = ((TextView)childView.findViewById(R.id.AllEvents)).getText().toString();

			Intent intent = new Intent(Homesabeelrec.this,
					Events.class);
			intent.putExtra("selected-item",itemString);
			intent.putExtra("selected-itemtext",itemText);
			startActivity(intent);
		} 
	} 
	

	/**
	 * Loads the receipt rows for the channel id: each "details" element yields a Child carrying
	 * RECIEPT_NO, sabeel_no, ToPAID_UPTO, TOTAL_AMOUNT and payment_date as text1 to text5.
	 * getString throws on a missing key, which ends the loop, and rows already published stay
	 * shown.
	 */
	class MyLumu_Data extends AsyncTask<String, Child, String> {
		ProgressDialog dialog;

		protected void onPreExecute() {
			super.onPreExecute();
			dialog = ProgressDialog.show(Homesabeelrec.this, "", "Please wait...");
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
		}

		@Override
		protected String doInBackground(String... values) {

			try {

				String s = HttpPost_Parser.HttpPost(values[0]);
				JSONObject request = new JSONObject(s);
			
				
				JSONArray jArray = request.getJSONArray("details");

				for (int i = 0; i < jArray.length(); i++) {
					JSONObject object = jArray.getJSONObject(i);

					Child child = new Child();
					child.setText1(object.getString("RECIEPT_NO"));
					child.setText2(object.getString("sabeel_no"));
					child.setText3(object.getString("ToPAID_UPTO"));
					child.setText4(object.getString("TOTAL_AMOUNT"));
					child.setText5(object.getString("payment_date"));

					publishProgress(child);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
				// A failure returns the text that the message view shows in place of "no records".
				return "Please Check Internet Connection !";
			}

			return null;
		}

		@Override
		protected void onProgressUpdate(Child... v) {
			super.onProgressUpdate(v);

			Child child = v[0];
			childList1.add(child);

			// Notifying after every row redraws the list as each receipt arrives rather than once
			// at the end.
			adapter1.notifyDataSetChanged();

		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (!isDestroyed()) dialog.dismiss();
			// The message text shows only when no receipt was loaded, with the failure text when the
			// request failed.
			if (childList1.size() > 0) {

				// If the failure comes after two rows were published, the size is 2 and the
				// message stays hidden, so the failure text is not shown.
				textView_message.setVisibility(View.GONE);
			} else {

				// A successful reply with an empty array returns null, so the layout's own text is
				// kept and only made visible.
				if (result != null) textView_message.setText(result);
				textView_message.setVisibility(View.VISIBLE);
			}

		}

	}
	
		@Override
		public void onBackPressed() {
			// Back first closes an open left drawer and only otherwise falls through to the
			// default, which finishes this activity.
			if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
			mDrawerLayout.closeDrawer(Gravity.LEFT);
			
			} else {
				
				super.onBackPressed();
			}
			
		}
		
		
		
		
	}
