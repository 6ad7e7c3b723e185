/*
 * Shows one event's pictures in a grid, with a left navigation drawer that lists all events and
 * links to other screens. onCreate reads the "selected-item" and "selected-itemtext" extras. It
 * then starts MyLumu_Dataevents to fill the drawer's event list through childList and the static
 * adaptere1, and GetServerData to fetch the selected event's pictures into the grid. Choosing an
 * event in the list, or "All Events", starts this activity again with new extras, so each screen
 * shows one event id. Login state comes from the default SharedPreferences keys UserName, image
 * and channelid and decides which drawer rows are visible. onClick either toggles drawer sections
 * through boolean flags or starts other activities.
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
import android.util.Log;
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ortiz.touch.SingleTouchImageViewActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import constantClasses.AppConstant;
import constantClasses.Child;
import constantClasses.HttpPost_Parser;

import java.util.ArrayList;

import lumu.swipe_expandable_listview.SwipeMenuExpandableListView;

import org.json.JSONArray;
import org.json.JSONObject;

import lanretec.adapter.Events_submenuAdapter;
import lanretec.adapter.GridviewAdapter_events;

public class Events extends Activity implements View.OnClickListener{
	DrawerLayout mDrawerLayout;
	ImageView imgarr;
	GridView gridView_thumbnail;
	String user_name,Url_Reuested,fm;
	/**
	 * Section toggles: true means the section is currently hidden, so the next click shows it and
	 * stores false. isOpenAbout and isOpenLinks are each shared by several click targets in
	 * onClick, so any of those targets flips the same state.
	 */
	boolean isOpenLinks = true,isOpenAbout = true,isopenEvents=true;
	GridviewAdapter_events adapter;
	ArrayList<Child> arrayListChild;	
	ListView listView_submenus,events_in_list;
	ArrayList<Child> childList;
	/**
	 * Static, and replaced each time the event list is rebuilt. MyLumu_Dataevents.onProgressUpdate
	 * notifies through this reference, so it must always be the adapter bound to the current
	 * childList.
	 */
	public static Events_submenuAdapter adaptere1;
	/**
	 * Static views, reassigned by every Events instance in onCreate, so they point at the most
	 * recently created screen.
	 */
	public static LinearLayout linearlayout_Eventsubmenu,linearlayout_evetns,linear_top_second_inner_layout,linearlayout_aboutsurat;
	LinearLayout linear_hall_available;
	TextView textview_AllEvents;
	public static SwipeMenuExpandableListView myList;
	AboutSurat.AppAdapter adpater;
	public static LinearLayout linearlayout_importantlinks;
	 ImageView impimageView,aboutimage;
	 TextView imptextView,abouttext;
	 ImageView imageView_back,imageView_menu,imageView_links_open,imageView_about_open,imageView_download;
		LinearLayout linearlayout_message,linearlayout_profile,linear_downloads_Layouts,linear_links_layout,linearlayout_hall;
		ScrollView scrollView_slide;
		LinearLayout linearlayout_downloads,linearLayout_hotel_slide,linear_images_layout,
		linearLayout_status,linearlayout_Extra_in,linearlayout_Extra_out,linearlayout_fmb,linear_aboutus;
		LinearLayout linearLayout_hospital,linearLayout_hospital_slide,linearLayout_hotel,
		linearLayout_musafir,linearLayout_musafir_slide,linear_mainLayout_slideMenu;
		 CircleImageView imageView_userImage;
		
		TextView textView_login,textView_id,textView_managingcomitee,textView_duat,textView_Surat_Info,
		textView_Hudood,textView_knowinfo,textView_impLinks,textView_downlaod;
		
		TextView textView_pdf,textView_video,textView_images,textView_audio,textView_others,textView_userName,textView_url,
		textView_fmb,textView_name;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView; Android rejects window features
		// once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.events);
		ImageView menuButton = (ImageView) findViewById(R.id.imageView_menu);
		menuButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// mDrawerLayout is assigned later in onCreate, but a click can only arrive after
				// onCreate returns, so the field is set by then.
				mDrawerLayout.openDrawer(Gravity.LEFT);
				
			}
		});
		ImageView imageView_home = (ImageView) findViewById(R.id.imageview_home);
		imageView_home.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(final View v) 
			{
				// The fade-in plays on the tapped view while MainView is launched at once.
				// CLEAR_TOP removes any activities above an existing MainView in the task.
				Animation fadeIn = new AlphaAnimation(0, 1);
				fadeIn.setInterpolator(new DecelerateInterpolator());
				fadeIn.setDuration(1000);

				final AnimationSet fadeInAnimation = new AnimationSet(false);
				fadeInAnimation.addAnimation(fadeIn);
				v.startAnimation(fadeInAnimation);
				Intent int_home = new Intent(Events.this, MainView.class);
				int_home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(int_home);
			}
        	
        });
		try{
  			  // Stores channelid in user_name. If the user is logged in, the block further down
  			  // overwrites it with UserName.
  			  SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this.getBaseContext());
  			  if(pref.contains("channelid")){
  			        user_name=pref.getString("channelid",null );
  			      }
  		}catch (Exception e) {
  			e.printStackTrace();
  		} 
		try{
			// An empty list and its adapter are bound before the fetch starts, so the task can
			// append rows as they are parsed. Any exception here is swallowed and the drawer list
			// stays empty.
			childList = new ArrayList<Child>();
			adaptere1 = new Events_submenuAdapter(Events.this,childList);
			listView_submenus = (ListView) findViewById(R.id.events_in_list);
			listView_submenus.setAdapter(adaptere1);
			listView_submenus.setOnItemClickListener(new ListClickHandler());
			new MyLumu_Dataevents().execute("https://events-portal.example//app/get_event.aspx");
		}catch (Exception e) {
		}
		
        textView_downlaod = (TextView) findViewById(R.id.textView_downlaod);
		Intent i = getIntent();
		// Both extras are null when the activity is started without them. String concatenation
		// then turns a null id into the text "null" in the request URL. The "All Events" entry
		// passes "0" as the id.
		String value = i.getStringExtra("selected-item");
		String value1 = i.getStringExtra("selected-itemtext");
        
		textView_downlaod.setText(value1);
		gridView_thumbnail = (GridView) findViewById(R.id.gridView_thumbnail);
		gridView_thumbnail.setVisibility(View.VISIBLE);
		Url_Reuested = "https://events-portal.example//app/get_eventpic.aspx?id="+value;
		// The picture fetch runs at the same time as the event-list fetch, so two progress dialogs
		// can be on screen together.
		new GetServerData().execute(Url_Reuested);
		LinearLayout linear_top_layouts = (LinearLayout) findViewById(R.id.linear_top_layouts);
		linear_top_layouts.setOnClickListener(new View.OnClickListener() 
		{

			@Override
			public void onClick(final View v) 
			{
				Animation fadeIn = new AlphaAnimation(0, 1);
				fadeIn.setInterpolator(new DecelerateInterpolator());
				fadeIn.setDuration(1000);

				final AnimationSet fadeInAnimation = new AnimationSet(false);
				fadeInAnimation.addAnimation(fadeIn);
				v.startAnimation(fadeInAnimation);
				Intent int_home = new Intent(Events.this, MainView.class);
				int_home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(int_home);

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
		textview_AllEvents = (TextView) findViewById(R.id.AllEvents);
		linearlayout_aboutsurat = (LinearLayout) findViewById(R.id.linearlayout_aboutsurat);
		events_in_list = (ListView) findViewById(R.id.events_in_list);
		linearlayout_importantlinks = (LinearLayout) findViewById(R.id.linearlayout_importantlinks);

		SpannableString spanString1 = new SpannableString(getText(R.string.uloing));
		// Underlines the whole login label. For a logged-in user the label is later replaced by
		// the plain string "Logout", which drops the underline.
		spanString1.setSpan(new UnderlineSpan(), 0, spanString1.length(), 0);
		textView_login.setText(spanString1);
		linearlayout_profile.setOnClickListener(this);
		textView_managingcomitee = (TextView) findViewById(R.id.textView_managingcomitee);
  		textView_knowinfo= (TextView) findViewById(R.id.textView_knowinfo);
  		textView_impLinks= (TextView) findViewById(R.id.textView_impLinks);
		textView_url = (TextView) findViewById(R.id.textView_url);
  		textView_duat= (TextView) findViewById(R.id.textView_duat);
		textView_Hudood= (TextView) findViewById(R.id.textView_Hudood);
  		textView_Surat_Info= (TextView) findViewById(R.id.textView_Surat_Info);
  		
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
  		// Used by the menu button, onPrepareOptionsMenu and onBackPressed, all of which run after
  		// onCreate.
  		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		scrollView_slide = (ScrollView) findViewById(R.id.scrollView_slide);

		try{
  			  SharedPreferences pref= PreferenceManager.getDefaultSharedPreferences(this.getBaseContext());
  			  // The presence of UserName alone marks the user as logged in. The stored image is
  			  // expected as Base64 and is decoded into the avatar. Member-only rows are shown here
  			  // and hidden again on logout in onClick. Any exception is printed, leaving the rows
  			  // that were already set.
  			  if(pref.contains("UserName")){
  					user_name=pref.getString("UserName",null );
  					String image=pref.getString("image",null );
  					String channelid=pref.getString("channelid",null );
					 imageView_userImage.setImageBitmap(decodeBase64(image));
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
  		}catch (Exception e) {
  			e.printStackTrace();
  		} 
	}
	
	

	@Override
	@SuppressLint("NewApi")
	public void onClick(View v) {
		// Every click first replays a one-second fade-in on the clicked view, then dispatches on
		// its id.
		final Animation fadeIn = new AlphaAnimation(0, 1);
		fadeIn.setInterpolator(new DecelerateInterpolator());
		fadeIn.setDuration(1000);

		final AnimationSet fadeInAnimation = new AnimationSet(false);
		fadeInAnimation.addAnimation(fadeIn);
		
		
		v.startAnimation(fadeInAnimation);
		switch (v.getId()) {
		case R.id.linear_top_second_inner_layout:
			try{
	  			  SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this.getBaseContext());
	  			  // Login or logout is decided by the label's current text, not by the
	  			  // preferences. The label reads "Logout" only after onCreate found UserName or
	  			  // after the logout branch below ran.
	  			  String user_names = textView_login.getText().toString();
					 if(user_names.equals("Logout")){
						 SharedPreferences.Editor editor = pref.edit();
							// UserName and channelid are removed. onCreate checks UserName, so the
							// next start shows the logged-out drawer.
							editor.remove("UserName").remove("channelid").commit();
		  			     // Puts the drawer header and rows back into the logged-out state in
		  			     // place, without restarting the activity.
		  			     imageView_userImage.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.user_icon));
						 textView_userName.setText("Welcome");
						 textView_login.setText("Login");
						 linearlayout_message.setVisibility(View.GONE);
						 linearlayout_downloads.setVisibility(View.GONE);
						 linearlayout_profile.setVisibility(View.GONE);
						 linearLayout_status.setVisibility(View.GONE);
						 linearlayout_Extra_in.setVisibility(View.GONE);
						 linearlayout_Extra_out.setVisibility(View.GONE);
						 linearlayout_fmb.setVisibility(View.GONE);
						
					 }else{
						 // When not logged in, the same row opens LoginActivity instead.
						 Intent int_profile = new Intent(Events.this, LoginActivity.class);
						 int_profile.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						 startActivity(int_profile);
					
					 }
	  		} catch (Exception e) {
	  			e.printStackTrace();
	  		} 
		break;
		
		
		
		case R.id.linearlayout_status:
			Intent int_profile = new Intent(Events.this, Status_Info.class);
			int_profile.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(int_profile);
			break;
			
			
		case R.id.linearlayout_Extra_in:
			Intent intent_extra_in = new Intent(Events.this, Extra_In.class);
			intent_extra_in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent_extra_in);
			break;
			
		case R.id.linearlayout_Extra_out:
			Intent intent_extra_out = new Intent(Events.this, Extra_out.class);
			intent_extra_out.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent_extra_out);
			break;
			
		case R.id.abouttextView1:
			// Shares isOpenAbout with the imageView_about_open and linearlayout_aboutsurat cases,
			// so any of the three toggles the same about section.
			if(isOpenAbout==true){
				 linear_aboutus.setVisibility(View.VISIBLE);
				 isOpenAbout = false;
			 }else{
				 linear_aboutus.setVisibility(View.GONE);
				 isOpenAbout = true;

			 }
			break;

		case R.id.eventMenu:
            // Opening the submenu rebuilds childList and adaptere1 from scratch and fetches again.
            // Because the old list is discarded, reopening does not duplicate rows from the
            // earlier load. Closing only hides the submenu.
            if(isopenEvents==true){
                linearlayout_Eventsubmenu.setVisibility(View.VISIBLE);
                try{
                    SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this.getBaseContext());
                    if(pref.contains("channelid")){
                        user_name=pref.getString("channelid",null );
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    childList = new ArrayList<Child>();
                    adaptere1 = new Events_submenuAdapter(Events.this,childList);
                    listView_submenus = (ListView) findViewById(R.id.events_in_list);
                    listView_submenus.setAdapter(adaptere1);
                    listView_submenus.setOnItemClickListener(new ListClickHandler());
                    new MyLumu_Dataevents().execute("https://events-portal.example//app/get_event.aspx");
                } catch (Exception e) {
                }
                isopenEvents = false;
            } else {
                linearlayout_Eventsubmenu.setVisibility(View.GONE);
                isopenEvents = true;
            }
			break;

		case R.id.imageView_about_open:
			if(isOpenAbout==true){
				 linear_aboutus.setVisibility(View.VISIBLE);
				 isOpenAbout = false;
			 }else{
				 linear_aboutus.setVisibility(View.GONE);
				 isOpenAbout = true;

			 }
			break;
         case R.id.linearlayout_aboutsurat:
			if(isOpenAbout==true){
				 linear_aboutus.setVisibility(View.VISIBLE);
				 isOpenAbout = false;
			 }else{
				 linear_aboutus.setVisibility(View.GONE);
				 isOpenAbout = true;

			 }
			break;

		case R.id.impimageView:
			// Shares isOpenLinks with the imageView_links_open and linearlayout_importantlinks
			// cases.
			if(isOpenLinks==true){
				 linear_links_layout.setVisibility(View.VISIBLE);
				 isOpenLinks = false;
			 }else{
				 linear_links_layout.setVisibility(View.GONE);
				 isOpenLinks = true;

			 }
			break;
			
					
		case R.id.imageView_menu:
			mDrawerLayout.openDrawer(Gravity.LEFT);
			break;
				
		case R.id.imageView_links_open:
			if(isOpenLinks==true){
				 linear_links_layout.setVisibility(View.VISIBLE);
				 isOpenLinks = false;
			 }else{
				 linear_links_layout.setVisibility(View.GONE);
				 isOpenLinks = true;

			 }
			break;
			
		case R.id.textView_managingcomitee:
			// The choice is passed to the image viewer through the static AppConstant.links_open
			// field rather than an Intent extra, so it must be set before startActivity.
			AppConstant.links_open  = "managinglink";
			 Intent int_zoomimage = new Intent(Events.this, SingleTouchImageViewActivity.class);
			 int_zoomimage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			 startActivity(int_zoomimage);
			break;
			
		case R.id.textView_knowinfo:
			AppConstant.links_open  = "knowinfo";
			 Intent intent_knowinfo = new Intent(Events.this, SingleTouchImageViewActivity.class);
			 intent_knowinfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			 startActivity(intent_knowinfo);
			break;
			
		case R.id.textView_impLinks:
			// AppConstant.name_about is static global state, set before the target activity starts
			// so that activity can read it.
			AppConstant.name_about = "Surat Info";
			Intent i=new Intent(Events.this, Important_Links.class);
			startActivity(i);
			break;
			
    		case R.id.textView_url:
			// ACTION_VIEW with an http Uri hands the page to whatever browser the device resolves.
			Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://studio-site.example"));
			   webIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			   startActivity(webIntent);
			break;
			
		case R.id.textView_duat:
			AppConstant.name_about = "Duat Mutlaqeen (RA)";
			Intent int_duat = new Intent(Events.this, AboutSurat.class);
			int_duat.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(int_duat);
			// Must follow startActivity to affect this transition; the same slide animation is
			// used for both entering and exiting.
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);
			break;
			
		case R.id.textView_Hudood:
			AppConstant.name_about = "Hudood Kiram";
			Intent int_hudood = new Intent(Events.this, AboutSurat.class);
			int_hudood.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(int_hudood);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);
			break;
			
		case R.id.textView_Surat_Info:
			AppConstant.name_about = "Surat Info";
			Intent ints=new Intent(Events.this, AboutSurat.class);
			ints.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(ints);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);
			break;

			case R.id.AllEvents:
				// Starts this activity again with id "0" and the title "All Events", so onCreate
				// requests pictures with id=0.
				Intent intent = new Intent(Events.this, Events.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("selected-item", "0");
				intent.putExtra("selected-itemtext", "All Events");
				startActivity(intent);

				break;
			
		case R.id.linearlayout_profile:
			Intent int_member_info = new Intent(Events.this, Member_info.class);
			int_member_info.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			 startActivity(int_member_info);
			break;
			
		case R.id.linearlayout_fmb:
			Intent fmb = new Intent(Events.this, Fmb.class);
			fmb.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(fmb);
			break;
			
		case R.id.linear_hotel_slide:
			Intent int_hotel = new Intent(Events.this, Hotel_information.class);
			 int_hotel.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			 startActivity(int_hotel);
			break;
			
			case R.id.linearlayout_hall:
			Intent int_hall = new Intent(Events.this, HallAvailbility.class);
			 int_hall.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			 startActivity(int_hall);
			break;

		case R.id.linear_hall_available:
			Intent harall_available = new Intent(Events.this, HallAvailbility.class);
			harall_available.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(harall_available);
			break;
			
			case R.id.linear_hotel:
			Intent inthotel = new Intent(Events.this, Hotel_information.class);
			 inthotel.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			 startActivity(inthotel);
			break;
			
			case R.id.linearlayout_message:
				Intent intent_Msg = new Intent(Events.this, MessageActivity.class);
				intent_Msg.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent_Msg);
				break;
				
				case R.id.linearlayout_downloads:
					Intent i_downlaods = new Intent(Events.this, Downloads.class);
					i_downlaods.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i_downlaods);
					break;
			case R.id.linearlayout_importantlinks:
				if(isOpenLinks==true){
					 linear_links_layout.setVisibility(View.VISIBLE);
					 isOpenLinks = false;
				 }else{
					 linear_links_layout.setVisibility(View.GONE);
					 isOpenLinks = true;

				 }
				break;
				
		default:
			break;
		}
		
	
	}
	/**
	 * Shows a full-screen translucent confirmation dialog after the fade-in. It cannot be
	 * cancelled by back or outside touches, so button_ok is its only way to close.
	 */
	public void onLayoutClick(final View button)
	    {
		final Animation fadeIn = new AlphaAnimation(0, 1);
		fadeIn.setInterpolator(new DecelerateInterpolator());
		fadeIn.setDuration(1000);

		final AnimationSet fadeInAnimation = new AnimationSet(false);
		fadeInAnimation.addAnimation(fadeIn);
	    button.startAnimation(fadeInAnimation);
		final Dialog dailog_obj1 = new Dialog(Events.this, android.R.style.Theme_Translucent_NoTitleBar);
		dailog_obj1.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dailog_obj1.setContentView(R.layout.custom_confirmationdailog);
		dailog_obj1.setCancelable(false);
		dailog_obj1.setCanceledOnTouchOutside(false);
		Window window = dailog_obj1.getWindow();
		WindowManager.LayoutParams wlp = window.getAttributes();
		wlp.gravity = Gravity.CENTER;
		// Clears the blur-behind flag on the dialog window attributes, then applies them.
		wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
		window.setAttributes(wlp);
		dailog_obj1.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		Button button_ok = (Button) dailog_obj1.findViewById(R.id.button_ok);
		button_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dailog_obj1.dismiss();
			}
		});
		dailog_obj1.show();
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Hides the settings item while the drawer is open. The null check covers menus that do
		// not contain that item.
		boolean drawerOpen = mDrawerLayout.isDrawerOpen(scrollView_slide);
		if (menu.findItem(R.id.action_settings) != null)
			menu.findItem(R.id.action_settings).setVisible(!drawerOpen);
		return super.onPrepareOptionsMenu(menu);
	}
	public static Bitmap decodeBase64(String input) 
	{
	    // Flag 0 is Base64.DEFAULT. BitmapFactory returns null when the decoded bytes are not a
	    // readable image, so callers may receive null.
	    byte[] decodedBytes = Base64.decode(input, 0);
	    return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
	}
	
	@Override
	public void onBackPressed() {
		// Back closes an open drawer first; only a second press leaves the activity.
		if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
		    mDrawerLayout.closeDrawer(Gravity.LEFT);
		} else {
		    super.onBackPressed();
		}
	}


	/**
	 * Get All Events
	 */


	class MyLumu_Dataevents extends AsyncTask<String, Child, String> {
		/**
		 * Loads the event titles for the drawer list. The modal progress dialog is shown in
		 * onPreExecute and dismissed in onPostExecute.
		 */
		ProgressDialog dialog;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = ProgressDialog.show(Events.this, "", "Please wait...");
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
		}

		@Override
		protected String doInBackground(String... params) {
			try {

				//get events from server
				String myresult = HttpPost_Parser.HttpPost(params[0]);
				// Expects a JSON object whose "details" array holds objects with "title" and "id".
				// text1 is set to the title and text2 to the id.
				JSONObject jsonObj = new JSONObject(myresult);
				JSONArray eventarray = jsonObj.getJSONArray("details");

				for (int i = 0; i < eventarray.length(); i++) {

					JSONObject obj = eventarray.getJSONObject(i);
					Child child1 = new Child();
					child1.setText1(obj.getString("title"));
					child1.setText2(obj.getString("id"));

					// Each row is published on its own, so the list fills while parsing continues.
					// If an exception stops the loop, rows already published stay in the list.
					publishProgress(child1);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}


		@Override
		protected void onProgressUpdate(Child... values) {
			super.onProgressUpdate(values);
			Child child = values[0];
			// onProgressUpdate runs on the UI thread, so childList is only changed there and the
			// adapter can be notified safely.
			childList.add(child);

			Events.adaptere1.notifyDataSetChanged();

		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// Skips the dismiss when the activity has already been destroyed.
			if (!isDestroyed()) dialog.dismiss();

			/**
			 * Resize the scroll view to fit the loaded events
			 */
			final ScrollView scrollview = (ScrollView) findViewById(R.id.scrollview8);
			// Sizes the scroll view to 45 density-independent pixels per row. For example, 4
			// events at density 2.0 give 4 * 45 * 2 = 360 px. With no events the height is left
			// unchanged.
			final int size=childList.size();
			if (size > 0) {

				Display display = getWindowManager().getDefaultDisplay();
				DisplayMetrics displaymetrics = new DisplayMetrics();
				display.getMetrics(displaymetrics);
				int density = (int) (size * 45 * displaymetrics.density);
				scrollview.getLayoutParams().height=density;
				scrollview.requestLayout();

			}

		}

	}

	//All Events End



	public class ListClickHandler implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> a, View v, int position, long id) {

			// Reads the id and title from the clicked row's views, not from childList, then starts
			// a new Events without flags. Each selection therefore stacks another instance on the
			// back stack.
			TextView event_id = (TextView) v.findViewById(R.id.eventid);
			String event_ids = event_id.getText().toString();
			TextView event_title= (TextView) v.findViewById(R.id.AllEvents);
			String event_titles = event_title.getText().toString();


			Intent intent = new Intent(Events.this, Events.class);

			intent.putExtra("selected-item" ,event_ids);
			intent.putExtra("selected-itemtext" ,event_titles);

			startActivity(intent);

		}

	}


	class GetServerData extends AsyncTask<String, Child, String> {
		/**
		 * Fetches the selected event's picture list and downloads every image inside
		 * doInBackground. The grid is only filled in onPostExecute, once all of them have
		 * finished.
		 */
		ProgressDialog dailog1;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dailog1 = ProgressDialog.show(Events.this, "",
					"Please Wait While Images are Loading...!");
			dailog1.setCancelable(false);
		}

		@Override
		protected String doInBackground(String... params) {

			// Created on the background thread. It is only read in onPostExecute, which runs after
			// doInBackground has returned.
			arrayListChild = new ArrayList<Child>();
			try {

				String myresult = HttpPost_Parser.HttpPost(params[0]);
				JSONObject jsonObj = new JSONObject(myresult);
				JSONArray arraydetails = jsonObj.getJSONArray("details");

				for (int i = 0; i < arraydetails.length(); i++) {

					JSONObject object = arraydetails.getJSONObject(i);
					Child child = new Child();
					// Unlike the event list, text1 holds the id here and text2 holds the image
					// URL.
					child.setText1(object.getString("id"));
					child.setText2(object.getString("img"));
					Log.e("title====", "" + object.getString("id"));
					Log.e("File====", "" + object.getString("img"));
					try {
						String url = object.getString("img");
						// RequestCreator.get() downloads synchronously, which is allowed here
						// because doInBackground runs off the main thread. Each image is
						// center-cropped to 250x250.
						Picasso picsso = Picasso.with(Events.this);
						RequestCreator requestCreator = picsso.load(url)
								.centerCrop().resize(250,250)
								.placeholder(R.drawable.image_icon);

						if (requestCreator != null) {
							Bitmap bitmap = requestCreator.get();
							child.setBitmap(bitmap);
							Log.e("imag====", "" + requestCreator.get());
						} else {
							Bitmap bitmaps = BitmapFactory.decodeResource(
									getResources(),
									R.drawable.default_img);
							child.setBitmap(bitmaps);
						}
					} catch (Exception ex) {
						// A failed image download is only printed; the child is still added,
						// without a bitmap.
						ex.printStackTrace();
					}
					arrayListChild.add(child);

				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onProgressUpdate(Child... values) {
			// This task never calls publishProgress, so nothing arrives here.
			super.onProgressUpdate(values);

		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// Skips the dismiss when the activity has already been destroyed.
			if (!isDestroyed()) dailog1.dismiss();

			Log.e("arrayListChild======", "" + arrayListChild.size());
			// A new adapter is built from the complete list. If the request or parsing failed, the
			// list is empty and the grid shows nothing.
			adapter = new GridviewAdapter_events(Events.this, arrayListChild);
			gridView_thumbnail.setAdapter(adapter);

		}

	}
}
