/*
 * Shows the logged-in member's transaction receipts, fetched from a web service, on a screen with
 * a left-side drawer of navigation entries. onCreate binds the views and reads the member id from
 * default SharedPreferences. It then starts MyLumu_Data, which parses the JSON off the main thread
 * and streams each row into childList1 through publishProgress, so adapter1 refreshes row by row.
 * The one onClick dispatches on view id: it starts activities, toggles collapsible sections
 * through the boolean flags, logs out, or opens the events submenu, which starts MyLumu_Dataevents
 * to fill childList and adapter the same way. Login state is the presence of the "UserName"
 * preference; logout removes it along with "channelid".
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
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

import lanretec.adapter.Estsabeelrec_adapter;
import lanretec.adapter.Events_submenuAdapter;

public class Estsabeelrec extends Activity implements OnClickListener {
	
	CircleImageView imageView_userImage;
	/**
	 * textView2 is the message shown below the receipt list when no rows arrive;
	 * MyLumu_Data.onPostExecute decides its visibility and text.
	 */
	TextView textView_userName,textView_login,textView_id,textView2;;
	LinearLayout linearlayout_Extra_in,linearlayout_Extra_out,linearLayout_status,linearlayout_downloads,linearLayout_hospital_slide;
	LinearLayout linearlayout_message, linearlayout_profile,
			linearLayout_hotel_slide, linearLayout_musafir_slide, linearLayout_musafir, linearLayout_hospital, linearLayout_hotel,linearlayout_fmb,
			linear_links_layout, linear_aboutus, linearlayout_hall, linear_hall_available;
	/**
	 * Static, so these views can be reached without an instance of the activity; each onCreate
	 * reassigns them with the views of the newest instance.
	 */
	public static LinearLayout linearlayout_evetns, linearlayout_Eventsubmenu, linearlayout_importantlinks,
			linear_top_second_inner_layout, linearlayout_aboutsurat;
	ImageView imageView_menu, imageView_about_open, imageView_links_open;
	TextView textView_message, textView_managingcomitee, textView_knowinfo,textView_fmb, textView_impLinks, textView_url,textview_AllEvents;
	TextView textView_duat, textView_Hudood, textView_Surat_Info;
	 String user_name;
	 JsonHandler json;
	 ImageView imgarr, aboutimage, impimageView;
	 TextView abouttext, imptextView;
	 LinearLayout linear_mainLayout_slideMenu;
	 DrawerLayout mDrawerLayout;
	 ScrollView scrollView_slide;
	 ListView listView_message,events_in_list,listView_submenus;
	 String fm;
	 /**
	  * Rows of the receipt list: MyLumu_Data appends to this list, and adapter1 displays it.
	  */
	 public ArrayList<Child> childList1;
	 /**
	  * Rows of the events submenu, replaced by a new list each time the submenu is opened.
	  */
	 ArrayList<Child> childList;
	 public Estsabeelrec_adapter adapter1;
	 public static Events_submenuAdapter adapter;
	 /**
	  * The member id is appended directly after the trailing query parameter, so this string must
	  * end with "itsid=".
	  */
	 String urlAddress = "https://members.example//app/get_establishment_trans.aspx?itsid=";
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before setContentView, because Android rejects window feature requests once content
    // has been added.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
	setContentView(R.layout.estsabeelrec);
	imageView_menu = (ImageView) findViewById(R.id.imageView_menu);
	textView2=(TextView)findViewById(R.id.textView2);
	ImageView imageview_home=(ImageView)findViewById(R.id.imageview_home);
	// The home icon, imageView1 and linear_top_layouts all return to MainView.
	// FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing MainView in the task, so
	// navigating home does not pile up copies of it.
	imageview_home.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// A one-second fade-in from alpha 0 to 1 with a decelerating curve. It is only visual
			// feedback, since startActivity runs at once and does not wait for it.
			Animation fadeIn = new AlphaAnimation(0, 1);
			fadeIn.setInterpolator(new DecelerateInterpolator());
			fadeIn.setDuration(1000);
			AnimationSet animation = new AnimationSet(false);
			animation.addAnimation(fadeIn);

			v.startAnimation(animation);
			Intent intent = new Intent(Estsabeelrec.this, MainView.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
	});
	
	try {
		SharedPreferences shared_obj = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());
		if (shared_obj.contains("channelid")) {
			user_name = shared_obj.getString("channelid", null);
		}
	} catch (Exception ex) {
		ex.printStackTrace();
	}
	ImageView imageView_back=(ImageView)findViewById(R.id.imageView_back);
	imageView_back.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			finish();
		}
	});
	try {
		childList1 = new ArrayList<Child>();
		adapter1 = new Estsabeelrec_adapter(Estsabeelrec.this,childList1);
		listView_message = (ListView) findViewById(R.id.estsabeelrec_list);
		listView_message.setAdapter(adapter1);
		new MyLumu_Data().execute(urlAddress + user_name);

	} catch (Exception ex) {

	}
	ImageView imageView1 = (ImageView) findViewById(R.id.imageView1);
	imageView1.setOnClickListener(new OnClickListener() {

		public void onClick(View v) {
			Animation fadeIn = new AlphaAnimation(0, 1);
			fadeIn.setInterpolator(new DecelerateInterpolator());
			fadeIn.setDuration(1000);
			AnimationSet animation = new AnimationSet(false);
			animation.addAnimation(fadeIn);

			v.startAnimation(animation);
			Intent intent = new Intent(Estsabeelrec.this, MainView.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
	});
	LinearLayout linear_top_layouts = (LinearLayout) findViewById(R.id.linear_top_layouts);
	linear_top_layouts.setOnClickListener(new OnClickListener() {

		public void onClick(View v) {
			Animation fadeIn = new AlphaAnimation(0, 1);
			fadeIn.setInterpolator(new DecelerateInterpolator());
			fadeIn.setDuration(1000);
			AnimationSet animation = new AnimationSet(false);
			animation.addAnimation(fadeIn);

			v.startAnimation(animation);
			Intent intent = new Intent(Estsabeelrec.this, MainView.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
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
	linearLayout_hotel_slide = (LinearLayout) findViewById(R.id.linear_hotel_slide);
	linearlayout_Eventsubmenu = (LinearLayout) findViewById(R.id.linear_eventssubmenu);
	linear_top_second_inner_layout = (LinearLayout) findViewById(R.id.linear_top_second_inner_layout);
	linearlayout_evetns = (LinearLayout) findViewById(R.id.eventMenu);
	linear_links_layout = (LinearLayout) findViewById(R.id.linear_links_layout);
	linear_aboutus = (LinearLayout) findViewById(R.id.linear_aboutus);
	linearlayout_hall = (LinearLayout) findViewById(R.id.linearlayout_hall);
	linear_hall_available = (LinearLayout) findViewById(R.id.linear_hall_available);
	linearlayout_aboutsurat = (LinearLayout) findViewById(R.id.linearlayout_aboutsurat);
	textview_AllEvents=(TextView)findViewById(R.id.AllEvents);
	events_in_list=(ListView)findViewById(R.id.events_in_list);
	linearlayout_importantlinks = (LinearLayout) findViewById(R.id.linearlayout_importantlinks);
	// The underline spans the whole string, from index 0 to its length, so the entire login label
	// looks like a link.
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
	imageView_menu.setOnClickListener(this);

	mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
	scrollView_slide = (ScrollView) findViewById(R.id.scrollView_slide);
	
	// A stored "UserName" is what marks a member as logged in. Only then are the profile picture,
	// name, id and member-only rows filled in, and the label is set to "Logout", which onClick
	// later compares against.
	try {
		SharedPreferences shared_obj = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());
		if (shared_obj.contains("UserName")) {
			user_name = shared_obj.getString("UserName", null);
			String picture = shared_obj.getString("image", null);
			String channelid = shared_obj.getString("channelid", null);
			// The picture is stored as a Base64 string and is turned back into a bitmap by
			// decodeBase64.
			imageView_userImage.setImageBitmap(decodeBase64(picture));
			textView_userName.setText(user_name);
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
	} catch (Exception ex) {
		ex.printStackTrace();
	}
	

}
@Override
public void onClick(View v) {
	// Every click runs this fade first, including clicks that fall through to default.
	Animation fadeIn = new AlphaAnimation(0, 1);
	fadeIn.setInterpolator(new DecelerateInterpolator());
	fadeIn.setDuration(1000);
	AnimationSet animation = new AnimationSet(false);
	animation.addAnimation(fadeIn);
	v.startAnimation(animation);
	switch (v.getId()) {
	case R.id.imageView_menu:
		// Opens the drawer from the left edge; onBackPressed closes it from the same side.
		mDrawerLayout.openDrawer(Gravity.LEFT);
		break;
		
	case R.id.linearlayout_profile:
		Intent intent = new Intent(this, Member_info.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		break;
	case R.id.linearlayout_status:
		Intent intentstatus = new Intent(this, Status_Info.class);
		intentstatus.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intentstatus);
		break;
		
	case R.id.linearlayout_downloads:
		Intent intentdownloadss = new Intent(this, Downloads.class);
		intentdownloadss.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intentdownloadss);
		break;
		
	case R.id.linearlayout_message:
		Intent intenm = new Intent(this, MessageActivity.class);
		intenm.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intenm);
		break;
	case R.id.AllEvents:
		Intent intent1 = new Intent(Estsabeelrec.this, Events.class);
		intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent1.putExtra("selected-item", "0");
		intent1.putExtra("selected-itemtext", "All Events");
		startActivity(intent1);
		break;
	case R.id.linearlayout_Extra_in:
		Intent iExtra_in = new Intent(Estsabeelrec.this, Extra_In.class);
		iExtra_in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(iExtra_in);
		break;
	case R.id.linearlayout_Extra_out:
		Intent iExtra_out = new Intent(Estsabeelrec.this, Extra_out.class);
		iExtra_out.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(iExtra_out);
		break;
	case R.id.linearlayout_fmb:
		Intent iII = new Intent(Estsabeelrec.this, Fmb.class);
		iII.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(iII);
		break;
	case R.id.linearlayout_hall:
		Intent ive = new Intent(Estsabeelrec.this, HallAvailbility.class);
		ive.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(ive);
		break;
	case R.id.linear_hall_available:
		Intent ive1 = new Intent(Estsabeelrec.this, HallAvailbility.class);
		ive1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(ive1);
		break;
	case R.id.linear_hotel_slide:
		Intent ivee = new Intent(Estsabeelrec.this, Hotel_information.class);
		ivee.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(ivee);
		break;
	case R.id.linear_hotel:
		Intent ivee1 = new Intent(Estsabeelrec.this, Hotel_information.class);
		ivee1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(ivee1);
		break;
	case R.id.linear_top_second_inner_layout:
		try {
			SharedPreferences shared_obj1 = PreferenceManager
					.getDefaultSharedPreferences(getBaseContext());
			if (textView_login.getText().toString().equals("Logout")) {
				// "UserName" and "channelid" are removed, so the member rows stay hidden and the
				// old member's records are not fetched on the next launch.
				shared_obj1.edit().remove("UserName").remove("channelid").commit();
				// Puts back the default icon and greeting and hides the member-only rows, which
				// reverses what onCreate showed at login.
				imageView_userImage.setImageBitmap(BitmapFactory
						.decodeResource(getResources(), R.drawable.user_icon));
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
				Intent ivijj = new Intent(this, LoginActivity.class);
				ivijj.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(ivijj);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		break;
	case R.id.eventMenu:
		// isopenEvents being true means the submenu is closed. Each opening builds a new list and
		// adapter and downloads the events again, so earlier rows are replaced rather than added
		// to; closing only hides the submenu.
		if(isopenEvents){
			linearlayout_Eventsubmenu.setVisibility(View.VISIBLE);
		try {
			SharedPreferences shared_obj = PreferenceManager
					.getDefaultSharedPreferences(getBaseContext());
			if (shared_obj.contains("channelid")) {
				user_name = shared_obj.getString("channelid", null);
				
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			childList = new ArrayList<Child>();
			// The static adapter field is replaced on each opening, and MyLumu_Dataevents notifies
			// whichever adapter is current when its rows arrive.
			adapter = new Events_submenuAdapter(Estsabeelrec.this,childList);
			listView_submenus = (ListView) findViewById(R.id.events_in_list);
			listView_submenus.setAdapter(adapter);
			listView_submenus.setOnItemClickListener(new ListClickHandler());
			new MyLumu_Dataevents().execute("https://members.example//app/get_event.aspx");

		} catch (Exception ex) {

		}
		isopenEvents = false;
		}
		else{
			linearlayout_Eventsubmenu.setVisibility(View.GONE);
			isopenEvents=true;
		}
		break;
	case R.id.linearlayout_aboutsurat:
		// The three about cases share isOpenAbout, so a section opened from one view can be closed
		// from another. For example, tapping linearlayout_aboutsurat shows it, and tapping
		// imageView_about_open then hides it.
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
	case R.id.abouttextView1:
		if (isOpenAbout) {
			linear_aboutus.setVisibility(View.VISIBLE);
			
			isOpenAbout = false;
		} else {
			linear_aboutus.setVisibility(View.GONE);
			
			isOpenAbout = true;
		}
		break;
	case R.id.impimageView:
			// The three link cases share isOpenLinks in the same way: true means collapsed, so the
			// next tap expands.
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
		
	case R.id.textView_managingcomitee:
		// The choice of what to show is passed through the static AppConstant.links_open rather
		// than an Intent extra, and it is written before the activity starts.
		AppConstant.links_open = "managinglink";
		Intent ivispj = new Intent(this, SingleTouchImageViewActivity.class);
		ivispj.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(ivispj);
		break;

	case R.id.textView_knowinfo:
		AppConstant.links_open = "knowinfo";
		Intent ivis = new Intent(this, SingleTouchImageViewActivity.class);
		ivis.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(ivis);
		break;
	case R.id.textView_impLinks:
		// Unlike the neighbouring cases, this launch sets no Intent flags.
		AppConstant.name_about = "Surat Info";
		Intent i_importantlink = new Intent(this, Important_Links.class);
		startActivity(i_importantlink);

		break;
	case R.id.textView_url:
		// An ACTION_VIEW Intent with a web Uri hands the link to whichever installed app handles
		// web links.
		Intent values = new Intent(Intent.ACTION_VIEW);
		values.setData(Uri.parse("http://appmaker.example"));
		values.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(values);

		break;
	case R.id.textView_duat:
		AppConstant.name_about = "Duat Mutlaqeen (RA)";
		Intent ishaDuat = new Intent(this, AboutSurat.class);
		ishaDuat.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(ishaDuat);
		// The same animation resource is passed for both the entering and the exiting screen.
		overridePendingTransition(R.anim.slide_in_right,
				R.anim.slide_in_right);
		break;
	case R.id.textView_Hudood:
		AppConstant.name_about = "Hudood Kiram";
		Intent ishadooa = new Intent(this, AboutSurat.class);
		ishadooa.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(ishadooa);
		overridePendingTransition(R.anim.slide_in_right,
				R.anim.slide_in_right);
		break;
	case R.id.textView_Surat_Info:
		AppConstant.name_about = "Surat Info";
		Intent iS = new Intent(this, AboutSurat.class);
		iS.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(iS);
		overridePendingTransition(R.anim.slide_in_right,
				R.anim.slide_in_right);
		break;
	default:
		break;
	

	}
}
/**
 * Shows a full-screen translucent confirmation dialog. It cannot be dismissed with back or by
 * touching outside, so button_ok is the only way to close it.
 */
public void onLayoutClick(View v) {
	Animation fadeIn = new AlphaAnimation(0, 1);
	fadeIn.setInterpolator(new DecelerateInterpolator());
	fadeIn.setDuration(1000);
	AnimationSet animation = new AnimationSet(false);
	animation.addAnimation(fadeIn);
	v.startAnimation(animation);
	final Dialog dailog_obj1 = new Dialog(Estsabeelrec.this,
			android.R.style.Theme_Translucent_NoTitleBar);
	dailog_obj1.requestWindowFeature(Window.FEATURE_NO_TITLE);
	dailog_obj1.setContentView(R.layout.custom_confirmationdailog);
	dailog_obj1.setCancelable(false);
	dailog_obj1.setCanceledOnTouchOutside(false);
	Window window = dailog_obj1.getWindow();
	WindowManager.LayoutParams wlp = window.getAttributes();
	wlp.gravity = Gravity.CENTER;
	// Clears only the blur-behind bit of the current window flags
	wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
	window.setAttributes(wlp);
	// MATCH_PARENT in both dimensions makes the translucent window cover the whole screen.
	dailog_obj1.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
			WindowManager.LayoutParams.MATCH_PARENT);

	Button btn_ok = (Button) dailog_obj1.findViewById(R.id.button_ok);
	btn_ok.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View arg0) {

			dailog_obj1.dismiss();
		}
	});
	dailog_obj1.show();
}

@Override
public boolean onPrepareOptionsMenu(Menu menu) {

	// The drawer is checked through its content view, scrollView_slide. The settings item is
	// hidden while the drawer is open, and the null check covers menus that lack the item.
	boolean drawerOpen = mDrawerLayout.isDrawerOpen(scrollView_slide);
	if (menu.findItem(R.id.action_settings) != null)
		menu.findItem(R.id.action_settings).setVisible(!drawerOpen);
	return super.onPrepareOptionsMenu(menu);
}

/**
 * Flag 0 is Base64.DEFAULT. BitmapFactory.decodeByteArray returns null when the bytes are not a
 * decodable image.
 */
public static Bitmap decodeBase64(String input) {
	byte[] decodedByte = Base64.decode(input, 0);
	return BitmapFactory
			.decodeByteArray(decodedByte, 0, decodedByte.length);
}
@Override
public void onBackPressed() {
	// Back closes an open drawer first; only when it is already closed does back leave the
	// activity.
	if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
		mDrawerLayout.closeDrawer(Gravity.LEFT);
	} else {
		super.onBackPressed();
	}
}

/**
 * Each flag being true means its section is collapsed, so the next tap expands it and sets the
 * flag to false.
 */
boolean isOpenLinks = true;
boolean isOpenAbout = true;
boolean isopenEvents = true;
/**
 * Downloads the receipts for the URL in jp[0] and publishes one Child per entry of the "details"
 * array.
 */
class MyLumu_Data extends AsyncTask<String, Child, String> {
	ProgressDialog dialog;

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// The dialog cannot be cancelled, so it stays up until onPostExecute dismisses it.
		dialog = ProgressDialog.show(Estsabeelrec.this, "",
				"Please wait...");
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
	}

	@Override
	protected String doInBackground(String... jp) {
		try {
		String jsonResult = HttpPost_Parser.HttpPost(jp[0]);
			JSONObject json = new JSONObject(jsonResult);
			JSONArray peoples = json.getJSONArray("details");
			for (int i = 0; i < peoples.length(); i++) {
				JSONObject p = peoples.getJSONObject(i);
				Child lCustom = new Child();
				// The six keys fill text1 to text6 in this order, and Estsabeelrec_adapter reads
				// them by position. A missing key throws JSONException, which ends the loop. For
				// example, if the third entry lacks "Payment_date", two rows stay shown, the
				// failure text is returned, and textView2 stays hidden because childList1 holds 2
				// rows.
				lCustom.setText1(p.getString("RECIEPT_NO"));
				lCustom.setText2(p.getString("Est_Sabeel_No"));
				lCustom.setText3(p.getString("MonthlyEstSabeel"));
				lCustom.setText4(p.getString("From_PaidUpto"));
				lCustom.setText5(p.getString("Tran_Month"));
				lCustom.setText6(p.getString("Payment_date"));
				// Each row is handed to onProgressUpdate on the main thread as soon as it is
				// parsed, instead of waiting for the whole array.
				publishProgress(lCustom);
			}

		} catch (Exception e) {
			e.printStackTrace();
			// A failure returns the text that textView2 shows in place of "no records".
			return "Please Check Internet Connection !";
		}
		// null means there is no message. If "details" is empty, textView2 is shown with the text
		// it already has.
		return null;
	}

	@Override
	protected void onProgressUpdate(Child... lCustom) {
		super.onProgressUpdate(lCustom);
		Child lcustom = lCustom[0];
		// Runs on the main thread, which is also where adapter1 reads childList1, and the adapter
		// is told after every single row.
		childList1.add(lcustom);
		adapter1.notifyDataSetChanged();

	}

	@Override
	protected void onPostExecute(String s) {
		super.onPostExecute(s);
		// onPostExecute also runs after a caught exception, because doInBackground returns
		// normally. That means the non-cancelable dialog is dismissed unless the screen is gone.
		if (!isDestroyed()) dialog.dismiss();
	
		// textView2 is shown whenever no rows arrived, with the failure text when the request or
		// parsing failed.
		if(childList1.size() > 0){
			textView2.setVisibility(View.GONE);
		}
		else{
			if (s != null) textView2.setText(s);
			textView2.setVisibility(View.VISIBLE);
		
		}
	
	}

}
/**
 * Downloads the event titles and ids for the submenu, in the same row-by-row way as MyLumu_Data,
 * into childList and the static adapter.
 */
class MyLumu_Dataevents extends AsyncTask<String, Child, String> {
	ProgressDialog dialog;

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		dialog = ProgressDialog.show(Estsabeelrec.this, "",
				"Please wait...");
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
	}

	@Override
	protected String doInBackground(String... jp) {
		try {
		String jsonResult = HttpPost_Parser.HttpPost(jp[0]);
			JSONObject json = new JSONObject(jsonResult);
			JSONArray peoples = json.getJSONArray("details");
			for (int i = 0; i < peoples.length(); i++) {
				JSONObject p = peoples.getJSONObject(i);
				Child lCustom = new Child();
				lCustom.setText1(p.getString("title"));
				lCustom.setText2(p.getString("id"));
				publishProgress(lCustom);
			}

		} catch (Exception e) {
			// Failures are only logged and null is still returned, so onPostExecute cannot tell a
			// failed request from an empty one.
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onProgressUpdate(Child... lCustom) {
		super.onProgressUpdate(lCustom);
		Child lcustom = lCustom[0];
		childList.add(lcustom);
		adapter.notifyDataSetChanged();

	}

	@Override
	protected void onPostExecute(String s) {
		super.onPostExecute(s);
		if (!isDestroyed()) dialog.dismiss();
		ScrollView scrollView1= (ScrollView) Estsabeelrec.this.findViewById(R.id.scrollview8);
		int childList_size = childList.size();
		// Size the event list to 45dp per row
		if(childList_size>0)
		{
			Display mDisplay = getWindowManager().getDefaultDisplay();
			DisplayMetrics mMetrics = new DisplayMetrics();
			mDisplay.getMetrics(mMetrics);
			float density = mMetrics.density;
			// Example: 4 events on a screen with density 2.0 give 4 × 45 × 2.0 = 360 pixels. With
			// no events the scroll view keeps its previous height.
			scrollView1.getLayoutParams().height = (int)(childList_size * 45 * density);
			scrollView1.requestLayout();
		}
	}

}
/**
 * Opens Events for the submenu item that was tapped, taking the id and title from that row's
 * views.
 */
public class ListClickHandler implements AdapterView.OnItemClickListener{
    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3)
    {
        // Both lookups are made inside the tapped row, so R.id.AllEvents here means that row's
        // title view, not the top-level textview_AllEvents.
        String fm = ((TextView) view.findViewById(R.id.eventid)).getText().toString();
        String fmtext=((TextView) view.findViewById(R.id.AllEvents)).getText().toString();
        Intent i=new Intent(Estsabeelrec.this, Events.class);
        i.putExtra("selected-item", fm); 
        i.putExtra("selected-itemtext", fmtext);  
        // Unlike the All Events entry, this Intent sets no FLAG_ACTIVITY_CLEAR_TOP.
        startActivity(i);
	}
}
}
