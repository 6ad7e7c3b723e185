/*
 * Shows whether the signed-in member's server record carries a "YES" Fmb_thali value, inside a
 * screen with a slide-out drawer menu. onCreate reads the stored channelid, appends it to the
 * query URL and starts MyLumu_Data, whose result switches between two images and a YES/NO text.
 * Drawer clicks go through onClick by view id: some rows toggle a section open or closed, others
 * start another activity. Opening the events section starts MyLumu_Dataevents, which fills the
 * static adapter and childList, and ListClickHandler opens Events for a tapped row. Login state
 * comes from the "UserName" preference and is mirrored in the login text, which onClick compares
 * against "Logout" to choose between logging in and logging out.
 */
package com.lanretec;

import ImageEditor.CircleImageView;

import android.annotation.SuppressLint;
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

import lanretec.adapter.Events_submenuAdapter;

public class Fmb extends FragmentActivity implements View.OnClickListener
{

	LinearLayout linearLayout_hotel, linearLayout_hospital, linearLayout_musafir, linearLayout_hotel_slide,
			linearLayout_hospital_slide, linearLayout_musafir_slide, linear_links_layout;
	/**
	 * Static, so every instance of this activity shares these references, and each onCreate
	 * replaces them with its own views.
	 */
	public static LinearLayout linear_top_second_inner_layout, linearlayout_Eventsubmenu, linearlayout_evetns,
			linearlayout_aboutsurat, linearlayout_importantlinks;
	CircleImageView imageView_userImage;
	ImageView imageView_fmb,imageView_fmbno;
	TextView textView_userName, textView_login, textView_url;;
	TextView textView_fmb, textView_fmbtext, textView_managingcomitee, textView_knowinfo, textView_impLinks, textView_duat, textView_id,
			textView_Hudood, textView_Surat_Info;

	ImageView imageView_links_open, imageView_about_open, imageView_menu, imageView_back,impimageView,aboutimage;
	TextView textview_AllEvents,imptextView,abouttext;
	LinearLayout linearLayout_status, linearlayout_downloads, linearlayout_profile, linearlayout_message, linearlayout_Extra_in,
			linearlayout_Extra_out, linearlayout_fmb, linear_aboutus, linear_hall_available,
			linearlayout_hall;
	ImageView imgarr;
	/**
	 * user_name first receives the stored channelid and is replaced by the stored "UserName" when
	 * one exists. fm holds the Fmb_thali value that the background fetch wrote last.
	 */
	String user_name,fm;
	DrawerLayout mDrawerLayout;
	LinearLayout linear_mainLayout_slideMenu;
	ScrollView scrollView_slide;
	/**
	 * For each flag, true means the section is hidden and the next click will show it; every click
	 * flips the flag.
	 */
	boolean isOpenLinks = true, isOpenAbout = true, isopenEvents=true;
	/**
	 * Rebuilt, together with the static adapter, each time the events section is opened;
	 * MyLumu_Dataevents appends rows to this list.
	 */
	ArrayList<Child> childList;
	public static Events_submenuAdapter adapter;
	ListView listView_submenus, events_in_list;
	/**
	 * Base query ending in "itsid="; onCreate appends the stored channelid to it before fetching.
	 */
	String urlAddress = "https://community-app.example//app/get_fmbtaken.aspx?itsid=";
	JsonHandler json;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must run before setContentView; the framework rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fmb);
		imageView_fmb = (ImageView) findViewById(R.id.imageView_fmb);
		textView_fmbtext = (TextView) findViewById(R.id.textView_fmbtext);
		imageView_fmbno = (ImageView) findViewById(R.id.imageView_fmbno);
		ImageView imagehome=(ImageView)findViewById(R.id.imageview_home);
		// Fades the tapped view in over one second, then opens MainView with CLEAR_TOP so an
		// existing MainView in the task is reused and the activities above it are finished.
		imagehome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Animation animation = new AlphaAnimation(0, 1);
				animation.setInterpolator(new DecelerateInterpolator());
				animation.setDuration(1000);
				AnimationSet set = new AnimationSet(false);
				set.addAnimation(animation);
				v.startAnimation(set);
				Intent homeintent=new Intent(Fmb.this, MainView.class);
				homeintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(homeintent);
				
			}
		});
		// A failure while reading preferences is only logged, and the fetch below still runs with
		// whatever user_name holds.
		try
		{
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			if (prefs.contains("channelid"))
			{
				user_name = prefs.getString("channelid", null);
			}
		}
		catch (Exception e1)
		{
			e1.printStackTrace();
		}
		// onPostExecute runs on the UI thread after onCreate has returned, so the three status
		// views looked up above are already assigned when the result is applied.
		new MyLumu_Data().execute(urlAddress + user_name);
		ImageView imageView1 = (ImageView) findViewById(R.id.imageView1);
		imageView1.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Animation animation = new AlphaAnimation(0, 1);
				animation.setInterpolator(new DecelerateInterpolator());
				animation.setDuration(1000);
				AnimationSet set = new AnimationSet(false);
				set.addAnimation(animation);
				v.startAnimation(set);
				Intent intent = new Intent(Fmb.this, MainView.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		// The header strip navigates home the same way the home and logo images do.
		LinearLayout linear_top_layouts = (LinearLayout) findViewById(R.id.linear_top_layouts);
		linear_top_layouts.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Animation animation = new AlphaAnimation(0, 1);
				animation.setInterpolator(new DecelerateInterpolator());
				animation.setDuration(1000);
				AnimationSet set = new AnimationSet(false);
				set.addAnimation(animation);
				v.startAnimation(set);
				Intent intent = new Intent(Fmb.this, MainView.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		imageView_userImage = (CircleImageView) findViewById(R.id.imageView_userImage);
		textView_userName = (TextView) findViewById(R.id.textView_userName);
		// Selecting the view lets a marquee-ellipsized TextView scroll; whether it scrolls depends
		// on the layout's attributes.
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
		// Looks up the menu icon by R.id.imageView_menu, so that icon gets the anonymous
		// drawer-opening listener below rather than going through onClick.
		imageView_back = (ImageView) findViewById(R.id.imageView_menu);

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
		// Underlines the whole login label; when a user is stored, the block at the end of
		// onCreate replaces it with plain "Logout".
		SpannableString spanString=new SpannableString(this.getText(R.string.uloing));
		spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
		textView_login.setText(spanString);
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

		// mDrawerLayout is assigned a few lines below. This works because no click can be
		// delivered before onCreate returns.
		imageView_back.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				mDrawerLayout.openDrawer(Gravity.LEFT);
			}
		});
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		scrollView_slide = (ScrollView) findViewById(R.id.scrollView_slide);
		linear_mainLayout_slideMenu = (LinearLayout) findViewById(R.id.linear_images_layout);
		linear_mainLayout_slideMenu.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				mDrawerLayout.closeDrawer(Gravity.LEFT);
			}
		});
		// Logged-in state: shows the decoded avatar, name and id and reveals the member-only
		// entries. If decoding the stored image throws, the rest of this block is skipped, so the
		// name, login text and entries keep their logged-out defaults.
		try
		{
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			if (prefs.contains("UserName"))
			{
				user_name = prefs.getString("UserName", null);
				String image = prefs.getString("image", null);
				String id = prefs.getString("channelid", null);
				Bitmap bitmap = decodeBase64(image);
				imageView_userImage.setImageBitmap(bitmap);
				textView_userName.setText(user_name);
				textView_login.setText("Logout");
				textView_id.setText(id);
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
			e.printStackTrace();
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v)
	{
		// Every click fades the clicked view in over one second before the id decides what
		// happens.
		Animation animation = new AlphaAnimation(0, 1);
		animation.setInterpolator(new DecelerateInterpolator());
		animation.setDuration(1000);
		AnimationSet set = new AnimationSet(false);
		set.addAnimation(animation);
		v.startAnimation(set);
		switch (v.getId())
		{
		case R.id.imageView_menu:
			mDrawerLayout.openDrawer(Gravity.LEFT);
			break;
		// Each time the section opens it rebuilds the list and starts a new fetch; closing it only
		// hides the container.
		case R.id.eventMenu:
			if (isopenEvents)
			{
				linearlayout_Eventsubmenu.setVisibility(View.VISIBLE);
				try
				{
					SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
					if (prefs.contains("channelid"))
					{
						user_name = prefs.getString("channelid", null);
					}
				}
				catch (Exception e1)
				{
					e1.printStackTrace();
				}
				try
				{
					// A fresh list and adapter each time mean reopening reloads the rows instead
					// of appending duplicates. The adapter is static and childList is a field, so
					// the task's onProgressUpdate always fills this newest pair.
					childList = new ArrayList<>();
					adapter = new Events_submenuAdapter(this, childList);
					listView_submenus = (ListView) findViewById(R.id.events_in_list);
					listView_submenus.setAdapter(adapter);
					listView_submenus.setOnItemClickListener(new ListClickHandler());
					String urlAddress = "https://community-app.example//app/get_event.aspx";
					new MyLumu_Dataevents().execute(urlAddress);
				}
				catch (Exception e)
				{
				}
				// The flag flips even if setup above threw, so the next click hides the section.
				isopenEvents = false;
			}
			else
			{
				linearlayout_Eventsubmenu.setVisibility(View.GONE);
				isopenEvents = true;
			}
			break;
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
		case R.id.linearlayout_importantlinks:
			if (isOpenLinks)
			{
				linear_links_layout.setVisibility(View.VISIBLE);
				isOpenLinks = false;
			}
			else
			{
				linear_links_layout.setVisibility(View.GONE);
				isOpenLinks = true;
			}
			break;
		case R.id.linearlayout_downloads:
			// Member-only entries; onCreate makes them visible only when a UserName is stored, and
			// logout hides them again.
			Intent in_downloads = new Intent(this, Downloads.class);
			in_downloads.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			startActivity(in_downloads);
			break;
		case R.id.linearlayout_message:
			Intent in = new Intent(this, MessageActivity.class);
			in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(in);
			break;
		case R.id.linearlayout_profile:
			Intent in_profile = new Intent(this, Member_info.class);
			in_profile.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(in_profile);
			break;
		case R.id.linearlayout_status:
			Intent inst = new Intent(this, Status_Info.class);
			inst.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(inst);
			break;
		case R.id.linearlayout_fmb:
			// Starts this same activity with CLEAR_TOP. Under the standard launch mode, the
			// running instance is finished and recreated, which fetches the status again.
			Intent fmb = new Intent(this, Fmb.class);
			fmb.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(fmb);
			break;
		case R.id.linearlayout_hall:
			Intent hall = new Intent(this, HallAvailbility.class);
			hall.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(hall);
			break;
		case R.id.linearlayout_Extra_in:
			Intent in_extra = new Intent(this, Extra_In.class);
			in_extra.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(in_extra);
			break;
		case R.id.linearlayout_Extra_out:
			Intent out_extra = new Intent(this, Extra_out.class);
			out_extra.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(out_extra);
			break;
		case R.id.linear_hotel:
			Intent hotel = new Intent(this, Hotel_information.class);
			hotel.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(hotel);
			break;

		case R.id.linear_hotel_slide:
			Intent hotelslide = new Intent(this, Hotel_information.class);
			hotelslide.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(hotelslide);
			break;

		case R.id.linear_hall_available:
			Intent hall1 = new Intent(this, HallAvailbility.class);
			hall1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(hall1);
			break;

		// The displayed label stands in for login state: any text other than "Logout" leads to the
		// login screen.
		case R.id.linear_top_second_inner_layout:

			try
			{
				SharedPreferences prefs = PreferenceManager
						.getDefaultSharedPreferences(getBaseContext());
				// check login
				if (!textView_login.getText().toString().equals("Logout"))
				{
					Intent in2 = new Intent(this, LoginActivity.class);
					in2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(in2);
				}
				else
				{
					// remove saved user name and id
					prefs.edit().remove("UserName").remove("channelid").commit();
					// Reverses the logged-in setup from onCreate: default icon, greeting, "Login"
					// label and member entries hidden.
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

				}

			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			break;
		case R.id.impimageView:
			if (isOpenLinks)
			{
				linear_links_layout.setVisibility(View.VISIBLE);
				isOpenLinks = false;
			}
			else
			{
				linear_links_layout.setVisibility(View.GONE);
				isOpenLinks = true;
			}
			break;
		case R.id.imageView_links_open:
			if (isOpenLinks)
			{
				linear_links_layout.setVisibility(View.VISIBLE);
				isOpenLinks = false;
			}
			else
			{
				linear_links_layout.setVisibility(View.GONE);
				isOpenLinks = true;
			}
			break;
		case R.id.imageView_about_open:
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
		case R.id.AllEvents:
			// Opens Events with id "0" and the label "All Events", using the same extra keys that
			// ListClickHandler fills for a single event.
			Intent eventintent = new Intent(Fmb.this, Events.class);
			eventintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			eventintent.putExtra("selected-item","0");
			eventintent.putExtra("selected-itemtext","All Events");
			startActivity(eventintent);
			break;
		case R.id.textView_url:
			
			// Any app that handles web URIs may open this; if none is installed, startActivity
			// throws ActivityNotFoundException, which nothing here catches.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://web-maker.example"));
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		case R.id.textView_impLinks:
			// The title goes through the shared static AppConstant.name_about rather than an
			// Intent extra, so it must be set before the activity starts.
			AppConstant.name_about = "Surat Info";
			Intent aboutSurat = new Intent(this, Important_Links.class);
			startActivity(aboutSurat);

			break;
		case R.id.textView_Surat_Info:
			AppConstant.name_about = "Surat Info";
			Intent ssintnet = new Intent(this, AboutSurat.class);
			ssintnet.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(ssintnet);
			// Must follow startActivity directly to apply; the same slide animation is given for
			// both the entering and the exiting screen.
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);

			break;
		case R.id.textView_duat:
			AppConstant.name_about = "Duat Mutlaqeen (RA)";
			Intent in_about = new Intent(this, AboutSurat.class);
			in_about.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(in_about);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);
			break;
		case R.id.textView_Hudood:
			AppConstant.name_about = "Hudood Kiram";
			Intent hudod = new Intent(this, AboutSurat.class);
			hudod.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(hudod);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);
			break;
		case R.id.textView_knowinfo:
			// The choice of what SingleTouchImageViewActivity opens is passed through the shared
			// static AppConstant.links_open.
			AppConstant.links_open = "knowinfo";
			Intent knowinfo = new Intent(this, SingleTouchImageViewActivity.class);
			knowinfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(knowinfo);
			break;
		case R.id.textView_managingcomitee:
			AppConstant.links_open = "managinglink";
			Intent viewfmb = new Intent(Fmb.this, SingleTouchImageViewActivity.class);
			viewfmb.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(viewfmb);
			break;
		}
	}

	/**
	 * Shows a full-screen translucent confirmation dialog. Back presses and outside taps are
	 * disabled, so the OK button is the only way to close it.
	 */
	public void onLayoutClick(final View view)
	{
		Animation animation = new AlphaAnimation(0, 1);
		animation.setInterpolator(new DecelerateInterpolator());
		animation.setDuration(1000);
		AnimationSet set = new AnimationSet(false);
		set.addAnimation(animation);
		view.startAnimation(set);
		final Dialog dailog_obj1 = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
		dailog_obj1.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dailog_obj1.setContentView(R.layout.custom_confirmationdailog);
		dailog_obj1.setCancelable(false);
		dailog_obj1.setCanceledOnTouchOutside(false);
		Window window = dailog_obj1.getWindow();
		WindowManager.LayoutParams wlp = window.getAttributes();
		wlp.gravity = Gravity.CENTER;
		// Clears the blur flag so the screen behind stays sharp through the translucent dialog.
		wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
		window.setAttributes(wlp);
		// Uses MATCH_PARENT in both directions so the dialog window covers the whole screen, with
		// its layout drawn in the middle.
		dailog_obj1.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		Button button_ok = (Button) dailog_obj1.findViewById(R.id.button_ok);
		button_ok.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dailog_obj1.dismiss();
			}
		});
		dailog_obj1.show();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{

		// Hides the settings item while the drawer shows scrollView_slide. The item is only
		// touched when this menu contains it, so a missing item causes no error.
		boolean drawerOpen = mDrawerLayout.isDrawerOpen(scrollView_slide);
		if (menu.findItem(R.id.action_settings) != null)
			menu.findItem(R.id.action_settings).setVisible(!drawerOpen);
		return super.onPrepareOptionsMenu(menu);
	}

	/**
	 * Flag 0 is Base64.DEFAULT. A null or malformed string makes decode throw, and bytes that form
	 * no image make decodeByteArray return null.
	 */
	public static Bitmap decodeBase64(String input)
	{
		byte[] decodedBytes = Base64.decode(input, 0);
		return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
	}

	/**
	 * Loads the event list: shows a blocking progress dialog, parses in the background and sends
	 * each row to the UI thread through publishProgress, so rows appear one at a time.
	 */
	class MyLumu_Dataevents extends AsyncTask<String, Child, String>
	{
		ProgressDialog dialog;

		protected void onPreExecute()
		{
			super.onPreExecute();
			dialog = ProgressDialog.show(Fmb.this, "", "Please wait...");
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
		}

		@Override
		protected String doInBackground(String... params)
		{
			try
			{
				// Expects a JSON object whose "details" array holds items with "title" and "id". A
				// network or parse failure is logged and ends the loop, keeping the rows already
				// published.
				String response = HttpPost_Parser.HttpPost(params[0]);

				JSONObject result = new JSONObject(response);
				JSONArray details = result.getJSONArray("details");

				for (int i = 0; i < details.length(); i++)
				{
					JSONObject item = details.getJSONObject(i);

					Child Child_obj = new Child();

					// text1 carries the visible title and text2 the event id.
					Child_obj.setText1(item.getString("title"));
					Child_obj.setText2(item.getString("id"));

					publishProgress(Child_obj);
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return null;
		}

		protected void onProgressUpdate(Child... chi)
		{
			super.onProgressUpdate(chi);
			Child child = chi[0];

			// Runs on the UI thread, so the list is only changed where the adapter reads it, and
			// each row is added before the adapter is told to redraw.
			childList.add(child);
			adapter.notifyDataSetChanged();
		}

		protected void onPostExecute(String result)
		{
			super.onPostExecute(result);
			// The dismiss is skipped once the activity is destroyed, because the dialog's window
			// no longer exists.
			if (!isDestroyed()) dialog.dismiss();
			ScrollView scrollview8 = (ScrollView) findViewById(R.id.scrollview8);
			int itemsCount = childList.size();
			if (itemsCount > 0)
			{
				// size the list container to show every event row
				Display display = getWindowManager().getDefaultDisplay();
				DisplayMetrics outMetrics = new DisplayMetrics();
				display.getMetrics(outMetrics);
				// Sizes the container at 45 dp per row so every event shows. For example, 4 rows
				// at density 2.0 give 4 × 45 × 2.0 = 360 px. With no rows the height stays
				// unchanged.
				scrollview8.getLayoutParams().height = (int) (itemsCount * 45 * outMetrics.density);
				scrollview8.requestLayout();
			}
		}
	}

	/**
	 * Reads the id and title straight from the tapped row's views (R.id.eventid and
	 * R.id.AllEvents), so the row layout must contain both.
	 */
	public class ListClickHandler implements AdapterView.OnItemClickListener
	{

		@Override
		public void onItemClick(AdapterView<?> arg0, View clickedView, int position, long arg3)
		{

			String eventId = ((TextView) clickedView.findViewById(R.id.eventid)).getText().toString();
			String eventText = ((TextView) clickedView.findViewById(R.id.AllEvents)).getText().toString();

			Intent intentEvent = new Intent(Fmb.this, Events.class);
			intentEvent.putExtra("selected-item", eventId);
			intentEvent.putExtra("selected-itemtext", eventText);
			startActivity(intentEvent);
		}

	}

	/**
	 * Fetches this member's status. The loop overwrites fm for each item, so the last item's
	 * Fmb_thali wins, and an empty array or a failure leaves fm as it was.
	 */
	class MyLumu_Data extends AsyncTask<String, Child, String>
	{
		ProgressDialog dialog;

		protected void onPreExecute()
		{
			super.onPreExecute();
			dialog = ProgressDialog.show(Fmb.this, "", "Please wait...");
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
		}

		@Override
		protected String doInBackground(String... params)
		{
			try
			{
				String response = HttpPost_Parser.HttpPost(params[0]);

				JSONObject result = new JSONObject(response);
				JSONArray details = result.getJSONArray("details");
				for (int i = 0; i < details.length(); i++)
				{

					JSONObject item = details.getJSONObject(i);
					fm=item.getString("Fmb_thali");

				}
			}

			catch (Exception e)
			{
				e.printStackTrace();
			}
			return fm;
		}
		protected void onProgressUpdate(Child... chi)
		{
			super.onProgressUpdate(chi);
			
		}
		protected void onPostExecute(String result)
		{
			super.onPostExecute(result);

			if (!isDestroyed()) dialog.dismiss();
			// Written as "YES".equals(fm) so a null fm takes the NO branch. The match is
			// case-sensitive: "yes" or "Yes" also show NO.
			if ("YES".equals(fm))
			{
				// Shows the value itself, which is "YES" here, beside the visible YES image.
				textView_fmbtext.setText(fm);
				imageView_fmb.setVisibility(View.VISIBLE);
				imageView_fmbno.setVisibility(View.GONE);
				
			}
			else
			{
				imageView_fmb.setVisibility(View.GONE);
				imageView_fmbno.setVisibility(View.VISIBLE);
				textView_fmbtext.setText("NO");
			}
			
			
		}
	}
}
