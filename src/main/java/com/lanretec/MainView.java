/*
 * Builds the home screen: a left drawer of sections, a five-page banner pager that advances by
 * itself, a search box with autocomplete suggestions, and a suggestion form. In onCreate it reads
 * login state from the default shared preferences ("UserName", "image", "channelid") to show
 * member-only rows and a longer search list, then starts two background fetches keyed by that id:
 * one copies profile fields into preferences and the other writes a message response to a private
 * file. Clicks on most views go to the single onClick switch keyed by view id, which the search
 * listener also calls directly. A Timer started in onCreate posts page changes to the UI thread
 * and is cancelled in onDestroy, and the public static fields are shared with the events loader
 * and helper classes below.
 */
package com.lanretec;

import ImageEditor.CircleImageView;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.ortiz.touch.SingleTouchImageViewActivity;

import constantClasses.AppConstant;
import constantClasses.Child;
import constantClasses.HttpPost_Parser;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

import cyralor.fragments.ContentFragment;
import cyralor.fragments.contentfragment2;
import cyralor.fragments.contentfragment3;
import cyralor.fragments.contentfragment4;
import cyralor.fragments.contentfragment5;

import lanretec.adapter.Events_submenuAdapter;

/**
 * The activity is itself the click listener for nearly every drawer view, so adding a clickable
 * view means registering it in onCreate and adding a case to onClick.
 */
public class MainView extends FragmentActivity implements View.OnClickListener {

	ImageView 	 imageView_menu,imageView_links_open,imageView_about_open,imgarr,impimageView,aboutimage;
	WebView webView;
	LinearLayout linear_aboutus,linearLayout_hotel,linear_hall_available,linearlayout_hall,linear_links_layout,linearLayout_hospital,linear_mainLayout_slideMenu;
	public static LinearLayout linearlayout_profile,linearlayout_evetns,linearlayout_message,linearlayout_fmb,linearlayout_Extra_out,linearlayout_downloads;
	TextView textView_fmb,textView_url,textView_managingcomitee,textview_AllEvents;
	ScrollView scrollView_slide;
	public static LinearLayout linearLayout_status,linear_top_second_inner_layout,linearlayout_Extra_in,linearlayout_Eventsubmenu;
	LinearLayout linearLayout_hotel_slide,linearLayout_musafir_slide,linearLayout_hospital_slide,linearLayout_musafir;
	TextView abouttext,imptextView;
	Button button_round1,button_round2,button_round3,button_round4,button_round5,button_send;
	String msg = "",user_name;
	public static TextView textView_login;
	TextView textView_knowinfo,textView_duat,textView_Hudood,textView_Surat_Info,textView_impLinks;
	public static TextView textView_userName, textView_id;
	public static CircleImageView imageView_userImage;
	EditText edittext_Name,edittext_mobilenumber,edittext_suggetion;
	/**
	 * For these three flags, true means the section is hidden and the next tap shows it. Each
	 * toggle case flips its flag, so the flag and the view's visibility change together.
	 */
	boolean isOpenLinks = true,isOpenAbout = true,isopenEvents=true,bool=true;
	/**
	 * Set true only when preferences hold "UserName" during onCreate, and set false on logout.
	 * Only the typed-keyword path checks it; picking a suggestion does not.
	 */
	boolean islogin = false;
	/**
	 * Index of the next banner page for RemindTask. It counts 0 to 4 and wraps, and it is not
	 * updated when the user swipes, so auto-advance continues from its own count.
	 */
	int page = 0;


	/**
	 * Replaced by a new list each time the events submenu opens, then filled entry by entry by
	 * MyLumu_Data.onProgressUpdate on the UI thread.
	 */
	public static ArrayList<Child> childList;
	/**
	 * Static adapter bound to childList. MyLumu_Data calls notifyDataSetChanged on it after each
	 * append, so it must be assigned before any progress update arrives.
	 */
	public static Events_submenuAdapter adapter;
	ListView events_in_list, listView_submenus;

	AutoCompleteTextView actv;
	private DrawerLayout mDrawerLayout;
	/**
	 * The {@link android.support.v4.view.PagerAdapter} that will provide fragments for each of the
	 * sections.
	 */
	SectionsPagerAdapter mSectionsPagerAdapter;

	/**
	 * The {@link ViewPager} that will host the section contents.
	 */
	ViewPager mViewPager;
	/**
	 * Holds the timer from the latest pageSwitcher call. Only that timer is cancelled in
	 * onDestroy.
	 */
	Timer timer;
	int clr;
	/**
	 * Pager adapter over a fixed list of fragments supplied by getFragments. The list order is the
	 * page order, which the five dot buttons mirror.
	 */
	public class SectionsPagerAdapter extends FragmentStatePagerAdapter {
		private List<Fragment> fragments;

		public SectionsPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
			super(fm);
			this.fragments = fragments;
		}

		@Override
		public void setPrimaryItem(ViewGroup container, int position,Object obj) {
			super.setPrimaryItem(container, position, obj);
		}

		@Override
		public void finishUpdate(ViewGroup container) {
			super.finishUpdate(container);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			return super.instantiateItem(container, position);
		}

		@Override
		public void startUpdate(ViewGroup container) {
			super.startUpdate(container);
		}

		@Override
		public Fragment getItem(int i) {

			// mViewPager is assigned before setAdapter, so it is non-null whenever the pager asks
			// for an item.
			Log.e("position1===", mViewPager.getCurrentItem() + "");
			return fragments.get(i);
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged,
			// so the state adapter recreates fragments instead of keeping them.
			return POSITION_NONE;
		}

		@Override
		public int getCount() {
			// Fixed at 5. getItem indexes the fragments list directly, so that list needs at least
			// five entries.
			return 5;
		}
	}
	/**
	 * Guest suggestion list. Picked entries are matched by exact, case-sensitive text in the
	 * item-click switch, and an entry with no case there, such as "Jamaat News", reaches the
	 * default toast.
	 */
	String[] languages={"Hall Availability","Musafir Khana Information","Hotel information" ,"Hospital information","Events",
			"About Surat","Duat Mutlaeen(RA)","Hudood Kiram","Surat info",
			"Jamaat News","Surat Jamaat Managing Commitees","FMB Managing commitees","Know Your Tanzeem","Commitees",
			"Important Links"
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, otherwise Android
		// throws at runtime.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main_view_layout);


		textView_managingcomitee=(TextView)findViewById(R.id.textView_managingcomitee);
		textView_fmb=(TextView)findViewById(R.id.textView_fmb);

		textView_knowinfo=(TextView)findViewById(R.id.textView_knowinfo);
		textView_impLinks=(TextView)findViewById(R.id.textView_impLinks);

		actv = (AutoCompleteTextView) findViewById(R.id.editText_search);
		// This local ArrayAdapter only feeds the autocomplete. It is separate from the static
		// events adapter field of the same name.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.test_list_item,languages);

		actv.setAdapter(adapter);
		// A threshold of 1 makes suggestions appear after the first typed character.
		actv.setThreshold(1);

		// On each key-down, the whole current text is lowercased and compared to exact phrases.
		// For example, "Events" becomes "events" and opens Events. Member-only phrases do nothing
		// unless islogin is true, while hall, hotel and events open for anyone.
		actv.setOnKeyListener(new View.OnKeyListener() {

			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only react to key-down events
				if ((event.getAction() == KeyEvent.ACTION_DOWN)) {


					String l=actv.getText().toString().toLowerCase();

					switch(l)
					{


					case"profile":{
						if (islogin) {
							Intent profileintent=new Intent(MainView.this,Member_info.class);
							profileintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(profileintent);
						}

					}break;
					case "status":{
						if (islogin) {
							Intent statusintent=new Intent(MainView.this,Status_Info.class);
							statusintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(statusintent);
						}

					}break;
					case "extra in":{
						if (islogin) {
							Intent extrainintent=new Intent(MainView.this,Extra_In.class);
							extrainintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(extrainintent);
						}

					}break;
					case "extra out":{
						if (islogin) {
							Intent extraoutintent=new Intent(MainView.this,Extra_out.class);
							extraoutintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(extraoutintent);
						}

					}break;
					case "fmb":{
						if (islogin) {
							Intent fmbintent=new Intent(MainView.this,Fmb.class);
							fmbintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(fmbintent);
						}

					}break;
					case"messages":{
						if (islogin) {
							Intent messageintent=new Intent(MainView.this,MessageActivity.class);
							messageintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(messageintent);
						}

					}break; 

					case "downloads":{
						if (islogin) {
							Intent downloadintent=new Intent(MainView.this,Downloads.class);
							downloadintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(downloadintent);
						}
					}break;
					case "hall availability":{
						Intent hallintent=new Intent(MainView.this,HallAvailbility.class);
						hallintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(hallintent);	
					}break; 


					case"hotel information":{

						Intent eventsintent=new Intent(MainView.this,Hotel_information.class);
						eventsintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(eventsintent);

					}break;
					case "events": {
						Intent eventsset=new Intent(MainView.this,Events.class);
						eventsset.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(eventsset);

					}break;


					}
				}
				// Returning false leaves the key unconsumed, so the text field still handles it
				// and typing works normally.
				return false;
			}
		});
		// Handles a picked suggestion. The chosen string comes from whichever list is currently
		// attached, guest or member.
		actv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int postion, long id) {
				Object item = parent.getItemAtPosition(postion);
				String s=item.toString();

				switch(s){

				case"Profile":{
					Intent profileintent=new Intent(MainView.this,Member_info.class);
					profileintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(profileintent);

				}break;
				case "Status":{
					Intent statusintent=new Intent(MainView.this,Status_Info.class);
					statusintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(statusintent);

				}break;
				case "Extra in":{
					Intent extrainintent=new Intent(MainView.this,Extra_In.class);
					extrainintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(extrainintent);

				}break;
				case "Extra out":{
					Intent extraoutintent=new Intent(MainView.this,Extra_out.class);
					extraoutintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(extraoutintent);

				}break;
				case "FMB":{
					Intent fmbintent=new Intent(MainView.this,Fmb.class);
					fmbintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(fmbintent);

				}break;
				case"Messages":{
					Intent messageintent=new Intent(MainView.this,MessageActivity.class);
					messageintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(messageintent);

				}break; 

				case "Downloads":{
					Intent downloadintent=new Intent(MainView.this,Downloads.class);
					downloadintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(downloadintent);

				}break;
				case "Hall Availability":{
					Intent hallintent=new Intent(MainView.this,HallAvailbility.class);
					hallintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(hallintent);	
				}break; 


				case"Hotel information":{

					Intent eventsintent=new Intent(MainView.this,Hotel_information.class);
					eventsintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(eventsintent);

				}break;
				case "Events": {
					Intent eventsset=new Intent(MainView.this,Events.class);
					eventsset.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(eventsset);

				}break;
				// The three AboutSurat entries differ only in the static AppConstant.name_about
				// value assigned before the screen starts.
				case "Duat Mutlaeen(RA)":{
					AppConstant.name_about="Duat Mutlaqeen (RA)";
					Intent duatintent=new Intent(MainView.this,AboutSurat.class);
					duatintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(duatintent);
					// Called right after startActivity so the slide animation applies to this
					// transition. The same animation is used for enter and exit.
					overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);
				}break; 
				case "Hudood Kiram":{
					AppConstant.name_about="Hudood Kiram";
					Intent hudoodintent=new Intent(MainView.this,AboutSurat.class);
					hudoodintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(hudoodintent);
					overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);
				}break;
				case  "Surat info":{
					AppConstant.name_about="Surat Info";
					Intent sinfointent=new Intent(MainView.this,AboutSurat.class);
					sinfointent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(sinfointent);
					overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);
				}break;
				// Sets name_about like the AboutSurat cases but opens Important_Links without
				// CLEAR_TOP, matching the drawer's textView_impLinks case.
				case  "Important Links":{
					AppConstant.name_about="Surat Info";
					Intent sinfointent=new Intent(MainView.this,Important_Links.class);
					startActivity(sinfointent);

				}break;
				// Both entries show the same confirmation dialog through onLayoutClick, which also
				// fades in the tapped suggestion row.
				case "Musafir Khana Information":
				case "Hospital information":
					onLayoutClick(view);
					break;
				// Goes through onClick with the view found by id, so the About section toggles
				// exactly as a drawer tap would, then opens the drawer. If the section was already
				// open, this closes it.
				case "About Surat":
					onClick(findViewById(R.id.abouttextView1));
					mDrawerLayout.openDrawer(Gravity.LEFT);
					break;
				case "Commitees":
					onClick(findViewById(R.id.imptextView));
					mDrawerLayout.openDrawer(Gravity.LEFT);
					break;
				// Calls onClick directly with the drawer's text view, reusing its case, which
				// opens the image viewer without opening the drawer.
				case "Surat Jamaat Managing Commitees":
					onClick(textView_managingcomitee);
					break;
				case "FMB Managing commitees":
					onClick(textView_fmb);
					break;
				case "Know Your Tanzeem":
					onClick(textView_knowinfo);
					break;
				default:
					Toast.makeText(getApplicationContext(), "No Results Found !", Toast.LENGTH_LONG).show();  

				}
			}
		});
		linearlayout_message=(LinearLayout)findViewById(R.id.linearlayout_message);
		linearlayout_profile=(LinearLayout)findViewById(R.id.linearlayout_profile);

		linearLayout_status=(LinearLayout)findViewById(R.id.linearlayout_status);
		linearlayout_fmb=(LinearLayout)findViewById(R.id.linearlayout_fmb);
		linearlayout_Extra_in=(LinearLayout)findViewById(R.id.linearlayout_Extra_in);
		linearlayout_Extra_out=(LinearLayout)findViewById(R.id.linearlayout_Extra_out);
		linearlayout_downloads=(LinearLayout)findViewById(R.id.linearlayout_downloads);
		linearlayout_Eventsubmenu=(LinearLayout)findViewById(R.id.linear_eventssubmenu);
		linear_top_second_inner_layout=(LinearLayout)findViewById(R.id.linear_top_second_inner_layout);
		textView_userName=(TextView)findViewById(R.id.textView_userName);
		textView_userName.setSelected(true);
		textView_login=(TextView)findViewById(R.id.textView_login);
		textView_id=(TextView)findViewById(R.id.textView_id);
		imageView_userImage=(CircleImageView) findViewById(R.id.imageView_userImage);


		textView_url=(TextView)findViewById(R.id.textView_url);
		linearLayout_hotel=(LinearLayout)findViewById(R.id.linear_hotel);
		linearLayout_hotel_slide=(LinearLayout)findViewById(R.id.linear_hotel_slide);
		linearlayout_evetns=(LinearLayout)findViewById(R.id.eventMenu);

		textview_AllEvents=(TextView)findViewById(R.id.AllEvents);
		events_in_list=(ListView) findViewById(R.id.events_in_list);

		// Underlines the whole login label, spanning index 0 to its length.
		SpannableString udata = new SpannableString(this.getText(R.string.uloing));
		udata.setSpan(new UnderlineSpan(), 0, udata.length(), 0);
		textView_login.setText(udata);
		// Every view registered here sends its clicks to onClick below, which decides what to do
		// from v.getId().
		linear_top_second_inner_layout.setOnClickListener(this);
		linearlayout_downloads.setOnClickListener(this);
		linearlayout_message.setOnClickListener(this);
		linearlayout_profile.setOnClickListener(this);
		linearLayout_status.setOnClickListener(this);
		linearlayout_Extra_in.setOnClickListener(this);
		linearlayout_Extra_out.setOnClickListener(this);
		linearlayout_fmb.setOnClickListener(this);
		textView_url.setOnClickListener(this);
		linearlayout_evetns.setOnClickListener(this);
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		scrollView_slide=(ScrollView) findViewById(R.id.scrollView_slide);
		imageView_links_open=(ImageView)findViewById(R.id.imageView_links_open);
		imageView_about_open=(ImageView)findViewById(R.id.imageView_about_open);
		abouttext=(TextView)findViewById(R.id.abouttextView1);
		aboutimage=(ImageView)findViewById(R.id.aboutimageView1);
		imptextView=(TextView)findViewById(R.id.imptextView);
		impimageView=(ImageView)findViewById(R.id.impimageView);
		imageView_menu=(ImageView)findViewById(R.id.imageView_menu);
		linear_links_layout=(LinearLayout)findViewById(R.id.linear_links_layout);
		linear_aboutus=(LinearLayout)findViewById(R.id.linear_aboutus);
		linearlayout_hall=(LinearLayout)findViewById(R.id.linearlayout_hall);
		linear_hall_available=(LinearLayout)findViewById(R.id.linear_hall_available);
		button_round1=(Button)findViewById(R.id.button_round1);
		button_round2=(Button)findViewById(R.id.button_round2);
		button_round3=(Button)findViewById(R.id.button_round3);
		button_round4=(Button)findViewById(R.id.button_round4);
		button_round5=(Button)findViewById(R.id.button_round5);
		textView_duat=(TextView)findViewById(R.id.textView_duat);
		textView_Hudood=(TextView)findViewById(R.id.textView_Hudood);
		textView_Surat_Info=(TextView)findViewById(R.id.textView_Surat_Info);
		edittext_suggetion=(EditText)findViewById(R.id.edittext_suggetion);
		edittext_mobilenumber=(EditText)findViewById(R.id.edittext_mobilenumber);
		edittext_Name=(EditText)findViewById(R.id.edittext_Name);
		button_send=(Button)findViewById(R.id.button_send);

		aboutimage.setOnClickListener(this);
		abouttext.setOnClickListener(this);
		imageView_links_open.setOnClickListener(this);
		imageView_about_open.setOnClickListener(this);
		imageView_menu.setOnClickListener(this);
		textView_duat.setOnClickListener(this);
		textView_Hudood.setOnClickListener(this);
		textView_Surat_Info.setOnClickListener(this);
		linear_hall_available.setOnClickListener(this);
		linearlayout_hall.setOnClickListener(this);
		impimageView.setOnClickListener(this);
		imptextView.setOnClickListener(this);
		button_send.setOnClickListener(this);
		linearLayout_hotel_slide.setOnClickListener(this);
		textView_managingcomitee.setOnClickListener(this);
		textView_fmb.setOnClickListener(this);
		textView_knowinfo.setOnClickListener(this);
		textView_impLinks.setOnClickListener(this);
		linearLayout_hotel.setOnClickListener(this);
		textview_AllEvents.setOnClickListener(this);
		// Tapping the top content layout closes the drawer. This uses its own listener, not the
		// shared onClick.
		linear_mainLayout_slideMenu = (LinearLayout) findViewById(R.id.linear_top_layout);
		linear_mainLayout_slideMenu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDrawerLayout.closeDrawer(Gravity.LEFT);

			}
		});

		// Pages are built once here. Their order fixes page indexes 0 to 4 for the dots and for
		// RemindTask.
		List<Fragment> fragments = getFragments();
		mSectionsPagerAdapter = new SectionsPagerAdapter(
				getSupportFragmentManager(), fragments);

		// Set up the ViewPager with the sections adapter.
		mViewPager = (ViewPager) findViewById(R.id.pager);
		mViewPager.setAdapter(mSectionsPagerAdapter);
		mViewPager.setCurrentItem(0);

		imgarr=(ImageView)findViewById(R.id.imageView333);
		// Rescales the banner image and pager heights once, after measurement and before the first
		// draw. The listener removes itself first, so the enlarged layout does not trigger the
		// scaling again and compound it.
		imgarr.getViewTreeObserver().addOnPreDrawListener(
				new ViewTreeObserver.OnPreDrawListener() {

					@SuppressWarnings("deprecation")		
					@Override
					public boolean onPreDraw() {
						WindowManager window = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
						Display display = window.getDefaultDisplay();
						int w = display.getWidth();
						// Remove the listener before proceeding
						imgarr.getViewTreeObserver().removeOnPreDrawListener(
								this);
						// Get the ImageView's measured height
						int imageViewHeight = imgarr.getMeasuredHeight();
						// Scale relative to a 680px wide design
						float widthFactor = w/ 680.0f;
						// Scales height by screen width over a 680 px design width. For example, a
						// 1080 px screen gives a factor of about 1.588, so a 300 px measured image
						// becomes 476 px.
						int scaleViewheight= (int) (imageViewHeight * widthFactor);
						// Set the widget's height
						imgarr.getLayoutParams().height = scaleViewheight;
						//Set view height for viewPager
						int viewPagerHeight=mViewPager.getMeasuredHeight();
						// The pager gets the same factor from its own measured height. Returning
						// true lets the current draw go ahead.
						mViewPager.getLayoutParams().height=(int)(viewPagerHeight*widthFactor);
						return true;
					}
				});
		// Starts auto-advance with a 2000 ms period and no initial delay, so page 0 is set right
		// away.
		pageSwitcher(2);
		// Keeps the five dot buttons in step with the visible page: the dot at the selected index
		// is solid and the other four are empty.
		mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {

				switch(position)
				{

				case 0:
					button_round1.setBackgroundResource(R.drawable.ciclesolid);
					button_round2.setBackgroundResource(R.drawable.circleempty);
					button_round3.setBackgroundResource(R.drawable.circleempty);
					button_round4.setBackgroundResource(R.drawable.circleempty);
					button_round5.setBackgroundResource(R.drawable.circleempty);
					break; 
				case 1:
					button_round1.setBackgroundResource(R.drawable.circleempty);
					button_round2.setBackgroundResource(R.drawable.ciclesolid);
					button_round3.setBackgroundResource(R.drawable.circleempty);
					button_round4.setBackgroundResource(R.drawable.circleempty);
					button_round5.setBackgroundResource(R.drawable.circleempty);
					break;
				case 2:
					button_round1.setBackgroundResource(R.drawable.circleempty);
					button_round2.setBackgroundResource(R.drawable.circleempty);
					button_round3.setBackgroundResource(R.drawable.ciclesolid);
					button_round4.setBackgroundResource(R.drawable.circleempty);
					button_round5.setBackgroundResource(R.drawable.circleempty);
					break;
				case 3:
					button_round1.setBackgroundResource(R.drawable.circleempty);
					button_round2.setBackgroundResource(R.drawable.circleempty);
					button_round3.setBackgroundResource(R.drawable.circleempty);
					button_round4.setBackgroundResource(R.drawable.ciclesolid);
					button_round5.setBackgroundResource(R.drawable.circleempty);
					break;
				case 4:
					button_round1.setBackgroundResource(R.drawable.circleempty);
					button_round2.setBackgroundResource(R.drawable.circleempty);
					button_round3.setBackgroundResource(R.drawable.circleempty);
					button_round4.setBackgroundResource(R.drawable.circleempty);
					button_round5.setBackgroundResource(R.drawable.ciclesolid);
					break; 


				}
			}
		}); 
		// Stays empty unless preferences hold "UserName". The two fetch URLs below are built with
		// whatever value it ends with.
		String itsid = "";
		try {

			SharedPreferences sharedPref1 = PreferenceManager
					.getDefaultSharedPreferences(getBaseContext());


			// "UserName" alone marks a logged-in user. Any exception in this block is caught and
			// printed, which leaves the steps after it undone and the screen showing guest state
			// for them.
			if (sharedPref1.contains("UserName")) {
				user_name = sharedPref1.getString("UserName", null);
				String image=sharedPref1.getString("image", null);
				itsid=sharedPref1.getString("channelid", null);
				// The stored image is a Base64 string decoded by decodeBase64.
				imageView_userImage.setImageBitmap(decodeBase64(image));
				textView_userName.setText(user_name);
				textView_login.setText("Logout");
				textView_id.setText(itsid);
				linearlayout_message.setVisibility(View.VISIBLE);
				linearlayout_downloads.setVisibility(View.VISIBLE);
				linearlayout_profile.setVisibility(View.VISIBLE);
				linearlayout_Extra_in.setVisibility(View.VISIBLE);
				linearlayout_Extra_out.setVisibility(View.VISIBLE);
				linearlayout_fmb.setVisibility(View.VISIBLE);
				linearLayout_status.setVisibility(View.VISIBLE);
				 // Member list: the guest entries with seven member-only entries placed in front.
				 String  languages1[]={"Profile","Status","Extra in","Extra out","FMB","Messages","Downloads",
						 "Hall Availability","Musafir Khana Information","Hotel information" ,"Hospital information","Events",
						 "About Surat","Duat Mutlaeen(RA)","Hudood Kiram","Surat info",
						 "Jamaat News","Surat Jamaat Managing Commitees","FMB Managing commitees","Know Your Tanzeem","Commitees",
						 "Important Links"
				};
				actv = (AutoCompleteTextView) findViewById(R.id.editText_search);
				ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this,android.R.layout.test_list_item,languages1);

				actv.setAdapter(adapter1);
				 actv.setThreshold(1);
				 // islogin is set only after every earlier step in this block has succeeded.
				 islogin=true;
			}


		} catch (Exception ex) {
			ex.printStackTrace();

		}
		// Both fetches start on every create, logged in or not, and run with no progress dialog.
		new MyLumu_Datafetchprofile().execute("https://portal.example/app/get_profile.aspx?itsid="+itsid);
		new MyLumu_Datafetchmsg().execute("https://portal.example/App/message.aspx?itsid="+itsid);

	}

	/**
	 * Returns five new fragments in page order: index 0 is ContentFragment and indexes 1 to 4 are
	 * contentfragment2 to contentfragment5.
	 */
	private List<Fragment> getFragments() {
		List<Fragment> fList = new ArrayList<Fragment>();
		ContentFragment fragment1 = new ContentFragment();
		contentfragment2 fragment2 = new contentfragment2();
		contentfragment3 fragment3 = new contentfragment3();
		contentfragment4 fragment4 = new contentfragment4();
		contentfragment5 fragment5 = new contentfragment5();
		fList.add(fragment1);
		fList.add(fragment2);
		fList.add(fragment3);
		fList.add(fragment4);
		fList.add(fragment5);

		return fList;
	}
	/**
	 * Fades the clicked view in from transparent to opaque over one second, then acts on its id.
	 * The search listener also calls this with views it looks up, so every case must work without
	 * a real tap.
	 */
	@SuppressLint("NewApi") public void onClick(View v) {
		Animation anm = new AlphaAnimation(0.0f, 1.0f);
		anm.setInterpolator(new DecelerateInterpolator());
		anm.setDuration(1000);
		AnimationSet set = new AnimationSet(false);
		set.addAnimation(anm);
		v.startAnimation(set);
		int id = v.getId();
		switch (id) {
		
		case R.id.imageView_menu:
			mDrawerLayout.openDrawer(Gravity.LEFT);
			break;
		case R.id.AllEvents: {
			Intent i=new Intent(MainView.this,Events.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.putExtra("selected-item", "0");
			i.putExtra("selected-itemtext", "All Events");
			startActivity(i);
			break;
		}
		// Three separate ids (text, icon and open arrow) toggle the links section through the one
		// isOpenLinks flag, so they always agree.
		case R.id.imptextView:{
			if (isOpenLinks == true) {
				linear_links_layout.setVisibility(View.VISIBLE);
				isOpenLinks = false;
			} else {
				linear_links_layout.setVisibility(View.GONE);
				isOpenLinks=true;
			}
			break;
		}
		case R.id.impimageView:{
			if (isOpenLinks == true) {
				linear_links_layout.setVisibility(View.VISIBLE);
				isOpenLinks = false;
			} else {
				linear_links_layout.setVisibility(View.GONE);
				isOpenLinks=true;
			}
			break;
		}
		case R.id.imageView_links_open:{
			if (isOpenLinks == true) {
				linear_links_layout.setVisibility(View.VISIBLE);
				isOpenLinks = false;
			} else {
				linear_links_layout.setVisibility(View.GONE);
				isOpenLinks=true;
			}
			break;
		}
		// The three About ids share isOpenAbout in the same way as the links toggle above.
		case R.id.abouttextView1:{
			if (isOpenAbout == true) {
				linear_aboutus.setVisibility(View.VISIBLE);
				isOpenAbout = false;
			} else {
				linear_aboutus.setVisibility(View.GONE);
				isOpenAbout=true;
			}
			break;
		}
		case R.id.aboutimageView1:{
			if (isOpenAbout == true) {
				linear_aboutus.setVisibility(View.VISIBLE);
				isOpenAbout = false;
			} else {
				linear_aboutus.setVisibility(View.GONE);
				isOpenAbout=true;
			}
			break;
		}
		case R.id.imageView_about_open:{
			if (isOpenAbout == true) {
				linear_aboutus.setVisibility(View.VISIBLE);
				isOpenAbout = false;
			} else {
				linear_aboutus.setVisibility(View.GONE);
				isOpenAbout=true;
			}
			break;
		}


		// The three image-viewer cases differ only in the static AppConstant.links_open key set
		// before SingleTouchImageViewActivity starts.
		case R.id.textView_managingcomitee:{
			AppConstant.links_open="managinglink";
			Intent imagelayoutintent=new Intent(MainView.this,SingleTouchImageViewActivity.class);
			imagelayoutintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(imagelayoutintent);
			break;
		}
		case R.id.textView_fmb:{
			AppConstant.links_open="fmblink";
			Intent imagelayoutintent=new Intent(MainView.this,SingleTouchImageViewActivity.class);
			imagelayoutintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(imagelayoutintent);
			break;
		}

		case R.id.textView_impLinks:{
			AppConstant.name_about="Surat Info";
			Intent sinfointent=new Intent(MainView.this,Important_Links.class);
			startActivity(sinfointent);
			break;
		}
		case R.id.textView_knowinfo:{
			AppConstant.links_open="knowinfo";
			Intent imagelayoutintent=new Intent(MainView.this,SingleTouchImageViewActivity.class);
			imagelayoutintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(imagelayoutintent);
			break;
		}
		case R.id.linear_hotel_slide:
		case R.id.linear_hotel:{
			Intent hotel_intent=new Intent(MainView.this,Hotel_information.class);
			hotel_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(hotel_intent);

			break;
		}
		// ACTION_VIEW with an http Uri hands the address to whatever app handles web links on the
		// device.
		case R.id.textView_url:
		{
			Intent myIntent = new Intent(Intent.ACTION_VIEW, 
					Uri.parse("http://studio.example"));
			myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(myIntent);
			break;
		} 
		/*****************************************Hall Button****************/
		case R.id.linearlayout_hall:
		case R.id.linear_hall_available: {
			Intent button_hallintent=new Intent(MainView.this,HallAvailbility.class);
			button_hallintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(button_hallintent);
			break;
		}
		case R.id.textView_duat:{
			AppConstant.name_about="Duat Mutlaqeen (RA)";
			Intent aboutintent=new Intent(MainView.this,AboutSurat.class);
			aboutintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(aboutintent);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);
			break;
		}
		case R.id.textView_Hudood:{
			AppConstant.name_about="Hudood Kiram";
			Intent hudoodintent=new Intent(MainView.this,AboutSurat.class);
			hudoodintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(hudoodintent);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);
			break;
		}
		case R.id.textView_Surat_Info:{
			AppConstant.name_about="Surat Info";
			Intent sinfointent=new Intent(MainView.this,AboutSurat.class);
			sinfointent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(sinfointent);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);
			break; 
		}

		// Login and logout share one view. The action is chosen by the current label text, which
		// onCreate sets to "Logout" only for a stored user.
		case R.id.linear_top_second_inner_layout: {
			try {
				SharedPreferences sharedPref1 = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());
				
				String button_name=textView_login.getText().toString();
				// Logout removes only "UserName" and "channelid", which is enough for the next
				// onCreate to treat the user as a guest. The image and profile keys stay in
				// preferences.
				if (button_name.equals("Logout")) {
					sharedPref1.edit().remove("UserName").remove("channelid").commit();
					islogin=false;
					// Puts back the guest suggestion list so member entries stop appearing.
					actv.setAdapter(new ArrayAdapter<String>(this,android.R.layout.test_list_item,languages));
					imageView_userImage
					.setImageBitmap(BitmapFactory.decodeResource(
							getResources(),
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
					// Any label other than "Logout" opens the login screen.
					Intent profileintent = new Intent(MainView.this,LoginActivity.class);
					profileintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
					startActivity(profileintent);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			break;
		}

		case R.id.linearlayout_Extra_in:{
			
			Intent extraoutintent=new Intent(MainView.this,Extra_In.class);
			extraoutintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(extraoutintent);
			
			break;
		}


		case R.id.linearlayout_Extra_out:{
			
			Intent extraintent=new Intent(MainView.this,Extra_out.class);
			extraintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(extraintent);
			
			break;
		}
		case R.id.linearlayout_downloads:{
			
			Intent downloadintent=new Intent(MainView.this,Downloads.class);
			downloadintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(downloadintent);
			
			break;
		}
		case R.id.linearlayout_fmb:{
			
			Intent fmbintent=new Intent(MainView.this,Fmb.class);
			fmbintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(fmbintent);
			
			break;
		}
		case R.id.linearlayout_profile:{
			
			Intent profileintent=new Intent(MainView.this,Member_info.class);
			profileintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(profileintent);

			break;
		}
		
		case R.id.linearlayout_message:{
			
			Intent messageintent = new Intent(MainView.this,
					MessageActivity.class);
			messageintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(messageintent);
			break;
		}

		case R.id.linearlayout_status: {
			Intent statusintent = new Intent(MainView.this,Status_Info.class);
			statusintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(statusintent);
			
			break;
		}
		case R.id.button_send: {

			// Fields are checked in a fixed order: name, then mobile, then suggestion. The first
			// empty field gets the error and focus, and the upload starts only when all three are
			// filled.
			if (TextUtils.isEmpty(edittext_Name.getText().toString())) {                                      
				edittext_Name.setError("Please enter your name");                                                  
				edittext_Name.requestFocus();                                                                 
			} else if (TextUtils.isEmpty(edittext_mobilenumber.getText().toString())) {                        
				edittext_mobilenumber.setError("Please enter your contact number");                           
				edittext_mobilenumber.requestFocus();                                                                 
			} else if (TextUtils.isEmpty(edittext_suggetion.getText().toString())) {				
				edittext_suggetion.setError("Please enter suggetion");
				edittext_suggetion.requestFocus();
			}else
			{

				new UploadSuggestion().execute();
			}

			break;

		}

		case R.id.eventMenu: {
			
			// On opening, the submenu is shown and its event list is reloaded from scratch.
			// Closing only hides it.
			if (isopenEvents == true) {
				linearlayout_Eventsubmenu.setVisibility(View.VISIBLE);
				try {

					SharedPreferences sharedPref1 = PreferenceManager
					.getDefaultSharedPreferences(getBaseContext());
					// Overwrites user_name with the stored channel id whenever that key exists.
					if (sharedPref1.contains("channelid")) {
						user_name = sharedPref1.getString("channelid", null);

					}

				} catch (Exception ex) {
					ex.printStackTrace();

				}
				// If no network reports CONNECTED, only a toast is shown, but the flag below still
				// flips, so the next tap closes the submenu.
				ConnectionDetector con= new ConnectionDetector(getApplicationContext());
				Boolean isInternetPresent = con.isConnectingToInternet();
				if (isInternetPresent) {
					try {
						
						// execute comes before childList and adapter are assigned, but progress
						// updates are posted to this same UI thread. They cannot run until this
						// click handler returns, so both are in place by then.
						new MyLumu_Data().execute("https://portal.example//app/get_event.aspx");
						childList = new ArrayList<Child>();

						adapter = new Events_submenuAdapter(this, childList);
						listView_submenus = (ListView) findViewById(R.id.events_in_list);
						listView_submenus.setAdapter(adapter);
						// The list is still empty here. The visible height is set later by
						// MyLumu_Data.onPostExecute on the enclosing scroll view.
						Helper.getListViewSize(listView_submenus);
						listView_submenus.setOnItemClickListener(new ListClickHandler());
					}catch (Exception e) {
						
					}
				}
				else
				{
					Toast.makeText(getBaseContext(),"Please Check Internet Connection !", Toast.LENGTH_LONG).show();

				}
				isopenEvents = false;
			} else {
				linearlayout_Eventsubmenu.setVisibility(View.GONE);
				isopenEvents = true;
			}

			break;
		}
	}
}
/**
 * Hides the settings item while the drawer panel is open, but only when the menu contains that
 * item.
 */
public boolean onPrepareOptionsMenu(Menu menu) {
	// If the nav drawer is open, hide action items related to the content
	// view
	boolean drawerOpen = mDrawerLayout.isDrawerOpen(scrollView_slide);
	if (menu.findItem(R.id.action_settings) != null)
		menu.findItem(R.id.action_settings).setVisible(!drawerOpen);
	return super.onPrepareOptionsMenu(menu);
}
/**
 * Time of the last back press that showed the hint. It starts at 0, so the first press always
 * shows the toast.
 */
long lastPress;
@Override
public void onBackPressed() {
    long currentTime = System.currentTimeMillis();    
    // A second press within 5000 ms exits. For example, presses at 10000 and 13000 ms exit, while
    // 10000 and 16000 ms only show the hint again.
    if (currentTime - lastPress > 5000){
        Toast.makeText(getBaseContext(),"Press back again to exit", Toast.LENGTH_LONG).show();
        lastPress = currentTime;
    } else {
        super.onBackPressed();
    }
}
/**
 * Fades in the tapped view, then shows the confirmation layout as a full-screen translucent dialog
 * that only its OK button can dismiss. Back and outside taps are disabled.
 */
public void onLayoutClick(View v) {
	Animation anm = new AlphaAnimation(0.0f, 1.0f);
	anm.setInterpolator(new DecelerateInterpolator());
	anm.setDuration(1000);
	AnimationSet set = new AnimationSet(false);
	set.addAnimation(anm);
	v.startAnimation(set);
	final Dialog dailog_obj1 = new Dialog(MainView.this,android.R.style.Theme_Translucent_NoTitleBar);
	dailog_obj1.requestWindowFeature(Window.FEATURE_NO_TITLE);
	dailog_obj1.setContentView(R.layout.custom_confirmationdailog);
	dailog_obj1.setCancelable(false);
	dailog_obj1.setCanceledOnTouchOutside(false); 
	Window window = dailog_obj1.getWindow();
	WindowManager.LayoutParams wlp = window.getAttributes();
	wlp.gravity = Gravity.CENTER;
	// Clears the blur-behind flag so the screen under the dialog is not blurred.
	wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
	window.setAttributes(wlp);
	dailog_obj1.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);  
	Button button_ok = (Button) dailog_obj1.findViewById(R.id.button_ok);
	button_ok.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v1) { 
			dailog_obj1.dismiss();    			
		}
	});
	dailog_obj1.show();
}

/**
 * Flag 0 is Base64.DEFAULT. BitmapFactory returns null when the decoded bytes are not an image it
 * can read.
 */
public static Bitmap decodeBase64(String input) {
	byte[] decodedByte = Base64.decode(input, 0);
	return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
}

//Fetch Profile
class MyLumu_Datafetchprofile extends AsyncTask<String, Child, String> {
	ProgressDialog dailog;

	@Override
	protected void onPreExecute() {

		super.onPreExecute();

	}
	/**
	 * Fetches the profile, reads the "details" array and stages every field into one preferences
	 * editor. Any exception, including a missing key from getString, skips the commit, so nothing
	 * from that response is saved.
	 */
	@SuppressWarnings("deprecation")
	protected String doInBackground(String... urls) {
		try {
			String data = HttpPost_Parser.HttpPost(urls[0]);
			JSONObject jsonobj = new JSONObject(data);
			JSONArray arraychild = jsonobj.getJSONArray("details");

			SharedPreferences sharedPref1333 = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			SharedPreferences.Editor e = sharedPref1333.edit();

			// With several entries, each one overwrites the same keys, so the last entry's values
			// are the ones committed.
			for (int i = 0; i < arraychild.length(); i++) {
				JSONObject detailobjects = arraychild.getJSONObject(i);
				e.putString("itsid",detailobjects.getString("itsid"));
				e.putString("type",detailobjects.getString("type"));
				e.putString("family_code",detailobjects.getString("family_code"));
				e.putString("sabeel_no1",detailobjects.getString("sabeel_no"));
				// Stored key names often differ from the server's, for example "est_sabeelNo" is
				// stored as "est_sabeel_no1" and "tanzeem" under "name", so readers must use the
				// stored names.
				e.putString("est_sabeel_no1",detailobjects.getString("est_sabeelNo"));
				e.putString("qdambosi_huz",detailobjects.getString("qadambosi_huzurala"));
				e.putString("qadambosi_aali_1",detailobjects.getString("qadambosi_aaliqadar"));
				e.putString("haj2",detailobjects.getString("haj"));
				e.putString("haj_badal2",detailobjects.getString("haj_badal"));
				e.putString("umra2",detailobjects.getString("umra"));
				e.putString("karbala1",detailobjects.getString("karbala"));
				e.putString("quhera1",detailobjects.getString("qahera"));
				e.putString("sham1",detailobjects.getString("sham"));
				e.putString("jordan1",detailobjects.getString("jordan"));
				e.putString("baitul_muqaddas1",detailobjects.getString("baitul_muqaddas"));
				e.putString("hind_doat1",detailobjects.getString("hind_doat"));
				e.putString("raudat_tahera1",detailobjects.getString("raudat_tahera"));
				e.putString("prefix1",detailobjects.getString("prefix"));
				e.putString("title1",detailobjects.getString("title"));
				e.putString("name_1",detailobjects.getString("name"));
				e.putString("img",detailobjects.getString("img"));
				e.putString("f_perfix1",detailobjects.getString("father_prefix"));
				e.putString("f_name_1",detailobjects.getString("father_name"));
				e.putString("h_perfix_1",detailobjects.getString("husband_prefix"));
				e.putString("h_name_1",detailobjects.getString("husband_name"));
				e.putString("surname1",detailobjects.getString("surname"));
				e.putString("gender1",detailobjects.getString("gender"));
				e.putString("dob1",detailobjects.getString("birthdate"));
				e.putString("hijri_dob1",detailobjects.getString("hijri_birthdate"));
				e.putString("age1",detailobjects.getString("age"));
				e.putString("misaq1",detailobjects.getString("misaq"));
				e.putString("m_status1",detailobjects.getString("marital_status"));
				e.putString("dofn1",detailobjects.getString("date_of_nikah"));
				e.putString("hijri_dofn1",detailobjects.getString("hijri_dateNikah"));
				e.putString("qualification1",detailobjects.getString("qualification"));
				e.putString("nationality1",detailobjects.getString("nationality"));
				e.putString("vatan1",detailobjects.getString("vatan"));
				e.putString("blood_gp1",detailobjects.getString("blood_group"));
				e.putString("name",detailobjects.getString("tanzeem"));
				e.putString("address_1",detailobjects.getString("address"));
				e.putString("pincode1",detailobjects.getString("pincode"));
				e.putString("contact_mob_num",detailobjects.getString("contact"));
				e.putString("contact_mob_num2",detailobjects.getString("contact2"));
				e.putString("phone_num",detailobjects.getString("phone"));
				e.putString("email_id",detailobjects.getString("email_id"));
				e.putString("website1",detailobjects.getString("website"));
				e.putString("type1",detailobjects.getString("housing"));
				e.putString("type_of_housing1",detailobjects.getString("type_of_housing"));
				e.putString("main_occupation1",detailobjects.getString("main_occupation"));
				e.putString("yemen",detailobjects.getString("yemen"));
			}
			// A single commit writes all staged fields at once, after the loop finishes.
			e.commit();
		} catch (Exception exception) {
			exception.printStackTrace();
		}

		return null;
	}

	protected void onProgressUpdate(Child... c) {
		super.onProgressUpdate(c);

	}

	protected void onPostExecute(String unused) {
		super.onPostExecute(unused);

	}
}


//Fetch messages and store them in a file
class MyLumu_Datafetchmsg extends AsyncTask<String, Child, String> {
	ProgressDialog dailog;

	@Override
	protected void onPreExecute() {

		super.onPreExecute();

	}
	@SuppressWarnings("deprecation")
	protected String doInBackground(String... urls) {
		try {
			// The raw response is written to the file unparsed. Exceptions are printed and the
			// task ends without touching the UI.
			String returnResult = HttpPost_Parser.HttpPost(urls[0]);

			writeToFile(returnResult);

		} catch (Exception exception) {
			exception.printStackTrace();
		}

		return null;
	}

	protected void onProgressUpdate(Child... c) {
		super.onProgressUpdate(c);

	}

	protected void onPostExecute(String unused) {
		super.onPostExecute(unused);

	}
}

/**
 * Loads the address into the given web view and switches JavaScript on in its settings.
 */
@SuppressWarnings("deprecation")
private void loadResource(WebView webView, String url) {
	webView.loadUrl(url);

	webView.getSettings().setJavaScriptEnabled(true);
}


/**
 * Timer runs its task on its own background thread with a fixed period of seconds times 1000 ms.
 * Calling this again replaces the field, and only the latest timer gets cancelled.
 */
public void pageSwitcher(int seconds) {
	timer = new Timer(); // At this line a new Thread will be created
	timer.scheduleAtFixedRate(new RemindTask(), 0, seconds * 1000);
}
@Override
protected void onDestroy() {
	// Stops the timer before teardown so no more page changes are posted to this activity.
	timer.cancel();
	super.onDestroy();
}
// this is an inner class...
class RemindTask extends TimerTask {
	@Override
	public void run() {
		// As the TimerTask run on a seprate thread from UI thread we have
		// to call runOnUiThread to do work on UI thread.
		runOnUiThread(new Runnable() {
			public void run() {
				// Shows the current index, then increments it, wrapping after 4. For example, page
				// 4 shows page 4 and becomes 5, and the next run resets to 0 and shows page 0.
				if (page>4) {
					page=0;
				}
				mViewPager.setCurrentItem(page++);
			}
		});
	}
}
/**
 * MODE_PRIVATE replaces "config.txt" in app storage on every call. An IOException is only logged.
 */
private void writeToFile(String data) {
	try {
		OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openFileOutput("config.txt", Context.MODE_PRIVATE));
		outputStreamWriter.write(data);
		outputStreamWriter.close();
	}
	catch (IOException e) {
		Log.e("Exception", "File write failed: " + e.toString());
	} 
}

//Events
public class ListClickHandler implements AdapterView.OnItemClickListener{
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long rowId) 
	{

		// Reads the event id and title from the tapped row's views. They are sent under the same
		// extra keys that the "All Events" case fills with "0" and "All Events".
		TextView id = (TextView) v.findViewById(R.id.eventid);
		TextView text = (TextView) v.findViewById(R.id.AllEvents);
		String link     = id.getText().toString();
		String text1     = text.getText().toString();
		Intent i=new Intent(MainView.this,Events.class);
		i.putExtra("selected-item", link);
		i.putExtra("selected-itemtext", text1);
		startActivity(i);
	}
}


class MyLumu_Data extends AsyncTask<String, Child, String> {

	ProgressDialog dailog123;

	@Override
	protected void onPreExecute() {

		super.onPreExecute();
		// Shows a blocking "Please wait..." dialog that back and outside taps cannot close, until
		// onPostExecute dismisses it.
		dailog123 = ProgressDialog.show(MainView.this,"", "Please wait...");
		dailog123.setCancelable(false);
		dailog123.setCanceledOnTouchOutside(false);

	}

	@Override
	protected String doInBackground(String... urls) {
		try {

			String data = HttpPost_Parser.HttpPost(urls[0]);
			JSONObject jsonobj = new JSONObject(data);
			JSONArray arraychild = jsonobj.getJSONArray("details");
			// Builds one Child per event, with the title as text1 and the id as text2, and
			// publishes each one as soon as it is parsed.
			Child child=null;
			for (int i = 0; i < arraychild.length(); i++) {
				JSONObject detailobjects = arraychild.getJSONObject(i);
				child = new Child();

				child.setText1(detailobjects.getString("title"));

				child.setText2(detailobjects.getString("id"));

				publishProgress(child);
			}

		} catch (Exception exception) {
			exception.printStackTrace();

		}

		return null;
	}

	@SuppressWarnings("deprecation")
	protected void onProgressUpdate(Child... c) {
		super.onProgressUpdate(c);
		Child child = c[0];
		// Runs on the UI thread, so appending to childList and notifying the adapter happen one
		// event at a time without sharing the list across threads.
		childList.add(child);
		adapter.notifyDataSetChanged();

	}

	@SuppressWarnings("deprecation")
	protected void onPostExecute(String unused) {
		super.onPostExecute(unused);
		// Dismisses the dialog only while the activity is alive, so a late result after
		// destruction does not touch a dead window.
		if (!isDestroyed()) dailog123.dismiss();
		ScrollView scrv=(ScrollView) findViewById(R.id.scrollview8);
		int size=childList.size();
		if (size > 0) {
		    Display display = getWindowManager().getDefaultDisplay();
		    DisplayMetrics displayMetrics = new DisplayMetrics();
		    display.getMetrics(displayMetrics);
		    // 45dp of height per event
		    int dp100 = (int) ((size*45) * displayMetrics.density);

		    // The scroll view gets 45 dp per event, converted to pixels. For example, 4 events at
		    // density 2.0 give 4 × 45 × 2 = 360 px. With no events its height is left as it was.
		    scrv.getLayoutParams().height = dp100;
		    scrv.requestLayout();
		}

	}
} 

//Helper
public static class Helper {
	/**
	 * Sets a list's height to the sum of its rows so it can sit inside a scroll view without
	 * scrolling on its own. It returns early when no adapter is attached.
	 */
	public static void getListViewSize(ListView myListView) {
		ListAdapter myListAdapter = myListView.getAdapter();
		if (myListAdapter == null) {
			//do nothing return null
			return;
		}
		//set listAdapter in loop for getting final size
		int totalHeight = 0;
		for (int size = 0; size < myListAdapter.getCount(); size++) {
			View listItem = myListAdapter.getView(size, null, myListView);
			// measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural size.
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();
		}
		//setting listview item in adapter
		ViewGroup.LayoutParams params = myListView.getLayoutParams();
		// Adds one divider between each pair of rows. For example, 3 rows of 60 px with 2 px
		// dividers give 180 + 2 × 2 = 184 px.
		params.height = totalHeight + (myListView.getDividerHeight() * (myListAdapter.getCount() - 1));
		myListView.setLayoutParams(params);
		// print height of adapter on logcat
		Log.i("height of listItem:", String.valueOf(totalHeight));
	}
}

public class ConnectionDetector {

	private Context _context;
	public ConnectionDetector(Context context) {
		this._context = context;
	}
	/**
	 * Returns true as soon as any network reports CONNECTED. It returns false when the
	 * connectivity service or its network array is null, or when none is connected.
	 */
	public boolean isConnectingToInternet() {
		ConnectivityManager connectivity = (ConnectivityManager) _context
		.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null)
				for (int i = 0; i < info.length; i++)
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
		}
		return false;
	}
}

class UploadSuggestion extends AsyncTask<String, Child, String> {

	/**
	 * s holds the server's "issend" value and stays empty if the request or parsing fails.
	 */
	ProgressDialog dailog1;
	String s="";
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		dailog1 = ProgressDialog.show(MainView.this,"", "Please wait...");
		dailog1.setCancelable(false);
	}
	// Percent-encodes a query parameter value, spaces as %20
	private String encodeParam(String value) throws UnsupportedEncodingException {
		// URLEncoder writes spaces as "+", which this turns into %20. A literal plus in the input
		// is already encoded as %2B, so it is left alone; for example, "Hi there+" becomes
		// "Hi%20there%2B".
		return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
	}
	protected String doInBackground(String... urls) {
		// The three form values are read when the background work starts, so any edits made during
		// the upload are not sent.
		String msg = edittext_suggetion.getText().toString();
		String contact_no = edittext_mobilenumber.getText().toString();
		String name = edittext_Name.getText().toString();
		try {
			String url = "https://portal.example/App/query.aspx?name=" + encodeParam(name)+ "&mobile=" + encodeParam(contact_no) + "&msg=" + encodeParam(msg);
			if (url.contains(" ")) {
				url = url.replaceAll(" ", "%20");
			}
			String data = HttpPost_Parser.HttpPost(url);
			JSONObject jsonobj = new JSONObject(data);
			JSONArray arraychild = jsonobj.getJSONArray("details");
			// If "details" has several entries, the last "issend" wins.
			for (int i = 0; i < arraychild.length(); i++) {
				JSONObject detailobjects = arraychild.getJSONObject(i);
				s = detailobjects.getString("issend");


			}

		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return s;
	} 
	protected void onProgressUpdate(Child... c) {
		super.onProgressUpdate(c);

	}
	protected void onPostExecute(String unused) {
		super.onPostExecute(unused);
		if (!isDestroyed()) dailog1.dismiss();
		try {
			// Only the exact string "true" clears the form and shows the confirmation. Any other
			// result just closes the progress dialog, with nothing shown.
			if (s.equals("true")) {    

				edittext_suggetion.setText("");
				edittext_mobilenumber.setText("");
				edittext_Name.setText("");
				final Dialog dailog_obj1 = new Dialog(MainView.this,android.R.style.Theme_Translucent_NoTitleBar);
				dailog_obj1.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dailog_obj1.setContentView(R.layout.custom_confirmationdailog);
				dailog_obj1.setCancelable(false);
				dailog_obj1.setCanceledOnTouchOutside(false); 
				Window window = dailog_obj1.getWindow();
				WindowManager.LayoutParams wlp = window.getAttributes();
				wlp.gravity = Gravity.CENTER;
				wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
				window.setAttributes(wlp);
				dailog_obj1.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);  
				TextView textView_message_view = (TextView) dailog_obj1.findViewById(R.id.textView_message_view);
				TextView textView_titleView = (TextView) dailog_obj1.findViewById(R.id.textView_titleView);
				// Reuses the same layout as onLayoutClick but replaces its title and message with
				// suggestion-specific text.
				textView_titleView.setText("Suggestion Confirmation");
				textView_message_view.setText("You suggestion has been succesfully submited.Thanks for your valuable response."); 

				Button button_ok = (Button) dailog_obj1.findViewById(R.id.button_ok);

				button_ok.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v1) {                                                                                                                                         
						dailog_obj1.dismiss();    			
					}
				});
				dailog_obj1.show();
			}
		}catch (Exception e) {
			e.printStackTrace();
		}



	}
}



}
