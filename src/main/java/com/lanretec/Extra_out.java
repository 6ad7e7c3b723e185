/*
 * Shows a member's extra-out entries in a list and hosts the app's left slide-out navigation
 * drawer. onCreate reads the stored member id from default shared preferences and starts the
 * MyLumu_Data background task, which fetches JSON and adds rows one at a time to the static
 * childList behind adapter. The drawer holds navigation entries that start other activities with
 * FLAG_ACTIVITY_CLEAR_TOP, collapsible sections driven by the isOpen flags, a login/logout toggle,
 * and an events submenu loaded by MyLumu_Dataevents into adapter1. Both tasks add rows through the
 * same static childList, so that field always points at the list of whichever adapter was set up
 * last.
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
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

import org.json.JSONArray;
import org.json.JSONObject;

import lanretec.adapter.Events_submenuAdapter;
import lanretec.adapter.extraoutAdapter;

/**
 * 
 * The <code>{@link Extra_out}</code> class is a subclass of <code>{@link Activity}</code>
 * which is used for showing the list of Extra_out entries of the member using the app,
 */
public class Extra_out extends Activity implements OnClickListener
{
	TextView miqaar_1,sr_no_1,date_1,amount_1,status_1,valid_up_to_1;
	TextView abouttext,textView_login,textView_Hudood,textView_id,textView_duat,
	textView_url,textView_Surat_Info,textview_AllEvents,textView_fmb;
	ImageView imageView_back,imageView_menu;
	LinearLayout linearLayout_status,linearLayout_hotel,linearLayout_musafir,linearLayout_musafir_slide,
	linearLayout_hotel_slide,linearLayout_hospital,linearLayout_hospital_slide,linearlayout_Extra_in,linearlayout_Extra_out,
	linearlayout_downloads,linear_hall_available;
	public static LinearLayout linear_top_second_inner_layout,linearlayout_Eventsubmenu,linearlayout_aboutsurat,
	linearlayout_evetns,linearlayout_importantlinks;
	LinearLayout linear_aboutus,linear_links_layout,linearlayout_hall,linearlayout_fmb;
	JsonHandler json;
	
	ImageView imageView_about_open,imageView_links_open,imgarr,aboutimage,impimageView;
	LinearLayout linearlayout_message,linearlayout_profile;
	TextView imptextView,textView_impLinks;
	
	ListView events_in_list;
	/**
	 * The member id is appended directly to this text to form the request URL, with no separator
	 * beyond the trailing "=".
	 */
	String urlAddress  = "https://community.example/app/get_extraout.aspx?itsid=";
	TextView textView_message,textView_userName,textView_knowinfo,textView_managingcomitee;
	CircleImageView imageView_userImage;
	/**
	 * Each of these three flags is true while its drawer section is hidden, so the next tap on
	 * that section shows it and clears the flag.
	 */
	boolean isOpenLinks  = true;
	boolean isOpenAbout  = true;
	boolean isopenEvents  = true;

	String fm;
	String user_name;
	DrawerLayout mDrawerLayout;
	ListView listView_message,listView_submenus;
	
	/**
	 * Static so the inner AsyncTask classes can append rows through Extra_out.childList; it is
	 * reassigned both in onCreate and when the events submenu opens.
	 */
	public static ArrayList<Child> childList = null;
	public static extraoutAdapter adapter = null;
	
	/**
	 * Adapter for the events submenu list; MyLumu_Dataevents notifies it after each added row.
	 */
	public static Events_submenuAdapter adapter1 = null;
	
	ScrollView scrollView_slide;
	LinearLayout linear_mainLayout_slideMenu;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, otherwise the platform throws when
		// the content has already been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.extra_out);
		
		textView_message = (TextView) findViewById(R.id.textView2);
	try {
	// Loads the stored channelid into user_name so the fetch below can append it to urlAddress; if
	// the key is absent, user_name stays null.
	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
	if (prefs.contains("channelid"))
	{
	  user_name = prefs.getString("channelid", null);
	}
	} catch (Exception e) {
	e.printStackTrace();
	}
	
		ImageView logo = (ImageView) findViewById(R.id.imageview_home);
		logo.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				 // Fades the tapped view from fully transparent to opaque over 1000 ms while
				 // MainView is started with CLEAR_TOP, which finishes any activities above an
				 // existing MainView in the back stack.
				 AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
			       alphaAnimation.setInterpolator(new DecelerateInterpolator()); //fade in from invisible to visible
			       alphaAnimation.setDuration(1000); //1 second duration for each animation cycle
			       AnimationSet animation = new AnimationSet(false);
			       animation.addAnimation(alphaAnimation);
			       v.startAnimation(animation);
					
					Intent intent = new Intent(Extra_out.this,MainView.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Extra_out.this.startActivity(intent);
			}
		});
		
		try
		{
		  // The list and adapter are stored in the static fields before the task starts, because
		  // MyLumu_Data.onProgressUpdate appends through Extra_out.childList and notifies
		  // Extra_out.adapter.
		  childList = new ArrayList<Child>();
		  adapter = new extraoutAdapter(this, childList);
		
		 listView_message = (ListView) findViewById(R.id.extra_out_list);
  	   	 listView_message.setAdapter(adapter);
		 
 	      // The request must start here, before the later preferences block overwrites user_name
 	      // with the display name. If no channelid was stored, string concatenation appends the
 	      // text "null" as the id.
 	      new MyLumu_Data().execute(urlAddress+user_name);
		}
	    catch(Exception e)
	    {}
	    
	    ImageView extraout_home_icon = (ImageView) findViewById(R.id.imageView1);
		 extraout_home_icon.setOnClickListener(new OnClickListener()
		        {
		            public void onClick(View v)
		            {
			       // Same fade-and-return-to-MainView behaviour as the logo listener, attached to
			       // the header home icon.
			       AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
			       alphaAnimation.setInterpolator(new DecelerateInterpolator()); //fade in from invisible to visible
			       alphaAnimation.setDuration(1000); //1 second duration for each animation cycle
			       AnimationSet animation = new AnimationSet(false);
			       animation.addAnimation(alphaAnimation);
			       v.startAnimation(animation);
			            	  
				    Intent intent = new Intent(Extra_out.this,MainView.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
			   
		           }
		        });  
		 
		
		LinearLayout linear_top_layouts = (LinearLayout) findViewById(R.id.linear_top_layouts);
		linear_top_layouts.setOnClickListener(new OnClickListener()
		        {
		            public void onClick(View v)
		            {
			  // The whole top header strip also returns to MainView with the same fade.
			  AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
		       alphaAnimation.setInterpolator(new DecelerateInterpolator()); //fade in from invisible to visible
		       alphaAnimation.setDuration(1000); //1 second duration for each animation cycle
		       AnimationSet animation = new AnimationSet(false);
		       animation.addAnimation(alphaAnimation);
		       v.startAnimation(animation);
		            	  
			 Intent intent = new Intent(Extra_out.this,MainView.class);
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
		
		//set underline texts
		SpannableString content = new SpannableString(getText(R.string.uloing));
		// Underlines the full length of the login label; the flags argument 0 applies no special
		// span inclusion rules.
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		textView_login.setText(content);
		
		
		// This activity is the click listener for every drawer entry registered below, and onClick
		// dispatches on the view id.
		linearlayout_profile.setOnClickListener(this);
		
		textView_managingcomitee = (TextView) findViewById(R.id.textView_managingcomitee);
		textView_knowinfo = (TextView) findViewById(R.id.textView_knowinfo);
		textView_impLinks = (TextView) findViewById(R.id.textView_impLinks);
		textView_url = (TextView) findViewById(R.id.textView_url);
		textView_duat = (TextView) findViewById(R.id.textView_duat);
		textView_Hudood = (TextView) findViewById(R.id.textView_Hudood);
		textView_Surat_Info = (TextView) findViewById(R.id.textView_Surat_Info);
		
		//set on click listener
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
		
		//open slide menu
		imageView_back.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                // Opens the Drawer View
                mDrawerLayout.openDrawer(Gravity.LEFT);
                
             
            }
        });
				
		// Assigned after the back-icon listener is registered, which works because that listener
		// reads mDrawerLayout only when tapped, after onCreate has finished.
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		scrollView_slide = (ScrollView) findViewById(R.id.scrollView_slide);
		
		linear_mainLayout_slideMenu = (LinearLayout) findViewById(R.id.linear_images_layout);
		// Tapping the drawer's image area closes the drawer again.
		linear_mainLayout_slideMenu.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                // Close Drawer
                mDrawerLayout.closeDrawer(Gravity.LEFT);
                
        
            }
        });
		
		try
		{
		// check user information
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		// UserName is the sign that a member is logged in. When present, the header shows that
		// member's name, image and id, and the member-only drawer entries become visible.
		if (prefs.contains("UserName"))
		{
		  // Overwrites the channelid value read earlier; from here on user_name holds the display
		  // name.
		  user_name = prefs.getString("UserName", null);
		  String userImage = prefs.getString("image", null);
		  String idNo = prefs.getString("channelid", null);
		  
		  // If no image is stored, or the Base64 decode throws, the catch below skips every header
		  // and visibility update that follows this line.
		  imageView_userImage.setImageBitmap(decodeBase64(userImage));
		  textView_userName.setText(user_name);
		  // The text "Logout" set here is what onClick later checks to decide between logging out
		  // and opening the login screen.
		  textView_login.setText("Logout");
		  textView_id.setText(idNo);
		  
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
	
	//onClick listener for the different menu items
	@SuppressLint("NewApi")
	@Override
	public void onClick(View v)
	{
		 // Every handled or unhandled click first fades in the tapped view, including clicks on
		 // the collapsible section toggles.
		 AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
		 alphaAnimation.setInterpolator(new DecelerateInterpolator()); //fade in from invisible to visible
		 alphaAnimation.setDuration(1000); //1 second duration for each animation cycle
	AnimationSet animation = new AnimationSet(false);
	animation.addAnimation(alphaAnimation);
	v.startAnimation(animation);
		// Ids with no matching case get only the animation.
		switch (v.getId())
		{
		    case R.id.AllEvents:
		    {
		    	// Sends the same two extras that ListClickHandler sends for one event, with fixed
		    	// values in place of a row's id and title.
		    	Intent intent = new Intent(Extra_out.this, Events.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("selected-item","0");
				intent.putExtra("selected-itemtext","All Events");
				startActivity(intent);
		    }
		    break;
		    
			case R.id.linearlayout_downloads:
			{	
			Intent intent = new Intent(Extra_out.this, Downloads.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			}
			break;
			
			case R.id.linearlayout_Extra_in:
			{	
			Intent intent = new Intent(Extra_out.this, Extra_In.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			}
			break;
			
			case R.id.linearlayout_Extra_out:
			{	
			// Starts this same activity with CLEAR_TOP. Under the standard launch mode, the
			// existing instance is finished and recreated, so onCreate runs again and the list is
			// fetched anew.
			Intent intent = new Intent(Extra_out.this, Extra_out.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			}
			break;
			
			case R.id.linearlayout_fmb:
			{
				Intent intent = new Intent(Extra_out.this, Fmb.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);	
			}
			break;
			
			case R.id.linearlayout_status:
			{	
			Intent intent = new Intent(Extra_out.this, Status_Info.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			}
			break;
			
			case R.id.linearlayout_message:
			{	
			Intent intent = new Intent(Extra_out.this, MessageActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			}
			break;
			
			case R.id.linear_top_second_inner_layout:
			{	
				try
				{
					SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
					// The login state is read from the label text set in onCreate, not from the
					// preferences themselves.
					if(textView_login.getText().toString().equals("Logout"))
					{
						// Removes only the name and id keys, so the stored image stays in
						// preferences. commit writes synchronously before the header is reset.
						prefs.edit().remove("UserName").remove("channelid").commit(); 
					    imageView_userImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.user_icon));
					    textView_userName.setText("Welcome");
					    textView_login.setText("Login");
					    
					    // Hides the same member-only entries that onCreate shows for a logged-in
					    // member.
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
						Intent intent3 = new Intent(Extra_out.this, LoginActivity.class);
						intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent3);	
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
			break;
			
			case R.id.linearlayout_profile:
			{	
			Intent intent = new Intent(Extra_out.this, Member_info.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			}
			break;
			
			case R.id.linear_hotel:
			{	
			Intent intent = new Intent(this, Hotel_information.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			this.startActivity(intent);
			}
			break;
			
			case R.id.linear_hotel_slide:
			{	
			Intent intent = new Intent(this, Hotel_information.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			this.startActivity(intent);
			}
			break;
			
			case R.id.linearlayout_hall:
			{	
			Intent intent = new Intent(this, HallAvailbility.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			this.startActivity(intent);
			}
			break;
			
			
		case R.id.eventMenu:
		{	
		
							
				// Opening the submenu rebuilds the events list and fetches it again each time,
				// while closing it only hides the layout.
				if(isopenEvents)
				{
					
					  linearlayout_Eventsubmenu.setVisibility(View.VISIBLE);
				try {
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
				  
				if (prefs.contains("channelid"))
				{
				  user_name = prefs.getString("channelid", null);
				}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			try
			{
			  // childList is reassigned here to the events list. From this point, any row added
			  // through Extra_out.childList goes into the events list rather than the list the
			  // extra-out adapter was built on.
			  childList = new ArrayList<Child>();
			  adapter1 = new Events_submenuAdapter(this, childList);
	        listView_submenus = (ListView) findViewById(R.id.events_in_list);
			listView_submenus.setAdapter(adapter1);
			// Row taps go to ListClickHandler, which opens Events for the tapped event.
			listView_submenus.setOnItemClickListener(new ListClickHandler());
				
	       new MyLumu_Dataevents().execute("https://community.example//app/get_event.aspx");
			 }
		   catch(Exception e)
		    {}
				    
					// Set only after the fetch has been started; the first tap shows the submenu
					// and the second hides it.
					isopenEvents = false;
				}
				else
				{
					  linearlayout_Eventsubmenu.setVisibility(View.GONE);
					isopenEvents = true;
				}
		 }
			break;
			
			case R.id.textView_knowinfo:
			{	
				// The chosen content is stored in the static AppConstant.links_open rather than
				// sent as an intent extra, so it must be set before the viewer starts.
				AppConstant.links_open ="knowinfo";
				Intent intent3 = new Intent(Extra_out.this, SingleTouchImageViewActivity.class);
				intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent3);	
			}
			break;
			
			case R.id.textView_managingcomitee:
			{	
				AppConstant.links_open="managinglink";
				Intent intent3 = new Intent(Extra_out.this, SingleTouchImageViewActivity.class);
				intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent3);	
			}
			break;
			
			case R.id.textView_url:
			{	
				// Opens the site in whatever app handles ACTION_VIEW for that URI.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://designer.example"));
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);	
			}
			break;
			
			case R.id.linearlayout_importantlinks:
	{	
				
				// Three click ids share the isOpenLinks flag, so a tap on any of them flips the
				// same panel between shown and hidden.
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
			
	}
			
			break;
	
	
			case R.id.imageView_links_open:
			{	
				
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
			}
			break;
	
			case R.id.impimageView:
	{	
				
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
			
	}
			
	break;		
			
			case R.id.linearlayout_aboutsurat:
			{
				// The about section works the same way: several ids share isOpenAbout and toggle
				// linear_aboutus.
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
				
			}
			break;	
			
			case R.id.abouttextView1:
			{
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
				
			}
			break;	
			
			case R.id.linear_hall_available:
			{
				Intent intent = new Intent(this, HallAvailbility.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				this.startActivity(intent);
				
			}
			break;	
			
			
			
			case R.id.imageView_about_open:
			{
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
				
			}
			break;	
			
			case R.id.imageView_menu:
			{
				// Opens the Drawer View
                mDrawerLayout.openDrawer(Gravity.LEFT);
			}
			break;
	
			case R.id.textView_Hudood:
			{
				// AboutSurat receives its topic through the static AppConstant.name_about, set
				// before the start. overridePendingTransition must follow startActivity directly,
				// and here it uses the same animation for entering and exiting.
				AppConstant.name_about ="Hudood Kiram";
				Intent i = new Intent(this, AboutSurat.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				overridePendingTransition(R.anim.slide_in_right,R.anim.slide_in_right);
				
			}
			break;
			
			case R.id.textView_duat:
			{
				AppConstant.name_about ="Duat Mutlaqeen (RA)";
				Intent i = new Intent(this, AboutSurat.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				overridePendingTransition(R.anim.slide_in_right,R.anim.slide_in_right);
				
			}
			break;
			
			case R.id.textView_Surat_Info:
			{
				AppConstant.name_about ="Surat Info";
				Intent i = new Intent(this, AboutSurat.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				overridePendingTransition(R.anim.slide_in_right,R.anim.slide_in_right);
				
			}
			break;
			
			case R.id.textView_impLinks:
			{
				
				// Sets name_about as the Surat Info case does, but starts Important_Links without
				// CLEAR_TOP.
				AppConstant.name_about ="Surat Info";
				Intent intent3 = new Intent(Extra_out.this, Important_Links.class);
				startActivity(intent3);	
				
			}
			break;
			
		}
	}
	
	/**
	 * Fades the tapped view, then shows a full-screen translucent confirmation dialog that ignores
	 * the back key and outside touches. It can be closed only through its button_ok button.
	 */
	public void onLayoutClick(View view)
    {
       AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
       alphaAnimation.setInterpolator(new DecelerateInterpolator()); //fade in from invisible to visible
       alphaAnimation.setDuration(1000); //1 second duration for each animation cycle
       AnimationSet animation = new AnimationSet(false);
       animation.addAnimation(alphaAnimation);
       view.startAnimation(animation);
    	  
        final Dialog dailog_obj1 = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
		dailog_obj1.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dailog_obj1.setContentView(R.layout.custom_confirmationdailog);
		dailog_obj1.setCancelable(false);
		dailog_obj1.setCanceledOnTouchOutside(false);
		
		Window window = dailog_obj1.getWindow();
		WindowManager.LayoutParams wlp = window.getAttributes();
		wlp.gravity = Gravity.CENTER;
		// Clears only the blur-behind bit and leaves the other window flags as they are.
		wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
		window.setAttributes(wlp);
		
		
		// Setting the layout after the attributes stretches the dialog window to fill the screen
		// in both directions.
		dailog_obj1.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

    	Button button_close= (Button) dailog_obj1.findViewById(R.id.button_ok);
    	button_close.setOnClickListener(new OnClickListener()
    	{
			@Override
			public void onClick(View clickedView)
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
	   // The null check covers menus that do not contain the settings item; when the item is
	   // present, it is hidden while the drawer is open.
	   if (menu.findItem(R.id.action_settings) != null)
	   	menu.findItem(R.id.action_settings).setVisible(!drawerOpen);
	   return super.onPrepareOptionsMenu(menu);
	}
	
	/**
    *
    * method to convert image in string into Bitmap
    */
	public static Bitmap decodeBase64(String input)
	{
		// Flag 0 is Base64.DEFAULT. A null input throws, and decodeByteArray returns null when the
		// bytes are not a decodable image.
		byte[] decodedByte = Base64.decode(input, 0);
		return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length); 
	}
	
	@Override
	public void onBackPressed() 
	{
		// Back first closes an open drawer and only leaves the activity when the drawer is already
		// closed.
		if (mDrawerLayout.isDrawerOpen(Gravity.LEFT))
	    {
	        // Close Drawer
	        mDrawerLayout.closeDrawer(Gravity.LEFT);
	    }
	    else
	    {
	        super.onBackPressed();
	    }   
	}			
	
	
	//loads the extra-out entries of the member
class MyLumu_Data extends AsyncTask<String, Child, String>
{
	/**
	 * Progress dialog shown for the duration of one fetch.
	 */
	ProgressDialog dialog;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        
   	 // Made non-cancellable so it stays up until onPostExecute dismisses it.
   	 dialog = ProgressDialog.show(Extra_out.this, "", "Please wait...");
     dialog.setCancelable(false);
	 dialog.setCanceledOnTouchOutside(false);
    }
    @Override
    protected String doInBackground(String... param)
    {
    	
        try
        {
        	  // param[0] is the full URL built in onCreate. The response is parsed as a JSON
        	  // object whose details array holds one entry per row.
        	  String responsecontent = HttpPost_Parser.HttpPost(param[0]);
              JSONObject jsonobject = new JSONObject(responsecontent);
              JSONArray arrayWork = jsonobject.getJSONArray("details");
                 for(int i = 0; i<arrayWork.length();i++)
                  {
                     JSONObject eventJson = arrayWork.getJSONObject(i);
        	         Child child = new Child();
        	         
        	         // Maps sr_no, date, particular and status to text1 through text4. getString
        	         // throws on a missing key, which ends the loop, but rows already published
        	         // stay in the list.
        	         child.setText1(eventJson.getString("sr_no"));
        	         child.setText2(eventJson.getString("date"));
        	         child.setText3(eventJson.getString("particular"));
        	         child.setText4(eventJson.getString("status"));
        	         
        	       // Hands each row to onProgressUpdate on the UI thread, so rows appear one by
        	       // one as they are parsed.
        	       publishProgress(child);
        	       
        	  }
                 
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Returned only on failure. The message is shown only if no rows were added before the
            // failure.
            return "Please Check Internet Connection !";
        }
        
       // On success the result is null, so onPostExecute has no message to set.
       return null;
    }

    @Override
    protected void onProgressUpdate(Child... values)
    {
   	 super.onProgressUpdate(values);
   	 Child child = values[0];
   	 // Appends through the static field, so the row lands in whatever list childList refers to at
   	 // that moment.
   	 Extra_out.childList.add(child);
   	 Extra_out.adapter.notifyDataSetChanged();
    }
    
    @Override
    protected void onPostExecute(String result)
    {
        super.onPostExecute(result);
        
        // Dismisses only while the activity is not destroyed.
        if (!isDestroyed()) dialog.dismiss();
        // An empty list gets the message view. With a successful but empty response, result is
        // null and the view keeps its existing text.
        if(Extra_out.childList.size()==0)
        {
        	if (result != null) textView_message.setText(result);
        	textView_message.setVisibility(1);
        }
    }
}

//class to parse events as json and show them in the submenu
class MyLumu_Dataevents extends AsyncTask<String, Child, String>
{
	/**
	 * Progress dialog for one events fetch, shown and dismissed the same way as in MyLumu_Data.
	 */
	ProgressDialog dialog;

    @Override
    protected void onPreExecute() 
    {
        super.onPreExecute();
        
   	 dialog = ProgressDialog.show(Extra_out.this, "", "Please wait...");
     dialog.setCancelable(false);
	 dialog.setCanceledOnTouchOutside(false);
    }
    @Override
    protected String doInBackground(String... param)
    {
        try
        {
        	  // Expects the same details array layout as the extra-out response.
        	  String responsecontent = HttpPost_Parser.HttpPost(param[0]);
              JSONObject jsonobject = new JSONObject(responsecontent);
              JSONArray arrayWork = jsonobject.getJSONArray("details");
                 for(int i = 0; i<arrayWork.length();i++)
                  {
                     JSONObject eventJson = arrayWork.getJSONObject(i);
        	         Child child = new Child();
        	         
        	         // Only title and id are kept, as text1 and text2.
        	         child.setText1(eventJson.getString("title"));
        	         child.setText2(eventJson.getString("id"));
        	        
          	       
        	           publishProgress(child);
        	       
        	  }
                 
        }
        catch (Exception e)
        {
            // Failures are only logged and the task always returns null, so an error simply leaves
            // the submenu with no rows.
            e.printStackTrace();
           
        }
        
       return null;
    }

    @Override
    protected void onProgressUpdate(Child... values)
    {
   	 super.onProgressUpdate(values);
   	 Child child = values[0];
   	 Extra_out.childList.add(child);
   	 // Notifies the events adapter built when the submenu opened.
   	 Extra_out.adapter1.notifyDataSetChanged();
    }
    
    @Override
    protected void onPostExecute(String result)
    {
        super.onPostExecute(result);
        
        if (!isDestroyed()) dialog.dismiss();
        ScrollView scrollview8 = (ScrollView) findViewById(R.id.scrollview8);
  		
        // The list's scroll container is sized to fit every row. For example, 3 events on a screen
        // with density 2.0 give 3 × 45 × 2.0 = 270 pixels.
        int count = Extra_out.childList.size();
  		// With zero events the height is left unchanged.
  		if(count>0)
  		{
  			Display display = getWindowManager().getDefaultDisplay(); 
  		    DisplayMetrics outMetrics = new DisplayMetrics ();
  		    display.getMetrics(outMetrics);
  			  				    	    		
  			// 45dp of height per event row
  			scrollview8.getLayoutParams().height = (int) (count* 45*outMetrics.density);
  			scrollview8.requestLayout();
  			
  		}  
    }
   }
    
    /**
     * Reads the event id and title back from the tapped row's TextViews rather than from
     * childList, and passes them to Events as the selected-item and selected-itemtext extras.
     */
    public class ListClickHandler implements OnItemClickListener
    {
    	    @Override
    	    public void onItemClick(AdapterView<?> l, View v, int position, long id)
    	    {
    	    	// The lookups are scoped to the row view v, so R.id.AllEvents here finds the row's
    	    	// title view, not the "All Events" entry in the drawer.
    	    	TextView text2= (TextView) v.findViewById(R.id.eventid);
    	    	String menu_id= text2.getText().toString();
    	    	
    	    	TextView text1= (TextView) v.findViewById(R.id.AllEvents);
    	    	String menu_name= text1.getText().toString();
    	    	
    	    	Intent intent = new Intent(Extra_out.this, Events.class);
				intent.putExtra("selected-item",menu_id);
				intent.putExtra("selected-itemtext",menu_name);
				startActivity(intent);
    	    }
    	 
   }
  
}
