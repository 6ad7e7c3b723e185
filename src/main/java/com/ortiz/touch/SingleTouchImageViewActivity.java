/*
 * Shows one of three web pages in a zoomable WebView beside a left navigation drawer. The static
 * AppConstant.links_open value picks the page when the activity is created. The drawer's entries
 * start other screens, open and close collapsible sections, or switch the signed-in state.
 * onCreate restores that state from the default SharedPreferences, and the logout branch clears
 * it. Most clicks go through the single onClick switch, which first plays a fade-in on the touched
 * view. Opening the events section starts MyLumu_Dataevents, which downloads event rows on a
 * worker thread and passes each one to the UI thread, where it is appended to childList for the
 * list adapter; ListClickHandler then opens the chosen event.
 */
package com.ortiz.touch;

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
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanretec.AboutSurat;
import com.lanretec.Downloads;
import com.lanretec.Events;
import com.lanretec.Extra_In;
import com.lanretec.Extra_out;
import com.lanretec.Fmb;
import com.lanretec.HallAvailbility;
import com.lanretec.Hotel_information;
import com.lanretec.Important_Links;
import com.lanretec.LoginActivity;
import com.lanretec.MainView;
import com.lanretec.Member_info;
import com.lanretec.MessageActivity;
import com.lanretec.R;
import com.lanretec.Status_Info;

import constantClasses.AppConstant;
import constantClasses.Child;
import constantClasses.HttpPost_Parser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import lanretec.adapter.Events_submenuAdapter;

/**
 * Acts as the click listener for most drawer and link views registered in onCreate, so their ids
 * are routed through the one switch in onClick; an id with no case there only plays the fade.
 */
public class SingleTouchImageViewActivity extends Activity implements
		View.OnClickListener {
	ImageView imgarr, aboutimage, impimageView, imageView_about_open,
			imageView_links_open;
	TextView abouttext, imptextView, textView_managingcomitee,
			textView_knowinfo, textView_url, textView_impLinks, textView_duat,
			textView_Hudood, textView_Surat_Info, textView_fmb, textView_id,
			textview_AllEvents;
	ListView events_in_list;

	LinearLayout linear_aboutus, linear_links_layout;
	/**
	 * Each of these three flags is true while its section is hidden, so the next click shows it. A
	 * click changes the visibility and the flag together, and they must stay in step or the next
	 * click does the wrong thing.
	 */
	boolean isOpenLinks = true;
	boolean isOpenAbout = true;
	boolean isopenEvents = true;
	LinearLayout linearLayout_hotel_slide,
			linearLayout_musafir_slide, linearLayout_hospital_slide,
			linearLayout_musafir, linearLayout_hotel, linearlayout_profile,
			linearlayout_hall, linearlayout_Extra_out, linearLayout_hospital,
			linear_hall_available, linearlayout_message, linearlayout_fmb,
			linearlayout_Extra_in, linearlayout_downloads, linearLayout_status,
			linear_mainLayout_slideMenu;
	TextView textView_userName, textView_login;
	CircleImageView imageView_userImage;
	/**
	 * The drawer layout and its sliding scroll view are used together to ask whether the drawer is
	 * open, both for the options menu and for the back key.
	 */
	DrawerLayout mDrawerLayout;
	ScrollView scrollView_slide;
	WebView myWebView;
	String fm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, because window features cannot
		// be requested once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_single_touchimageview);
		myWebView = (WebView) findViewById(R.id.webview);
		// JavaScript is enabled so the loaded pages can run their scripts, and the two zoom
		// settings allow pinch zoom with the built-in controls.
		myWebView.getSettings().setJavaScriptEnabled(true);
		myWebView.getSettings().setBuiltInZoomControls(true);
		myWebView.getSettings().setSupportZoom(true);

		ImageView imageview_home = (ImageView) findViewById(R.id.imageview_home);
		imageview_home.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Fades the tapped view in from fully transparent to opaque over 1000 ms, slowing
				// toward the end; every click handler in this class builds the same animation.
				Animation alpha = new AlphaAnimation(0.0f, 1.0f);
				alpha.setInterpolator(new DecelerateInterpolator());
				alpha.setDuration(1000);
				AnimationSet animation = new AnimationSet(false);
				animation.addAnimation(alpha);

				v.startAnimation(animation);

				Intent intent = new Intent(SingleTouchImageViewActivity.this,
						MainView.class);
				// FLAG_ACTIVITY_CLEAR_TOP finishes any activities stacked above an existing main
				// screen in the task, so no extra copy is piled on top.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});

		// links_open is set by the drawer's committee and info entries before they relaunch this
		// activity, so it chooses the page each time onCreate runs; a value matching none of the
		// three leaves the WebView empty.
		if (AppConstant.links_open.equals("managinglink")) {
			myWebView
					.loadUrl("https://community-portal.example/app/managingcommittee.html");
		} else if (AppConstant.links_open.equals("fmblink")) {

			myWebView.loadUrl("https://community-portal.example/app/fmbcommittee.html");
		} else if (AppConstant.links_open.equals("knowinfo")) {

			myWebView.loadUrl("https://community-portal.example/app/Tanzeem.html");
		}

		imageView_menu = (ImageView) findViewById(R.id.imageView_menu);

		ImageView imageView1 = (ImageView) findViewById(R.id.imageView1);

		// The top image and the whole top layout return to the main screen in exactly the same way
		// as the home icon.
		imageView1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Animation alpha = new AlphaAnimation(0.0f, 1.0f);
				alpha.setInterpolator(new DecelerateInterpolator());
				alpha.setDuration(1000);
				AnimationSet animation = new AnimationSet(false);
				animation.addAnimation(alpha);

				arg0.startAnimation(animation);
				Intent intent = new Intent(SingleTouchImageViewActivity.this,
						MainView.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});

		LinearLayout linear_top_layouts = (LinearLayout) findViewById(R.id.linear_top_layouts);
		linear_top_layouts.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Animation alpha = new AlphaAnimation(0.0f, 1.0f);
				alpha.setInterpolator(new DecelerateInterpolator());
				alpha.setDuration(1000);
				AnimationSet animation = new AnimationSet(false);
				animation.addAnimation(alpha);

				arg0.startAnimation(animation);
				Intent intent = new Intent(SingleTouchImageViewActivity.this,
						MainView.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});

		imageView_userImage = (CircleImageView) findViewById(R.id.imageView_userImage);
		textView_userName = (TextView) findViewById(R.id.textView_userName);
		// Selecting the name view lets it scroll its text when it is set up for marquee
		// ellipsizing.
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
		// These static fields are assigned again on every onCreate, so they refer to the views of
		// the most recently created instance.
		linearlayout_Eventsubmenu = (LinearLayout) findViewById(R.id.linear_eventssubmenu);
		linear_top_second_inner_layout = (LinearLayout) findViewById(R.id.linear_top_second_inner_layout);
		linearlayout_evetns = (LinearLayout) findViewById(R.id.eventMenu);
		linear_links_layout = (LinearLayout) findViewById(R.id.linear_links_layout);
		linear_aboutus = (LinearLayout) findViewById(R.id.linear_aboutus);
		linearlayout_hall = (LinearLayout) findViewById(R.id.linearlayout_hall);
		linear_hall_available = (LinearLayout) findViewById(R.id.linear_hall_available);
		linearlayout_aboutsurat = (LinearLayout) findViewById(R.id.linearlayout_aboutsurat);
		textview_AllEvents = (TextView) findViewById(R.id.AllEvents);
		events_in_list = (ListView) findViewById(R.id.events_in_list);

		linearlayout_importantlinks = (LinearLayout) findViewById(R.id.linearlayout_importantlinks);

		// The underline span covers the label from its first to its last character.
		SpannableString content = new SpannableString(getText(R.string.uloing));
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		textView_login.setText(content);
		linearlayout_profile.setOnClickListener(this);

		textView_managingcomitee = (TextView) findViewById(R.id.textView_managingcomitee);
		textView_knowinfo = (TextView) findViewById(R.id.textView_knowinfo);
		textView_impLinks = (TextView) findViewById(R.id.textView_impLinks);
		textView_url = (TextView) findViewById(R.id.textView_url);
		textView_duat = (TextView) findViewById(R.id.textView_duat);
		textView_Hudood = (TextView) findViewById(R.id.textView_Hudood);
		textView_Surat_Info = (TextView) findViewById(R.id.textView_Surat_Info);

		// This activity handles each listener set here through its own onClick switch.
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
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		scrollView_slide = (ScrollView) findViewById(R.id.scrollView_slide);

		// Restores the stored user. When "UserName" exists, the header shows the saved photo, name
		// and id, and the member-only entries are made visible; otherwise those entries keep the
		// visibility their layout gives them.
		try {
			SharedPreferences settings = PreferenceManager
					.getDefaultSharedPreferences(this.getBaseContext());

			if (settings.contains("UserName")) {
				user_name = settings.getString("UserName", null);
				String imgBase64 = settings.getString("image", null);
				String channelid = settings.getString("channelid", null);
				// The image is decoded before any text is changed, so if decoding throws, the
				// catch below skips the rest and the drawer keeps its signed-out look.
				imageView_userImage.setImageBitmap(decodeBase64(imgBase64));
				textView_userName.setText(user_name);
				// onClick compares the label with this exact text to choose between logging out
				// and opening the login screen.
				textView_login.setText("Logout");
				textView_id.setText(channelid);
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

	ImageView imageView_menu;

	String user_name;

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		// Every click gets the fade-in first; the switch then dispatches on the view id.
		Animation alpha = new AlphaAnimation(0.0f, 1.0f);
		alpha.setInterpolator(new DecelerateInterpolator());
		alpha.setDuration(1000);
		AnimationSet animation = new AnimationSet(false);
		animation.addAnimation(alpha);

		v.startAnimation(animation);
		switch (v.getId()) {
		// Opens the events screen with "0" as the selected item and "All Events" as its title, the
		// same two extras ListClickHandler sends for a single event.
		case R.id.AllEvents:
			Intent intent1 = new Intent(SingleTouchImageViewActivity.this,
					Events.class);
			intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent1.putExtra("selected-item", "0");
			intent1.putExtra("selected-itemtext", "All Events");
			startActivity(intent1);
			break;
		case R.id.abouttextView1:
			// The about entries all share isOpenAbout, so opening the section from any one of them
			// means the next tap on any of them closes it.
			if (isOpenAbout) {
				linear_aboutus.setVisibility(View.VISIBLE);
				isOpenAbout = false;
			} else {
				linear_aboutus.setVisibility(View.GONE);
				isOpenAbout = true;
			}
			break;
		// Opening builds a new list and adapter, dropping rows from any earlier download before
		// the new request starts. Closing only hides the section and sends no request.
		case R.id.eventMenu:
			if (isopenEvents) {
				linearlayout_Eventsubmenu.setVisibility(View.VISIBLE);
				try {

					SharedPreferences settings = PreferenceManager
							.getDefaultSharedPreferences(this.getBaseContext());
					if (settings.contains("channelid")) {
						user_name = settings.getString("channelid", null);

					}

				} catch (Exception e) {
					e.printStackTrace();
				}

				try {

					// The adapter is given this same list, which the task's onProgressUpdate
					// appends to, so both must exist before execute is called.
					childList = new ArrayList<Child>();
					adapter = new Events_submenuAdapter(
							SingleTouchImageViewActivity.this, childList);
					listView_submenus = (ListView) findViewById(R.id.events_in_list);
					listView_submenus.setAdapter(adapter);
					listView_submenus.setOnItemClickListener(new ListClickHandler());

					// execute returns at once; the rows arrive later through onProgressUpdate.
					new MyLumu_Dataevents()
							.execute("https://community-portal.example//app/get_event.aspx");
				} catch (Exception e) {

				}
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
		case R.id.imageView_links_open:
			// The links entries share isOpenLinks in the same way the about entries share their
			// flag.
			if (isOpenLinks) {
				linear_links_layout.setVisibility(View.VISIBLE);
				isOpenLinks = false;
			} else {
				linear_links_layout.setVisibility(View.GONE);
				isOpenLinks = true;
			}
			break;
		case R.id.imageView_menu:
			// Opens the navigation drawer from the left edge; onBackPressed closes it again.
			mDrawerLayout.openDrawer(Gravity.LEFT);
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
		// Both hall entries open the same availability screen, as both hotel entries below open
		// the hotel screen.
		case R.id.linear_hall_available:

			Intent intent = new Intent(SingleTouchImageViewActivity.this,
					HallAvailbility.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		case R.id.linearlayout_hall:
			Intent intent2 = new Intent(SingleTouchImageViewActivity.this,
					HallAvailbility.class);
			intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent2);
			break;
		case R.id.linear_hotel_slide:
			Intent intent7 = new Intent(SingleTouchImageViewActivity.this,
					Hotel_information.class);
			intent7.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent7);
			break;
		case R.id.linear_hotel:
			Intent intent2323 = new Intent(SingleTouchImageViewActivity.this,
					Hotel_information.class);
			intent2323.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent2323);
			break;
		case R.id.linear_top_second_inner_layout:
			try {
				SharedPreferences settings = PreferenceManager
						.getDefaultSharedPreferences(this.getBaseContext());
				// The signed-in state is read from the label text, not from preferences. "UserName"
				// and "channelid" are removed, so the next launch is signed out and fetches nothing
				// for the old member.
				if (textView_login.getText().toString().equals("Logout")) {
					// commit writes the change straight away, unlike apply. The header then gets
					// the default icon and "Welcome", and the member-only entries are hidden
					// again, undoing what onCreate showed.
					settings.edit().remove("UserName").remove("channelid").commit();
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
					// When the user is not signed in, the same row opens the login screen instead.
					Intent intent2323322 = new Intent(
							SingleTouchImageViewActivity.this,
							LoginActivity.class);
					intent2323322.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent2323322);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

			break;
		case R.id.linearlayout_Extra_in:
			Intent intent23154 = new Intent(SingleTouchImageViewActivity.this,
					Extra_In.class);
			intent23154.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent23154);

			break;
		case R.id.linearlayout_Extra_out:
			Intent intent2391 = new Intent(SingleTouchImageViewActivity.this,
					Extra_out.class);
			intent2391.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent2391);

			break;
		case R.id.linearlayout_status:
			Intent intent231 = new Intent(SingleTouchImageViewActivity.this,
					Status_Info.class);
			intent231.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent231);

			break;
		case R.id.linearlayout_fmb:
			Intent intent2311 = new Intent(SingleTouchImageViewActivity.this,
					Fmb.class);
			intent2311.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent2311);

			break;
		case R.id.linearlayout_downloads:
			Intent intent23121 = new Intent(SingleTouchImageViewActivity.this,
					Downloads.class);
			intent23121.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent23121);

			break;
		case R.id.linearlayout_message:
			Intent intent231231 = new Intent(SingleTouchImageViewActivity.this,
					MessageActivity.class);
			intent231231.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent231231);

			break;
		case R.id.linearlayout_profile:
			Intent intent2312 = new Intent(SingleTouchImageViewActivity.this,
					Member_info.class);
			intent2312.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent2312);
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

		case R.id.textView_url:
			// Opens the address in whichever app handles ACTION_VIEW for that URI.
			Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri
					.parse("http://web-maker.example"));
			intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent3);
			break;
		case R.id.textView_managingcomitee:
			// links_open must be set before startActivity, because the relaunched copy of this
			// activity reads it in onCreate to choose its page.
			AppConstant.links_open = "managinglink";
			Intent intent31 = new Intent(SingleTouchImageViewActivity.this,
					SingleTouchImageViewActivity.class);
			intent31.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent31);
			break;
		case R.id.textView_knowinfo:
			AppConstant.links_open = "knowinfo";
			Intent intent32 = new Intent(SingleTouchImageViewActivity.this,
					SingleTouchImageViewActivity.class);
			intent32.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent32);
			break;
		case R.id.textView_impLinks:
			// Sets name_about to the same value the Surat Info entry uses. Unlike the other
			// entries, Important_Links is started without CLEAR_TOP.
			AppConstant.name_about = "Surat Info";
			Intent intent33 = new Intent(SingleTouchImageViewActivity.this,
					Important_Links.class);
			startActivity(intent33);
			break;
		case R.id.textView_duat:
			AppConstant.name_about = "Duat Mutlaqeen (RA)";
			Intent intent3333 = new Intent(SingleTouchImageViewActivity.this,
					AboutSurat.class);
			intent3333.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent3333);
			// The same slide-in resource is passed for both the entering and the exiting
			// animation.
			overridePendingTransition(R.anim.slide_in_right,
					R.anim.slide_in_right);
			break;
		case R.id.textView_Hudood:
			AppConstant.name_about = "Hudood Kiram";
			Intent intent33333 = new Intent(SingleTouchImageViewActivity.this,
					AboutSurat.class);
			intent33333.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent33333);
			overridePendingTransition(R.anim.slide_in_right,
					R.anim.slide_in_right);
			break;
		case R.id.textView_Surat_Info:
			AppConstant.name_about = "Surat Info";
			Intent intent3334 = new Intent(SingleTouchImageViewActivity.this,
					AboutSurat.class);
			intent3334.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent3334);
			overridePendingTransition(R.anim.slide_in_right,
					R.anim.slide_in_right);
			break;

		default:
			break;
		}
	}

	/**
	 * Fades in the tapped view and then shows a full-screen translucent confirmation dialog. The
	 * back key and touches outside cannot close it; only its OK button dismisses it.
	 */
	public void onLayoutClick(View v) {

		Animation alpha = new AlphaAnimation(0.0f, 1.0f);
		alpha.setInterpolator(new DecelerateInterpolator());
		alpha.setDuration(1000);
		AnimationSet animation = new AnimationSet(false);
		animation.addAnimation(alpha);

		v.startAnimation(animation);
		final Dialog dailog_obj1 = new Dialog(this,
				android.R.style.Theme_Translucent_NoTitleBar);
		dailog_obj1.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dailog_obj1.setContentView(R.layout.custom_confirmationdailog);
		dailog_obj1.setCancelable(false);
		dailog_obj1.setCanceledOnTouchOutside(false);
		Window window = dailog_obj1.getWindow();
		WindowManager.LayoutParams wlp = window.getAttributes();
		wlp.gravity = Gravity.CENTER;
		// Clears only the blur-behind bit and keeps the other window flags as they are.
		wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
		window.setAttributes(wlp);
		dailog_obj1.getWindow().setLayout(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT);
		Button button_ok = (Button) dailog_obj1.findViewById(R.id.button_ok);
		button_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dailog_obj1.dismiss();
			}
		});
		dailog_obj1.show();
	}

	/**
	 * Hides the settings item while the drawer is open. findItem returns null while no menu holds
	 * action_settings, so the item is set only when it is there.
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// If the nav drawer is open, hide action items related to the content
		// view
		boolean drawerOpen = mDrawerLayout.isDrawerOpen(scrollView_slide);
		if (menu.findItem(R.id.action_settings) != null)
			menu.findItem(R.id.action_settings).setVisible(!drawerOpen);
		return super.onPrepareOptionsMenu(menu);
	}

	/**
	 * Decodes a Base64 string with the default flags into bytes, then into a Bitmap; BitmapFactory
	 * returns null when the bytes are not a decodable image.
	 */
	public static Bitmap decodeBase64(String input) {
		byte[] decodedByte = Base64.decode(input, 0);
		return BitmapFactory
				.decodeByteArray(decodedByte, 0, decodedByte.length);
	}

	/**
	 * Takes the URL as its parameter and uses Child as the progress type, so each parsed row
	 * reaches the UI thread as soon as it is read. onPreExecute, onProgressUpdate and
	 * onPostExecute run on the UI thread; doInBackground runs on a worker thread and touches no
	 * views.
	 */
	class MyLumu_Dataevents extends AsyncTask<String, Child, String> {
		ProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = ProgressDialog.show(SingleTouchImageViewActivity.this, "",
					"Please wait...");
			// The user cannot dismiss the wait dialog; only onPostExecute closes it.
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
		}

		@Override
		protected String doInBackground(String... params) {

			try {
				// Expects a JSON object whose "details" array holds objects with string "title"
				// and "id" fields. The title becomes the first text and the id the second. A
				// network or parse error is caught below: rows already published stay, and later
				// ones are left out.
				String lObj_Lume_String = HttpPost_Parser.HttpPost(params[0]);
				JSONObject lObj_Jobject = new JSONObject(lObj_Lume_String);
				JSONArray details = lObj_Jobject.getJSONArray("details");
				for (int f = 0; f < details.length(); f++) {
					JSONObject events = details.getJSONObject(f);
					Child lObj_Child = new Child();
					String text = events.getString("title");
					lObj_Child.setText1(text);
					String text2 = events.getString("id");
					lObj_Child.setText2(text2);
					// publishProgress passes the row to onProgressUpdate on the UI thread, because
					// childList and the adapter may only be changed there.
					publishProgress(lObj_Child);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The result is always null; onPostExecute works from childList instead.
			return null;
		}

		@Override
		protected void onProgressUpdate(Child... obj_child) {
			super.onProgressUpdate(obj_child);
			Child lObj_Child = obj_child[0];

			// Appending and notifying in the same step keeps the adapter's count matching the
			// list.
			childList.add(lObj_Child);
			adapter.notifyDataSetChanged();

		}

		@Override
		protected void onPostExecute(String string) {
			super.onPostExecute(string);
			// isDestroyed keeps the dialog from being dismissed after its activity is already
			// gone, for example when the screen was closed during the download.
			if (!isDestroyed()) dialog.dismiss();

			ScrollView view = (ScrollView) findViewById(R.id.scrollview8);
			int size = childList.size();
			// With no rows the scroll view keeps its layout height. Example: 4 events on a screen
			// with density 2.0 give 4 * 45 * 2.0 = 360 pixels, so the height grows with the number
			// of rows.
			if (size > 0) {
				Display display = getWindowManager().getDefaultDisplay();
				DisplayMetrics outMetrics = new DisplayMetrics();
				display.getMetrics(outMetrics);

				// Each event row is 45dp high
				view.getLayoutParams().height = (int) (size * 45 * outMetrics.density);
				view.requestLayout();
			}

		}

	}

	/**
	 * Reads the event id and title from the tapped row's own views rather than from childList by
	 * position, and passes them in the same two extras the All Events entry uses.
	 */
	public class ListClickHandler implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View arg1, int position,
				long arg3) {

			TextView eventid = (TextView) arg1.findViewById(R.id.eventid);

			String event_id_on_click = eventid.getText().toString();

			TextView textview = (TextView) arg1.findViewById(R.id.AllEvents);
			String eventtext = textview.getText().toString();

			// Unlike the drawer navigation, this intent sets no CLEAR_TOP flag.
			Intent intent1 = new Intent(SingleTouchImageViewActivity.this,
					Events.class);

			intent1.putExtra("selected-item", event_id_on_click);
			intent1.putExtra("selected-itemtext", eventtext);
			startActivity(intent1);

		}

	}

	/**
	 * Only onProgressUpdate fills the list, on the UI thread, and it is replaced each time the
	 * events section opens; the static adapter is replaced along with it.
	 */
	ArrayList<Child> childList;
	public static Events_submenuAdapter adapter;
	public static LinearLayout linearlayout_Eventsubmenu,
			linear_top_second_inner_layout;
	public static LinearLayout linearlayout_evetns, linearlayout_aboutsurat,
			linearlayout_importantlinks;
	ListView listView_submenus;

	/**
	 * Back first closes an open drawer. Only when the drawer is already closed does the default
	 * handling finish the activity.
	 */
	@Override
	public void onBackPressed() {
		if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
			mDrawerLayout.closeDrawer(Gravity.LEFT);
		} else {
			super.onBackPressed();
		}
	}
}
