/*
 * Shows a hotel web page in a WebView inside a screen with a left navigation drawer whose rows
 * open other activities, fold sections open and shut, or log the user in and out. onCreate binds
 * the views, loads the page, and reads login data from the default SharedPreferences, showing the
 * member-only rows when "UserName" is stored. A single onClick sends every registered view to its
 * action by id. Opening the events section builds a fresh list and adapter and starts
 * MyLumu_Dataevents, which fetches JSON on a background thread and hands each entry back to the UI
 * thread to add to childList. Three boolean flags hold the open or shut state of each folding
 * section, and several ids share one flag.
 */
package com.lanretec;

import ImageEditor.CircleImageView;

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
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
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

/**
 * Registers itself as the click listener for most drawer rows, so nearly every tap ends in
 * onClick(View) below.
 */
public class Hotel_information extends Activity implements View.OnClickListener {
	
	TextView textView_url, textView_managingcomitee, textView_knowinfo, textView_impLinks, textView_duat, textView_Hudood, textView_Surat_Info, textview_AllEvents;
	/**
	 * True means the section is currently hidden, so the next tap shows it. Each starts true
	 * because the sections begin collapsed.
	 */
	boolean isOpenLinks = true, isOpenAbout = true, isopenEvents=true;
	LinearLayout linearlayout_Extra_in, linear_hall_available,linearlayout_Extra_out, linearlayout_downloads, linearlayout_hall, linearlayout_fmb, linearLayout_status, linear_links_layout, linear_aboutus, linearlayout_message;
	/**
	 * These are static, so each new instance of this activity overwrites them in onCreate and the
	 * last one created wins.
	 */
	public static LinearLayout linearlayout_evetns, linearlayout_Eventsubmenu, linearlayout_aboutsurat, linear_top_second_inner_layout, linearlayout_importantlinks;
	DrawerLayout mDrawerLayout;
	RelativeLayout linear_images_layout;
	CircleImageView imageView_userImage;
	TextView textView_userName, textView_login, textView_id;
	/**
	 * Holds the "channelid" value first and is replaced by "UserName" when a login is stored.
	 */
	String user_name;
	String fm;
	ImageView imageView_menu, impimageView,aboutimage, imageView_links_open, imageView_about_open, imgarr;
	TextView imptextView,abouttext;
	LinearLayout linearlayout_profile;
	ScrollView scrollView_slide;
	ListView listView_submenus,events_in_list;
	/**
	 * Static and replaced each time the events section is opened, so it always belongs to the
	 * newest childList.
	 */
	public static Events_submenuAdapter adapter1;
	/**
	 * Backs adapter1. onProgressUpdate fills it one entry at a time.
	 */
	ArrayList<Child> childList;
	LinearLayout linearLayout_musafir,linearLayout_hospital,linearLayout_hotel,linearLayout_musafir_slide,linearLayout_hospital_slide,linearLayout_hotel_slide;
	
	WebView  wk;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView. Requesting a window feature after content is set throws
		// an AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);	
		setContentView(R.layout.hotel_information);
		
		wk=(WebView) findViewById(R.id.webView1);
		// JavaScript is turned on so the loaded page's scripts run. The two zoom settings enable
		// pinch zoom with the built-in controls.
		wk.getSettings().setJavaScriptEnabled(true);
		wk.getSettings().setBuiltInZoomControls(true);
		wk.getSettings().setSupportZoom(true);
		wk.loadUrl("https://portal.example/hotel.html");
		
		ImageView imageview_home = (ImageView) findViewById(R.id.imageview_home);
		// Fades the icon in from fully transparent to opaque over 1000 ms, then returns to
		// MainView. FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing MainView in
		// the task instead of stacking a new copy.
		imageview_home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Animation animation = new AlphaAnimation(0.0f, 1.0f);
				animation.setInterpolator(new DecelerateInterpolator());
				animation.setDuration(1000);
				AnimationSet set = new AnimationSet(false);
				set.addAnimation(animation);
				v.startAnimation(set);
				Intent intent = new Intent(Hotel_information.this, MainView.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		
		// Any exception while reading preferences is printed and ignored, leaving user_name null.
		try {
			SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			if (sharedpreferences.contains("channelid")) {
				user_name = sharedpreferences.getString("channelid", null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Same fade and return to MainView as the home icon.
		ImageView imageView1 = (ImageView) findViewById(R.id.imageView1);
		imageView1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Animation animation = new AlphaAnimation(0.0f, 1.0f);
				animation.setInterpolator(new DecelerateInterpolator());
				animation.setDuration(1000);
				AnimationSet set = new AnimationSet(false);
				set.addAnimation(animation);
				v.startAnimation(set);
				Intent intent = new Intent(Hotel_information.this, MainView.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		
		// Tapping the whole top bar also goes back to MainView.
		LinearLayout linear_top_layouts = (LinearLayout) findViewById(R.id.linear_top_layouts);
		linear_top_layouts.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Animation animation = new AlphaAnimation(0.0f, 1.0f);
				animation.setInterpolator(new DecelerateInterpolator());
				animation.setDuration(1000);
				AnimationSet set = new AnimationSet(false);
				set.addAnimation(animation);
				v.startAnimation(set);
				Intent intent = new Intent(Hotel_information.this, MainView.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		
		imageView_userImage = (CircleImageView) findViewById(R.id.imageView_userImage);

		textView_userName = (TextView) findViewById(R.id.textView_userName);
		// Selecting the TextView lets a marquee ellipsize setting in the layout scroll a long
		// name.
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
		
		imageView_menu = (ImageView) findViewById(R.id.imageView_back);
		linearLayout_hotel_slide = (LinearLayout) findViewById(R.id.linear_hotel_slide);
		linearlayout_Eventsubmenu = (LinearLayout) findViewById(R.id.linear_eventssubmenu);
		linear_top_second_inner_layout = (LinearLayout) findViewById(R.id.linear_top_second_inner_layout);
		linearlayout_evetns=(LinearLayout) findViewById(R.id.eventMenu);
		linear_links_layout = (LinearLayout) findViewById(R.id.linear_links_layout);
		linear_aboutus = (LinearLayout) findViewById(R.id.linear_aboutus);
		linearlayout_hall=(LinearLayout) findViewById(R.id.linearlayout_hall);
		linear_hall_available=(LinearLayout) findViewById(R.id.linear_hall_available);
		linearlayout_aboutsurat = (LinearLayout) findViewById(R.id.linearlayout_aboutsurat);
		textview_AllEvents = (TextView) findViewById(R.id.AllEvents);
		events_in_list=(ListView) findViewById(R.id.events_in_list);
		linearlayout_importantlinks = (LinearLayout) findViewById(R.id.linearlayout_importantlinks);
		
		// The UnderlineSpan covers the full text, from 0 to its length, with no span flags.
		SpannableString content = new SpannableString(getText(R.string.uloing));
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		
		// Stays as the underlined resource text unless the login block below replaces it with
		// "Logout".
		textView_login.setText(content);
		
		linearlayout_profile.setOnClickListener(this);
		imageView_menu.setOnClickListener(this);
		
		textView_managingcomitee = (TextView) findViewById(R.id.textView_managingcomitee);
		textView_knowinfo = (TextView) findViewById(R.id.textView_knowinfo);
		textView_impLinks = (TextView) findViewById(R.id.textView_impLinks);
		textView_url = (TextView) findViewById(R.id.textView_url);
		
		textView_duat = (TextView) findViewById(R.id.textView_duat);
		textView_Hudood = (TextView) findViewById(R.id.textView_Hudood);
		textView_Surat_Info = (TextView) findViewById(R.id.textView_Surat_Info);
		
		// Each view registered here has its tap handled by the switch in onClick(View).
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
		
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		scrollView_slide = (ScrollView) findViewById(R.id.scrollView_slide);
		linear_images_layout = (RelativeLayout) findViewById(R.id.linear_images_layout);
		// A tap on the main content area closes the drawer.
		linear_images_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDrawerLayout.closeDrawer(Gravity.LEFT);
			}
		});		
		
		// A stored "UserName" is what counts as logged in here. Without it the member-only rows
		// keep their layout visibility.
		try {
			SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			if (sharedpreferences.contains("UserName")) {
				user_name = sharedpreferences.getString("UserName", null);
				String image = sharedpreferences.getString("image", null);
				String image1 = sharedpreferences.getString("channelid", null);
				// The profile picture is stored as a Base64 string. If decoding throws, the catch
				// skips the labels and visibility changes that follow.
				imageView_userImage.setImageBitmap(decodeBase64(image));
				textView_userName.setText(user_name);
				textView_login.setText("Logout");
				textView_id.setText(image1);
				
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
	/**
	 * Every tap first plays the same 1000 ms fade-in on the tapped view, then the switch picks the
	 * action by view id.
	 */
	@Override
	public void onClick(View v) {
		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setInterpolator(new DecelerateInterpolator());
		animation.setDuration(1000);
		AnimationSet set = new AnimationSet(false);
		set.addAnimation(animation);
		v.startAnimation(set);
		
		switch (v.getId()) {
		case R.id.linear_hall_available:
			Intent hall_available = new Intent(this, HallAvailbility.class);
            hall_available.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(hall_available);
            break;
		// Restarts this same activity. With CLEAR_TOP, any activities above an existing copy are
		// finished.
		case R.id.linear_hotel_slide:
			Intent hotel_slide = new Intent(this, Hotel_information.class);
			hotel_slide.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(hotel_slide);
			break;
		case R.id.linear_hotel:
			Intent hotel = new Intent(this, Hotel_information.class);
			hotel.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(hotel);
			break;
		// Toggles the events submenu. When it opens, a new childList and adapter are built and the
		// list is fetched again, so reopening reloads from scratch instead of appending. For
		// example, the first tap shows the menu, fetches, and sets the flag to false. The second
		// tap hides it and sets the flag back to true.
		case R.id.eventMenu:
			if (isopenEvents) {
				linearlayout_Eventsubmenu.setVisibility(View.VISIBLE);
				try{
					SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
					if (sharedpreferences.contains("channelid")) {
						user_name = sharedpreferences.getString("channelid", null);
					}
				}catch(Exception e){
					e.printStackTrace();
				}
				
				try{
					childList = new ArrayList<Child>();
		            // The adapter and list must be bound before execute, because onProgressUpdate
		            // adds to childList and notifies adapter1.
		            adapter1 = new Events_submenuAdapter(Hotel_information.this, childList);
				 	listView_submenus = (ListView) findViewById(R.id.events_in_list);
		            listView_submenus.setAdapter(adapter1);
	
		            listView_submenus.setOnItemClickListener(new ListClickHandler());
				// The request runs in doInBackground. Rows appear as onProgressUpdate receives
				// them.
				new MyLumu_Dataevents().execute("https://portal.example//app/get_event.aspx");
				}catch(Exception e){}
				isopenEvents = false;
			} else {
				linearlayout_Eventsubmenu.setVisibility(View.GONE);
				isopenEvents = true;
			}			
			break;
		case R.id.linearlayout_hall:
			Intent i6 = new Intent(this, HallAvailbility.class);
			i6.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i6);
			break;			
		// Sends "0" and "All Events" under the same two extra keys that ListClickHandler fills
		// with a row's id and title.
		case R.id.AllEvents:
			Intent aboutsurat1 = new Intent(this, Events.class);
			aboutsurat1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			aboutsurat1.putExtra("selected-item", "0");
			aboutsurat1.putExtra("selected-itemtext", "All Events");
			startActivity(aboutsurat1);
			break;
		// Shares isOpenAbout with imageView_about_open and abouttextView1, so a tap on any of them
		// flips the same about section.
		case R.id.linearlayout_aboutsurat:
			if (isOpenAbout) {
				linear_aboutus.setVisibility(View.VISIBLE);
				isOpenAbout = false;
			} else {
				linear_aboutus.setVisibility(View.GONE);
				isOpenAbout = true;
			}
			break;
		// Like the other member rows, this leads to a screen that is only shown after login.
		case R.id.linearlayout_Extra_in:
			Intent j = new Intent(this, Extra_In.class);
			j.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(j);
			break;
		case R.id.linearlayout_Extra_out:
			Intent i22 = new Intent(this, Extra_out.class);
			i22.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i22);
			break;
		case R.id.linearlayout_profile:
			Intent j1 = new Intent(this, Member_info.class);
			j1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(j1);
			break;
		
		case R.id.linearlayout_status:
			Intent j2 = new Intent(this, Status_Info.class);
			j2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(j2);
			break;
		case R.id.linearlayout_downloads:
			Intent j3 = new Intent(this, Downloads.class);
			j3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(j3);
			break;
		case R.id.linearlayout_fmb:
			Intent j4 = new Intent(this, Fmb.class);
			j4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(j4);
			break;
		case R.id.linearlayout_message:
			Intent j5 = new Intent(this, MessageActivity.class);
			j5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(j5);
			break;
		// The three link-related ids share isOpenLinks and behave the same way.
		case R.id.imageView_links_open:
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
		case R.id.impimageView:
			if (isOpenLinks) {
				linear_links_layout.setVisibility(View.VISIBLE);
				isOpenLinks = false;
			} else {
				linear_links_layout.setVisibility(View.GONE);
				isOpenLinks = true;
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
		case R.id.abouttextView1:
			if (isOpenAbout) {
				linear_aboutus.setVisibility(View.VISIBLE);
				isOpenAbout = false;
			
			}
			 else {
				linear_aboutus.setVisibility(View.GONE);
				isOpenAbout = true;

			}
			break;
		// The menu icon opens the left drawer. Back or a tap on the content closes it.
		case R.id.imageView_back:
			mDrawerLayout.openDrawer(Gravity.LEFT);
			break;
		case R.id.textView_managingcomitee:
			// The choice is passed to the image viewer through the static AppConstant.links_open
			// field, set before the activity starts, not through an Intent extra.
			AppConstant.links_open = "managinglink";
			Intent manage_committe = new Intent(this, SingleTouchImageViewActivity.class);
			manage_committe.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(manage_committe);
			break;
		case R.id.textView_url:
			// ACTION_VIEW with a web URI lets the system pick an app, usually a browser, to open
			// the address.
			Intent link_url = new Intent(Intent.ACTION_VIEW, Uri.parse("http://studio.example"));
			link_url.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(link_url);
			break;
		case R.id.textView_knowinfo:
			AppConstant.links_open = "knowinfo";
			Intent km_knowinfo_link_img = new Intent(this, SingleTouchImageViewActivity.class);
			km_knowinfo_link_img.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(km_knowinfo_link_img);
			break;
		case R.id.textView_impLinks:
			AppConstant.name_about = "Surat Info";
			// Started without CLEAR_TOP, so a new instance is stacked even if one already exists.
			startActivity(new Intent(this, Important_Links.class));
			break;
		case R.id.textView_duat:
			// The section title goes through the static AppConstant.name_about. The three
			// AboutSurat cases differ only in this value.
			AppConstant.name_about = "Duat Mutlaqeen (RA)";
			Intent snt3 = new Intent(this, AboutSurat.class);
			snt3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(snt3);
			// The same slide animation is given for both enter and exit.
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);
			break;
		case R.id.textView_Hudood:
			AppConstant.name_about = "Hudood Kiram";
			Intent snt2 = new Intent(this, AboutSurat.class);
			snt2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(snt2);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);
			break;
		case R.id.textView_Surat_Info:
			AppConstant.name_about = "Surat Info";
			Intent snt7 = new Intent(this, AboutSurat.class);
			snt7.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(snt7);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);
			break;
		// Toggles between logging out and opening the login screen, based on the current label.
		case R.id.linear_top_second_inner_layout:
			try {				
				SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
				// Login state is read back from the label text, so this literal must match the
				// "Logout" text set in onCreate. "UserName" and "channelid" are removed.
				if (textView_login.getText().toString().equals("Logout")) {
					// commit() writes synchronously. The stored "image" stays, but onCreate only
					// reads it when "UserName" exists.
					sharedpreferences.edit().remove("UserName").remove("channelid").commit();
					imageView_userImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.user_icon));
					textView_userName.setText("Welcome");
					textView_login.setText("Login");
					
					linearlayout_message.setVisibility(View.GONE);
					linearlayout_downloads.setVisibility(View.GONE);
					linearlayout_profile.setVisibility(View.GONE);
					linearLayout_status.setVisibility(View.GONE);
					linearlayout_Extra_in.setVisibility(View.GONE);
					linearlayout_Extra_out.setVisibility(View.GONE);
					// These seven rows are the same set that onCreate makes visible after login.
					linearlayout_fmb.setVisibility(View.GONE);

				} else {
					// Not logged in, so the login screen opens.
					Intent route = new Intent(this, LoginActivity.class);
					route.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(route);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
	}
	
	/**
	 * Public with a single View parameter, so it fits a layout android:onClick attribute. Shows a
	 * full-screen translucent confirmation dialog that back and outside taps cannot close. Only
	 * its OK button dismisses it.
	 */
	@SuppressWarnings("deprecation")
	public void onLayoutClick(View view) {
		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setInterpolator(new DecelerateInterpolator());
		animation.setDuration(1000);
		AnimationSet set = new AnimationSet(false);
		set.addAnimation(animation);
		view.startAnimation(set);
		final Dialog dailog_obj1 = new Dialog(Hotel_information.this, android.R.style.Theme_Translucent_NoTitleBar);
		dailog_obj1.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dailog_obj1.setContentView(R.layout.custom_confirmationdailog);
		dailog_obj1.setCancelable(false);
		dailog_obj1.setCanceledOnTouchOutside(false);
		Window window = dailog_obj1.getWindow();
		WindowManager.LayoutParams wlp = window.getAttributes();
		wlp.gravity = Gravity.CENTER;
		// Clears the blur-behind flag so the content under the dialog is not blurred.
		wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
		window.setAttributes(wlp);
		// FILL_PARENT is deprecated, which the SuppressWarnings annotation covers.
		dailog_obj1.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		Button ok = (Button) dailog_obj1.findViewById(R.id.button_ok);
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dailog_obj1.dismiss();
			}
		});
		dailog_obj1.show();
	}
	
	 @Override
		public boolean onPrepareOptionsMenu(Menu menu) {
			// Hides the settings item while the drawer is open. The null check allows menus that
			// lack the item.
			boolean drawerOpen = mDrawerLayout.isDrawerOpen(scrollView_slide);
			if (menu.findItem(R.id.action_settings) != null)
				menu.findItem(R.id.action_settings).setVisible(!drawerOpen);
			return super.onPrepareOptionsMenu(menu);
		}

	    /**
	     * Flag 0 is Base64.DEFAULT. BitmapFactory.decodeByteArray returns null when the bytes are
	     * not a decodable image, so callers can get a null bitmap.
	     */
	    public static Bitmap decodeBase64(String input) {
	        byte[] decodedBytes = Base64.decode(input, 0);
	        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
	    }
	    
	    /**
	     * With the drawer open, back only closes it. A second back press then leaves the activity.
	     */
	    @Override
		public void onBackPressed() {
			if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
				mDrawerLayout.closeDrawer(Gravity.LEFT);
				return;
			}
			super.onBackPressed();
		}
		
	    //getting information
	    class MyLumu_Dataevents extends AsyncTask<String, Child, String> {

			/**
			 * Created in onPreExecute on the UI thread and dismissed in onPostExecute.
			 */
			ProgressDialog dialog;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				dialog = ProgressDialog.show(Hotel_information.this, "", "Please wait...");
				dialog.setCancelable(false);
				dialog.setCanceledOnTouchOutside(false);
			}

			@Override
			protected String doInBackground(String... arg0) {
				try {
					// Expects an object whose "details" array holds entries with "title" and "id".
					// Each entry is published on its own, so rows appear as they are parsed. An
					// exception stops the loop, but rows already published stay. The method always
					// returns null, and onPostExecute does not use the result.
					String response = HttpPost_Parser.HttpPost(arg0[0]);
					JSONObject object = new JSONObject(response);
					JSONArray mJsonArray = object.getJSONArray("details");
					for (int i = 0; i < mJsonArray.length(); i++) {
						JSONObject object1 = mJsonArray.getJSONObject(i);
						Child ch = new Child();
						ch.setText1(object1.getString("title"));
						ch.setText2(object1.getString("id"));
						publishProgress(ch);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return null;
			}

			@Override
			protected void onProgressUpdate(Child... values) {
				super.onProgressUpdate(values);
				// publishProgress is always called with exactly one Child, so only index 0 is
				// read.
				Child ch = values[0];
				childList.add(ch);
				adapter1.notifyDataSetChanged();
			}

			@Override
			protected void onPostExecute(String result) {
				super.onPostExecute(result);
				// Skips dismissing once the activity is destroyed, since its window is gone.
				// isDestroyed requires API level 17.
				if (!isDestroyed()) dialog.dismiss();
				ScrollView sc=(ScrollView)findViewById(R.id.scrollview8);
				// Progress messages are handled before this result on the UI thread, so the size
				// counts every published row. Height is rows × 45 dp × density. For example, 4
				// events at density 2.0 gives 4 × 45 × 2 = 360 px. With zero rows the layout
				// height is left unchanged.
				int hel=childList.size();
				if(hel>0){
				    Display display = getWindowManager().getDefaultDisplay();
				    DisplayMetrics outMetrics = new DisplayMetrics();
				    display.getMetrics(outMetrics);			   
				    float density  = outMetrics.density;
				    float dpHeight = hel*45 * density;
					
				    LayoutParams params = sc.getLayoutParams();
				    params.height = (int) dpHeight;
				    sc.setLayoutParams(params);
				}
			}
		}
	    
	  //submenu_click
	    public class ListClickHandler implements AdapterView.OnItemClickListener {
			/**
			 * Reads the event id and title from the tapped row's own TextViews and sends them
			 * under the same extra keys as the AllEvents case, without CLEAR_TOP.
			 */
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String item = ((TextView)view.findViewById(R.id.eventid)).getText().toString();
				String item1 = ((TextView)view.findViewById(R.id.AllEvents)).getText().toString();
				Intent aboutsurat = new Intent(Hotel_information.this, Events.class);
				aboutsurat.putExtra("selected-item", item);
				aboutsurat.putExtra("selected-itemtext", item1);
				startActivity(aboutsurat);
			}
		}
}
