/*
 * Shows a member's dues and aid status inside a slide-out drawer screen. It reads the member id
 * saved in the default SharedPreferences, appends it to four portal query URLs and runs one
 * AsyncTask per section. Each task parses the response's details array, keeps the last row's
 * values in fields, and then on the UI thread either fills its section's text views with a green
 * or red status badge or shows that section's no-result panel. Four tab layouts decide which
 * section panel is visible, and one onClick switch serves the drawer: it opens other screens,
 * toggles the links, about and events panels, and logs in or out by editing the saved preferences.
 */
package com.lanretec;

import ImageEditor.CircleImageView;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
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
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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
 * Implements OnClickListener so onCreate can register the activity itself on the drawer views and
 * send all of them through the id switch in onClick.
 */
public class Status_Info extends FragmentActivity implements OnClickListener {

	ImageView impimageView, imgarr, aboutimage, imageView_about_open, imageView_links_open;

	TextView imptextView, abouttext;
	ListView listView_message;
	ListView events_in_list;
	LinearLayout linearLayout_hotel, linearLayout_hotel_slide, linearLayout_musafir_slide,
			linearLayout_musafir, linearLayout_hospital_slide, linearLayout_hospital,
			linear_links_layout, linear_aboutus, layout_muwa;
	/**
	 * These layouts are static, so every new Status_Info instance overwrites them in onCreate;
	 * onClick's events case shows and hides linearlayout_Eventsubmenu.
	 */
	public static LinearLayout linearlayout_Eventsubmenu, linearlayout_evetns, linear_top_second_inner_layout,
			linearlayout_aboutsurat, linearlayout_importantlinks;
	LinearLayout linear_top_layout1;
	LinearLayout linearlayout_downloads, linearlayout_message, linearlayout_profile, linearLayout_status,
			linearlayout_hall, linear_hall_available, linearlayout_fmb, linearlayout_Extra_in, linearlayout_Extra_out;
	ImageView imageView_back;

	ListView listView_submenus;

	/**
	 * Holds the member id from the channelid preference while the section URLs are built in
	 * onCreate. Near the end of onCreate it is replaced by the UserName preference for the drawer
	 * header.
	 */
	String user_name, user_namewaje;

	/*
	 * for muwasaat application
	 */
	String srecept_no_1, stype_1, sits_1, sreason_1, sapply_date_1, sapply_amt_1, ssanctioned_amount_1,
			ssanctioned_date_1, strust_1, sstatus_1;

	/**
	 * Each address ends in itsid= so onCreate can append the member id. urlAddressest feeds the
	 * establishment task, urlAddress the wajebaat task, urlAddress1 the home sabeel task and
	 * urlAddressmuwa the muwasaat task.
	 */
	String urlAddressest = "https://community-portal.example//app/get_establishment.aspx?itsid=";
	String urlAddress = "https://community-portal.example//app/get_wajebaat.aspx?itsid=";
	String urlAddress1 = "https://community-portal.example//app/get_status_sabeel.aspx?itsid=";
	TextView its_id_no, fm_code_1, name_1, tanzeem_name_1, recept_no_1, type_1, its_1, reason_1, apply_date_1,
			apply_amt_1, sanctioned_amount_1, sanctioned_date_1, trust_1, status_1muwa, textView_message;

	/*
	 * for establishment sabeel
	 */
	String ssabeel_no_1, smonthly_sabeel_1, spaid_upto_1, sdue_sabeel_1, stotle_1, sbutton;

	/*
	 * for home sabeel
	 */
	String sabeelDetails, monthlyHomeSabeel, paidUpto, dueHomeSabeel, totalAmount, homeStatus;
	/**
	 * MyLumu_Data declares its own year and status fields, so that task reads and writes those and
	 * not these.
	 */
	String fm, year, status;
	TextView sabeel_details_1, monthly_home_sabeel_1, paid_upto_1, due_home_sabeel_1, total_1, status_1;

	/*
	 * for establishment sabeel
	 */
	TextView sabeel_no_1, monthly_sabeel_1, paid_upto_1est, due_sabeel_1, totle_1, status_1est;

	/*
	 * for wajebaat
	 */
	TextView status_1waje;
	TextView year_1waje;

	Button button1muwa;

	/**
	 * Static, and rebuilt each time the events submenu opens. MyLumu_Dataevents appends to
	 * childList and notifies adapter1, so both must exist before that task starts.
	 */
	public static ArrayList<Child> childList;
	public static Events_submenuAdapter adapter1;

	JsonHandler json, json1;

	DrawerLayout mDrawerLayout;

	ScrollView linear_mainLayout_slideMenu, scrollView_slide;

	LinearLayout Layout_personal, Layout_home_sabeel, Layout_est_sabeel, Layout_wajebaat, Layout_muwasaat,
			Linearlayout_estsb, Linearlayout_wajeb;

	CircleImageView imageView_userImage;
	RelativeLayout relative_homes, estsabeel, relative_wajebaatwaje, relativelayoutmuwasaat;
	TextView textView_userName, textView_id, textView_managingcomitee, textView_knowinfo, textView_impLinks,
			textView_url, textView_duat, textView_Hudood, textView_Surat_Info, textView_fmb;
	TextView textView_login;
	TextView textview_Homesabeell, textview2, textview_AllEvents, textview_estsabeell, textview_wajebaatl,
			textview2waje, textview_muwasaatl;

	Button button, button1, buttonwaje;

	TextView norec;

	String urlAddressmuwa = "https://community-portal.example/App/get_muwasaat.aspx?itsid=";

	/**
	 * Order matters here. Each task gets a URL built from user_name at the moment execute is
	 * called, which is the channelid value read just below. The later block that reads UserName
	 * replaces user_name only after all four URLs are built. If no channelid is stored, user_name
	 * is still null and string concatenation appends the text null to each URL.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.status_info);

		its_id_no = (TextView) findViewById(R.id.its_id_no);
		fm_code_1 = (TextView) findViewById(R.id.fm_code_1);
		name_1 = (TextView) findViewById(R.id.name_1);
		tanzeem_name_1 = (TextView) findViewById(R.id.tanzeem_name_1);

		try {
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			if (pref.contains("channelid")) {
				user_name = pref.getString("channelid", null);
				its_id_no.setText(pref.getString("channelid", null));
				fm_code_1.setText(pref.getString("family_code", null));
				name_1.setText(pref.getString("name_1", null));
				tanzeem_name_1.setText(pref.getString("name", null));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Home logo: fades the tapped view in, then returns to MainView. FLAG_ACTIVITY_CLEAR_TOP
		// brings an existing MainView forward and finishes the activities above it, so no second
		// copy is stacked.
		ImageView img = (ImageView) findViewById(R.id.imageview_home);
		img.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// A new AnimationSet fades the tapped view from transparent to opaque over 1000
				// ms. startActivity is called right away, so the fade plays while the next screen
				// opens.
				Animation a = new AlphaAnimation(0.00f, 1.00f);
				a.setInterpolator(new DecelerateInterpolator());
				a.setDuration(1000);
				AnimationSet set = new AnimationSet(false);
				set.addAnimation(a);
				v.startAnimation(set);
				Intent myIntent = new Intent(Status_Info.this, MainView.class);
				myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(myIntent);
			}
		});

		// Starts the wajebaat load, whose onPreExecute shows the blocking Please wait dialog; the
		// other three section tasks show no dialog. onPostExecute is posted to the main thread, so
		// it cannot run before onCreate returns, and views looked up further down are already set
		// when it runs.
		new MyLumu_Data().execute(this.urlAddress + this.user_name);

		Layout_personal = (LinearLayout) findViewById(R.id.Layout_personal);
		Layout_home_sabeel = (LinearLayout) findViewById(R.id.Layout_home_sabeel);
		Layout_est_sabeel = (LinearLayout) findViewById(R.id.Layout_est_sabeel);
		Linearlayout_estsb = (LinearLayout) findViewById(R.id.Linearlayout_estsb);
		Layout_wajebaat = (LinearLayout) findViewById(R.id.Layout_wajebaat);
		Linearlayout_wajeb = (LinearLayout) findViewById(R.id.Linearlayout_wajeb);
		Layout_muwasaat = (LinearLayout) findViewById(R.id.Layout_muwasaat);
		layout_muwa = (LinearLayout) findViewById(R.id.layout_muwa);
		textview_Homesabeell = (TextView) findViewById(R.id.textview_Homesabeell);
		textview_estsabeell = (TextView) findViewById(R.id.textview_estsabeell);
		textview_wajebaatl = (TextView) findViewById(R.id.textview_wajebaatl);
		textview_muwasaatl = (TextView) findViewById(R.id.textview_muwasaatl);

		// Each of the four tab listeners makes its own panel the only visible one. It marks its
		// tab as selected with a translucent white background (alpha 148 of 255) and a black
		// label, and gives the other tabs a fainter blue tint (alpha 80) with white labels. Adding
		// a fifth tab means updating all four listeners.
		Layout_personal.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The personal tab shows the home sabeel panel, Layout_home_sabeel; there is no
				// separate personal panel.
				Layout_home_sabeel.setVisibility(View.VISIBLE);
				Linearlayout_estsb.setVisibility(View.GONE);
				Linearlayout_wajeb.setVisibility(View.GONE);
				layout_muwa.setVisibility(View.GONE);
				Layout_personal.setBackgroundColor(Color.argb(148, 255, 255, 255));
				Layout_est_sabeel.setBackgroundColor(Color.argb(80, 128, 178, 255));
				Layout_wajebaat.setBackgroundColor(Color.argb(80, 128, 178, 255));
				Layout_muwasaat.setBackgroundColor(Color.argb(80, 128, 178, 255));
				textview_Homesabeell.setTextColor(Color.BLACK);
				textview_estsabeell.setTextColor(Color.WHITE);
				textview_wajebaatl.setTextColor(Color.WHITE);
				textview_muwasaatl.setTextColor(Color.WHITE);

			}
		});
		Layout_est_sabeel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Layout_home_sabeel.setVisibility(View.GONE);
				Linearlayout_estsb.setVisibility(View.VISIBLE);
				Linearlayout_wajeb.setVisibility(View.GONE);
				layout_muwa.setVisibility(View.GONE);
				Layout_personal.setBackgroundColor(Color.argb(80, 128, 178, 255));
				Layout_est_sabeel.setBackgroundColor(Color.argb(148, 255, 255, 255));
				Layout_wajebaat.setBackgroundColor(Color.argb(80, 128, 178, 255));
				Layout_muwasaat.setBackgroundColor(Color.argb(80, 128, 178, 255));
				textview_Homesabeell.setTextColor(Color.WHITE);
				textview_estsabeell.setTextColor(Color.BLACK);
				textview_wajebaatl.setTextColor(Color.WHITE);
				textview_muwasaatl.setTextColor(Color.WHITE);
			}
		});

		Layout_wajebaat.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Layout_home_sabeel.setVisibility(View.GONE);
				Linearlayout_estsb.setVisibility(View.GONE);
				Linearlayout_wajeb.setVisibility(View.VISIBLE);
				layout_muwa.setVisibility(View.GONE);
				Layout_personal.setBackgroundColor(Color.argb(80, 128, 178, 255));
				Layout_est_sabeel.setBackgroundColor(Color.argb(80, 128, 178, 255));
				Layout_wajebaat.setBackgroundColor(Color.argb(148, 255, 255, 255));
				Layout_muwasaat.setBackgroundColor(Color.argb(80, 128, 178, 255));

				textview_Homesabeell.setTextColor(Color.WHITE);
				textview_estsabeell.setTextColor(Color.WHITE);
				textview_wajebaatl.setTextColor(Color.BLACK);
				textview_muwasaatl.setTextColor(Color.WHITE);

			}
		});

		// The muwasaat tab shows layout_muwa, whose inner content or no-result panel is chosen
		// later by MyLumu_Datamuwa.
		Layout_muwasaat.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Layout_home_sabeel.setVisibility(View.GONE);
				Linearlayout_estsb.setVisibility(View.GONE);
				Linearlayout_wajeb.setVisibility(View.GONE);
				layout_muwa.setVisibility(View.VISIBLE);
				Layout_personal.setBackgroundColor(Color.argb(80, 128, 178, 255));
				Layout_est_sabeel.setBackgroundColor(Color.argb(80, 128, 178, 255));
				Layout_wajebaat.setBackgroundColor(Color.argb(80, 128, 178, 255));
				Layout_muwasaat.setBackgroundColor(Color.argb(148, 255, 255, 255));

				textview_Homesabeell.setTextColor(Color.WHITE);
				textview_estsabeell.setTextColor(Color.WHITE);
				textview_wajebaatl.setTextColor(Color.WHITE);
				textview_muwasaatl.setTextColor(Color.BLACK);

			}
		});

		/*
		 * for muwasaat application
		 */

		recept_no_1 = (TextView) findViewById(R.id.recept_no_1);
		type_1 = (TextView) findViewById(R.id.type_1);
		its_1 = (TextView) findViewById(R.id.its_1);
		reason_1 = (TextView) findViewById(R.id.reason_1);
		apply_date_1 = (TextView) findViewById(R.id.apply_date_1);
		apply_amt_1 = (TextView) findViewById(R.id.apply_amt_1);
		sanctioned_amount_1 = (TextView) findViewById(R.id.sanctioned_amount_1);
		sanctioned_date_1 = (TextView) findViewById(R.id.sanctioned_date_1);
		trust_1 = (TextView) findViewById(R.id.trust_1);
		status_1muwa = (TextView) findViewById(R.id.status_1muwa);
		button1muwa = (Button) findViewById(R.id.button1muwa);
		
		// textView_message, textview2, textview2waje and norec are all looked up with
		// R.id.textView2, so they refer to the same view. When the muwasaat task hides
		// textView_message, that view is hidden for every section.
		textView_message = (TextView) findViewById(R.id.textView2);
		
		
		button1muwa.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Animation a = new AlphaAnimation(0.00f, 1.00f);
				a.setInterpolator(new DecelerateInterpolator());
				a.setDuration(1000);
				AnimationSet set = new AnimationSet(false);
				set.addAnimation(a);
				v.startAnimation(set);
				Intent myIntent = new Intent(Status_Info.this, Allmuwasaat.class);
				myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(myIntent);

			}
		});

		// Loads the muwasaat application record. The text views it fills were bound just above,
		// and its result only reaches them after onCreate returns.
		new MyLumu_Datamuwa().execute(this.urlAddressmuwa + this.user_name);

		/*
		 * for homesabeel
		 */

		sabeel_details_1 = (TextView) findViewById(R.id.sabeel_details_1);
		monthly_home_sabeel_1 = (TextView) findViewById(R.id.monthly_home_sabeel_1);
		paid_upto_1 = (TextView) findViewById(R.id.paid_upto_1);
		due_home_sabeel_1 = (TextView) findViewById(R.id.due_home_sabeel_1);
		total_1 = (TextView) findViewById(R.id.total_1);
		status_1 = (TextView) findViewById(R.id.status_1);
		relative_homes = (RelativeLayout) findViewById(R.id.relative_homes);
		textview2 = (TextView) findViewById(R.id.textView2);

		button1 = (Button) findViewById(R.id.button1);
		
		// Loads the home sabeel record from urlAddress1; the listener below only opens the full
		// home sabeel records screen.
		new MyLumu_Datahomsabeel().execute(this.urlAddress1 + this.user_name);
		button1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Animation a = new AlphaAnimation(0.00f, 1.00f);
				a.setInterpolator(new DecelerateInterpolator());
				a.setDuration(1000);
				AnimationSet set = new AnimationSet(false);
				set.addAnimation(a);
				v.startAnimation(set);
				Intent myIntent = new Intent(Status_Info.this, Homesabeelrec.class);
				myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(myIntent);

			}
		});

		/*
		 * for wajebaat
		 */
		try {
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			if (pref.contains("channelid")) {
				user_name = pref.getString("channelid", null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		year_1waje = (TextView) findViewById(R.id.year_1);
		
		status_1waje = (TextView) findViewById(R.id.status_1waje);
		buttonwaje = (Button) findViewById(R.id.buttonwaje);
		relative_wajebaatwaje = (RelativeLayout) findViewById(R.id.relative_wajebaat);
		textview2waje = (TextView) findViewById(R.id.textView2);
		try {
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			if (pref.contains("channelid")) {
				user_name = pref.getString("channelid", null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		buttonwaje.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Animation a = new AlphaAnimation(0.00f, 1.00f);
				a.setInterpolator(new DecelerateInterpolator());
				a.setDuration(1000);
				AnimationSet set = new AnimationSet(false);
				set.addAnimation(a);
				v.startAnimation(set);
				Intent myIntent = new Intent(Status_Info.this, Wajebaatrec.class);
				myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(myIntent);

			}
		});

		/*
		 * For establishment sabeel
		 */

		sabeel_no_1 = (TextView) findViewById(R.id.sabeel_no_1);
		monthly_sabeel_1 = (TextView) findViewById(R.id.monthly_sabeel_1);
		paid_upto_1est = (TextView) findViewById(R.id.paid_upto_1est);
		due_sabeel_1 = (TextView) findViewById(R.id.due_sabeel_1);
		totle_1 = (TextView) findViewById(R.id.totle_1);
		status_1est = (TextView) findViewById(R.id.status_1est);
		button = (Button) findViewById(R.id.button);
		norec = (TextView) findViewById(R.id.textView2);

		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Animation a = new AlphaAnimation(0.00f, 1.00f);
				a.setInterpolator(new DecelerateInterpolator());
				a.setDuration(1000);
				AnimationSet set = new AnimationSet(false);
				set.addAnimation(a);
				v.startAnimation(set);
				Intent myIntent = new Intent(Status_Info.this, Estsabeelrec.class);
				myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(myIntent);

			}
		});

		// The establishment task is started last, after its text views and button are bound.
		new MyLumu_Dataestsabeel().execute(this.urlAddressest + this.user_name);
		final ImageView img1 = (ImageView) findViewById(R.id.imageView1);
		img1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Animation a = new AlphaAnimation(0.00f, 1.00f);
				a.setInterpolator(new DecelerateInterpolator());
				a.setDuration(1000);
				AnimationSet set = new AnimationSet(false);
				set.addAnimation(a);
				v.startAnimation(set);
				Intent myIntent = new Intent(Status_Info.this, MainView.class);
				myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(myIntent);
			}
		});
		// Tapping the top logo bar also returns to MainView, with the same fade and flags as the
		// home image.
		LinearLayout mainlogo_image = (LinearLayout) findViewById(R.id.linear_top_layouts);
		mainlogo_image.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Animation a = new AlphaAnimation(0.00f, 1.00f);
				a.setInterpolator(new DecelerateInterpolator());
				a.setDuration(1000);
				AnimationSet set = new AnimationSet(false);
				set.addAnimation(a);
				v.startAnimation(set);
				Intent myIntent = new Intent(Status_Info.this, MainView.class);
				myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(myIntent);
			}
		});
		imageView_userImage = (CircleImageView) findViewById(R.id.imageView_userImage);
		textView_userName = (TextView) findViewById(R.id.textView_userName);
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
		imageView_back = (ImageView) findViewById(R.id.imageView_back);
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
		events_in_list = (ListView) findViewById(R.id.events_in_list);
		linearlayout_importantlinks = (LinearLayout) findViewById(R.id.linearlayout_importantlinks);

		// Underlines the whole login label, from index 0 to its length. The text is replaced with
		// plain Logout further down when a member is saved, and onClick compares this label with
		// Logout to choose between logging in and logging out.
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

		// mDrawerLayout is assigned only after this listener is created. This works because the
		// field is read when the view is tapped, which happens after onCreate has finished.
		imageView_back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mDrawerLayout.openDrawer(Gravity.LEFT);
			}
		});
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		scrollView_slide = (ScrollView) findViewById(R.id.scrollView_slide);
		linear_mainLayout_slideMenu = (ScrollView) findViewById(R.id.linear_images_layout);
		// A tap on the main content area closes the left drawer.
		linear_mainLayout_slideMenu.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mDrawerLayout.closeDrawer(Gravity.LEFT);
			}
		});
		// UserName is stored for a signed-in member. When it is present, the header shows the
		// saved Base64 image, the name and the id, and the member-only menu items are made
		// visible. If decodeBase64 throws, the catch skips every later line in this block, so the
		// header keeps its defaults and those items keep their layout visibility.
		try {
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			if (pref.contains("UserName")) {
				user_name = pref.getString("UserName", null);
				String imageName = pref.getString("image", null);
				String userId = pref.getString("channelid", null);
				imageView_userImage.setImageBitmap(decodeBase64(imageName));
				textView_userName.setText(user_name);
				textView_login.setText("Logout");
				textView_id.setText(userId);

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
	 * Every click first runs the same 1000 ms fade-in on the tapped view and then dispatches on
	 * the view id. An id with no case reaches the empty default, so only the fade happens.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		Animation a = new AlphaAnimation(0.00f, 1.00f);
		a.setInterpolator(new DecelerateInterpolator());
		a.setDuration(1000);
		AnimationSet set = new AnimationSet(false);
		set.addAnimation(a);
		v.startAnimation(set);
		switch (v.getId()) {
		case R.id.textView_url:
			// ACTION_VIEW with an http Uri lets the system pick an app, usually a browser, to open
			// the address.
			Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://developer-site.example"));
			intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent2);
			break;
		case R.id.textView_managingcomitee:
			// The choice is passed through the static AppConstant.links_open instead of an intent
			// extra. The knowinfo case opens the same image viewer with another value.
			AppConstant.links_open = "managinglink";
			Intent linkComitee = new Intent(this, SingleTouchImageViewActivity.class);
			linkComitee.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(linkComitee);
			break;
		case R.id.textView_knowinfo:
			AppConstant.links_open = "knowinfo";
			Intent kw = new Intent(this, SingleTouchImageViewActivity.class);
			kw.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(kw);
			break;
		case R.id.textView_impLinks:
			// Sets AppConstant.name_about and opens Important_Links. Unlike the neighbouring
			// cases, no CLEAR_TOP flag is set here.
			AppConstant.name_about = "Surat Info";
			Intent releventInfo = new Intent(this, Important_Links.class);
			startActivity(releventInfo);
			break;
		case R.id.textView_duat:
			// The duat, hudood and Surat info cases share AboutSurat and differ only in the
			// name_about text they set first. overridePendingTransition uses slide_in_right for
			// both the entering and the exiting screen.
			AppConstant.name_about = "Duat Mutlaqeen (RA)";
			Intent duatInfo = new Intent(this, AboutSurat.class);
			duatInfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(duatInfo);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);
			break;
		case R.id.textView_Hudood:

			AppConstant.name_about = "Hudood Kiram";
			Intent hudoodInfo = new Intent(this, AboutSurat.class);
			hudoodInfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(hudoodInfo);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);
			break;
		case R.id.textView_Surat_Info:
			AppConstant.name_about = "Surat Info";
			Intent suratInfo = new Intent(this, AboutSurat.class);
			suratInfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(suratInfo);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);
			break;

		case R.id.AllEvents:
			// Events gets the id 0 and the label All Events through the same two extra keys that
			// ListClickHandler uses for a single event.
			String item0 = "0";
			String item0text = "All Events";
			Intent intentevent0 = new Intent(this, Events.class);
			intentevent0.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intentevent0.putExtra("selected-item", item0);
			intentevent0.putExtra("selected-itemtext", item0text);
			startActivity(intentevent0);
			break;

		case R.id.linear_top_second_inner_layout:
			try {
				SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
				// Login state is read from the label text: exactly Logout means a member is signed
				// in, as set in onCreate. Logout removes only UserName and channelid, with a
				// synchronous commit, so family_code, name_1, name and image stay stored. The
				// header and the member-only items are reset in place without reloading the
				// screen.
				if (textView_login.getText().toString().equals("Logout")) {
					pref.edit().remove("UserName").remove("channelid").commit();
					imageView_userImage.setImageBitmap(BitmapFactory.decodeResource(getResources(),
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
					// With no member signed in, the label is not Logout and the login screen is
					// started instead.
					Intent loginit = new Intent(this, LoginActivity.class);
					loginit.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(loginit);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;

		case R.id.linear_hotel_slide:
			Intent loginit2 = new Intent(this, Hotel_information.class);
			loginit2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(loginit2);
			break;
		case R.id.linearlayout_fmb:
			Intent fmbIntent = new Intent(this, Fmb.class);
			fmbIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(fmbIntent);
			break;
		case R.id.linearlayout_downloads:
			Intent download = new Intent(this, Downloads.class);
			download.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(download);
			break;

		// Both the hall menu row and the hall availability layout open the same screen.
		case R.id.linearlayout_hall:
		case R.id.linear_hall_available:
			Intent hallAvailIntent = new Intent(this, HallAvailbility.class);
			hallAvailIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(hallAvailIntent);
			break;
		case R.id.linearlayout_Extra_in:
			Intent extra_in = new Intent(this, Extra_In.class);
			extra_in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(extra_in);
			break;
		case R.id.linearlayout_Extra_out:
			Intent extra_out = new Intent(this, Extra_out.class);
			extra_out.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(extra_out);
			break;
		// Restarts this screen with FLAG_ACTIVITY_CLEAR_TOP. With the standard launch mode an
		// existing Status_Info in the task is finished and created again, so onCreate runs and all
		// four section loads repeat.
		case R.id.linearlayout_status:
			Intent status = new Intent(this, Status_Info.class);
			status.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(status);

			break;

		case R.id.linearlayout_message:
			Intent message = new Intent(this, MessageActivity.class);
			message.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(message);

			break;
		case R.id.linearlayout_profile:
			Intent profile = new Intent(this, Member_info.class);
			profile.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(profile);

			break;
		case R.id.linearlayout_importantlinks:
		case R.id.impimageView:
			// isOpenLinks starts true and means the next click should open the panel. The first
			// click shows linear_links_layout and sets the flag to false; the second hides it and
			// sets it back to true. The imageView_links_open case shares the flag, so any of these
			// controls stays in step with the others.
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
			mDrawerLayout.openDrawer(Gravity.LEFT);
			break;
		case R.id.linearlayout_aboutsurat:
		case R.id.abouttextView1:
			// Same toggle as the links panel, using isOpenAbout for linear_aboutus: true shows the
			// panel and flips to false, false hides it and flips to true.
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

		case R.id.linear_hotel:

			Intent loginit = new Intent(this, Hotel_information.class);
			loginit.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(loginit);

			break;

		case R.id.eventMenu:
			// Opening builds a new childList and adapter every time, so rows from an earlier open
			// are dropped rather than doubled. It then starts MyLumu_Dataevents, whose rows arrive
			// one at a time through onProgressUpdate. The list and adapter must be set before
			// execute, because that task appends to them. Any setup exception is swallowed, and
			// isopenEvents still flips to false.
			if (isopenEvents) {
				linearlayout_Eventsubmenu.setVisibility(View.VISIBLE);
				try {
					SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
					if (pref.contains("channelid")) {
						user_name = pref.getString("channelid", null);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					childList = new ArrayList<Child>();
					adapter1 = new Events_submenuAdapter(this, childList);
					listView_submenus = (ListView) findViewById(R.id.events_in_list);
					listView_submenus.setAdapter(adapter1);
					listView_submenus.setOnItemClickListener(new ListClickHandler());

					new MyLumu_Dataevents().execute("https://community-portal.example//app/get_event.aspx");
				} catch (Exception e) {
				}

				isopenEvents = false;
			} else {
				// Closing only hides the submenu; the loaded rows stay in childList until the next
				// open replaces it.
				linearlayout_Eventsubmenu.setVisibility(View.GONE);
				isopenEvents = true;

			}
			break;

		default:
		}

	}

	/*
	 * shows the confirmation dialog
	 */
	public void onLayoutClick(View v) {
		// Fades the tapped view in, then shows a full-screen translucent confirmation dialog. Back
		// presses and touches outside cannot dismiss it; only button_ok does.
		Animation a = new AlphaAnimation(0.00f, 1.00f);
		a.setInterpolator(new DecelerateInterpolator());
		a.setDuration(1000);
		AnimationSet set = new AnimationSet(false);
		set.addAnimation(a);
		v.startAnimation(set);
		final Dialog dailog_obj1 = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dailog_obj1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dailog_obj1.setContentView(R.layout.custom_confirmationdailog);
        dailog_obj1.setCancelable(false);
        dailog_obj1.setCanceledOnTouchOutside(false);
        Window window1 = dailog_obj1.getWindow();
        WindowManager.LayoutParams wlp_obj = window1.getAttributes();
        wlp_obj.gravity = Gravity.CENTER;
        // Clears just the FLAG_BLUR_BEHIND bit and leaves the other window flags as they are, so
        // the screen behind the dialog is not blurred.
        wlp_obj.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window1.setAttributes(wlp_obj);
        // MATCH_PARENT in both directions stretches the dialog window over the whole screen, and
        // the CENTER gravity above places its content.
        dailog_obj1.getWindow().setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);

        ((Button) dailog_obj1.findViewById(R.id.button_ok))
                .setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dailog_obj1.dismiss();
                    }
                });
        dailog_obj1.show();
	}

	private boolean helpDisplayed = false;

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Hides action_settings while the drawer content, scrollView_slide, is open. The null
		// check covers a menu that has no such item. mDrawerLayout must already be assigned, which
		// onCreate does.
		boolean drawerOpen = mDrawerLayout.isDrawerOpen(scrollView_slide);
		if (menu.findItem(R.id.action_settings) != null)
			menu.findItem(R.id.action_settings).setVisible(!drawerOpen);
		return super.onPrepareOptionsMenu(menu);
	}

	/**
	 * Each panel toggle flag starts true, meaning the next click shows its panel.
	 */
	boolean isOpenLinks = true;
	boolean isOpenAbout = true;
	boolean isopenEvents = true;
	private static final String PREF_FIRSTLAUNCH_HELP = "helpDisplayed";

	/**
	 * Decodes the Base64 text with the DEFAULT flags, then decodes all of the bytes, from offset 0
	 * to the full length, into a Bitmap. BitmapFactory returns null for bytes it cannot read as an
	 * image, and setImageBitmap(null) then leaves the view empty.
	 */
	public static Bitmap decodeBase64(String image) {
		byte[] decodedString = Base64.decode(image, Base64.DEFAULT);
		return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
	}

	/**
	 * Loads the event list from the portal and adds each event to childList as soon as it is
	 * parsed, so rows appear while the response is still being processed.
	 */
	class MyLumu_Dataevents extends AsyncTask<String, Child, String> {

		ProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Shows a modal Please wait dialog that the user cannot cancel; onPostExecute
			// dismisses it.
			dialog = ProgressDialog.show(Status_Info.this, "", "Please wait...");
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);

		}

		@Override
		protected String doInBackground(String... params) {
			try {
				// The response is parsed as a JSON object whose details array holds one object per
				// event. Any failure, including a missing title or id, is caught and ends the
				// loop, and the rows already published stay in the list.
				String value = HttpPost_Parser.HttpPost(params[0]);

				JSONObject test = new JSONObject(value);

				JSONArray jsonArray = test.getJSONArray("details");

				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject object = jsonArray.getJSONObject(i);

					Child dataValue = new Child();
					dataValue.setText1(object.getString("title"));
					dataValue.setText2(object.getString("id"));

					// publishProgress passes each Child to onProgressUpdate on the UI thread.
					// childList and adapter1 feed a visible ListView, so they are changed there
					// and not on this background thread.
					publishProgress(dataValue);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onProgressUpdate(Child... value) {
			super.onProgressUpdate(value);

			Child video = value[0];
			// Appending and then notifying the adapter refreshes the list with one more row on
			// each update.
			childList.add(video);
			adapter1.notifyDataSetChanged();
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// The dialog is dismissed only while the activity has not been destroyed.
			if (!isDestroyed()) dialog.dismiss();
			ScrollView scrollview8 = (ScrollView) findViewById(R.id.scrollview8);
			int size_eventsub_adpater2 = childList.size();
			if (size_eventsub_adpater2 > 0) {
				Display display = getWindowManager().getDefaultDisplay();
				DisplayMetrics outMetrics = new DisplayMetrics();
				display.getMetrics(outMetrics);

				// each event row is 45dp high
				int row_height = 45;
				// Converts the row count to pixels. For example, 4 events on a density 2.0 screen
				// give 4 × 45 × 2.0 = 360 pixels, cast to int after the multiplication. With no
				// events the scroll view keeps its earlier height.
				int rowHeight = (int) (size_eventsub_adpater2 * row_height * outMetrics.density);

				// The height is changed on the existing layout params, and requestLayout is needed
				// for the new height to be measured and drawn.
				scrollview8.getLayoutParams().height = rowHeight;
				scrollview8.requestLayout();

			}

		}

	}

	/**
	 * Opens Events for a tapped row. It reads the id and title from the row's eventid and
	 * AllEvents text views, not from childList by position, and sets no CLEAR_TOP flag, unlike the
	 * All Events link.
	 */
	public class ListClickHandler implements OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> av, View v, int pos, long id) {

			String item00 = ((TextView) v.findViewById(R.id.eventid)).getText().toString();
			String item00text = ((TextView) v.findViewById(R.id.AllEvents)).getText().toString();

			Intent intentevent00 = new Intent(Status_Info.this, Events.class);
			intentevent00.putExtra("selected-item", item00);
			intentevent00.putExtra("selected-itemtext", item00text);
			startActivity(intentevent00);

		}
	}

	/*
	 * for muwasaat application
	 */
	class MyLumu_Datamuwa extends AsyncTask<String, Child, String> {

		ProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected String doInBackground(String... params) {

			// Each row of details overwrites the same activity fields, so only the last row's
			// values are shown. An empty array leaves srecept_no_1 null, which onPostExecute
			// treats as no record.
			try {
				String value = HttpPost_Parser.HttpPost(params[0]);

				JSONObject test = new JSONObject(value);
				JSONArray jsonArray = test.getJSONArray("details");

				for (int i = 0; i < jsonArray.length(); i++) {

					JSONObject object = jsonArray.getJSONObject(i);
					srecept_no_1 = object.getString("Reciept_No");
					stype_1 = object.getString("Type");
					sits_1 = object.getString("ITS_ID");
					sreason_1 = object.getString("Reason_Apply");
					sapply_date_1 = object.getString("Apply_Date");
					sapply_amt_1 = object.getString("Apply_Amt");
					ssanctioned_amount_1 = object.getString("Approved_Amt");
					ssanctioned_date_1 = object.getString("Approved_Date");
					strust_1 = object.getString("Trust");
					sstatus_1 = object.getString("Status");

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onProgressUpdate(Child... value) {
			super.onProgressUpdate(value);

		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			// srecept_no_1 marks a found record: it is the first field assigned in each row, so a
			// non-null value means at least one row was read.
			if (srecept_no_1 != null) {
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
				status_1muwa.setText(sstatus_1);
				// Only the exact text Approved gives a green badge; any other status, including a
				// different letter case, gives red.
				if (sstatus_1.equals("Approved")) {
					status_1muwa.setBackgroundColor(Color.GREEN);
				} else {
					status_1muwa.setBackgroundColor(Color.RED);
				}

				// The record layout and the no-result layout are always set opposite to each
				// other, so exactly one of them is visible.
				LinearLayout layout_muwainner = (LinearLayout) findViewById(R.id.layout_muwainner);
				LinearLayout noresult_muwasat = (LinearLayout) findViewById(R.id.noresult_muwasat);
				noresult_muwasat.setVisibility(View.GONE);
				layout_muwainner.setVisibility(View.VISIBLE);

			}

			else {

				LinearLayout layout_muwainner = (LinearLayout) findViewById(R.id.layout_muwainner);
				LinearLayout noresult_muwasat = (LinearLayout) findViewById(R.id.noresult_muwasat);
				noresult_muwasat.setVisibility(View.VISIBLE);
				layout_muwainner.setVisibility(View.GONE);

			}

		}

	}

	/**
	 * 
	 * Background Async Task to Load all data by making HTTP Request Call
	 * */
	/*
	 * for establishment sabeel
	 */
	class MyLumu_Dataestsabeel extends AsyncTask<String, Child, String> {

		ProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected String doInBackground(String... params) {

			// As with muwasaat, every row overwrites the establishment fields, so the last row
			// wins and an empty or failed response leaves ssabeel_no_1 null.
			try {
				String value = HttpPost_Parser.HttpPost(params[0]);

				JSONObject test = new JSONObject(value);
				JSONArray jsonArray = test.getJSONArray("details");

				for (int i = 0; i < jsonArray.length(); i++) {

					JSONObject object = jsonArray.getJSONObject(i);
					ssabeel_no_1 = object.getString("Est_Sabeel_No");
					smonthly_sabeel_1 = object.getString("Monthly_EstSabeel");
					spaid_upto_1 = object.getString("PaidUpto");
					sdue_sabeel_1 = object.getString("Due_Est_Sabeel_Month");
					stotle_1 = object.getString("Total_Due_Est_Sabeel_Amount");
					sbutton = object.getString("Status");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onProgressUpdate(Child... value) {
			super.onProgressUpdate(value);

		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			// ssabeel_no_1 is the presence marker; sbutton holds the row's Status text for the
			// badge.
			if (ssabeel_no_1 != null) {
			
				sabeel_no_1.setText(ssabeel_no_1);
				monthly_sabeel_1.setText(smonthly_sabeel_1);
				paid_upto_1est.setText(spaid_upto_1);
				due_sabeel_1.setText(sdue_sabeel_1);
				totle_1.setText(stotle_1);
				status_1est.setText(sbutton);
				// Only the exact text Clear gives a green badge; any other status gives red.
				if (sbutton.equals("Clear")) {
					status_1est.setBackgroundColor(Color.GREEN);
				} else {
					status_1est.setBackgroundColor(Color.RED);
				}

				LinearLayout Linearlayout_estsbinner = (LinearLayout) findViewById(R.id.Linearlayout_estsbinner);
				LinearLayout estsabeel_noresult = (LinearLayout) findViewById(R.id.estsabeel_noresult);
				estsabeel_noresult.setVisibility(View.GONE);
				Linearlayout_estsbinner.setVisibility(View.VISIBLE);

			}

			else {

				LinearLayout Linearlayout_estsbinner = (LinearLayout) findViewById(R.id.Linearlayout_estsbinner);
				LinearLayout estsabeel_noresult = (LinearLayout) findViewById(R.id.estsabeel_noresult);
				estsabeel_noresult.setVisibility(View.VISIBLE);
				Linearlayout_estsbinner.setVisibility(View.GONE);

			}

		}

	}

	/*
	 * for home sabeel
	 */
	/**
	 * 
	 * Background Async Task to Load all data by making HTTP Request Call
	 * */
	class MyLumu_Datahomsabeel extends AsyncTask<String, Child, String> {

		ProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected String doInBackground(String... params) {

			// Fills the home sabeel fields from the last row of details; sabeelDetails stays null
			// when there are no rows or the first row fails.
			try {
				String value = HttpPost_Parser.HttpPost(params[0]);

				JSONObject test = new JSONObject(value);
				JSONArray jsonArray = test.getJSONArray("details");

				for (int i = 0; i < jsonArray.length(); i++) {

					JSONObject object = jsonArray.getJSONObject(i);
					sabeelDetails = object.getString("SABEEL_DETAILS1");
					monthlyHomeSabeel = object.getString("MONTHLY_HOME_SABEEL");
					paidUpto = object.getString("PAID_UPTO");
					dueHomeSabeel = object.getString("DUE_HOME_SABEEL");
					totalAmount = object.getString("TOTAL_AMOUNT");
					homeStatus = object.getString("STATUS");

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onProgressUpdate(Child... value) {
			super.onProgressUpdate(value);

		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// Everything that touches the views is inside a try whose catch is empty, so an
			// exception here silently leaves the home panels as they were.
			try {
				if (sabeelDetails != null) {
				
					sabeel_details_1.setText(sabeelDetails);

					monthly_home_sabeel_1.setText(monthlyHomeSabeel);
					paid_upto_1.setText(paidUpto);

					due_home_sabeel_1.setText(dueHomeSabeel);

					total_1.setText(totalAmount);
					status_1.setText(homeStatus);
					// homeStatus is checked for null before the comparison, so a record without a
					// status keeps its default badge colour.
					if (homeStatus != null) {
						if (homeStatus.equals("Clear")) {
							status_1.setBackgroundColor(Color.GREEN);
						} else {
							status_1.setBackgroundColor(Color.RED);
						}
					}
					
					LinearLayout layout_Noresulthome = (LinearLayout) findViewById(R.id.layout_Noresulthome);
					LinearLayout Layout_home_sabeelinner = (LinearLayout) findViewById(R.id.Layout_home_sabeelinner);
					layout_Noresulthome.setVisibility(View.GONE);
					Layout_home_sabeelinner.setVisibility(View.VISIBLE);

				}

				else {

					LinearLayout layout_Noresulthome = (LinearLayout) findViewById(R.id.layout_Noresulthome);
					LinearLayout Layout_home_sabeelinner = (LinearLayout) findViewById(R.id.Layout_home_sabeelinner);
					layout_Noresulthome.setVisibility(View.VISIBLE);
					Layout_home_sabeelinner.setVisibility(View.GONE);

				}
			} catch (Exception e) {

			}

		}

	}

	/**
	 * 
	 * Background Async Task to Load all data by making HTTP Request Call
	 * */
	/*
	 * for wajebaat
	 */
	class MyLumu_Data extends AsyncTask<String, Child, String> {

		ProgressDialog dialog;
		/**
		 * These year and status fields shadow the activity's fields of the same names, so the
		 * values parsed here stay inside this task.
		 */
		String year, status, value1, value2, value3, value4, value5, value6;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The wajebaat load is the only section task that blocks the screen with a
			// non-cancelable dialog while it runs.
			dialog = ProgressDialog.show(Status_Info.this, "", "Please wait...");
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
		}

		@Override
		protected String doInBackground(String... params) {

			try {
				String value = HttpPost_Parser.HttpPost(params[0]);

				JSONObject test = new JSONObject(value);
				JSONArray jsonArray = test.getJSONArray("details");
				SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
				Editor edit = pref.edit();
				for (int i = 0; i < jsonArray.length(); i++) {

					JSONObject object = jsonArray.getJSONObject(i);
					// Each row overwrites year and status, so the last row's year and status are
					// shown; status stays null when the array is empty or parsing fails first.
					year = object.getString("year");
					status = object.getString("status");
				}
				edit.commit();

			} catch (Exception e) {
				e.printStackTrace();
			}
			publishProgress();
			return null;

		}

		@Override
		protected void onProgressUpdate(Child... value) {
			super.onProgressUpdate(value);

		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// The dialog is dismissed only while the activity has not been destroyed; the panels
			// are updated in either case.
			if (!isDestroyed()) dialog.dismiss();
			try {
				// A null status shows the no-result panel; otherwise the year and status are
				// shown, with green only for the exact text Clear.
				if (status != null) {

					year_1waje.setText(year);
					status_1waje.setText(status);
					if (status.equals("Clear")) {
						status_1waje.setBackgroundColor(Color.GREEN);
					} else {
						status_1waje.setBackgroundColor(Color.RED);
					}
				

					LinearLayout Linearlayout_wajebinner = (LinearLayout) findViewById(R.id.Linearlayout_wajebinner);
					LinearLayout noresult_wajebat = (LinearLayout) findViewById(R.id.noresult_wajebat);
					noresult_wajebat.setVisibility(View.GONE);
					Linearlayout_wajebinner.setVisibility(View.VISIBLE);

				}

				else {

					LinearLayout Linearlayout_wajebinner = (LinearLayout) findViewById(R.id.Linearlayout_wajebinner);
					LinearLayout noresult_wajebat = (LinearLayout) findViewById(R.id.noresult_wajebat);
					noresult_wajebat.setVisibility(View.VISIBLE);
					Linearlayout_wajebinner.setVisibility(View.GONE);

				}
			} catch (Exception e) {

			}

		}
	}

}
