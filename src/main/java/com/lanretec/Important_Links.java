/*
 * Shows a screen of links in a WebView, with a left drawer menu whose entries open other screens,
 * toggle collapsible sections, or log the user out. onCreate binds the views and routes most
 * clicks to the single onClick switch. When preferences hold a "UserName", it fills the drawer
 * header and shows the member-only entries. Opening the events submenu builds a fresh list and
 * adapter and starts MyLumu_Dataevents, which fetches JSON off the main thread, appends each event
 * as it is parsed, then sizes the list's scroll container. ListClickHandler opens the Events
 * screen for a tapped row.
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

import com.ortiz.touch.SingleTouchImageViewActivity;

import constantClasses.AppConstant;
import constantClasses.Child;
import constantClasses.HttpPost_Parser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import lanretec.adapter.Events_submenuAdapter;

/**
 * Registers itself as the click listener for most views, so one switch on the view id decides what
 * each tap does.
 */
public class Important_Links extends Activity implements View.OnClickListener{

	
	ImageView impimageView,imgarr,aboutimage,imageView_menu,imageView_about_open,imageView_links_open;
	TextView imptextView,abouttext,textView_userName,textView_login,textView_id;
	TextView  al_jamea_tus_saifiyah_s,attalim,misbah,saifee_hospital,sigatul_hawaij,
	sigatul_yemen,sigatul_jamea,sigatul_haj,al_jamea_tus_saifiyah,mahad_al_zahra, future_opportunities,sautal_iman
	,al_jamea_tus_saifiyahs,malumaat,bbcc,daerato_toloba,akhbar_E_burhani,itnc,fayz_e_husayni, faiz_e_haakimi,al_vazarat,more
	,daerato_shabab,burhani_guards_intl,sbut,funun_ul_quran,jamea_publications,zeninfosys,busaheba, amatullah_aai;
	TextView textView_managingcomitee, textView_knowinfo, textView_impLinks, textView_url, textView_duat, textView_Hudood, textView_Surat_Info,textview_AllEvents,textView_fmb;
	LinearLayout linearlayout_message,linearlayout_profile,linearlayout_fmb,linearlayout_hall,linearlayout_Extra_out,linearlayout_downloads,linearlayout_Extra_in,linearLayout_status;
	LinearLayout linearLayout_hospital,linear_hall_available,linear_links_layout;
	LinearLayout linearLayout_hospital_slide,linear_aboutus,linearLayout_musafir,linearLayout_musafir_slide,linearLayout_hotel_slide,linearLayout_hotel,linear_mainLayout_slideMenu;
	/**
	 * Public static, so other classes can reach these layouts without an instance; each onCreate
	 * reassigns them to the newest instance's views.
	 */
	public static LinearLayout linear_top_second_inner_layout,linearlayout_Eventsubmenu,linearlayout_aboutsurat,linearlayout_evetns,linearlayout_importantlinks;
	ScrollView scrollView_slide;
	/**
	 * True means the section is hidden and the next tap shows it; each tap flips the flag.
	 */
	boolean isOpenLinks=true,isOpenAbout=true,isopenEvents=true;
	CircleImageView imageView_userImage;
	ListView listView_submenus,events_in_list;
	
	/**
	 * Replaced with a new adapter every time the events submenu is opened.
	 */
	public static Events_submenuAdapter adapter;
	/**
	 * Created only when the events submenu opens, so it is null until then.
	 */
	ArrayList<Child> childList;
	DrawerLayout mDrawerLayout;
	
	/**
	 * Starts as the stored user name, but opening the events submenu overwrites it with the stored
	 * channel id.
	 */
	String user_name,fm;
	
	WebView myWebView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.imp_links);
		
		myWebView = (WebView) findViewById(R.id.webview);
		// JavaScript is enabled so the loaded page's scripts run; zoom is offered through built-in
		// controls.
		myWebView.getSettings().setJavaScriptEnabled(true);
		myWebView.getSettings().setBuiltInZoomControls(true);
		myWebView.getSettings().setSupportZoom(true);
		myWebView.loadUrl("https://community.example/app/implinks.html");
		
		ImageView imageview_home = (ImageView) findViewById(R.id.imageview_home);
		// Fades the tapped icon in over one second and returns to MainView; CLEAR_TOP removes
		// activities above an existing MainView instead of stacking a new one.
		imageview_home.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Animation numberRise = new AlphaAnimation(0f, 1f);
				numberRise.setInterpolator(new DecelerateInterpolator());
				numberRise.setDuration(1000);
				AnimationSet set = new AnimationSet(false);
				set.addAnimation(numberRise);
				arg0.startAnimation(set);
				Intent i = new Intent(Important_Links.this,MainView.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				
			}	
		});
		
		imageView_menu=(ImageView) findViewById(R.id.imageView_menu);
		ImageView imageview_home_sf = (ImageView) findViewById(R.id.imageView1);
		// Same fade-and-return to MainView as the home icon.
		imageview_home_sf.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Animation numberRise = new AlphaAnimation(0f, 1f);
				numberRise.setInterpolator(new DecelerateInterpolator());
				numberRise.setDuration(1000);
				AnimationSet set = new AnimationSet(false);
				set.addAnimation(numberRise);
				arg0.startAnimation(set);
				Intent i = new Intent(Important_Links.this,MainView.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				
			}	
		});
		
		LinearLayout imageview_home_surat_jamaat = (LinearLayout) findViewById(R.id.linear_top_layouts);
		// Tapping the whole top bar also returns to MainView the same way.
		imageview_home_surat_jamaat.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Animation numberRise = new AlphaAnimation(0f, 1f);
				numberRise.setInterpolator(new DecelerateInterpolator());
				numberRise.setDuration(1000);
				AnimationSet set = new AnimationSet(false);
				set.addAnimation(numberRise);
				arg0.startAnimation(set);
				Intent i = new Intent(Important_Links.this,MainView.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);	
			}	
		});
		
		imageView_userImage = (CircleImageView) findViewById(R.id.imageView_userImage);
		textView_userName = (TextView) findViewById(R.id.textView_userName);
		textView_userName.setSelected(true);
		textView_login = (TextView) findViewById(R.id.textView_login);
		textView_id = (TextView) findViewById(R.id.textView_id);
		linearlayout_message=(LinearLayout) findViewById(R.id.linearlayout_message);
		linearlayout_profile=(LinearLayout) findViewById(R.id.linearlayout_profile);
		linearLayout_status=(LinearLayout) findViewById(R.id.linearlayout_status);
		linearlayout_fmb=(LinearLayout) findViewById(R.id.linearlayout_fmb);
		linearlayout_Extra_in=(LinearLayout) findViewById(R.id.linearlayout_Extra_in);
		linearlayout_Extra_out=(LinearLayout) findViewById(R.id.linearlayout_Extra_out);
		linearlayout_downloads=(LinearLayout) findViewById(R.id.linearlayout_downloads);
		linearLayout_hotel_slide=(LinearLayout) findViewById(R.id.linear_hotel_slide);
		linearlayout_Eventsubmenu=(LinearLayout) findViewById(R.id.linear_eventssubmenu);
		linear_top_second_inner_layout=(LinearLayout) findViewById(R.id.linear_top_second_inner_layout);
		
		linearlayout_evetns=(LinearLayout) findViewById(R.id.eventMenu);
		linear_links_layout=(LinearLayout) findViewById(R.id.linear_links_layout);
		linear_aboutus=(LinearLayout) findViewById(R.id.linear_aboutus);
		linearlayout_hall=(LinearLayout) findViewById(R.id.linearlayout_hall);
		linear_hall_available=(LinearLayout) findViewById(R.id.linear_hall_available);
		linearlayout_aboutsurat=(LinearLayout) findViewById(R.id.linearlayout_aboutsurat);
		textview_AllEvents=(TextView) findViewById(R.id.AllEvents);
		events_in_list=(ListView) findViewById(R.id.events_in_list);
		linearlayout_importantlinks=(LinearLayout) findViewById(R.id.linearlayout_importantlinks);
		// Underlines the full login label, from index 0 to its length.
		SpannableString content =new SpannableString(getText(R.string.uloing));
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		textView_login.setText(content);
		linearlayout_profile.setOnClickListener(this);
		
		textView_managingcomitee=(TextView) findViewById(R.id.textView_managingcomitee);
		textView_knowinfo=(TextView) findViewById(R.id.textView_knowinfo);
		textView_impLinks=(TextView) findViewById(R.id.textView_impLinks);
		textView_url=(TextView) findViewById(R.id.textView_url);
		textView_duat=(TextView) findViewById(R.id.textView_duat);
		textView_Hudood=(TextView) findViewById(R.id.textView_Hudood);
		textView_Surat_Info=(TextView) findViewById(R.id.textView_Surat_Info);
		
		// Each of these views is dispatched by id in onClick; an id with no case there only gets
		// the fade animation.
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
		scrollView_slide=(ScrollView) findViewById(R.id.scrollView_slide);

		// Presence of the "UserName" key is what marks the user as logged in; without it the
		// default logged-out layout stays.
		try {
			SharedPreferences obj_pref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			if(obj_pref.contains("UserName")){
				user_name = obj_pref.getString("UserName", null);
				String image_user=obj_pref.getString("image", null);
				String ds_channel=obj_pref.getString("channelid", null);
				// Stored image text is decoded to a bitmap. An exception here or in any later step
				// skips the remaining updates, and views changed before it keep their new state.
				imageView_userImage.setImageBitmap(decodeBase64(image_user));
				textView_userName.setText(user_name);
				textView_login.setText("Logout");
				textView_id.setText(ds_channel);
				linearlayout_message.setVisibility(View.VISIBLE);
				linearlayout_downloads.setVisibility(View.VISIBLE);
				linearlayout_profile.setVisibility(View.VISIBLE);
				
				linearlayout_Extra_in.setVisibility(View.VISIBLE);
				linearlayout_Extra_out.setVisibility(View.VISIBLE);
				linearlayout_fmb.setVisibility(View.VISIBLE);
				linearLayout_status.setVisibility(View.VISIBLE);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	@Override
	@SuppressLint("NewApi")
	public void onClick(View v) {
		// Every click handled here first fades the tapped view in over 1000 ms, then the switch
		// chooses the action.
		Animation numberRise = new AlphaAnimation(0f, 1f);
		numberRise.setInterpolator(new DecelerateInterpolator());
		numberRise.setDuration(1000);
		AnimationSet set = new AnimationSet(false);
		set.addAnimation(numberRise);
		v.startAnimation(set);
		switch(v.getId()){
		case R.id.textView_url:
			Intent  url=new Intent(Intent.ACTION_VIEW, Uri.parse("http://webagency.example"));
			url.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(url);
			break;

		case R.id.textView_duat:
			// The static shared AppConstant.name_about is assigned before startActivity, so the
			// value is in place when the next screen runs.
			AppConstant.name_about="Duat Mutlaqeen (RA)";
			Intent newActivity_duat = new Intent(this,AboutSurat.class);
			newActivity_duat.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	startActivity(newActivity_duat);
        	overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);
			break;

		case R.id.textView_impLinks:
			AppConstant.name_about="Surat Info";
			// Starts this same activity without flags, so a new instance is pushed on top of the
			// current one.
			startActivity(new Intent(Important_Links.this,Important_Links.class));
			break;

		case R.id.textView_knowinfo:
			// Sets the shared AppConstant.links_open to "knowinfo" before opening the image
			// viewer; the committee case below sets "managinglink" instead.
			AppConstant.links_open="knowinfo";
			Intent newActivity_knoinfo = new Intent(this,SingleTouchImageViewActivity.class);
			newActivity_knoinfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	startActivity(newActivity_knoinfo);
			break;

		case R.id.textView_managingcomitee:
			AppConstant.links_open="managinglink";
			Intent newActivity_comitee = new Intent(this,SingleTouchImageViewActivity.class);
			newActivity_comitee.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	startActivity(newActivity_comitee);
		break;

		case R.id.textView_Hudood:
			AppConstant.name_about="Hudood Kiram";
			Intent newActivity_hudood = new Intent(this,AboutSurat.class);
			newActivity_hudood.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	startActivity(newActivity_hudood);
        	overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);

			break;

		case R.id.textView_Surat_Info:
			AppConstant.name_about="Surat Info";
			Intent newActivity_surati = new Intent(this,AboutSurat.class);
			newActivity_surati.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	startActivity(newActivity_surati);
        	overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);
			break;


		case R.id.linearlayout_message:
			Intent newActivity_message = new Intent(this,MessageActivity.class);
			newActivity_message.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	startActivity(newActivity_message);

			break;
		case R.id.linearlayout_profile:
			Intent profile= new Intent(this,Member_info.class);
			profile.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	startActivity(profile);
			break;
		case R.id.linearlayout_status:
			Intent status= new Intent(this,Status_Info.class);
			status.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	startActivity(status);
			break;
		case R.id.linearlayout_Extra_in:
			Intent extrain= new Intent(this,Extra_In.class);
			extrain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	startActivity(extrain);
			break;
		case R.id.linearlayout_Extra_out:
			Intent extraout= new Intent(this,Extra_out.class);
			extraout.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	startActivity(extraout);
			break;
		case R.id.linearlayout_fmb:
		     Intent fmb= new Intent(this,Fmb.class);
		     fmb.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	      	 startActivity(fmb);
			break;
			

		case R.id.linearlayout_downloads:
			Intent downloadintent= new Intent(this,Downloads.class);
			downloadintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	startActivity(downloadintent);
			break;
		case R.id.linearlayout_hall:
			Intent hall_mainlayout= new Intent(this,HallAvailbility.class);
			hall_mainlayout.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	startActivity(hall_mainlayout);
			break;

		case R.id.eventMenu:
			// isopenEvents true means the submenu is hidden; this branch shows it and loads
			// events, and the else branch only hides it.
			if(isopenEvents){
				linearlayout_Eventsubmenu.setVisibility(View.VISIBLE);
				try{
					SharedPreferences obj_pref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
					// Only read when the key exists, so a missing channel id leaves user_name
					// unchanged.
					if(obj_pref.contains("channelid")){
						user_name = obj_pref.getString("channelid", null);
					}
					}catch(Exception ex){
						ex.printStackTrace();
				    }	
					
				try{
					// A fresh list and adapter on each opening discard earlier results, so every
					// reopen fetches the events again.
					childList = new ArrayList<Child>();
					  adapter = new Events_submenuAdapter(this,childList);
					  
					  listView_submenus = (ListView) findViewById(R.id.events_in_list);
		                //Set custom Adapter to ListView
				      listView_submenus.setAdapter(adapter);
		                //Open the selected event when a list item is clicked
					  listView_submenus.setOnItemClickListener(new ListClickHandler());	
					 // Runs the fetch in the background; rows reach childList through
					 // onProgressUpdate, not through this call.
					 new MyLumu_Dataevents().execute("https://community.example//app/get_event.aspx");
				}catch(Exception ex){
				}	
				// Flipped even if setting up the list or fetch threw, so the next tap hides the
				// submenu.
				isopenEvents = false;
				
			}
			else{
				linearlayout_Eventsubmenu.setVisibility(View.GONE);
				isopenEvents = true;
			}
			break;
		case R.id.linearlayout_importantlinks:
			// Shares isOpenLinks with the imageView_links_open and impimageView cases, so all
			// three stay in step on one section.
			if(isOpenLinks){
				linear_links_layout.setVisibility(View.VISIBLE);
				isOpenLinks = false;
				}
			else{
				linear_links_layout.setVisibility(View.GONE);
				isOpenLinks = true;
				}
		    break;
		 
		case R.id.linear_hall_available:
			Intent newActivity_hallavialable = new Intent(this,HallAvailbility.class);
			newActivity_hallavialable.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	startActivity(newActivity_hallavialable);
			break;
		case R.id.linear_top_second_inner_layout:
			try{
				SharedPreferences obj_pref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
				// The label text is used as the login state: onCreate sets it to "Logout" when a
				// user name is stored, and the logout branch sets it back to "Login".
				if(textView_login.getText().toString().equals("Logout"))
				{
					// "UserName" and "channelid" are removed. onCreate treats a missing "UserName"
					// as logged out, so the remaining "image" entry is not read again.
					obj_pref.edit().remove("UserName").remove("channelid").commit();
					// Restores the logged-out look: default icon, "Welcome", the "Login" label,
					// and the member-only entries hidden.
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
					 // Not logged in, so the tap opens the login screen instead.
					 Intent  newActivity_login = new Intent(this,LoginActivity.class);
					 newActivity_login.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					 startActivity(newActivity_login);
				   }
			}catch(Exception ex){
				ex.printStackTrace();
			}
			
		break;
		case R.id.imageView_menu:
			// Opens the drawer from the left edge; onBackPressed closes it again.
			mDrawerLayout.openDrawer(Gravity.LEFT);
			break;
		    
		case R.id.linear_hotel:
			Intent newActivity_hotel = new Intent(this,Hotel_information.class);
			newActivity_hotel.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	startActivity(newActivity_hotel);
			break;
		case R.id.linear_hotel_slide:
			Intent newActivity4 = new Intent(this,Hotel_information.class);
			newActivity4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	startActivity(newActivity4);
			break;
		case R.id.imageView_about_open:
			// This case, linearlayout_aboutsurat and abouttextView1 all flip isOpenAbout, so any
			// of them toggles the same about section.
			if(isOpenAbout){
				linear_aboutus.setVisibility(View.VISIBLE);
				isOpenAbout = false;
				}
			else{
				linear_aboutus.setVisibility(View.GONE);
				isOpenAbout = true;
				}
			break;
		case R.id.linearlayout_aboutsurat:
			if(isOpenAbout){
				linear_aboutus.setVisibility(View.VISIBLE);
				isOpenAbout = false;
				}
			else{
				linear_aboutus.setVisibility(View.GONE);
				isOpenAbout = true;
			}
			break;
		case R.id.AllEvents:
	        Intent intent = new Intent(this, Events.class);
	        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        // Passes the same extras as a tapped list row, with "0" as the id and "All Events" as
	        // the title.
	        intent.putExtra("selected-item", "0");
			intent.putExtra("selected-itemtext","All Events");
			this.startActivity(intent);
			  
			  break;
		    
		case R.id.imageView_links_open:
			if(isOpenLinks){
				linear_links_layout.setVisibility(View.VISIBLE);
				isOpenLinks = false;
				}
			else{
				linear_links_layout.setVisibility(View.GONE);
				isOpenLinks = true;
				}
			break;
		case R.id.impimageView:
			if(isOpenLinks){
				linear_links_layout.setVisibility(View.VISIBLE);
				isOpenLinks = false;
				}
			else{
				linear_links_layout.setVisibility(View.GONE);
				isOpenLinks = true;
				}
			break;
		case R.id.abouttextView1:
			if(isOpenAbout){
				linear_aboutus.setVisibility(View.VISIBLE);
				isOpenAbout = false;
				}
			else{
				linear_aboutus.setVisibility(View.GONE);
				isOpenAbout = true;
				}
			break;
			  
		}
		
	}

	/**
	 * The public method taking a View matches the form used for click handlers named in layout
	 * XML. It fades the view in and shows a confirmation dialog.
	 */
	public void onLayoutClick(View view){
		Animation numberRise = new AlphaAnimation(0f, 1f);
		numberRise.setInterpolator(new DecelerateInterpolator());
		numberRise.setDuration(1000);
		AnimationSet set = new AnimationSet(false);
		set.addAnimation(numberRise);
		view.startAnimation(set);
		 // Translucent, title-less theme, so the custom layout is drawn over the current screen.
		 final Dialog dailog_obj1 = new Dialog(this,android.R.style.Theme_Translucent_NoTitleBar);
         dailog_obj1.requestWindowFeature(Window.FEATURE_NO_TITLE);
      	 dailog_obj1.setContentView(R.layout.custom_confirmationdailog);
         // Back and outside touches cannot close it; only the OK button dismisses it.
         dailog_obj1.setCancelable(false);
         dailog_obj1.setCanceledOnTouchOutside(false);
         Window window = dailog_obj1.getWindow();
         WindowManager.LayoutParams wlp = window.getAttributes();
         wlp.gravity = Gravity.CENTER;
         // Clears the blur flag so the screen behind is not blurred.
         wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
         window.setAttributes(wlp);
         // Stretches the dialog window to the whole screen; Gravity.CENTER then only affects
         // content smaller than that.
         dailog_obj1.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
      	 Button btn1 = (Button) dailog_obj1.findViewById(R.id.button_ok);
      	 btn1.setOnClickListener(new View.OnClickListener() {
      		@Override
             public void onClick(View v) {
      			dailog_obj1.dismiss();
      			
                 }
 		});
      	
		dailog_obj1.show();
	
	}
	 
	 @Override
	    public boolean onPrepareOptionsMenu(Menu menu) {
	        // Hides the settings item while the drawer is open and shows it again when it is
	        // closed.
	        boolean drawerOpen = mDrawerLayout.isDrawerOpen(scrollView_slide);
	        if (menu.findItem(R.id.action_settings) != null)
	        	menu.findItem(R.id.action_settings).setVisible(!drawerOpen);
	        return super.onPrepareOptionsMenu(menu);
	    }
	 public static Bitmap decodeBase64(String input) 
		{
			// Decodes with default Base64 flags, then turns the bytes into a bitmap; BitmapFactory
			// returns null when the bytes are not a readable image.
			byte[] decodedBytes=Base64.decode(input, Base64.DEFAULT);
			return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);

		}
	 @Override
	    public void onBackPressed() {
	    	
	    	// The first back press only closes an open drawer; leaving the screen takes another
	    	// press.
	    	if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
	    		mDrawerLayout.closeDrawer(Gravity.LEFT);
	    	}
	    	
	    	else{
	    		super.onBackPressed();
				}
		}
			
	 /**
	  * Fetches events for the submenu: the parameter is the request URL, progress values are
	  * parsed Child rows, and the String result is always null.
	  */
	 class MyLumu_Dataevents extends AsyncTask<String, Child, String> { 
			ProgressDialog dialog;
			 @Override
			    protected void onPreExecute() {
				   super.onPreExecute();
				  // Shows a blocking "Please wait..." dialog that the user cannot dismiss;
				  // onPostExecute closes it.
				  dialog=ProgressDialog.show(Important_Links.this, "", 
		                    "Please wait...");	
				  dialog.setCancelable(false);
				  dialog.setCanceledOnTouchOutside(false);
				}	
			 @Override
			 protected String doInBackground(String ...Param) {
			      try {
			           // Expects a JSON object whose "details" array holds items with "title" and
			           // "id" strings.
			           String response=HttpPost_Parser.HttpPost(Param[0]);
			          	 JSONObject obj = new JSONObject(response);
			             JSONArray options = obj.getJSONArray("details");
			          	 for (int i = 0; i < options.length(); i++) {
			          		 JSONObject jO = options.getJSONObject(i);
			          		// text1 holds the shown title and text2 the event id.
			          		Child child = new Child();
			          		 child.setText1(jO.getString("title"));
			          		 child.setText2(jO.getString("id"));
			          		 // Each row is published as soon as it is parsed. If a later item
			          		 // fails to parse, the catch stops the loop, and the rows already
			          		 // published stay in the list.
			          		 publishProgress(child);
			          	 }
			          	 
			           } catch(Exception ex){
			                   ex.printStackTrace();   
			           }    
			      return null;
			 }
			 @Override
		        protected void onProgressUpdate(Child...progress) {
		            super.onProgressUpdate(progress);
		            // Each publishProgress call passes one Child, so only the first element is
		            // used.
		            Child child = progress[0];
		            // Runs on the UI thread, so appending to childList and notifying the adapter
		            // cannot race with the list drawing.
		            childList.add(child);
		            adapter.notifyDataSetChanged();
		    }
			 @Override
			    protected void onPostExecute(String result) {
				   super.onPostExecute(result);
				   // Dismissal is skipped once the activity is destroyed, since its window no
				   // longer exists.
				   if (!isDestroyed()) dialog.dismiss();
					ScrollView scrollview8=(ScrollView) findViewById(R.id.scrollview8);
					
					int len=childList.size();
					// With no events, the container keeps its layout height.
					if(len>0){
						// Size the event list container to 45dp per loaded event
						Display display = getWindowManager().getDefaultDisplay();
						 DisplayMetrics outMetrics = new DisplayMetrics();
						 display.getMetrics(outMetrics);
						 
						 // 45 dp per row converted to pixels: 4 events at density 2.0 give
						 // 45*4*2.0 = 360 px.
						 int listHeight=(int) (45*len*outMetrics.density);
						 scrollview8.getLayoutParams().height=listHeight;
						 scrollview8.requestLayout();
						 
						}
			}
	}
	    /**
	     * Opens the Events screen for a tapped row, passing its id and title as extras.
	     */
	    public class ListClickHandler implements AdapterView.OnItemClickListener  {
	        @Override
	        public void onItemClick(AdapterView<?> arg0, View viewClicked, int position, long id) {
	        	// Reads the id and title from the tapped row's own TextViews rather than from
	        	// childList by position, so the row layout must contain views with ids eventid and
	        	// AllEvents.
	        	String event_id=((TextView) viewClicked.findViewById(R.id.eventid)).getText().toString();
	        	String event_title=((TextView) viewClicked.findViewById(R.id.AllEvents)).getText().toString();
	        
	        	Intent intent = new Intent(Important_Links.this, Events.class);
				intent.putExtra("selected-item", event_id);
				intent.putExtra("selected-itemtext",event_title);
				Important_Links.this.startActivity(intent);

	        }
	}
}
