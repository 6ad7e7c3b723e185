/*
 * Shows one member's profile from values cached in the app's default SharedPreferences, split into
 * four tabs (personal, contact, occupation, other) with one panel visible at a time. onCreate
 * binds every view and fills the fields only when the "channelid" key exists.
 * MyLumu_Datafetchprofile writes these keys by copying a "details" JSON array into the
 * preferences. A left navigation drawer on the same screen shows login state; its taps go through
 * this activity's onClick, which opens other screens or toggles collapsible sub-menus using
 * boolean flags. Opening the events sub-menu starts MyLumu_Dataevents, which fills the static
 * childList and adapter1 on the UI thread and then sizes the list's scroll view to the row count.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.ortiz.touch.SingleTouchImageViewActivity;

import constantClasses.AppConstant;
import constantClasses.Child;
import constantClasses.HttpPost_Parser;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

import lanretec.adapter.Events_submenuAdapter;

/**
 * The activity is its own click listener. Drawer items registered with setOnClickListener(this)
 * all arrive at onClick(View), which picks the action by view id.
 */
public class Member_info extends FragmentActivity implements OnClickListener {
	/**
	 * Profile field views. onCreate binds each one to a preference key that mostly matches its own
	 * name, for example prefix1 reads "prefix1". The exceptions are name, which is bound to
	 * R.id.tanzeem_name and reads "name", and yemen1, which reads "yemen".
	 */
	TextView  name,prefix1,title1,f_perfix1,f_name_1,h_perfix_1,h_name_1,surname1,gender1,dob1,hijri_dob1,age1
    ,misaq1,m_status1,dofn1,hijri_dofn1,qualification1,nationality1,vatan1,blood_gp1,
    address_1,pincode1,contact_mob_num,contact_mob_num2,phone_num,email_id,website1,type1,
    type_of_housing1,main_occupation1,itsid,type,family_code,textview_contact,textview_other,textview_occupation,
    sabeel_no1,est_sabeel_no1,qdambosi_huz,qadambosi_aali_1,haj2,haj_badal2,umra2,karbala1,quhera1,sham1
    ,jordan1,yemen1,baitul_muqaddas1,hind_doat1,raudat_tahera1,name_1,textview_personal;
/**
 * Drawer header and drawer menu text entries. Most of them are wired to onClick in onCreate.
 */
TextView textView_userName,textView_login,textView_id,textView_managingcomitee,textView_knowinfo,textView_impLinks,
    textView_url,textView_duat,textView_Hudood,textView_Surat_Info,textview_AllEvents;
/**
 * Overwritten several times. Two blocks in onCreate set it from "channelid", the final block sets
 * it from "UserName" when that key exists, and the events menu case sets it from "channelid"
 * again.
 */
String user_name;
/**
 * Four tab headers paired with four content panels: layout_other/layoutotherinfo,
 * Layout_personal/Layout_personalinfo, Layout_contact/layout_contactinfo and
 * Layout_occup/Layout_occupation.
 */
LinearLayout layout_other,Layout_personal,Layout_contact,Layout_occup,Layout_personalinfo
             ,Layout_occupation,layout_contactinfo,layoutotherinfo;
LinearLayout linearlayout_message,linearlayout_profile,linearLayout_status,linearlayout_fmb,linearlayout_Extra_in,
             linearlayout_Extra_out,linearlayout_downloads,linearLayout_hotel_slide,linear_links_layout,linear_aboutus,
             linearlayout_hall,linear_hall_available;
/**
 * Static, so all instances share these references. Each onCreate replaces them with the views of
 * the newest instance.
 */
public static LinearLayout linearlayout_Eventsubmenu,linear_top_second_inner_layout,linearlayout_evetns,
             linearlayout_aboutsurat,linearlayout_importantlinks;

ImageView imageView_userImage,imageView_back;
CircleImageView imageView_userImage1;
ListView events_in_list;
ScrollView scroll,scrollView_slide,linear_mainLayout_slideMenu;
String urlAddress ="https://community.example/app/get_profile.aspx?itsid=";

/**
 * Counter that RemindTask wraps back to 0 once it goes above 5.
 */
int page = 0;

/**
 * Created by pageSwitcher. Each call makes a new Timer and stores it here.
 */
Timer timer;
private static final String PREF_FIRSTLAUNCH_HELP = "helpDisplayed";
private boolean helpDisplayed = false;
/**
 * Section toggles. True means the section is closed and the next tap opens it; onClick flips the
 * flag on every tap.
 */
boolean isOpenLinks=true;
boolean isOpenAbout=true;
boolean isopenEvents=true;

/**
 * Rows of the events sub-menu. Both this list and its adapter are replaced each time the events
 * menu opens, and MyLumu_Dataevents appends to whichever list is current.
 */
public static ArrayList<Child> childList;
public static Events_submenuAdapter adapter1;

 /**
  * Views must be looked up after setContentView, and each view must be bound before a preference
  * block writes into it.
  */
 @Override
protected void onCreate(Bundle savedInstanceState) {
 super.onCreate(savedInstanceState);
 // The window feature has to be requested before setContentView, or the framework throws.
 requestWindowFeature(Window.FEATURE_NO_TITLE);
 setContentView(R.layout.member_info);
  
 
 ImageView imageview_home=(ImageView)findViewById(R.id.imageview_home);
 imageview_home.setOnClickListener(new OnClickListener() {
	
	@Override
	public void onClick(View v) {
		// Fades the tapped view from fully transparent to opaque over 1000 ms, slowing at the end.
		// The same animation is built again in the other tap handlers.
		Animation animation1 = new AlphaAnimation(0.0f, 1.0f);
		 animation1.setInterpolator(new DecelerateInterpolator());
		 animation1.setDuration(1000);

		 AnimationSet animation = new AnimationSet(false);
		 animation.addAnimation(animation1);
		v.startAnimation(animation);
		// With FLAG_ACTIVITY_CLEAR_TOP, if MainView is already in the task, the activities above
		// it, this one included, are finished and MainView is brought forward.
		final Intent home=new Intent(Member_info.this,MainView.class);
		 home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		 startActivity(home);
	}
});
 
 prefix1=(TextView)findViewById(R.id.prefix1);
 title1=(TextView)findViewById(R.id.title1);
 name_1=(TextView)findViewById(R.id.name_1);
 f_perfix1=(TextView)findViewById(R.id.f_perfix1);
 f_name_1=(TextView)findViewById(R.id.f_name_1);
 h_perfix_1=(TextView)findViewById(R.id.h_perfix_1);
 h_name_1=(TextView)findViewById(R.id.h_name_1);
 surname1=(TextView)findViewById(R.id.surname1);
 gender1=(TextView)findViewById(R.id.gender1);
 dob1=(TextView)findViewById(R.id.dob1);
 hijri_dob1=(TextView)findViewById(R.id.hijri_dob1);
 age1=(TextView)findViewById(R.id.age1);
 misaq1=(TextView)findViewById(R.id.misaq1);
 m_status1=(TextView)findViewById(R.id.m_status1);
 dofn1=(TextView)findViewById(R.id.dofn1);
 hijri_dofn1=(TextView)findViewById(R.id.hijri_dofn1);
 qualification1=(TextView)findViewById(R.id.qualification1);
 nationality1=(TextView)findViewById(R.id.nationality1);
 vatan1=(TextView)findViewById(R.id.vatan1);
 blood_gp1=(TextView)findViewById(R.id.blood_gp1);

 
 textview_other=(TextView)findViewById(R.id.textview_other);
 textview_contact=(TextView)findViewById(R.id.textview_contact);
 
 textview_personal=(TextView)findViewById(R.id.textview_personal);
 
 textview_occupation=(TextView)findViewById(R.id.textview_occupation);
 name=(TextView)findViewById(R.id.tanzeem_name);
 address_1=(TextView)findViewById(R.id.address_1);
 pincode1=(TextView)findViewById(R.id.pincode1);
 contact_mob_num=(TextView)findViewById(R.id.contact_mob_num);
 contact_mob_num2=(TextView)findViewById(R.id.contact_mob_num2);
 phone_num=(TextView)findViewById(R.id.phone_num);
 email_id=(TextView)findViewById(R.id.email_id);
 website1=(TextView)findViewById(R.id.website1);
 type1=(TextView)findViewById(R.id.type1);
 main_occupation1=(TextView)findViewById(R.id.main_occupation1);
 type_of_housing1=(TextView)findViewById(R.id.type_of_housing1);
 
 
 // The personal, contact and occupation fields are filled only when "channelid" is stored. A
 // missing key shows a single space, and any exception is swallowed so the screen still opens with
 // blank fields.
 try {
		// This is the same app-wide preference file that MyLumu_Datafetchprofile writes.
		SharedPreferences prefs2 = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
    	if (prefs2.contains("channelid")) {
    		
         	prefix1.setText(prefs2.getString("prefix1" , " " ));
         	title1.setText(prefs2.getString("title1" , " " ));
         	f_perfix1.setText(prefs2.getString("f_perfix1" , " " ));
         	f_name_1.setText(prefs2.getString("f_name_1" , " " ));
         	h_perfix_1.setText(prefs2.getString("h_perfix_1" , " " ));
         	h_name_1.setText(prefs2.getString("h_name_1" , " " ));
         	surname1.setText(prefs2.getString("surname1" , " " ));
         	gender1.setText(prefs2.getString("gender1" , " " ));
         	dob1.setText( prefs2.getString("dob1" , " " ));
         	hijri_dob1.setText(prefs2.getString("hijri_dob1" , " " ));
         	age1.setText( prefs2.getString("age1" , " " ));
         	
         	misaq1.setText( prefs2.getString("misaq1" , " " ));
         	m_status1.setText(prefs2.getString("m_status1" , " " ));
         	dofn1.setText(prefs2.getString("dofn1" , " " ));
         	hijri_dofn1.setText(prefs2.getString("hijri_dofn1" , " " ));
         	qualification1.setText( prefs2.getString("qualification1" , " " ));
         	nationality1.setText(prefs2.getString("nationality1" , " " ));
         	vatan1.setText( prefs2.getString("vatan1" , " " ));
         	blood_gp1.setText( prefs2.getString("blood_gp1" , " " ));
         	// "name" holds the server's "tanzeem" value, not the member's own name. The member's
         	// name is stored under "name_1".
         	name.setText(prefs2.getString("name" , " " ));
         	address_1.setText(prefs2.getString("address_1" , " " ));
         	pincode1.setText( prefs2.getString("pincode1" , " " ));
         	contact_mob_num.setText(prefs2.getString("contact_mob_num" , " " ));
         	contact_mob_num2.setText(prefs2.getString("contact_mob_num2" , " " ));
         	phone_num.setText(prefs2.getString("phone_num" , " " ));
         	email_id.setText( prefs2.getString("email_id" , " " ));
         	website1.setText(prefs2.getString("website1" , " " ));
         	// "type1" holds the server's "housing" value.
         	type1.setText(prefs2.getString("type1" , " " ));
         	type_of_housing1.setText( prefs2.getString("type_of_housing1" , " " ));
         	main_occupation1.setText(prefs2.getString("main_occupation1" , " " ));
  
    	}}catch(Exception e){
    			 		
    	 		}		
    
 // Leaves user_name unchanged if "channelid" is absent.
 try{
 SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
	if (prefs.contains("channelid")) {
		user_name = prefs.getString("channelid",null);
		 }}catch(Exception e){
		e.printStackTrace();
 	}
 
 layout_other= (LinearLayout)findViewById(R.id.layout_other);
 layoutotherinfo= (LinearLayout)findViewById(R.id.layoutotherinfo);
 
 Layout_personal= (LinearLayout)findViewById(R.id.Layout_personal);
 Layout_personalinfo= (LinearLayout)findViewById(R.id.Layout_personalinfo);
 
 Layout_contact= (LinearLayout)findViewById(R.id.Layout_contact);
 layout_contactinfo= (LinearLayout)findViewById(R.id.layout_contactinfo);
 
 Layout_occup= (LinearLayout)findViewById(R.id.Layout_occup);
 Layout_occupation= (LinearLayout)findViewById(R.id.Layout_occupation);
 
 // Each tab handler shows its own panel and hides the other three. It tints its header with
 // argb(148, 255, 255, 255), white at 148/255 ≈ 58% opacity, and the other headers with argb(80,
 // 128, 178, 255), light blue at ≈ 31%. Its own label turns black and the other labels turn white.
 layout_other.setOnClickListener(new OnClickListener() {
	 
	@Override
	public void onClick(View v) {
		layoutotherinfo.setVisibility(View.VISIBLE);
		
		Layout_personalinfo.setVisibility(View.GONE);
		Layout_occupation.setVisibility(View.GONE);
		layout_contactinfo.setVisibility(View.GONE);
		layout_other.setBackgroundColor(Color.argb(148, 255, 255, 255));
		Layout_personal.setBackgroundColor(Color.argb(80, 128, 178, 255));
		Layout_contact.setBackgroundColor(Color.argb(80, 128, 178, 255));
		Layout_occup.setBackgroundColor(Color.argb(80, 128, 178, 255));
		
		textview_occupation.setTextColor(Color.WHITE);
		textview_contact.setTextColor(Color.WHITE);
		textview_personal.setTextColor(Color.WHITE);
        textview_other.setTextColor(Color.BLACK);
	}
});
 
 // Steps run in a different order than in the other tabs, but the end state is the same: the
 // contact panel is hidden last.
 Layout_personal.setOnClickListener(new OnClickListener() {
		 
	@Override
	public void onClick(View v) {
	layoutotherinfo.setVisibility(View.GONE);
	Layout_occupation.setVisibility(View.GONE);
	Layout_personalinfo.setVisibility(View.VISIBLE);
	Layout_personal.setBackgroundColor(Color.argb(148, 255, 255, 255));
	layout_other.setBackgroundColor(Color.argb(80, 128, 178, 255));
	Layout_contact.setBackgroundColor(Color.argb(80, 128, 178, 255));
	Layout_occup.setBackgroundColor(Color.argb(80, 128, 178, 255));
	
	textview_occupation.setTextColor(Color.WHITE);
	textview_other.setTextColor(Color.WHITE);
	textview_contact.setTextColor(Color.WHITE);
	textview_personal.setTextColor(Color.BLACK);
	layout_contactinfo.setVisibility(View.GONE);
	
	}
});
 
 // Same pattern as the other tabs, with the contact panel as the one shown.
 Layout_contact.setOnClickListener(new OnClickListener() {
	 
		@Override
		public void onClick(View v) {
		layoutotherinfo.setVisibility(View.GONE);
		Layout_personalinfo.setVisibility(View.GONE);
		Layout_occupation.setVisibility(View.GONE);
		layout_contactinfo.setVisibility(View.VISIBLE);
		Layout_contact.setBackgroundColor(Color.argb(148, 255, 255, 255));
		layout_other.setBackgroundColor(Color.argb(80, 128, 178, 255));
		Layout_personal.setBackgroundColor(Color.argb(80, 128, 178, 255));
		Layout_occup.setBackgroundColor(Color.argb(80, 128, 178, 255));
		
		
		
		textview_occupation.setTextColor(Color.WHITE);
		textview_personal.setTextColor(Color.WHITE);
		textview_other.setTextColor(Color.WHITE);
		textview_contact.setTextColor(Color.BLACK);
		
		}
	});
 // Same pattern, with the occupation panel as the one shown.
 Layout_occup.setOnClickListener(new OnClickListener() {
	 
		@Override
		public void onClick(View v) {
		layoutotherinfo.setVisibility(View.GONE);
		Layout_personalinfo.setVisibility(View.GONE);
		layout_contactinfo.setVisibility(View.GONE);
		Layout_occupation.setVisibility(View.VISIBLE);
		Layout_occup.setBackgroundColor(Color.argb(148, 255, 255, 255));
		layout_other.setBackgroundColor(Color.argb(80, 128, 178, 255));
		Layout_personal.setBackgroundColor(Color.argb(80, 128, 178, 255));
		Layout_contact.setBackgroundColor(Color.argb(80, 128, 178, 255));
		
		
		
		textview_personal.setTextColor(Color.WHITE);
		textview_contact.setTextColor(Color.WHITE);
		textview_other.setTextColor(Color.WHITE);
		textview_occupation.setTextColor(Color.BLACK);
		}
	});
 
 

 // Behaves like the home icon: fades in, then returns to MainView.
 ImageView imageView1 = (ImageView) findViewById(R.id.imageView1);
  imageView1.setOnClickListener(new OnClickListener() {
  
 @Override
 public void onClick(View v) {
  
  Animation animation1 = new AlphaAnimation(0.0f, 1.0f);
	 animation1.setInterpolator(new DecelerateInterpolator()); 
	 animation1.setDuration(1000);

	 AnimationSet animation = new AnimationSet(false);
	 animation.addAnimation(animation1);
	 v.startAnimation(animation);
  final Intent home=new Intent(Member_info.this,MainView.class);
	 home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	 startActivity(home);  
 }
 });

 // Tapping the top bar also returns to MainView.
 LinearLayout linear_top_layouts = (LinearLayout) findViewById(R.id.linear_top_layouts);
 linear_top_layouts.setOnClickListener(new OnClickListener() {
  
	 @Override
  public void onClick(View v) {
	  
	 
		  Animation animation1 = new AlphaAnimation(0.0f, 1.0f);
	  	 animation1.setInterpolator(new DecelerateInterpolator());
	  	 animation1.setDuration(1000);

	  	 AnimationSet animation = new AnimationSet(false);
	  	 animation.addAnimation(animation1);
	  	 v.startAnimation(animation);
		final Intent home=new Intent(Member_info.this,MainView.class);
		 home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	 
		startActivity(home);
  }
 });
 
 
 // Views for the "other" tab, plus the member id, type, family code and photo.
 itsid=(TextView)findViewById(R.id.id_num);
 type=(TextView)findViewById(R.id.type_type);
 family_code=(TextView)findViewById(R.id.family_code);
 sabeel_no1=(TextView)findViewById(R.id.sabeel_no1);
 est_sabeel_no1=(TextView)findViewById(R.id.est_sabeel_no1);
 qdambosi_huz=(TextView)findViewById(R.id.qdambosi_huz);
 qadambosi_aali_1=(TextView)findViewById(R.id.qadambosi_aali_1);
 haj2=(TextView)findViewById(R.id.haj2);
 haj_badal2=(TextView)findViewById(R.id.haj_badal2);
 umra2=(TextView)findViewById(R.id.umra2);
 karbala1=(TextView)findViewById(R.id.karbala1);
 quhera1=(TextView)findViewById(R.id.quhera1);
 sham1=(TextView)findViewById(R.id.sham1);
 jordan1=(TextView)findViewById(R.id.jordan1);
 yemen1=(TextView)findViewById(R.id.yemen1);
 baitul_muqaddas1=(TextView)findViewById(R.id.baitul_muqaddas1);
 hind_doat1=(TextView)findViewById(R.id.hind_doat1);
 raudat_tahera1=(TextView)findViewById(R.id.raudat_tahera1);
 imageView_userImage=(ImageView)findViewById(R.id.imageView_userImage);
 
 // Looks up the same view id again, so prefix1 still refers to the same TextView.
 prefix1=(TextView)findViewById(R.id.prefix1);
 
 	// Fills the "other" tab and the photo, again only when "channelid" is stored. Steps run in
 	// order, so an exception leaves the fields set before it in place and skips the rest.
 	try {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
     	if (prefs.contains("channelid")) {
     		user_name = prefs.getString("channelid",null);
     		
		String itsid_in =prefs.getString("itsid",null);
		
		itsid.setText(itsid_in);
     	type.setText(prefs.getString("type", " "));
     	family_code.setText(prefs.getString("family_code", " "));
     	sabeel_no1.setText(prefs.getString("sabeel_no1", " "));
     	
     	
     	// The stored text can be the literal "null", which is what JSONObject.getString yields for
     	// a JSON null. That value is shown as a blank.
     	if(prefs.getString("est_sabeel_no1", " ").equals("null")){
     		est_sabeel_no1.setText(" ");
     	}else{
     		est_sabeel_no1.setText(prefs.getString("est_sabeel_no1", " "));	
     	}
     	qdambosi_huz.setText(prefs.getString("qdambosi_huz", " "));
     	qadambosi_aali_1.setText(prefs.getString("qadambosi_aali_1", " "));
     	haj2.setText(prefs.getString("haj2", " "));
     	haj_badal2.setText(prefs.getString("haj_badal2", " "));
     	umra2.setText(prefs.getString("umra2", " "));
     	karbala1.setText(prefs.getString("karbala1", " "));
     	quhera1.setText(prefs.getString("quhera1", " "));
     	sham1.setText(prefs.getString("sham1", " "));
     	jordan1.setText(prefs.getString("jordan1", " "));
     	// Reads "yemen", the key MyLumu_Datafetchprofile writes for this field, not "yemen1".
     	yemen1.setText(prefs.getString("yemen", " "));
     	baitul_muqaddas1.setText(prefs.getString("baitul_muqaddas1", " "));
     	hind_doat1.setText(prefs.getString("hind_doat1", " "));
     	raudat_tahera1.setText(prefs.getString("raudat_tahera1", " "));
     	// The photo is kept as Base64 text under "image", and decodeBase64 turns it into a Bitmap.
     	String base64img=prefs.getString("image"," ");
     	Bitmap emp=decodeBase64(base64img);
     	imageView_userImage.setImageBitmap(emp);
     	prefix1.setText(prefs.getString("prefix1" , " " ));
     	name_1.setText(prefs.getString("name_1" , " " ));
     	scroll.scrollTo(1,1);
     	 	}
      	}catch(Exception e){
			e.printStackTrace();
     	}
 
 	// A view keeps only one click listener. The later listener that opens the drawer replaces this
 	// finish() handler, so the icon ends up opening the drawer.
 	imageView_back=(ImageView)findViewById(R.id.imageView_back);
 	imageView_back.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			
			finish();
		}
	});
 // Menu
 	imageView_userImage1=(CircleImageView)findViewById(R.id.imageView_userImage1);
 	textView_userName=(TextView)findViewById(R.id.textView_userName);
 	textView_userName.setSelected(true);
 	textView_login=(TextView)findViewById(R.id.textView_login);
 	textView_id=(TextView)findViewById(R.id.textView_id);
 	linearlayout_message=(LinearLayout)findViewById(R.id.linearlayout_message);
 	linearlayout_profile=(LinearLayout)findViewById(R.id.linearlayout_profile);
 	linearLayout_status=(LinearLayout)findViewById(R.id.linearlayout_status);
 	linearlayout_fmb=(LinearLayout)findViewById(R.id.linearlayout_fmb);
 	
 	linearlayout_Extra_in=(LinearLayout)findViewById(R.id.linearlayout_Extra_in);
 	linearlayout_Extra_out=(LinearLayout)findViewById(R.id.linearlayout_Extra_out);
 	linearlayout_downloads=(LinearLayout)findViewById(R.id.linearlayout_downloads);
 	  
 	   // Same view as before, looked up again.
 	   imageView_back=(ImageView)findViewById(R.id.imageView_back);
 	   linearLayout_hotel_slide=(LinearLayout)findViewById(R.id.linear_hotel_slide);
 	   linearlayout_Eventsubmenu=(LinearLayout)findViewById(R.id.linear_eventssubmenu);
 	   linear_top_second_inner_layout=(LinearLayout)findViewById(R.id.linear_top_second_inner_layout);
 	   linearlayout_evetns=(LinearLayout)findViewById(R.id.eventMenu);
 	   linear_links_layout=(LinearLayout)findViewById(R.id.linear_links_layout);
	    linear_aboutus=(LinearLayout)findViewById(R.id.linear_aboutus);
	    linearlayout_hall=(LinearLayout)findViewById(R.id.linearlayout_hall);
	    linear_hall_available=(LinearLayout)findViewById(R.id.linear_hall_available);
	    linearlayout_aboutsurat=(LinearLayout)findViewById(R.id.linearlayout_aboutsurat);

		  textview_AllEvents=(TextView)findViewById(R.id.AllEvents);
		  events_in_list=(ListView)findViewById(R.id.events_in_list);
		  linearlayout_importantlinks=(LinearLayout)findViewById(R.id.linearlayout_importantlinks);
		     	// Underlines the whole login label, from index 0 to its length.
		     	SpannableString content = new SpannableString(getText(R.string.uloing));
			    content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
			    textView_login.setText(content);
			    		      
			    // These drawer entries are handled by this activity's onClick(View).
			    linearlayout_profile.setOnClickListener(this);
			    textView_managingcomitee=(TextView)findViewById(R.id.textView_managingcomitee);
			    textView_knowinfo=(TextView)findViewById(R.id.textView_knowinfo);
			    textView_impLinks=(TextView)findViewById(R.id.textView_impLinks);
			    textView_url=(TextView)findViewById(R.id.textView_url);
			    textView_duat=(TextView)findViewById(R.id.textView_duat);
			    textView_Hudood=(TextView)findViewById(R.id.textView_Hudood);
			    textView_Surat_Info=(TextView)findViewById(R.id.textView_Surat_Info);
			    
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
			     
			         
			     
			     
			      // mDrawerLayout is assigned just below. That is enough because the listener only
			      // runs on a tap, after onCreate has finished.
			      imageView_back.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						mDrawerLayout.openDrawer(Gravity.LEFT);
					}
				});

			     mDrawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);
		         scrollView_slide=(ScrollView)findViewById(R.id.scrollView_slide);
		         linear_mainLayout_slideMenu=(ScrollView)findViewById(R.id.scrollview);
			     // Tapping the main content scroll view closes the drawer.
			     linear_mainLayout_slideMenu.setOnClickListener(new OnClickListener() {
					@Override

					public void onClick(View v) {
						
					
						mDrawerLayout.closeDrawer(Gravity.LEFT);
						
					}
				});
			     
			     // A stored "UserName" marks the logged-in state. The header then shows the name,
			     // photo and channel id, the label reads "Logout", and the member-only menu items
			     // become visible. Otherwise their visibility is left as the layout declares.
			     try{
			    	 SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			 		if (prefs.contains("UserName"))
			 		{
			     				user_name = prefs.getString("UserName",null);
			     				String image=prefs.getString("image",null);
			     				String  id=prefs.getString("channelid",null);
			     				Bitmap b = decodeBase64(image);
			     				imageView_userImage1.setImageBitmap(b);
			     				textView_userName.setText(user_name);
			     				textView_login.setText("Logout");
			     				// The id line shows the "channelid" value, not the "itsid" one.
			     				textView_id.setText(id);
			     				linearlayout_message.setVisibility(View.VISIBLE);
			     			    linearlayout_downloads.setVisibility(View.VISIBLE);
			     			    linearlayout_profile.setVisibility(View.VISIBLE);
			     			    linearlayout_Extra_in.setVisibility(View.VISIBLE);
			     			    linearlayout_Extra_out.setVisibility(View.VISIBLE);
			     			    linearlayout_fmb.setVisibility(View.VISIBLE);
			     			    
			     			    linearLayout_status.setVisibility(View.VISIBLE);
			     	}
			     	}catch(Exception e){
			 			e.printStackTrace();
			     	}
			        

	  }

/**
 * Creates a new Timer and schedules RemindTask to run at once and then every 1000 ms.
 */
public void pageSwitcher(int seconds) 
{
	 timer = new Timer();
    timer.scheduleAtFixedRate(new RemindTask(),0,1000);             // 1 second
}

 /**
  * Runs on the Timer's background thread and posts its work to the UI thread, so page is only
  * touched there. It never increments page; it only resets it to 0 when it is above 5.
  */
 class RemindTask extends TimerTask 
 {

  public void run() {

   runOnUiThread(new Runnable() 
   {
    public void run() 
    {
        	if (page > 5)
        	{ 
        	page=0;
        	}
     
        }
   });
  }
 }
 
 ListView listView_submenus;
 /**
  * Reads the event id and title from the tapped row's own TextViews (R.id.eventid and
  * R.id.AllEvents inside the row). It passes them to Events as the extras "selected-item" and
  * "selected-itemtext".
  */
 public class ListClickHandler implements OnItemClickListener{

	    @Override
	    public void onItemClick(AdapterView<?> listView, View itemView, int position, long id) {
	    	String eventid = ((TextView)itemView.findViewById(R.id.eventid)).getText().toString();
	    	String engtitle = ((TextView) itemView.findViewById(R.id.AllEvents)).getText().toString();
			
			Intent i=new Intent(Member_info.this,Events.class);
			i.putExtra("selected-item", eventid);
			i.putExtra("selected-itemtext", engtitle);
	    	startActivity(i);
	    }
	}
 
 /**
  * Every tap first plays the fade animation and then switches on the view id. An id with no
  * matching case only animates.
  */
 @SuppressLint("NewApi")
@Override
		public void onClick(View v) {
		 
			
			 Animation animation1 = new AlphaAnimation(0.0f, 1.0f);
			 animation1.setInterpolator(new DecelerateInterpolator());
			 animation1.setDuration(1000);

			 AnimationSet animation = new AnimationSet(false);
			 animation.addAnimation(animation1);
			 v.startAnimation(animation);
		 
			 switch (v.getId()) {
			 
			 
				case R.id.imageView_menu:
					mDrawerLayout.openDrawer(Gravity.LEFT);
					break; 
				// Starts Member_info itself with CLEAR_TOP.
				case R.id.linearlayout_profile:
					final Intent intent = new Intent(Member_info.this,Member_info.class);
					 intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					 startActivity(intent);
				 break;
				 
				case R.id.textView_impLinks:
					AppConstant.name_about ="Surat Info";
		            startActivity(new Intent(this, Important_Links.class));
		            
				 break;
				 
				 // The first tap, while isopenEvents is true, shows the sub-menu, builds a new
				 // list and adapter, starts the download and sets the flag to false. The break
				 // inside the if skips the closing code. The next tap hides the sub-menu and sets
				 // the flag back to true. Each opening drops the rows loaded before.
				 case R.id.eventMenu:
				if(isopenEvents){
					linearlayout_Eventsubmenu.setVisibility(View.VISIBLE);
							

							try{
								SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
						    	if (prefs.contains("channelid")) {
						    		user_name = prefs.getString("channelid",null);
						    			 
						    	}}catch(Exception e){
						    		e.printStackTrace();
						    	}

							try{
							childList=new ArrayList<Child>();
							adapter1=new Events_submenuAdapter(Member_info.this, childList);
							listView_submenus=(ListView)findViewById(R.id.events_in_list);
							listView_submenus.setAdapter(adapter1);
							listView_submenus.setOnItemClickListener(new ListClickHandler());
							
							// An AsyncTask instance can execute only once, so every opening
							// creates a new task.
							MyLumu_Dataevents task=new MyLumu_Dataevents();
							task.execute("https://community.example//app/get_event.aspx");

							}catch(Exception e){

							}
				   isopenEvents=false;
				   break;
				}
				linearlayout_Eventsubmenu.setVisibility(View.GONE);
				isopenEvents=true;
						
					 
				 break;
				 // Three ids (linearlayout_aboutsurat, imageView_about_open, abouttextView1) share
				 // the same toggle on isOpenAbout.
				 case R.id.linearlayout_aboutsurat:
					if(isOpenAbout){
						linear_aboutus.setVisibility(View.VISIBLE);
			   
					   isOpenAbout=false;
					   break;
					}
					linear_aboutus.setVisibility(View.GONE);
					isOpenAbout=true;
					break;
				case R.id.imageView_about_open:
					if(isOpenAbout){
						linear_aboutus.setVisibility(View.VISIBLE);
			   
					   isOpenAbout=false;
					   break;
					}
					linear_aboutus.setVisibility(View.GONE);
					isOpenAbout=true;
					break;
				case R.id.abouttextView1:
					if(isOpenAbout){
						linear_aboutus.setVisibility(View.VISIBLE);
			   
					   isOpenAbout=false;
					   break;
					}
					linear_aboutus.setVisibility(View.GONE);
					isOpenAbout=true;
					break;
			     // Three ids share the links toggle on isOpenLinks, with the same open/close steps
			     // as the about section.
			     case R.id.linearlayout_importantlinks:
			    	 if(isOpenLinks){
			    		 linear_links_layout.setVisibility(View.VISIBLE);
			    		   
						   isOpenLinks=false;
						   break;
						}
			    	 linear_links_layout.setVisibility(View.GONE);
						isOpenLinks=true;
						
						break;
			     
			     case R.id.impimageView:
			    	 if(isOpenLinks){
			    		 linear_links_layout.setVisibility(View.VISIBLE);
			    		   
						   isOpenLinks=false;
						   break;
						}
			    	 linear_links_layout.setVisibility(View.GONE);
						isOpenLinks=true;
						
						break;
						
			    case R.id.imageView_links_open:
			   if(isOpenLinks){
				   linear_links_layout.setVisibility(View.VISIBLE);
	   
	   			isOpenLinks=false;
	   			break;
			   }
			   linear_links_layout.setVisibility(View.GONE);
			   isOpenLinks=true;

				   break;
					
			 // The label text decides the action. "Logout" logs out: it removes the keys, resets
			 // the header to the default icon and "Welcome", and hides the member-only items; the
			 // break inside try leaves the switch. Any other label opens LoginActivity.
			 case R.id.linear_top_second_inner_layout:
		     
				 try{
			     SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
				 // The check depends on onCreate or an earlier logout having set the label, since
				 // the label text is the only login state consulted here.
				 if (textView_login.getText().toString().equals("Logout")) {
					 
				     // "UserName" and "channelid" are removed, so the profile tabs stay empty
				     // after logout.
				     prefs.edit().remove("UserName").remove("channelid").commit();
				     imageView_userImage1.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.user_icon));
				     textView_userName.setText("Welcome");
				     textView_login.setText("Login");
				     linearlayout_message.setVisibility(View.GONE);
				     linearlayout_downloads.setVisibility(View.GONE);
				     linearlayout_profile.setVisibility(View.GONE);
				     linearLayout_status.setVisibility(View.GONE);
				     linearlayout_Extra_in.setVisibility(View.GONE);
				     linearlayout_Extra_out.setVisibility(View.GONE);
				     linearlayout_fmb.setVisibility(View.GONE);
				     
		    		break;
				 }
				 Intent intent_login=new Intent(Member_info.this,LoginActivity.class);
				 intent_login.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				 startActivity(intent_login);
				 }catch(Exception e){
					 e.printStackTrace();
				 }
				 break;
			     
			 // Opens Hotel_information. The linear_hotel case further down does the same.
			 case R.id.linear_hotel_slide:
				 final Intent intent_musfir=new Intent(Member_info.this,Hotel_information.class);
				 intent_musfir.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				 startActivity(intent_musfir);
				 break;   
				
				 
			// Both hall ids open HallAvailbility.
			case R.id.linearlayout_hall:
				final Intent intent_hall1=new Intent(Member_info.this,HallAvailbility.class);
				 intent_hall1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				 startActivity(intent_hall1);
				 break; 
			case R.id.linear_hall_available:
				final Intent intent_hall=new Intent(Member_info.this,HallAvailbility.class);
				 intent_hall.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				 startActivity(intent_hall);
				 break; 
			case R.id.linear_hotel:
				final Intent intent_hotel=new Intent(Member_info.this,Hotel_information.class);
				 intent_hotel.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				 startActivity(intent_hotel);
				 break;   
			 
				case R.id.linearlayout_message:
					final Intent intent_msg=new Intent(Member_info.this,MessageActivity.class);
					intent_msg.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent_msg);
				 break;  
				case R.id.linearlayout_Extra_in:
					final Intent inner=new Intent(Member_info.this,Extra_In.class);
					inner.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(inner);
				 break; 
				 
				case R.id.linearlayout_Extra_out:
					final Intent outer=new Intent(Member_info.this,Extra_out.class);
					outer.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(outer);
				 break; 
				 
					case R.id.linearlayout_downloads:
					final Intent intent_downloads=new Intent(Member_info.this,Downloads.class);
					intent_downloads.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent_downloads);
				 break; 
				 
				 case R.id.linearlayout_status:
						final Intent intent_status=new Intent(Member_info.this,Status_Info.class);
						 intent_status.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						 startActivity(intent_status);
					 break;  
					 
				 
				 
				// Opens the fixed address in whatever app handles ACTION_VIEW for it, usually a
				// browser.
				case R.id.textView_url:
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://developer.example"));
					browserIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			        startActivity(browserIntent);
			        break;
			        
			    case R.id.linearlayout_fmb:
			    	final Intent intent_success=new Intent(Member_info.this,Fmb.class);
					intent_success.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent_success);
			    break;
			    

			    // The three about entries all open AboutSurat and differ only in the static
			    // AppConstant.name_about, which is set before the start.
			    // overridePendingTransition, called right after startActivity, applies
			    // slide_in_right as both the enter and exit animation.
			    case R.id.textView_Surat_Info:
			        AppConstant.name_about ="Surat Info";
				    final Intent intent_surat=new Intent(Member_info.this,AboutSurat.class);
					intent_surat.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent_surat);
					overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);
			        break;
			        
				case R.id.textView_Hudood:
					 AppConstant.name_about ="Hudood Kiram";
					 final Intent intent_hudood=new Intent(Member_info.this,AboutSurat.class);
					 intent_hudood.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					 startActivity(intent_hudood);
					 overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);
			        break; 
			        
				case R.id.textView_duat:
					AppConstant.name_about ="Duat Mutlaqeen (RA)";
					final Intent intent_duat=new Intent(Member_info.this,AboutSurat.class);
					intent_duat.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent_duat);
					overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);
			        break; 
			        
				// This entry and the next both open SingleTouchImageViewActivity and differ only
				// in the static AppConstant.links_open value set first.
				case R.id.textView_managingcomitee:
			        AppConstant.links_open="managinglink";
			    	final Intent intent_midle=new Intent(Member_info.this,SingleTouchImageViewActivity.class);
			    	intent_midle.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			    	startActivity(intent_midle);
					
			    break;
			    
			    case R.id.textView_knowinfo:
				       AppConstant.links_open="knowinfo";
					    final Intent intent_upper=new Intent(Member_info.this,SingleTouchImageViewActivity.class);
					    intent_upper.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				    	startActivity(intent_upper);
				    break;
				    
				// Sends "0" and "All Events" under the same extra keys that ListClickHandler uses
				// for a single event.
				case R.id.AllEvents:
				    final Intent intent_event=new Intent(Member_info.this,Events.class);
				    intent_event.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				    intent_event.putExtra("selected-item","0");
				    intent_event.putExtra("selected-itemtext","All Events");
					startActivity(intent_event);
				    break;
			        
			}
			 }
 /**
  * Fades the tapped view, then shows a full-screen translucent dialog with no title. Back presses
  * and outside touches can't cancel it; only its OK button dismisses it.
  */
 public void onLayoutClick(View v)
	{
    	
		 Animation animation1 = new AlphaAnimation(0.0f, 1.0f);
		 animation1.setInterpolator(new DecelerateInterpolator());
		 animation1.setDuration(1000);

		 AnimationSet animation = new AnimationSet(false);
		 animation.addAnimation(animation1);
		 v.startAnimation(animation);
		final Dialog dailog_obj1 = new Dialog(Member_info.this, android.R.style.Theme_Translucent_NoTitleBar);; 
		dailog_obj1.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dailog_obj1.setContentView(R.layout.custom_confirmationdailog);
		dailog_obj1.setCancelable(false);
		dailog_obj1.setCanceledOnTouchOutside(false);
		Window window = dailog_obj1.getWindow();
		WindowManager.LayoutParams windowParams = window.getAttributes();
		windowParams.gravity = Gravity.CENTER;
		// Clears just the FLAG_BLUR_BEHIND bit with &= ~, keeping the other window flags.
		windowParams.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
		window.setAttributes(windowParams);
		// The size is set after setContentView so the dialog fills the screen in both directions.
		dailog_obj1.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		Button button_ok=(Button) dailog_obj1.findViewById(R.id.button_ok);
		button_ok.setOnClickListener(new OnClickListener() 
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
	    // If the nav drawer is open, hide action items related to the content view
	    boolean drawerOpen = mDrawerLayout.isDrawerOpen(scrollView_slide);
	    // The settings item is looked up first because this menu may lack it, in which case
	    // findItem returns null. The drawer state is asked about scrollView_slide, its content
	    // view, which needs mDrawerLayout to have been assigned in onCreate.
	    if (menu.findItem(R.id.action_settings) != null)
	    	menu.findItem(R.id.action_settings).setVisible(!drawerOpen);
	    return super.onPrepareOptionsMenu(menu);
	}


	 /**
	  * Assigned in onCreate. The drawer listeners and onPrepareOptionsMenu all use it.
	  */
	 DrawerLayout mDrawerLayout;

/**
 * Flag 0 is Base64.DEFAULT. Base64.decode throws IllegalArgumentException on malformed input, and
 * decodeByteArray returns null when the bytes are not a supported image.
 */
public static Bitmap decodeBase64(String input) 
	{
	    byte[] decodedByte = Base64.decode(input, 0);
	    return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
	}

/**
 * Shows a non-cancelable progress dialog, downloads JSON from the address passed as the first
 * argument, and copies each "details" object's fields into the preferences under the keys onCreate
 * reads. All objects write the same keys, so with two objects the second one's values win.
 * Everything is committed once at the end, so an exception partway through leaves the stored
 * profile unchanged.
 */
class MyLumu_Datafetchprofile extends AsyncTask<String,Child,String>{
	ProgressDialog dialog;
		 @Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog=ProgressDialog.show(Member_info.this, "", "Please wait...");
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
		}
		@Override
		protected String doInBackground(String... arg0) {
		
			try{
			
				// The reply must be a JSON object holding a "details" array. A network failure,
				// bad JSON or a missing field ends in the catch.
				String json_string=HttpPost_Parser.HttpPost(arg0[0]);
				JSONObject jObject = new JSONObject(json_string);
			    JSONArray array = jObject.getJSONArray("details");
			   
			    
				 SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
					SharedPreferences.Editor edit = prefs.edit();
				for(int i=0; i<array.length(); i++){
			    	JSONObject lumu_summry=array.getJSONObject(i);
			    	
			    					    
			    	// Server field names map to local keys that mostly differ, for example
			    	// "sabeel_no" to "sabeel_no1" and "qahera" to "quhera1". Changing one side
			    	// means changing the matching read in onCreate.
			    	edit.putString("itsid",lumu_summry.getString("itsid"));
			    	edit.putString("type",lumu_summry.getString("type"));
			    	edit.putString("family_code",lumu_summry.getString("family_code"));
			    	edit.putString("sabeel_no1",lumu_summry.getString("sabeel_no"));
			    	edit.putString("est_sabeel_no1",lumu_summry.getString("est_sabeelNo"));
			    	edit.putString("qdambosi_huz",lumu_summry.getString("qadambosi_huzurala"));
			    	edit.putString("qadambosi_aali_1",lumu_summry.getString("qadambosi_aaliqadar"));
			    	edit.putString("haj2",lumu_summry.getString("haj"));
			    	edit.putString("haj_badal2",lumu_summry.getString("haj_badal"));
			    	edit.putString("umra2",lumu_summry.getString("umra"));
			    	edit.putString("karbala1",lumu_summry.getString("karbala"));
			    	edit.putString("quhera1",lumu_summry.getString("qahera"));
			    	edit.putString("sham1",lumu_summry.getString("sham"));
			    	edit.putString("jordan1",lumu_summry.getString("jordan"));
			    	edit.putString("baitul_muqaddas1",lumu_summry.getString("baitul_muqaddas"));
			    	edit.putString("hind_doat1",lumu_summry.getString("hind_doat"));
			    	edit.putString("raudat_tahera1",lumu_summry.getString("raudat_tahera"));
			    	edit.putString("prefix1" , lumu_summry.getString("prefix"));
			    	edit.putString("title1" , lumu_summry.getString("title"));
			    	edit.putString("name_1" , lumu_summry.getString("name"));
			    	edit.putString("img" , lumu_summry.getString("img"));
			    	
			    	
			    	
			    	edit.putString("f_perfix1" , lumu_summry.getString("father_prefix"));
			    	edit.putString("f_name_1" , lumu_summry.getString("father_name"));
			    	edit.putString("h_perfix_1" , lumu_summry.getString("husband_prefix"));
			    	edit.putString("h_name_1" , lumu_summry.getString("husband_name"));
			    	edit.putString("surname1" , lumu_summry.getString("surname"));
			    	edit.putString("gender1" , lumu_summry.getString("gender"));
			    	edit.putString("dob1" , lumu_summry.getString("birthdate"));
			    	edit.putString("hijri_dob1" , lumu_summry.getString("hijri_birthdate"));
			    	edit.putString("age1" , lumu_summry.getString("age"));
			    	edit.putString("misaq1" , lumu_summry.getString("misaq"));
			    	edit.putString("m_status1" , lumu_summry.getString("marital_status"));
			    	edit.putString("dofn1" , lumu_summry.getString("date_of_nikah"));
			    	edit.putString("hijri_dofn1" , lumu_summry.getString("hijri_dateNikah"));
			    	edit.putString("qualification1" , lumu_summry.getString("qualification"));
			    	edit.putString("nationality1" , lumu_summry.getString("nationality"));
			    	edit.putString("vatan1" , lumu_summry.getString("vatan"));
			    	edit.putString("blood_gp1" , lumu_summry.getString("blood_group"));
			    	
			    	// "tanzeem" is stored as "name", which onCreate shows in the view bound to
			    	// R.id.tanzeem_name.
			    	edit.putString("name" , lumu_summry.getString("tanzeem"));
			    	edit.putString("address_1" , lumu_summry.getString("address"));
			    	edit.putString("pincode1" , lumu_summry.getString("pincode"));
			    	edit.putString("contact_mob_num" , lumu_summry.getString("contact"));
			    	edit.putString("contact_mob_num2" , lumu_summry.getString("contact2"));
			    	edit.putString("phone_num" ,lumu_summry.getString("phone"));
			    	edit.putString("email_id" , lumu_summry.getString("email_id"));
			    	edit.putString("website1" , lumu_summry.getString("website"));
			    	// "housing" is stored as "type1".
			    	edit.putString("type1" , lumu_summry.getString("housing"));
			    	edit.putString("type_of_housing1" , lumu_summry.getString("type_of_housing"));
			    	edit.putString("main_occupation1" , lumu_summry.getString("main_occupation"));
			    	edit.putString("yemen" , lumu_summry.getString("yemen"));
			    	
			    		    	
			    }
			    
			    // commit blocks until the values are written. Here that happens on the background
			    // thread.
			    edit.commit();	
			}catch(Exception e){
				e.printStackTrace();
			}
			
			
			
			
			
			// The result is always null; onPostExecute only uses it to finish the dialog.
			return null;
		 
		}
		 
		@Override
		protected void onProgressUpdate(Child... values) {
			super.onProgressUpdate(values);
		}
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// onPostExecute runs even when doInBackground caught an exception and returned null,
			// so the dialog is dismissed unless the screen was destroyed meanwhile.
			if (!isDestroyed()) dialog.dismiss();
			
	}}

/**
 * Shows a progress dialog, downloads the event list from the given address, and turns each
 * "details" item into a Child with text1 = title and text2 = id. Each Child is published on its
 * own, so rows can appear while parsing continues. It then resizes the list's scroll view to fit.
 */
class MyLumu_Dataevents extends AsyncTask<String,Child,String>{
	ProgressDialog dialog;
		 @Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog=ProgressDialog.show(Member_info.this, "", "Please wait...");
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
		}
		@Override
		protected String doInBackground(String... arg0) {
		
			try{
			
				String json_string=HttpPost_Parser.HttpPost(arg0[0]);
				JSONObject jObject = new JSONObject(json_string);
			    JSONArray array = jObject.getJSONArray("details");
			    
			    
				for(int i=0; i<array.length(); i++){
			    	JSONObject lumu_summry=array.getJSONObject(i);
			    	
			    	Child child1=new Child();   					    
			    	
			    	child1.setText1(lumu_summry.getString("title"));
				    child1.setText2(lumu_summry.getString("id"));
			    						   
					 // publishProgress hands the Child to onProgressUpdate on the UI thread.
					 // childList is changed only there because adapter1 reads it while drawing.
					 publishProgress(child1);
			    }
			    	
			    
			}catch(Exception e){
				e.printStackTrace();
			}
			
			
			
			
			
			return null;
		 
		}
		 
		@Override
		protected void onProgressUpdate(Child... values) {
			super.onProgressUpdate(values);
			// Exactly one Child is published per call, so only values[0] is read.
			Child child=values[0];
			
		    
		    
		    // childList and adapter1 are the static fields. If the events menu is reopened during
		    // a download, they already point to the new list, and this task keeps appending to it.
		    childList.add(child);
		    adapter1.notifyDataSetChanged();
		}
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (!isDestroyed()) dialog.dismiss();
			// Sets the scroll view's height to itemCount × 45 dp, converted to pixels by the
			// display density and truncated. For example, 4 items at density 2.0 give 4 × 45 × 2 =
			// 360 px. With no items the height is left unchanged.
			ScrollView scrollview8 = (ScrollView)findViewById(R.id.scrollview8);
			 // row height in dp
			 int r = 45;
			 
	            int itemCount =childList.size();
	            
				if (itemCount > 0){
				
					Display display = getWindowManager().getDefaultDisplay();
					DisplayMetrics metrics = new DisplayMetrics();
					display.getMetrics(metrics);

					scrollview8.getLayoutParams().height = (int)(itemCount * r *metrics.density);
					// Changing the LayoutParams object in place doesn't trigger a new layout, so
					// requestLayout is needed for the new height to apply.
					scrollview8.requestLayout();
			}
	}}

}
