/*
 * Displays a signed-in member's records, fetched from a web service, in a list inside a screen
 * that also carries a slide-out navigation drawer. onCreate reads the stored "channelid", builds
 * the list adapter and starts MyLumu_Data, which parses the JSON reply in the background and hands
 * each row to the UI thread one at a time. The drawer's rows all route through the single onClick
 * switch, which either opens another activity or toggles a collapsible section. The events submenu
 * is filled on demand by MyLumu_Dataevents, and its rows are handled by ListClickHandler. State is
 * shared through the default SharedPreferences keys "UserName", "channelid" and "image", and
 * through static fields on AppConstant.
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
import lanretec.adapter.MuwasatAdapter;

/**
 * Registers itself as the click listener for most drawer views in onCreate, so one switch in
 * onClick dispatches on the clicked view's id.
 */
public class Allmuwasaat extends FragmentActivity implements OnClickListener{
	
	TextView abouttext,textView_managingcomitee,textView_login,textview_AllEvents,imptextView,textView_knowinfo,textView_impLinks,
	textView_url,textView_duat,textView_Hudood,textView_Surat_Info,textView_id,textView_fmb,date_1,sr_no_1,amount_1,miqaar_1,textView_userName,status_1,valid_up_to_1,textView_message;
	LinearLayout linear_links_layout,linear_aboutus,linearLayout_hotel_slide,linearLayout_hotel,linearLayout_musafir,linearLayout_musafir_slide,linearlayout_profile,
	linearLayout_hospital,linearLayout_hospital_slide,linearLayout_status,linearlayout_Extra_in,linearlayout_Extra_out,linearlayout_fmb,linearlayout_downloads,
	linearlayout_message,linearlayout_hall,linear_hall_available,linear_mainLayout_slideMenu;
	
	/**
	 * Backing list for the events submenu; it is replaced with a new list each time the submenu is
	 * opened.
	 */
	ArrayList<Child>childList;
	/**
	 * Static, so this adapter reference is shared by every instance of this activity and outlives
	 * any single one.
	 */
	public static Events_submenuAdapter adapter;
	ListView listView_submenus,events_in_list,listView_message;
	
	
    /**
     * Rows of the main list, appended one at a time by MyLumu_Data.onProgressUpdate on the UI
     * thread and shown through adapter1.
     */
    public ArrayList<Child>childList1;
    public MuwasatAdapter adapter1;	
	/**
	 * These layouts are static, so they hold the views of the most recently created instance.
	 */
	public static LinearLayout linear_top_second_inner_layout,linearlayout_Eventsubmenu,linearlayout_aboutsurat,linearlayout_evetns,linearlayout_importantlinks;
	/**
	 * Holds the stored channelid when the fetch URL is built, and is later overwritten with the
	 * stored display name if one exists.
	 */
	String user_name;
	JsonHandler json;
    String urlAddress = "https://community-app.example/App/get_muwasaat.aspx?itsid=";
    String fm;

	CircleImageView imageView_userImage ;
	/**
	 * Each flag is true while its section is collapsed; a toggle shows the section and sets the
	 * flag false, and the next toggle hides it again.
	 */
	boolean isOpenLinks = true,isOpenAbout = true,isopenEvents = true;
	ImageView imageView_about_open,imageView_links_open,aboutimage,imgarr,impimageView,imageView_menu;
	
	DrawerLayout mDrawerLayout;
	ScrollView  scrollView_slide;
	
	
	WebView myWebView;



	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // Must run before setContentView, because Android rejects window feature requests once
		 // content has been set.
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		 setContentView(R.layout.allmuwasat);
		 
		 // Empty-state view: MyLumu_Data.onPostExecute shows it when no rows arrived and hides it
		 // otherwise.
		 textView_message=(TextView)findViewById(R.id.textView2);
		 
			
			SharedPreferences preferences;
			try
			{
				preferences= PreferenceManager.getDefaultSharedPreferences(getBaseContext());
				// user_name stays null when no channelid has been stored, and that value is what
				// gets appended to the request URL.
				if(preferences.contains("channelid"))
				{
					
					user_name = preferences.getString("channelid",null);
					
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			final ImageView imageView_home = (ImageView) findViewById(R.id.imageview_home);
			// Plays a 1-second fade-in on the tapped view, then returns to MainView;
			// FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainView in the task and finishes the
			// activities above it.
			imageView_home.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Animation anim = new AlphaAnimation(0.0f, 1.0f); // create Animation Object

				    anim.setInterpolator(new DecelerateInterpolator()); //add DecelerateInterpolator
				    anim.setDuration(1000);								//duration for the animation

				    AnimationSet set = new AnimationSet(false); 		//create animation set
				    set.addAnimation(anim);

				    v.startAnimation(set); 								//starting the animation

					  Intent intent = new Intent(Allmuwasaat.this, MainView.class);
					    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
				}
			});

			
			try {

				// The list and adapter must exist before the task starts, because onProgressUpdate
				// appends to childList1 and notifies adapter1 as soon as the first row arrives.
				childList1 = new ArrayList<Child>();
				adapter1 = new MuwasatAdapter(Allmuwasaat.this, childList1);
				listView_message=(ListView) findViewById(R.id.muwasaat_list);
				listView_message.setAdapter(adapter1);
				MyLumu_Data lumu = new MyLumu_Data();
				// The URL string is built at this point, so reassigning user_name further down in
				// onCreate does not change the request.
				lumu.execute(urlAddress+user_name);
				
				
			} catch (Exception e) {

			}
			
			

			
			imageView_menu = (ImageView) findViewById(R.id.imageView_menu);
			
			ImageView imageView1=(ImageView)findViewById(R.id.imageView1);
			// Does exactly what the home button does: fade-in, then MainView with CLEAR_TOP.
			imageView1.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Animation anim = new AlphaAnimation(0.0f, 1.0f); // create Animation Object

				    anim.setInterpolator(new DecelerateInterpolator()); //add DecelerateInterpolator
				    anim.setDuration(1000);								//duration for the animation

				    AnimationSet set = new AnimationSet(false); 		//create animation set
				    set.addAnimation(anim);

				    v.startAnimation(set); 								//starting the animation
					 Intent intent = new Intent(Allmuwasaat.this, MainView.class);
					    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
				}
			});
			
			LinearLayout linear_top_layouts=(LinearLayout)findViewById(R.id.linear_top_layouts);
			// Tapping the top bar also leads back to MainView, in the same way as the two image
			// buttons.
			linear_top_layouts.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Animation anim = new AlphaAnimation(0.0f, 1.0f); // create Animation Object

				    anim.setInterpolator(new DecelerateInterpolator()); //add DecelerateInterpolator
				    anim.setDuration(1000);								//duration for the animation

				    AnimationSet set = new AnimationSet(false); 		//create animation set
				    set.addAnimation(anim);

				    v.startAnimation(set); 								//starting the animation
					 Intent intent = new Intent(Allmuwasaat.this, MainView.class);
					    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
				}
			});
			
			imageView_userImage = (CircleImageView)findViewById(R.id.imageView_userImage);
			textView_userName = (TextView)findViewById(R.id.textView_userName);
			// Setting the view as selected lets a marquee-style TextView scroll a long name.
			textView_userName.setSelected(true);
			textView_login = (TextView)findViewById(R.id.textView_login);
			textView_id = (TextView)findViewById(R.id.textView_id);
			linearlayout_message = (LinearLayout)findViewById(R.id.linearlayout_message);
			linearlayout_profile = (LinearLayout)findViewById(R.id.linearlayout_profile);
			linearLayout_status = (LinearLayout)findViewById(R.id.linearlayout_status);
			linearlayout_fmb = (LinearLayout)findViewById(R.id.linearlayout_fmb);
			linearlayout_Extra_in = (LinearLayout)findViewById(R.id.linearlayout_Extra_in);
			linearlayout_Extra_out = (LinearLayout)findViewById(R.id.linearlayout_Extra_out);
			linearlayout_downloads = (LinearLayout)findViewById(R.id.linearlayout_downloads);
			linearLayout_hotel_slide = (LinearLayout)findViewById(R.id.linear_hotel_slide);
			linearlayout_Eventsubmenu = (LinearLayout)findViewById(R.id.linear_eventssubmenu);
			linear_top_second_inner_layout = (LinearLayout)findViewById(R.id.linear_top_second_inner_layout);
			linearlayout_evetns = (LinearLayout)findViewById(R.id.eventMenu);
			linear_links_layout = (LinearLayout)findViewById(R.id.linear_links_layout);
			
			linear_aboutus = (LinearLayout)findViewById(R.id.linear_aboutus);
			linearlayout_hall = (LinearLayout)findViewById(R.id.linearlayout_hall);
			linear_hall_available = (LinearLayout)findViewById(R.id.linear_hall_available);
			
			linearlayout_aboutsurat = (LinearLayout)findViewById(R.id.linearlayout_aboutsurat);
			
			textview_AllEvents=(TextView)findViewById(R.id.AllEvents);
			events_in_list=(ListView)findViewById(R.id.events_in_list);

			
			linearlayout_importantlinks = (LinearLayout)findViewById(R.id.linearlayout_importantlinks);
			SpannableString content = new SpannableString(getText(R.string.uloing));
			// Underlines the whole login label; if the member is logged in, a plain "Logout"
			// string replaces it further down and the underline is lost.
			content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
			textView_login.setText(content);
			
			linearlayout_profile.setOnClickListener(this);
					
		
			textView_managingcomitee = (TextView)findViewById(R.id.textView_managingcomitee);
			textView_knowinfo = (TextView)findViewById(R.id.textView_knowinfo);
			textView_impLinks = (TextView)findViewById(R.id.textView_impLinks);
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
			
			

			try
			{

				
				preferences= PreferenceManager.getDefaultSharedPreferences(getBaseContext());
				// The presence of "UserName" is taken to mean the member is logged in, so the
				// profile data is loaded and the member-only drawer rows are made visible.
				if(preferences.contains("UserName"))
				{
					
					user_name = preferences.getString("UserName",null);

					String encodedimage = preferences.getString("image",null);
					String channelid = preferences.getString("channelid",null);

					// BitmapFactory.decodeByteArray returns null for bytes it cannot decode, which
					// leaves the image view empty.
					imageView_userImage.setImageBitmap(decodeBase64(encodedimage));
					textView_userName.setText(user_name);
					// The label text doubles as the login state; the top-bar handler in onClick
					// compares against this exact string.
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
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			


			
	}
	
	
	
	

	
	
	/**
	 * Every click, whatever view it comes from, first plays the same 1-second fade-in on that view
	 * before the action for its id runs.
	 */
	@SuppressLint("NewApi") 
	@Override
	public void onClick(View v) {
		Animation anim = new AlphaAnimation(0.0f, 1.0f); // create Animation Object

	    anim.setInterpolator(new DecelerateInterpolator()); //add DecelerateInterpolator
	    anim.setDuration(1000);								//duration for the animation

	    AnimationSet set = new AnimationSet(false); 		//create animation set
	    set.addAnimation(anim);

	    v.startAnimation(set); 								//starting the animation

		switch (v.getId()) {
		
		case R.id.AllEvents:
			{
				Intent intent=new Intent(this,Events.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// A selected-item value of "0" with the title "All Events" asks Events for the
				// unfiltered view; ListClickHandler passes a real event id instead.
				intent.putExtra("selected-item", "0");
				intent.putExtra("selected-itemtext", "All Events");
				startActivity(intent);
			}
			break;
	
		// The about section has three toggle views (this one, imageView_about_open and
		// linearlayout_aboutsurat), and all of them share isOpenAbout, so any of them flips the
		// same state.
		case R.id.abouttextView1:
			if(isOpenAbout)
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
			
		// Opening the submenu fetches the event list again every time, using a new list and
		// adapter; closing it only hides the layout and keeps the rows that were loaded.
		case R.id.eventMenu:
			
			if(isopenEvents)
			{
				linearlayout_Eventsubmenu.setVisibility(View.VISIBLE);

				SharedPreferences preferences;
				try
				{
					preferences= PreferenceManager.getDefaultSharedPreferences(getBaseContext());
					if(preferences.contains("channelid"))
					{
						
						// Reloaded here only to keep user_name up to date; the events URL does not
						// use it.
						user_name = preferences.getString("channelid",null);
						
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
				
				
				try {

					childList = new ArrayList<Child>();
					adapter = new Events_submenuAdapter(Allmuwasaat.this, childList);
					listView_submenus=(ListView) findViewById(R.id.events_in_list);
					listView_submenus.setAdapter(adapter);
					// Sets a new ListClickHandler with each open, replacing the previous one on
					// the same ListView.
					listView_submenus.setOnItemClickListener(new ListClickHandler());
					MyLumu_Dataevents lumu = new MyLumu_Dataevents();
					// Unlike the main fetch, this request carries no member id.
					lumu.execute("https://community-app.example//app/get_event.aspx");
					
					
				} catch (Exception e) {

				}
				
				isopenEvents = false;
			}
			else
			{
				linearlayout_Eventsubmenu.setVisibility(View.GONE);
				isopenEvents = true;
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
				isOpenAbout = true;
			}
			break;
			
		// The links section is toggled by three views (this one, linearlayout_importantlinks and
		// impimageView), and all of them share isOpenLinks.
		case R.id.imageView_links_open:
			if(isOpenLinks)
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
			
		case R.id.imageView_menu:
			// Gravity.LEFT picks the drawer attached to the left edge; onBackPressed closes it
			// through the same gravity.
			mDrawerLayout.openDrawer(Gravity.LEFT);
			break;

		case R.id.linear_hall_available:
			{
			Intent intent=new Intent(Allmuwasaat.this, HallAvailbility.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			}
			break;

		case R.id.linearlayout_aboutsurat:
			if(isOpenAbout)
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
			
		case R.id.linearlayout_hall:			
			{
				Intent intent=new Intent(Allmuwasaat.this, HallAvailbility.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
			break;
			
		case R.id.linearlayout_status:	
			{
				Intent intent=new Intent(Allmuwasaat.this, Status_Info.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
			break;

		case R.id.linearlayout_Extra_in:	
			{
				Intent intent=new Intent(Allmuwasaat.this, Extra_In.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				
			}
			break;
		
		case R.id.linearlayout_Extra_out:	
			{
				Intent intent=new Intent(Allmuwasaat.this, Extra_out.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
			break;
			
		case R.id.linearlayout_fmb:	
			{
				Intent intent=new Intent(Allmuwasaat.this, Fmb.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
			break;
			
		case R.id.linearlayout_downloads:	
			{
				Intent intent=new Intent(Allmuwasaat.this, Downloads.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
			break;
			
			
		case R.id.linear_hotel_slide:
			{
				Intent intent=new Intent(Allmuwasaat.this, Hotel_information.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
			break;
			
		case R.id.linear_hotel:
			{
				Intent intent=new Intent(Allmuwasaat.this, Hotel_information.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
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
				isOpenLinks = true;
			}
			break;
			
			
		case R.id.linearlayout_message:	
			{
			Intent intent=new Intent(Allmuwasaat.this, MessageActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
				
			}
			
			break;
			
		case R.id.linearlayout_profile:	
			{
				Intent intent=new Intent(Allmuwasaat.this, Member_info.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
			break;
			
		
			
			case R.id.textView_url:
			{
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://site-builder.example"));
				browserIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(browserIntent);
			}	
			break;

			// Logging out works entirely in place without a network call: the stored keys are
			// cleared, the header is reset and the member-only rows are hidden. Logging in starts
			// LoginActivity.
			case R.id.linear_top_second_inner_layout:
				try
				{
					
					SharedPreferences preferences= PreferenceManager.getDefaultSharedPreferences(getBaseContext());
					if(textView_login.getText().toString().equals("Logout"))
					{
						// "UserName" and "channelid" are removed, so the next onCreate fetches
						// nothing for the old member.
						preferences.edit().remove("UserName").remove("channelid").commit();
						// The stored "image" key is left in place; only the header view falls back
						// to the bundled icon.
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
						
					}
					else
					{
						Intent intent=new Intent(Allmuwasaat.this, LoginActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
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
				isOpenLinks = true;
			}
			break;
			
		case R.id.textView_managingcomitee:		
			{
				
				// AppConstant.links_open is a static value set just before the viewer starts, and
				// it is the only data handed to it because the intent carries no extras.
				AppConstant.links_open = "managinglink";
				Intent intent=new Intent(Allmuwasaat.this, SingleTouchImageViewActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				
			}
			break;
		case R.id.textView_knowinfo:		
			{
				
				AppConstant.links_open = "knowinfo";
				Intent intent=new Intent(Allmuwasaat.this, SingleTouchImageViewActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				
			}
			break;
			
		
			
		case R.id.textView_impLinks:			
			{
				
				// Sets the same static title as the Surat Info case, but it is the only branch
				// here that launches without CLEAR_TOP or a transition override.
				AppConstant.name_about = "Surat Info";
				Intent intent=new Intent(Allmuwasaat.this, Important_Links.class);
				startActivity(intent);
				
			}
			break;
			
		case R.id.textView_duat:		
			{
				
				// AppConstant.name_about is the only thing that separates these three AboutSurat
				// launches; each case writes it before starting the same activity.
				AppConstant.name_about = "Duat Mutlaqeen (RA)";
				
				Intent intent=new Intent(Allmuwasaat.this, AboutSurat.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				// Overrides the default transition using slide_in_right for both the incoming and
				// the outgoing animation.
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);
			}
			break;
			
		case R.id.textView_Hudood:		
			{
				
				AppConstant.name_about = "Hudood Kiram";
				
				Intent intent=new Intent(Allmuwasaat.this, AboutSurat.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);
			}
			break;
			
		case R.id.textView_Surat_Info:		
			{
				
				AppConstant.name_about = "Surat Info";
				
				Intent intent=new Intent(Allmuwasaat.this, AboutSurat.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);
			}
			break;
		default:
			break;
		}
	}
	
	
	/**
	 * Shows a full-screen translucent confirmation dialog that cannot be dismissed by back or by
	 * an outside tap, so its OK button is the only way to close it.
	 */
	public void onLayoutClick(View v)
	{
		Animation anim = new AlphaAnimation(0.0f, 1.0f); // create Animation Object

	    anim.setInterpolator(new DecelerateInterpolator()); //add DecelerateInterpolator
	    anim.setDuration(1000);								//duration for the animation

	    AnimationSet set = new AnimationSet(false); 		//create animation set
	    set.addAnimation(anim);

	    v.startAnimation(set); 								//starting the animation
		final Dialog dailog_obj1 = new Dialog(this,android.R.style.Theme_Translucent_NoTitleBar);
		dailog_obj1.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dailog_obj1.setContentView(R.layout.custom_confirmationdailog);
		dailog_obj1.setCancelable(false);
		dailog_obj1.setCanceledOnTouchOutside(false);

		Window window = dailog_obj1.getWindow();
		WindowManager.LayoutParams wlp = window.getAttributes();

		wlp.gravity = Gravity.CENTER;
		// Clears only the blur bit in the window flags and leaves every other flag as it was.
		wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
		window.setAttributes(wlp);

		// The size is set after the gravity attributes so that the dialog fills the screen instead
		// of wrapping its content.
		dailog_obj1.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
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
	    // Hides the settings action while the drawer's scroll view is open; the null check covers
	    // menus that do not contain that item.
	    boolean drawerOpen = mDrawerLayout.isDrawerOpen(scrollView_slide);
	    if (menu.findItem(R.id.action_settings) != null)
	    	menu.findItem(R.id.action_settings).setVisible(!drawerOpen);
	    return super.onPrepareOptionsMenu(menu);
	}
	
	
	/**
	 * Decodes with flag 0 (Base64.DEFAULT) and turns the bytes into a Bitmap; used for the profile
	 * picture stored as text under the "image" preference key.
	 */
	public static Bitmap decodeBase64(String input) 
	{
	    byte[] decodedByte = Base64.decode(input, 0);
	    return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
	}
	

	@Override
	public void onBackPressed() {
		// Back closes an open drawer first, so leaving the activity takes a second press.
		if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) 
		{
			mDrawerLayout.closeDrawer(Gravity.LEFT);
		} 
		else
		{
			super.onBackPressed();
		}
	}
	
	/**
	 * Fetches the member's records: a modal progress dialog covers the screen while the request
	 * runs, rows are streamed through publishProgress, and the dialog is removed in onPostExecute.
	 */
	class MyLumu_Data extends AsyncTask<String, Child, String> {

		
		
		ProgressDialog dialog;
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
				
			dialog = ProgressDialog.show(Allmuwasaat.this, "", "Please wait...");
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
		}

		@Override
		protected String doInBackground(String... params) {
			try {
				// Runs on the background thread; the reply must be a JSON object with a "details"
				// array, or the catch below runs.
				String result=HttpPost_Parser.HttpPost(params[0]);	
				
				
				org.json.JSONObject rootobject=new org.json.JSONObject(result);
				JSONArray array=rootobject.getJSONArray("details");
				// Each element must carry all ten keys, because getString throws on a missing key.
				// That aborts the loop, yet rows already published stay in the list. Example: if
				// element 3 of 5 lacks "Status", rows 1 and 2 appear and the error text is
				// returned.
				for (int i = 0; i < array.length(); i++)
					{
								org.json.JSONObject topObject=array.getJSONObject(i);
								Child child = new Child();
								child.setText1(topObject.getString("Reciept_No"));
								child.setText2(topObject.getString("Type"));
								child.setText3(topObject.getString("ITS_ID"));
								child.setText4(topObject.getString("Reason_Apply"));
								child.setText5(topObject.getString("Apply_Date"));
								child.setText6(topObject.getString("Apply_Amt"));
								child.setText7(topObject.getString("Approved_Amt"));
								child.setText8(topObject.getString("Approved_Date"));
								child.setText9(topObject.getString("Trust"));
								child.setText10(topObject.getString("Status"));
									
								
								// Each row is handed to onProgressUpdate so that childList1 and
								// adapter1 are only changed on the UI thread.
								publishProgress(child);
					}
				
			}  catch (Exception e) {
				e.printStackTrace();
				// A failure returns the text that the message view shows in place of "no records".
				return "Please Check Internet Connection !";
			}
			// Null means success; onPostExecute then keeps whatever text the message view already
			// has.
			return null;
		}

		@Override
		protected void onProgressUpdate(Child... values) {
			super.onProgressUpdate(values);
			Child child = values[0];
			childList1.add(child);
			adapter1.notifyDataSetChanged();
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			// Skips dismissing the dialog if the activity has already been destroyed while the
			// request was running.
			if (!isDestroyed()) dialog.dismiss();
			// An empty list shows textView_message instead, with the failure text after a failed fetch.
			if(childList1.size()>0)
			{
				textView_message.setVisibility(View.GONE);
			}
			else
			{
				// Example: a failed request after two rows were published gives size 2, so the
				// message view is hidden and the error text is not displayed.
				if (result != null) textView_message.setText(result);
				textView_message.setVisibility(View.VISIBLE);
			}
			
			
		}
		
		
	}
	
	
	
	/**
	 * Loads the events submenu: the same modal-dialog and publishProgress pattern as MyLumu_Data,
	 * but each element only maps "title" to text1 and "id" to text2.
	 */
	class MyLumu_Dataevents extends AsyncTask<String, Child, String> {

		
		ProgressDialog dialog;
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
			
			dialog = ProgressDialog.show(Allmuwasaat.this, "", "Please wait...");
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
		}

		@Override
		protected String doInBackground(String... params) {
			try {
				String result=HttpPost_Parser.HttpPost(params[0]);
				
				org.json.JSONObject rootobject=new org.json.JSONObject(result);
				JSONArray array=rootobject.getJSONArray("details");
				for (int i = 0; i < array.length(); i++)
					{
								org.json.JSONObject topObject=array.getJSONObject(i);
								Child child = new Child();
								child.setText1(topObject.getString("title"));
								child.setText2(topObject.getString("id"));
										
								publishProgress(child);
					}
				
			}  catch (Exception e) {
				// Failures are only logged and the task still returns null, so a failed load looks
				// the same as an empty list.
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onProgressUpdate(Child... values) {
			super.onProgressUpdate(values);
			Child child = values[0];
			// Appends to whichever list the most recent submenu open created; childList and
			// adapter are replaced on each open.
			childList.add(child);
			adapter.notifyDataSetChanged();
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			if (!isDestroyed()) dialog.dismiss();
			ScrollView scrollview8=(ScrollView)findViewById(R.id.scrollview8);
			int size=childList.size();
			// With no events the scroll view keeps its previous height.
			if(size>0)
			{
				// size the event list to 45dp per item
				Display display = getWindowManager().getDefaultDisplay();
				DisplayMetrics outMetrics = new DisplayMetrics();
				display.getMetrics(outMetrics);

				float density  = outMetrics.density;
				// Example: 4 events on a density-2.0 screen give (4*45)*2.0 = 360 pixels; the cast
				// drops any fraction.
				scrollview8.getLayoutParams().height = (int)((size*45) * density);
				scrollview8.requestLayout();
			}
		}
		
		
	}
	
	/**
	 * Reads the event id and title straight from the tapped row's views rather than from the
	 * adapter's Child list, then opens Events filtered to that event.
	 */
	public class ListClickHandler implements OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Both ids are looked up inside the row view, so the row layout must contain views
			// with the ids eventid and AllEvents.
			TextView textview_id = (TextView) view.findViewById(R.id.eventid);
			TextView text1 = (TextView) view.findViewById(R.id.AllEvents);
			String id_text=textview_id.getText().toString();			
			String itemtext=text1.getText().toString();
			

			// This launch adds no CLEAR_TOP flag, so Events is stacked on top of this activity.
			Intent intent = new Intent(Allmuwasaat.this, Events.class);
			intent.putExtra("selected-item", id_text);
			intent.putExtra("selected-itemtext", itemtext);
			startActivity(intent);
		}
	}


}
