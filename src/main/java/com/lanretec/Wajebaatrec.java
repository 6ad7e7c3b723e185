/*
 * Shows rows of a year and a status for the stored channel id, fetched from a web service, inside
 * a screen that also carries a slide-out navigation drawer. onCreate reads the channel id from the
 * default shared preferences, starts MyLumu_Data to fill the list, routes most drawer views to the
 * single onClick handler, and shows member-only entries when a stored user name is present.
 * onClick fades in the tapped view, then starts another activity, toggles a collapsible panel
 * through a boolean flag, opens the drawer, or logs in or out. Opening the events panel starts
 * MyLumu_Dataevents, which fills a second list and sizes its scroll view to the row count;
 * ListClickHandler opens Events for a tapped row. Both tasks build Child rows off the main thread
 * and append them one at a time through publishProgress.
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
import android.text.Spannable;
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
import lanretec.adapter.Wajebaatrec_adapter;

public class Wajebaatrec extends Activity implements OnClickListener {
	ImageView	imageView_menu,
				aboutimage,
				impimageView,
				imgarr,
				imageView_about_open,
				imageView_links_open;

	TextView	abouttext,
				imptextView;

	DrawerLayout
		mDrawerLayout;
	ScrollView scrollView_slide;
	TextView textView_message;
	LinearLayout linear_top_layout1;
	CircleImageView imageView_userImage;
	TextView	textView_userName,
				textView_login,
				textView_id;
	LinearLayout linear_mainLayout_slideMenu,
				 linearlayout_message,
				 linearlayout_profile,
				 linearLayout_hotel;

	LinearLayout linearLayout_status,
				 linearLayout_hospital,
				 linearLayout_hospital_slide,
				 linearLayout_musafir,
				 linearLayout_musafir_slide;
	
	LinearLayout linearlayout_downloads;

	String fm;
	public static LinearLayout linearlayout_Eventsubmenu,
				 linearlayout_aboutsurat,
				 linear_top_second_inner_layout,
				 linearlayout_importantlinks,
	             linearlayout_evetns;
	LinearLayout linearLayout_hotel_slide,
				 linearlayout_hall,
				 linear_hall_available,
	             linear_aboutus,
	             linear_links_layout,
				 linearlayout_Extra_in,
				 linearlayout_Extra_out,
				 linearlayout_fmb;

	
	WebView myWebView;
	JsonHandler json;
	ListView listView_message;
	ListView listView_submenus;
	/**
	 * Holds the "channelid" preference when the fetch address is built, is overwritten with the
	 * "UserName" preference for display later in onCreate, and is reset to the channel id when the
	 * events panel opens, so what it holds depends on when it is read.
	 */
	String user_name;
	/**
	 * The receipt list and its adapter belong to this instance, so a task started by an earlier
	 * instance fills that instance's list. The static events adapter is replaced on every opening
	 * of the events panel.
	 */
	public Wajebaatrec_adapter adapter1;
	public static Events_submenuAdapter adapter;
	public ArrayList<Child> childList1;
	TextView textView_knowinfo,
			textView_impLinks,
			textView_url,
			textView_duat,
			textView_Hudood,
			textView_Surat_Info,
			textView_managingcomitee,
			textView_fmb;
	TextView textview_AllEvents;
	ArrayList<Child> childList;
	/**
	 * The id is appended directly after the final equals sign; with no stored channel id, Java
	 * string concatenation appends the four letters "null" instead.
	 */
	String urlAddress = "https://community-app.example/app/get_wajebaat_trans.aspx?itsid=";
	ListView events_in_list;
	/**
	 * Each flag is true while its panel is hidden, so the next toggle shows it and sets the flag
	 * false; several view ids share isOpenLinks or isOpenAbout, so tapping any one of them flips
	 * the same panel.
	 */
	boolean isOpenLinks=true;
	boolean isOpenAbout=true;
	boolean isopenEvents = true;

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window features requested after
		// the content has been set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.wajebaatrec);	
		textView_message = (TextView)findViewById(R.id.textView2);
		linear_top_layout1 = (LinearLayout)findViewById(R.id.linear_top_layout1);
		


		// The channel id has to be read before the fetch below, since urlAddress+user_name is
		// evaluated at the moment execute is called.
		try {
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(getBaseContext());
			if (prefs.contains("channelid")) {
				user_name = prefs.getString("channelid", null);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			
			
		}
		
		
		// The home icon, the logo and the header layout each fade themselves in and return to
		// MainView; CLEAR_TOP removes the activities above an existing MainView in the task
		// instead of stacking another copy.
		ImageView home = (ImageView)findViewById(R.id.imageview_home);
		 home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// Alpha from 0 to 1 over 1000 ms makes the view jump to fully transparent and fade
				// back as tap feedback; the decelerate interpolator puts most of the change at the
				// start.
				AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
				alpha.setInterpolator(new DecelerateInterpolator());

				alpha.setDuration(1000); // ms
				AnimationSet animation = new AnimationSet(false);
				animation.addAnimation(alpha);
				v.startAnimation(animation);
				
				Intent intent=new Intent(Wajebaatrec.this,MainView.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  	  	        startActivity(intent);
				
			}
		});
		 
		 // The list and adapter must exist before the task starts, because onProgressUpdate
		 // appends to childList1 and notifies adapter1. Any exception here is swallowed, leaving
		 // an empty list and no message.
		 try {
				childList1 = new ArrayList<Child>();
				adapter1 = new Wajebaatrec_adapter(Wajebaatrec.this,
						childList1);
				listView_message = (ListView) findViewById(R.id.wajebaatrec_list);
				listView_message.setAdapter(adapter1);
				new MyLumu_Data().execute(urlAddress+user_name);
			} catch (Exception e) {

			}
		
		
		imageView_menu= (ImageView)findViewById(R.id.imageView_menu);
		ImageView logo = (ImageView)findViewById(R.id.imageView1);
		logo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
				alpha.setInterpolator(new DecelerateInterpolator());

				alpha.setDuration(1000); // ms
				AnimationSet animation = new AnimationSet(false);
				animation.addAnimation(alpha);
				v.startAnimation(animation);
				
				Intent i=new Intent(Wajebaatrec.this,MainView.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				
			}
		});
		
		LinearLayout flashscreen = (LinearLayout)findViewById(R.id.linear_top_layouts);
		flashscreen.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
				alpha.setInterpolator(new DecelerateInterpolator());

				alpha.setDuration(1000); // ms
				AnimationSet animation = new AnimationSet(false);
				animation.addAnimation(alpha);
				v.startAnimation(animation);
				
				Intent i=new Intent(Wajebaatrec.this,MainView.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});
		
        
		imageView_userImage = (CircleImageView) findViewById(R.id.imageView_userImage);
		textView_userName = (TextView) findViewById(R.id.textView_userName);
		// A TextView has to be selected for a marquee ellipsize, if its layout sets one, to
		// scroll.
		textView_userName.setSelected(true);
		textView_login = (TextView) findViewById(R.id.textView_login);
		textView_id = (TextView) findViewById(R.id.textView_id);
		linearlayout_message = (LinearLayout) findViewById(R.id.linearlayout_message);		
		linearlayout_profile = (LinearLayout)findViewById(R.id.linearlayout_profile);
		linearLayout_status=(LinearLayout)findViewById(R.id.linearlayout_status);
		linearlayout_fmb = (LinearLayout)findViewById(R.id.linearlayout_fmb);
		linearlayout_Extra_in = (LinearLayout)findViewById(R.id.linearlayout_Extra_in);
		linearlayout_Extra_out=(LinearLayout)findViewById(R.id.linearlayout_Extra_out);
		linearlayout_downloads = (LinearLayout)findViewById(R.id.linearlayout_downloads);
		linearLayout_hotel_slide = (LinearLayout)findViewById(R.id.linear_hotel_slide);
		linearlayout_Eventsubmenu = (LinearLayout)findViewById(R.id.linear_eventssubmenu);
		linear_top_second_inner_layout = (LinearLayout)findViewById(R.id.linear_top_second_inner_layout);
		linearlayout_evetns = (LinearLayout) findViewById(R.id.eventMenu);
		linear_links_layout=(LinearLayout)findViewById(R.id.linear_links_layout);
		linear_aboutus=(LinearLayout)findViewById(R.id.linear_aboutus);
		linearlayout_hall = (LinearLayout)findViewById(R.id.linearlayout_hall);
		linear_hall_available = (LinearLayout)findViewById(R.id.linear_hall_available);
		linearlayout_aboutsurat = (LinearLayout)findViewById(R.id.linearlayout_aboutsurat);


		textview_AllEvents = (TextView) findViewById(R.id.AllEvents);
		events_in_list = (ListView) findViewById(R.id.events_in_list);
		linearlayout_importantlinks=(LinearLayout)findViewById(R.id.linearlayout_importantlinks);
		
		
		// The login label is underlined over its full length; when a user name is stored it is
		// later replaced by the plain String "Logout", which carries no underline.
		Spannable uLogin = new SpannableString(this.getText(R.string.uloing));
		uLogin.setSpan(new UnderlineSpan(), 0, uLogin.length(), 0);
		textView_login.setText(uLogin);
		linearlayout_profile.setOnClickListener(this);
		textView_managingcomitee  = (TextView)findViewById(R.id.textView_managingcomitee);
		textView_knowinfo= (TextView)findViewById(R.id.textView_knowinfo);
		textView_impLinks= (TextView)findViewById(R.id.textView_impLinks);
		textView_url = (TextView)findViewById(R.id.textView_url);
		textView_duat = (TextView)findViewById(R.id.textView_duat);
		textView_Hudood = (TextView)findViewById(R.id.textView_Hudood);
		textView_Surat_Info = (TextView)findViewById(R.id.textView_Surat_Info);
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
		// A stored "UserName" marks a logged-in user. user_name is reassigned here only after the
		// fetch address was already built, so the request still carries the channel id.
		try {
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(getBaseContext());
			
			if (prefs.contains("UserName")) {

				user_name = prefs.getString("UserName", null);
			
			    String userImage = prefs.getString("image", null);
			    String user_id = prefs.getString("channelid", null);

			    // If decoding throws, the catch below skips every remaining line, so the name, the
			    // label and the member entries stay in their logged-out state.
			    imageView_userImage.setImageBitmap(decodeBase64(userImage));
			    textView_userName.setText(user_name);
			    textView_login.setText("Logout");
			    textView_id.setText(user_id);
			
			    // These are the same seven entries that the logout branch in onClick hides again.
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
	
	

      

	@Override
	@SuppressLint("NewApi")
	public void onClick(View view) {
		
		// Every tap replays the fade on the tapped view first, including ids the switch does not
		// match, which then return through default.
		AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
		alpha.setInterpolator(new DecelerateInterpolator());
		alpha.setDuration(1000); // ms
		AnimationSet animation = new AnimationSet(false);
		animation.addAnimation(alpha);
		view.startAnimation(animation);
		
		switch (view.getId()) {

		case R.id.eventMenu:
		{
			// Each opening builds a new list, replaces the static adapter and fetches again;
			// closing only hides the panel, so old rows remain until the next opening replaces
			// them.
			if (isopenEvents) {    
				Wajebaatrec.this.linearlayout_Eventsubmenu.setVisibility(View.VISIBLE);
				try {
					// The channel id is read back into user_name here, so after this branch runs
					// user_name no longer holds the display name.
					SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
					if (prefs.contains("channelid")) {
						user_name = prefs.getString("channelid", null);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				try {
					childList = new ArrayList<Child>();
					adapter = new Events_submenuAdapter(Wajebaatrec.this,childList);
					listView_submenus = (ListView) findViewById(R.id.events_in_list);					
					listView_submenus.setAdapter(adapter);
					// Row taps go to ListClickHandler, which opens Events with the tapped row's id
					// and title.
					listView_submenus.setOnItemClickListener(new ListClickHandler());
					
					new MyLumu_Dataevents().execute("https://community-app.example//app/get_event.aspx");
				} catch (Exception e) {

				}
				   // The flag flips even when the setup above threw, because that catch is empty;
				   // the next tap then hides the panel.
				   isopenEvents = false;
			     
			    
			    
		}
			else {					
					Wajebaatrec.this.linearlayout_Eventsubmenu.setVisibility(View.GONE);
					isopenEvents = true;

					 
				}
			
			break;
		}
		// Starts Events with "0" and "All Events" in the same two extras that ListClickHandler
		// fills from a tapped row.
		case R.id.AllEvents: {
			
			Intent intent = new Intent(Wajebaatrec.this, Events.class);
               intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
               intent.putExtra("selected-item", "0");
			intent.putExtra("selected-itemtext", "All Events");
			startActivity(intent);
			
			break;
		}
		
		case R.id.linearlayout_aboutsurat:
	
		if (isOpenAbout) {
			
			linear_aboutus.setVisibility(View.VISIBLE);
			isOpenAbout = false;
		}
	
		else {
			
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

		case R.id.imageView_links_open:
			if(isOpenLinks){
				linear_links_layout.setVisibility(View.VISIBLE);
				
				isOpenLinks=false;
				}
			else{
				linear_links_layout.setVisibility(View.GONE);
		
			isOpenLinks=true;
		
			}
			
			break;
		case R.id.impimageView:
			if(isOpenLinks){
				linear_links_layout.setVisibility(View.VISIBLE);
				
				isOpenLinks=false;
				}
			else{
				linear_links_layout.setVisibility(View.GONE);
		
			isOpenLinks=true;
		
			}
			
			break;
			
		case R.id.imageView_about_open:
			if(isOpenAbout){
				linear_aboutus.setVisibility(View.VISIBLE);
				isOpenAbout=false;
				}
			else{
				linear_aboutus.setVisibility(View.GONE);
				isOpenAbout=true;
		
			}
			
			break;
			
			
		
		case R.id.linearlayout_importantlinks:
			if(isOpenLinks){
				linear_links_layout.setVisibility(View.VISIBLE);
				
				isOpenLinks=false;
				}
			else{
				linear_links_layout.setVisibility(View.GONE);
		
			isOpenLinks=true;
		
			}
			break;
		// This id and linear_hall_available both open HallAvailbility with the same flag.
		case R.id.linearlayout_hall:


			Intent intent = new Intent(Wajebaatrec.this, HallAvailbility.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);


			break;

		case R.id.linear_hall_available:			
			
			Intent intenthall = new Intent(Wajebaatrec.this, HallAvailbility.class);
			intenthall.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intenthall);
			
	
		break;
		case R.id.linearlayout_status:
			Intent n1 = new Intent(Wajebaatrec.this, Status_Info.class);
			n1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(n1);			
			break;

		// Opens the drawer from the left edge; onBackPressed closes it from the same side.
		case R.id.imageView_menu:
			mDrawerLayout.openDrawer(Gravity.LEFT);
			break;

		case R.id.linear_top_second_inner_layout:


			try {

				SharedPreferences prefs = PreferenceManager
						.getDefaultSharedPreferences(getBaseContext());
				// The label's text stands in for the login state: it reads "Logout" only after
				// onCreate found a stored user name, so a tap then logs out and otherwise opens
				// LoginActivity.
				if (textView_login.getText().toString().equals("Logout")) {


					// "UserName" and "channelid" are removed, so the fetch in onCreate no longer
					// uses the old channel id after logout.
					prefs.edit().remove("UserName").remove("channelid").commit();

					
					// Only the displayed picture is reset; the stored "image" preference and the
					// id text in textView_id are left as they were.
					imageView_userImage.setImageBitmap(BitmapFactory.decodeResource(getResources(),	R.drawable.user_icon));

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
				else{


					// CLEAR_TOP returns to an existing LoginActivity in the task, removing
					// whatever sits above it.
					Intent intent2 = new Intent(this,LoginActivity.class);
					intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent2);

					
				}
			} catch(Exception e) {
				e.printStackTrace();

			}

			break;
				
	
                     		
		case R.id.linearlayout_message:
			
			Intent in=new Intent(Wajebaatrec.this,MessageActivity.class);
			in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(in);
			
			break;
		case R.id.linearlayout_profile:
		
		Intent intent1 = new Intent(Wajebaatrec.this, Member_info.class);
	    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent1);
		
		break;
		case R.id.linearlayout_fmb:
			
			Intent infmb = new Intent(Wajebaatrec.this, Fmb.class);
			infmb.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(infmb);
		
		
			break;
	case R.id.linearlayout_Extra_in:
			
			Intent intentExtra= new Intent(Wajebaatrec.this, Extra_In.class);
			intentExtra.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intentExtra);
		
		
			break;
	case R.id.linearlayout_Extra_out:
		
		Intent intentout= new Intent(Wajebaatrec.this, Extra_out.class);
		intentout.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intentout);
	
	
		break;
	
	
case R.id.linearlayout_downloads:
		
		Intent intentdownload = new Intent(Wajebaatrec.this, Downloads.class);
		intentdownload.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intentdownload);
	
		break;
			
		case R.id.linear_hotel:
			
			Intent intent5 = new Intent(Wajebaatrec.this, Hotel_information.class);
			intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent5);
			
			break;
		case R.id.linear_hotel_slide:
			Intent intent6 = new Intent(Wajebaatrec.this, Hotel_information.class);
			intent6.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent6);
			break;		
		case R.id.textView_managingcomitee:
			
			// AppConstant.links_open is a static field set before the start, and it keeps this
			// value until another assignment replaces it.
			AppConstant.links_open="managinglink";	
			Intent intent11 = new Intent(Wajebaatrec.this,SingleTouchImageViewActivity.class);
			intent11.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent11);		
			break;
			
		case R.id.textView_knowinfo:
			
			AppConstant.links_open="knowinfo";	
			Intent intent7 = new Intent(Wajebaatrec.this,SingleTouchImageViewActivity.class);
			intent7.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent7);	
			
			break;
				
		// Unlike most starts in this switch, no flags are set on this intent.
		case R.id.textView_impLinks:
			AppConstant.name_about = "Surat Info";
			Intent in2=new Intent(Wajebaatrec.this,Important_Links.class);
			startActivity(in2);
							
			break;
			
		case R.id.textView_url:
			// ACTION_VIEW with a web address hands the link to whichever installed app handles it,
			// usually a browser.
			Intent intent8 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://webvendor.example"));
			intent8.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent8);
			
			break;
		case R.id.textView_duat:
			AppConstant.name_about = "Duat Mutlaqeen (RA)";
			Intent i1=new Intent(Wajebaatrec.this,AboutSurat.class);
			i1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i1);
			
			// Called right after startActivity so it applies to this transition; the same
			// animation is given for both the entering and the exiting screen.
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);
			
			break;
			
		case R.id.textView_Hudood:
			AppConstant.name_about = "Hudood Kiram";
			Intent i2 = new Intent(Wajebaatrec.this, AboutSurat.class);
			i2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i2);
			
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);
			
			break;	
		case R.id.textView_Surat_Info:
			AppConstant.name_about = "Surat Info";
			Intent i3 = new Intent(Wajebaatrec.this, AboutSurat.class);
			i3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i3);
			
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);
			
			break;				
		// Ids not matched above return here after the fade has already played.
		default:
			return;	
			

		}
		
		
	}
	
	/**
	 * Fades the tapped view in, then shows a confirmation dialog from custom_confirmationdailog
	 * whose OK button is the only way to close it.
	 */
	public void onLayoutClick(View v1) {
		
		AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
		alpha.setInterpolator(new DecelerateInterpolator());

		alpha.setDuration(1000); // ms
		AnimationSet animation = new AnimationSet(false);
		animation.addAnimation(alpha);
		v1.startAnimation(animation);
		
		// The translucent no-title theme together with the MATCH_PARENT layout below makes the
		// dialog cover the whole screen while what is behind stays visible.
		final Dialog dailog_obj1 = new Dialog(Wajebaatrec.this,android.R.style.Theme_Translucent_NoTitleBar);
		dailog_obj1.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		dailog_obj1.setContentView(R.layout.custom_confirmationdailog);
		// Neither the back key nor a touch outside closes it, so the OK listener below is the one
		// dismiss path.
		dailog_obj1.setCancelable(false);
		dailog_obj1.setCanceledOnTouchOutside(false);
	
		Window window = dailog_obj1.getWindow();
		WindowManager.LayoutParams wlp = window.getAttributes();
	
		wlp.gravity = Gravity.CENTER;
		// Clears only the blur-behind bit and keeps the other window flags.
		wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
		window.setAttributes(wlp);
	
		dailog_obj1.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
	
		Button button_ok = (Button) dailog_obj1.findViewById(R.id.button_ok);
	
		button_ok.setOnClickListener(new OnClickListener() {
	
			@Override
			public void onClick(View v) {
				dailog_obj1.dismiss();
	
			}
		});
	
		dailog_obj1.show();
	}



	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// If the nav drawer is open, hide action items related to the content
		// view
		boolean drawerOpen = mDrawerLayout.isDrawerOpen(scrollView_slide);
		// The null check lets menus that lack action_settings pass through unchanged; when
		// present, the item is hidden while the drawer holding scrollView_slide is open.
		if (menu.findItem(R.id.action_settings) != null)
			menu.findItem(R.id.action_settings).setVisible(!drawerOpen);
		return super.onPrepareOptionsMenu(menu);
	}

	/**
	 * Flag 0 is Base64.DEFAULT. BitmapFactory.decodeByteArray returns null when the bytes are not
	 * a decodable image, and setImageBitmap(null) then leaves the view with no picture.
	 */
	public static Bitmap decodeBase64(String input) {
		byte[] decodedBytes = Base64.decode(input, 0);
		return BitmapFactory.decodeByteArray(decodedBytes, 0,
				decodedBytes.length);
	}
	
	@Override
	public void onBackPressed() {

		// Back closes an open drawer first; only a back press with the drawer closed leaves the
		// activity.
		if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
			mDrawerLayout.closeDrawer(Gravity.LEFT);
			
		}else {
			
			
			super.onBackPressed();
		}
		

	}
	
	
	/**
	 * Shows a modal progress dialog, downloads the rows, appends each to childList1 on the main
	 * thread, and on completion either hides the message view or shows it in place of the top
	 * layout.
	 */
	class MyLumu_Data extends AsyncTask<String, Child, String> {
		ProgressDialog dialog;

		protected void onPreExecute() {
			super.onPreExecute();
			dialog = ProgressDialog
					.show(Wajebaatrec.this, "", "Please wait...");
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);

		}

		@Override
		protected String doInBackground(String... params) {
			try {
				// The response must be a JSON object whose "details" array holds objects with
				// "year" and "status"; a missing key throws, the catch returns the failure text,
				// and rows already published stay in the list.
				String result = HttpPost_Parser.HttpPost(params[0]);
				JSONArray jarr = new JSONObject(result).getJSONArray("details");
				for (int i = 0; i < jarr.length(); i++)
				{
					JSONObject jobj = jarr.getJSONObject(i);

					Child child = new Child();
					child.setText1(jobj.getString("year"));
					child.setText2(jobj.getString("status"));

					publishProgress(child);
				}

			} catch (Exception e) {
				e.printStackTrace();
				// A failed fetch returns the text that the message view shows in place of "no records".
				return "Please Check Internet Connection !";
			}
			// null marks a completed fetch, even when "details" was an empty array.
			return null;
		}

		/**
		 * Runs on the main thread, so changing childList1 and adapter1 here is allowed; notifying
		 * after each row redraws the list as every row arrives.
		 */
		protected void onProgressUpdate(Child... values) {
			super.onProgressUpdate(values);

			Child child = values[0];
			childList1.add(child);

			adapter1.notifyDataSetChanged();
		}

		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (!isDestroyed()) dialog.dismiss();
			// An empty result shows the message view, with the failure text after a failed fetch, and
			// hides the top layout.
			if(childList1.size()>0){
				
				textView_message.setVisibility(View.GONE);
				
			}else
			{
				// With no rows and a null result, the message view keeps the text it already has
				// from its layout.
				if (result != null) textView_message.setText(result);
				textView_message.setVisibility(View.VISIBLE);
				linear_top_layout1.setVisibility(View.GONE);
				
			}
		}
	}



	/**
	 * Same flow as MyLumu_Data for the events panel, except that failures are only logged and the
	 * result is always null, so a failed fetch leaves the panel list empty with no message.
	 */
	class MyLumu_Dataevents extends AsyncTask<String, Child, String> {
		ProgressDialog dialog;

		protected void onPreExecute() {
			super.onPreExecute();
			dialog = ProgressDialog
					.show(Wajebaatrec.this, "", "Please wait...");
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);

		}

		@Override
		protected String doInBackground(String... params) {
			try {
				String result = HttpPost_Parser.HttpPost(params[0]);
				JSONArray jarr = new JSONObject(result).getJSONArray("details");
				for (int i = 0; i < jarr.length(); i++)
				{
					JSONObject jobj = jarr.getJSONObject(i);

					Child child = new Child();
					// Text1 carries the event title and text2 its id; these are the values the row
					// layout displays.
					child.setText1(jobj.getString("title"));
					child.setText2(jobj.getString("id"));

					publishProgress(child);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		protected void onProgressUpdate(Child... values) {
			super.onProgressUpdate(values);

			Child child = values[0];
			// childList and adapter are the pair built at the last opening of the panel; a later
			// opening replaces both fields.
			childList.add(child);

			adapter.notifyDataSetChanged();
		}

		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (!isDestroyed()) dialog.dismiss();

		   	ScrollView scrollview = (ScrollView) findViewById(R.id.scrollview8);
			
			// With zero rows the scroll view's height is not touched and keeps its previous value.
			int children = childList.size();
			
			
			if (children > 0)
			{
		   	 	  	// metrics.density is the pixels-per-dp ratio; for example 3 rows at density
		   	 	  	// 2.0 give 3 * 45 * 2 = 270 pixels.
		   	 	  	Display display = getWindowManager().getDefaultDisplay();
		   	 	  	DisplayMetrics metrics = new DisplayMetrics();
		   	 	  	display.getMetrics(metrics);

		   	 	// 45dp per row, converted to pixels
		   	 	scrollview.getLayoutParams().height  =  (int)(children * 45 * metrics.density);
		   	 	// Changing the height field alone does not resize the view; requestLayout makes
		   	 	// the new height take effect.
		   	 	scrollview.requestLayout();
			}

			
		}
	}
	
	/**
	 * Reads the tapped row's own views rather than childList, so each row layout has to contain
	 * TextViews with the ids eventid and AllEvents, or the cast and getText fail.
	 */
	public class ListClickHandler implements OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, final View view,
				int position, long id) {
			final String item1 = ((TextView) view.findViewById(R.id.eventid))
					.getText().toString();
	
			String itemtext = ((TextView) view.findViewById(R.id.AllEvents)).getText().toString();

			Intent intent = new Intent(Wajebaatrec.this, Events.class);
			intent.putExtra("selected-item", item1);
			intent.putExtra("selected-itemtext", itemtext);
            // No flags are set here, unlike the All Events start, which uses CLEAR_TOP with the
            // same two extras.
            startActivity(intent);
}
}

	
}
