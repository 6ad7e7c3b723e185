/*
 * Shows a signed-in member's extra-in records as a list, inside a screen that also holds the app's
 * side drawer of navigation links. onCreate reads the stored id, binds an adapter to childList and
 * starts MyLumu_Data, which downloads JSON, turns each entry of its details array into a Child and
 * hands the rows one at a time to the UI thread, where they are appended and the list is
 * refreshed. The shared onClick dispatches drawer taps by view id: some open other screens, some
 * toggle panels tracked by boolean flags, and the events panel starts MyLumu_Dataevents, which
 * fills a second adapter and resizes its scroll container. Login state comes from default shared
 * preferences and decides which drawer items are visible.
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
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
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
import lanretec.adapter.ExtrainAdapter;

/**
 * Implements OnClickListener so most drawer views can pass this to setOnClickListener and be
 * dispatched by id in onClick(View).
 */
public class Extra_In extends FragmentActivity implements OnClickListener
{
	/**
	 * textView_message shows the empty-state or failure text set in MyLumu_Data.onPostExecute.
	 */
	TextView 			textView_message,sr_no_1,valid_up_to_1,date_1,miqaar_1,amount_1,status_1;
	CircleImageView 	imageView_userImage;
	TextView 			textView_userName,textView_login,textView_id;
	
	LinearLayout		linearlayout_message,linearlayout_profile,linearLayout_status,linearlayout_fmb,linearlayout_Extra_in,linearlayout_Extra_out,linearlayout_downloads;
	LinearLayout		linear_mainLayout_slideMenu,linearLayout_hospital,linearLayout_hospital_slide;
	LinearLayout 		linearLayout_hotel,linearLayout_musafir,linearLayout_musafir_slide,linear_hall_available;
	LinearLayout  		linearLayout_hotel_slide;
	
	ScrollView			scrollView_slide;	
	ImageView 			imageView_back,imgarr;
	DrawerLayout 		mDrawerLayout;
	
	ImageView 			aboutimage;
	TextView   		 	abouttext;
	ImageView  		    imageView_about_open,imageView_links_open,imageView_menu;
	
	TextView  		    textView_managingcomitee,textView_knowinfo,textView_impLinks,textView_url, textView_duat, textView_Hudood, textView_Surat_Info, textView_fmb;
	
	ImageView 			impimageView;
	TextView  			imptextView;
	
	JsonHandler 	    json;
	
	String 				user_name;
	String fm;
	
	/**
	 * Both download tasks append to this list. onCreate binds it to adapter, and the events branch
	 * of onClick points it at a fresh list for adapter1, so each task appends to whichever list
	 * this field names when its rows arrive.
	 */
	public ArrayList<Child> 	childList;
	public ExtrainAdapter 		adapter;
	
	/**
	 * These fields are static, so they hold the views bound by the most recently created instance
	 * of this activity.
	 */
	public static LinearLayout 		linearlayout_aboutsurat,linear_top_second_inner_layout;
	LinearLayout 		linear_links_layout,linear_aboutus,linearlayout_hall;
	
	public static LinearLayout 		linearlayout_evetns,linearlayout_Eventsubmenu;
	public static Events_submenuAdapter	adapter1;
	ListView 					listView_submenus;
	
	ListView 					listView_message,events_in_list;
	TextView                    textview_AllEvents;
	
	public static LinearLayout  linearlayout_importantlinks;
	/**
	 * The member id is appended to this base. onCreate appends the stored channelid, and when that
	 * key is absent the null user_name concatenates as the text "null".
	 */
	String 						urlAddress="https://community.example/app/get_extain.aspx?itsid=";
    /**
     * Each flag is true while its panel is hidden. The next tap on any of that panel's toggle
     * views shows the panel and clears the flag, and the tap after that hides it again.
     */
    boolean isOpenLinks =true,isOpenAbout =true,isopenEvents =true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// The window feature has to be requested before setContentView, which locks the window's
		// features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.extra_in);
		
		textView_message    =(TextView)findViewById(R.id.textView2);
		
		try {
				
			// Reads channelid into user_name before the fetch below, because that fetch appends
			// user_name to urlAddress.
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
 		
		 	if(prefs.contains("channelid")){
		 		user_name = prefs.getString("channelid", null);
			 }
	 		
			
			} catch (Exception e) {
				e.printStackTrace();
			}
		
		imageView_back      =(ImageView)findViewById(R.id.imageView_back);
		
		// A view keeps only one click listener, so this finish() listener is replaced later in
		// onCreate when the same view gets the drawer-opening listener.
		imageView_back.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) {
				
				finish();
			}
		});
		ImageView imageview_home=(ImageView)findViewById(R.id.imageview_home);
		
		// Fades the tapped view in over one second, then returns to MainView.
		// FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing MainView in the task.
		imageview_home.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				AlphaAnimation animation1 = new AlphaAnimation(0.0f, 1.0f);
				animation1.setInterpolator(new DecelerateInterpolator());
				animation1.setDuration(1000);
				AnimationSet animationSet = new AnimationSet(false);
				animationSet.addAnimation(animation1);
				arg0.startAnimation(animationSet);
				
				Intent obj =new Intent(Extra_In.this,MainView.class);
				obj.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(obj);
			}
		});
		 // The adapter is attached before the task starts, so rows published during the download
		 // show up as they arrive. Any exception in this block is swallowed, and the listeners
		 // after the failing line are then never set.
		 try
		{
			childList =new ArrayList<Child>();
				
			adapter=new ExtrainAdapter(Extra_In.this,childList);
				
			listView_message=(ListView)findViewById(R.id.extra_in_list);
				
			listView_message.setAdapter(adapter);
				
			
				
			 // execute runs onPreExecute here on the UI thread and then the download on a
			 // background thread.
			 new MyLumu_Data().execute(urlAddress+user_name);
			
			
			// The home image and the top bar below repeat the fade-then-MainView behaviour of
			// imageview_home.
			ImageView imgHome      =(ImageView)findViewById(R.id.imageView1);
			
			imgHome.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					AlphaAnimation animation1 = new AlphaAnimation(0.0f, 1.0f);
					animation1.setInterpolator(new DecelerateInterpolator());
					animation1.setDuration(1000);
					AnimationSet animationSet = new AnimationSet(false);
					animationSet.addAnimation(animation1);
					arg0.startAnimation(animationSet);
					
					Intent obj =new Intent(Extra_In.this,MainView.class);
					obj.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(obj);
				}
			});
			LinearLayout top = (LinearLayout)findViewById(R.id.linear_top_layouts);
			
			top.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					AlphaAnimation animation1 = new AlphaAnimation(0.0f, 1.0f);
					animation1.setInterpolator(new DecelerateInterpolator());
					animation1.setDuration(1000);
					AnimationSet animationSet = new AnimationSet(false);
					animationSet.addAnimation(animation1);
					arg0.startAnimation(animationSet);
					
					Intent obj =new Intent(Extra_In.this,MainView.class);
					obj.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(obj);
				}
			});
			
		}
		catch(Exception e){
			
		}
		
		
	    imageView_userImage=(CircleImageView)findViewById(R.id.imageView_userImage);
		textView_userName  =(TextView)findViewById(R.id.textView_userName);
		textView_userName.setSelected(true);
		textView_login     =(TextView)findViewById(R.id.textView_login);
		textView_id  	   = (TextView)findViewById(R.id.textView_id);
	    
		linearlayout_message =(LinearLayout)findViewById(R.id.linearlayout_message);
		linearlayout_profile =(LinearLayout)findViewById(R.id.linearlayout_profile);
		linearLayout_status = (LinearLayout)findViewById(R.id.linearlayout_status);
		linearlayout_fmb     =(LinearLayout)findViewById(R.id.linearlayout_fmb);
		linearlayout_Extra_in=(LinearLayout)findViewById(R.id.linearlayout_Extra_in);
		linearlayout_Extra_out=(LinearLayout)findViewById(R.id.linearlayout_Extra_out);
		linearlayout_downloads=(LinearLayout)findViewById(R.id.linearlayout_downloads);
		imageView_back       =(ImageView)findViewById(R.id.imageView_back);
		
		linearLayout_hotel_slide  =(LinearLayout)findViewById(R.id.linear_hotel_slide);
		linearlayout_Eventsubmenu   = (LinearLayout) findViewById(R.id.linear_eventssubmenu);
		linear_top_second_inner_layout=(LinearLayout)findViewById(R.id.linear_top_second_inner_layout);
		linearlayout_evetns    	=(LinearLayout)findViewById(R.id.eventMenu);
		linear_links_layout     =(LinearLayout)findViewById(R.id.linear_links_layout);
		linear_aboutus          =(LinearLayout)findViewById(R.id.linear_aboutus);
		linearlayout_hall       =(LinearLayout)findViewById(R.id.linearlayout_hall);
		linear_hall_available   =(LinearLayout)findViewById(R.id.linear_hall_available);
		linearlayout_aboutsurat =(LinearLayout)findViewById(R.id.linearlayout_aboutsurat);
		textview_AllEvents      =(TextView)findViewById(R.id.AllEvents);
		events_in_list			=(ListView)findViewById(R.id.events_in_list);
		linearlayout_importantlinks=(LinearLayout)findViewById(R.id.linearlayout_importantlinks);
		
		// Underlines the whole login label, from index 0 to its length.
		SpannableString ss1 = new SpannableString(getText(R.string.uloing));
	    ss1.setSpan(new UnderlineSpan(), 0, ss1.length(), 0);
	    textView_login.setText(ss1);
		
        linearlayout_profile.setOnClickListener(this);
        textView_managingcomitee=(TextView)findViewById(R.id.textView_managingcomitee);
		textView_knowinfo=(TextView)findViewById(R.id.textView_knowinfo);
		textView_impLinks=(TextView)findViewById(R.id.textView_impLinks);
		textView_url=(TextView)findViewById(R.id.textView_url);
		textView_duat=(TextView)findViewById(R.id.textView_duat);
		textView_Hudood=(TextView)findViewById(R.id.textView_Hudood);
		textView_Surat_Info=(TextView)findViewById(R.id.textView_Surat_Info);
		
		// Each view registered with this is routed by its id through the switch in onClick(View).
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
		
		// Replaces the earlier finish() listener on the same view. mDrawerLayout is assigned a few
		// lines later, and the listener only reads it when tapped, after onCreate has finished.
		imageView_back.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
			    mDrawerLayout.openDrawer(Gravity.LEFT);
			}
		});
			
		
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		scrollView_slide       = (ScrollView) findViewById(R.id.scrollView_slide);
		
		linear_mainLayout_slideMenu =(LinearLayout)findViewById(R.id.linear_images_layout);
		
		// Tapping the image strip closes the left drawer.
		linear_mainLayout_slideMenu.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0) 
			{
				mDrawerLayout.closeDrawer(Gravity.LEFT);
			}
		});
		
		try
		{
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
	 		
 	 		// Login state is keyed on the presence of "UserName" alone. Logout removes that
 	 		// key and the channelid, so the image stays stored.
 	 		if(prefs.contains("UserName"))
	 		{
 	 			// user_name now holds the display name and replaces the channelid read earlier.
 	 			// The fetch that has already started keeps the URL it was given.
 	 			user_name = prefs.getString("UserName", null);
	 			String img_data= prefs.getString("image", null);
	 			
	 			String channelid = prefs.getString("channelid", null);
	 		
	 			// If decoding the stored image or any later line throws, the catch below is
	 			// reached and the remaining member items keep the visibility the layout gave them.
	 			// decodeByteArray returns null for bytes that are not an image, which clears the
	 			// view.
	 			imageView_userImage.setImageBitmap(decodeBase64(img_data));;
				textView_userName.setText(user_name);
				textView_login.setText("Logout");
				textView_id.setText(channelid);
				linearlayout_message.setVisibility(LinearLayout.VISIBLE);
				linearlayout_downloads.setVisibility(LinearLayout.VISIBLE);
				linearlayout_profile.setVisibility(LinearLayout.VISIBLE);
				linearlayout_Extra_in.setVisibility(LinearLayout.VISIBLE);
				linearlayout_Extra_out.setVisibility(LinearLayout.VISIBLE);
				linearlayout_fmb.setVisibility(LinearLayout.VISIBLE);
				linearLayout_status.setVisibility(LinearLayout.VISIBLE);
	 		}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	 @SuppressLint("NewApi") @Override
		public void onClick(View v) {
			
			  // Every routed click first fades the tapped view in over one second, whatever its
			  // id.
			  AlphaAnimation animation1 = new AlphaAnimation(0.0f, 1.0f);
				animation1.setInterpolator(new DecelerateInterpolator());
		 	    animation1.setDuration(1000);
			    AnimationSet animationSet = new AnimationSet(false);
			    animationSet.addAnimation(animation1);
			    v.startAnimation(animationSet);
				
			switch (v.getId()) 
			{
			
			case R.id.imageView_menu:
				mDrawerLayout.openDrawer(Gravity.LEFT);
				break;
			// On opening, the events branch shows the submenu, refreshes user_name from channelid
			// and downloads the event titles. Each opening starts from a new empty list, so
			// reopening the panel does not stack duplicate rows.
			case R.id.eventMenu:
				if(isopenEvents)
				{
					linearlayout_Eventsubmenu.setVisibility(View.VISIBLE);
					
					try {
						
						SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                 		
 					 	if(prefs.contains("channelid")){
 					 		user_name = prefs.getString("channelid", null);
 						 }
 					}
 					catch (Exception e)
						{
							e.printStackTrace();
						}
					
					
				
				try
				{
				childList =new ArrayList<Child>();
					
				adapter1=new Events_submenuAdapter(Extra_In.this,childList);
					
				listView_submenus=(ListView)findViewById(R.id.events_in_list);
					
				listView_submenus.setAdapter(adapter1);
					
				// Taps on event rows are handled by ListClickHandler, which opens Events for the
				// chosen row.
				listView_submenus.setOnItemClickListener(new ListClickHandler());
					
				new MyLumu_Dataevents().execute("https://community.example//app/get_event.aspx");
				
				}
				
				catch(Exception e){
				
				 }
				 
				 // The flag flips even when the block above threw, so the next tap still hides the
				 // panel.
				 isopenEvents = false;
				}
				else
				{
					linearlayout_Eventsubmenu.setVisibility(View.GONE);
					isopenEvents = true;
				}
				break;
			// Whether to log in or out is decided by the login label's current text. "Logout"
			// means a user is signed in, and any other text sends the user to LoginActivity.
			case R.id.linear_top_second_inner_layout:
				 try
					{
					 	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
						if(textView_login.getText().toString().equals("Logout"))
						{
							// commit writes the removal synchronously before the header is reset
							// to the default icon and "Welcome" and the member-only items are
							// hidden.
							prefs.edit().remove("UserName").remove("channelid").commit();
		 					
							imageView_userImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.user_icon));;
							textView_userName.setText("Welcome");
							textView_login.setText("Login");
							linearlayout_message.setVisibility(LinearLayout.GONE);
							linearlayout_downloads.setVisibility(LinearLayout.GONE);
							linearlayout_profile.setVisibility(LinearLayout.GONE);
							linearLayout_status.setVisibility(LinearLayout.GONE);
							linearlayout_Extra_in.setVisibility(LinearLayout.GONE);
							linearlayout_Extra_out.setVisibility(LinearLayout.GONE);
							linearlayout_fmb.setVisibility(LinearLayout.GONE);
						}
						else
						{
						Intent	intent=new Intent(Extra_In.this,LoginActivity.class);
						 	
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(intent);
						}
					}
					catch (Exception e) {
						e.printStackTrace();
				    }
					break;
				// Opens the address in whatever app handles ACTION_VIEW for it, normally a
				// browser.
				case R.id.textView_url:
				{
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://appmaker.example"));
				browserIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(browserIntent);	
				}
					break;
				case R.id.linearlayout_message:
					Intent  intent=new Intent(Extra_In.this,MessageActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	
					startActivity(intent);
					break;
				case R.id.linearlayout_profile:
					Intent intent1=new Intent(Extra_In.this,Member_info.class);
					intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	
					startActivity(intent1);
					break;
				case R.id.linearlayout_status:
					Intent intent22=new Intent(Extra_In.this,Status_Info.class);
					intent22.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	
					startActivity(intent22);
					break;
				case R.id.linearlayout_Extra_in:
					Intent intent223=new Intent(Extra_In.this,Extra_In.class);
					intent223.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	
					startActivity(intent223);
					break;
				case R.id.linearlayout_Extra_out:
					Intent intent1232=new Intent(Extra_In.this,Extra_out.class);
					intent1232.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	
					startActivity(intent1232);
					break;
				case R.id.linearlayout_fmb:
					Intent intent12=new Intent(Extra_In.this,Fmb.class);
					intent12.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	
					startActivity(intent12);
					break;
				case R.id.linear_hotel:
					Intent intent2=new Intent(Extra_In.this,Hotel_information.class);
					intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	
					startActivity(intent2);
				break;
				case R.id.linear_hotel_slide:
					Intent intent27=new Intent(Extra_In.this,Hotel_information.class);
					intent27.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	
					startActivity(intent27);
				break;
				case R.id.linearlayout_downloads:
					Intent intent25=new Intent(Extra_In.this,Downloads.class);
					intent25.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	
					startActivity(intent25);
				break;
				case R.id.linearlayout_hall:
					Intent intent26=new Intent(Extra_In.this,HallAvailbility.class);
					intent26.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	
					startActivity(intent26);
					break;
				case R.id.linear_hall_available: 
					Intent intent33=new Intent(Extra_In.this,HallAvailbility.class);
					intent33.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	
					startActivity(intent33);
					break;
				case R.id.AllEvents:
					Intent intent34=new Intent(Extra_In.this,Events.class);
					intent34.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent34.putExtra("selected-item", "0");
					intent34.putExtra("selected-itemtext", "All Events");
					startActivity(intent34);
					break;
				// The about panel has three toggle views (the layout, abouttextView1 and
				// imageView_about_open) that share isOpenAbout, so a tap on any of them reverses
				// the state left by the others.
				case R.id.linearlayout_aboutsurat:
					if(isOpenAbout)
				    {
					linear_aboutus.setVisibility(View.VISIBLE);
					isOpenAbout=false;
				    }
				    else
				    {
				    linear_aboutus.setVisibility(View.GONE);
					isOpenAbout=true;
				    }
					break;
				case R.id.abouttextView1:
					if(isOpenAbout)
				    {
					linear_aboutus.setVisibility(View.VISIBLE);
					isOpenAbout=false;
				    }
				    else
				    {
				    linear_aboutus.setVisibility(View.GONE);
					isOpenAbout=true;
				    }
					break;
				case R.id.imageView_about_open:
					if(isOpenAbout)
				    {
					linear_aboutus.setVisibility(View.VISIBLE);
					isOpenAbout=false;
				    }
				    else
				    {
					linear_aboutus.setVisibility(View.GONE);
					isOpenAbout=true;
				    }
					break;
				
             // The links panel likewise has three toggle views that share isOpenLinks.
             case R.id.linearlayout_importantlinks:
            	 {
            		 if(isOpenLinks)
					    {
						   linear_links_layout.setVisibility(View.VISIBLE);
						   isOpenLinks=false;
					    }
					    else
					    {
					     linear_links_layout.setVisibility(View.GONE);
						isOpenLinks=true;
					    }
            	 }

					break;
				case  R.id.impimageView:
					if(isOpenLinks)
				    {
					linear_links_layout.setVisibility(View.VISIBLE);
					isOpenLinks=false;
				    }
				    else
				    {
				     linear_links_layout.setVisibility(View.GONE);
					isOpenLinks=true;
				    }
					break;
				case R.id.imageView_links_open:
					if(isOpenLinks)
					{
					   linear_links_layout.setVisibility(View.VISIBLE);
					   isOpenLinks=false;
					}
					else
					{
					   linear_links_layout.setVisibility(View.GONE);
					   isOpenLinks=true;
					}
					break;
				
				case R.id.textView_knowinfo:
		 			// The chosen content is passed to SingleTouchImageViewActivity through the
		 			// static AppConstant.links_open, set before the start, rather than through an
		 			// intent extra.
		 			AppConstant.links_open="knowinfo";
					Intent intent7=new Intent(Extra_In.this,SingleTouchImageViewActivity.class);
					intent7.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	
					startActivity(intent7);
					break;
				case R.id.textView_managingcomitee:
		 			AppConstant.links_open="managinglink";
					Intent intent8=new Intent(Extra_In.this,SingleTouchImageViewActivity.class);
					intent8.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	
					startActivity(intent8);
					break;
				case R.id.textView_Surat_Info:
					// AboutSurat gets its topic through the static AppConstant.name_about. The
					// transition override uses slide_in_right for both the entering and the
					// exiting animation.
					AppConstant.name_about="Surat Info";
					Intent intent9=new Intent(Extra_In.this,AboutSurat.class);
					intent9.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	
					startActivity(intent9);
					overridePendingTransition(R.anim.slide_in_right,R.anim.slide_in_right);					
					break;
				case R.id.textView_Hudood:
					AppConstant.name_about="Hudood Kiram";
					Intent intent10=new Intent(Extra_In.this,AboutSurat.class);
					intent10.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	
					startActivity(intent10);
					overridePendingTransition(R.anim.slide_in_right,R.anim.slide_in_right);					
					break;
				case R.id.textView_duat:
					AppConstant.name_about="Duat Mutlaqeen (RA)";
					Intent intent11=new Intent(Extra_In.this,AboutSurat.class);
					intent11.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	
					startActivity(intent11);
					overridePendingTransition(R.anim.slide_in_right,R.anim.slide_in_right);					
					break;
				case R.id.textView_impLinks:
					// Sets name_about to "Surat Info" and opens Important_Links without CLEAR_TOP,
					// unlike the other drawer targets.
					AppConstant.name_about="Surat Info";
					Intent intent13=new Intent(Extra_In.this,Important_Links.class);
					startActivity(intent13);
					break;
				// Ids with no case here get only the fade animation.
				default:
				break;
			}
	 }

	/**
	 * Fades the tapped view, then shows a full-screen translucent confirmation dialog with no
	 * title.
	 */
	public void onLayoutClick(View v)
	{
	
        AlphaAnimation animation1 = new AlphaAnimation(0.0f, 1.0f);
		animation1.setInterpolator(new DecelerateInterpolator());
 	    animation1.setDuration(1000);
	    AnimationSet animationSet = new AnimationSet(false);
	    animationSet.addAnimation(animation1);
	    v.startAnimation(animationSet);
		
		final Dialog dailog_obj1=new Dialog(Extra_In.this,android.R.style.Theme_Translucent_NoTitleBar);
		dailog_obj1.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
			dailog_obj1.setContentView(R.layout.custom_confirmationdailog);
			// The dialog ignores back presses and outside touches, so the OK button is the only
			// way it gets dismissed.
			dailog_obj1.setCancelable(false);
			dailog_obj1.setCanceledOnTouchOutside(false);
			
				Window window1 = dailog_obj1.getWindow();
				WindowManager.LayoutParams wlp1 = window1.getAttributes();
				wlp1.gravity = Gravity.CENTER;
				// Clears only the FLAG_BLUR_BEHIND bit with AND-NOT and keeps every other window
				// flag as it was.
				wlp1.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
				window1.setAttributes(wlp1);
				dailog_obj1.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
				final Button button_ok=(Button)dailog_obj1.findViewById(R.id.button_ok);
				button_ok.setOnClickListener(new OnClickListener() {					
					@Override
					public void onClick(View v) {
						dailog_obj1.dismiss();
					}
				});
				dailog_obj1.show();
			}
			
		
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) 
	{
	    // Hides the settings item while the drawer content view is open and shows it again when
	    // the drawer closes.
	    boolean drawerOpen = mDrawerLayout.isDrawerOpen(scrollView_slide);
	    MenuItem item=menu.findItem(R.id.action_settings);
		if (item != null)
			item.setVisible(!drawerOpen);
	    return super.onPrepareOptionsMenu(menu);
	}
	
	/**
	 * Decodes Base64 text with flag 0 (Base64.DEFAULT) into bytes, then into a Bitmap.
	 * BitmapFactory returns null when the bytes are not a decodable image.
	 */
	public static Bitmap decodeBase64(String input) 
	  {
			byte[] decodedByte = Base64.decode(input, 0); 
			return BitmapFactory
			  .decodeByteArray(decodedByte, 0, decodedByte.length); 
	  } 
	
	@Override
     public void onBackPressed()
	  {
	    // A back press closes an open drawer first and only leaves the screen when the drawer is
	    // already closed.
	    if(mDrawerLayout.isDrawerOpen(Gravity.LEFT)) 
	      {
	    	mDrawerLayout.closeDrawer(Gravity.LEFT);
	      }   
	    else
	      { 
	    	super.onBackPressed();
	      }
	   }
	
		/**
		 * Downloads the extra-in rows. Each row is sent through publishProgress so the list grows
		 * while parsing continues. The result is null, or the failure text when the fetch fails.
		 */
		class MyLumu_Data extends AsyncTask<String, Child, String>
		{
			/**
			 * The dialog is created in onPreExecute and dismissed in onPostExecute, so it covers
			 * the whole download.
			 */
			ProgressDialog 	dialog;
			@Override
			protected void onPreExecute() 
			{
				super.onPreExecute();
				
				// The dialog is modal and cannot be cancelled, so the screen stays blocked until
				// the task reaches onPostExecute.
				dialog= ProgressDialog.show(Extra_In.this, "", "Please wait...");
				dialog.setCancelable(false);
				dialog.setCanceledOnTouchOutside(false);
				
			}

			@Override
			protected String doInBackground(String... params) 
			{
				try 
				{
					// The response must parse as a JSON object holding a details array. Any other
					// shape throws, and the task returns the failure text.
					String json_str=HttpPost_Parser.HttpPost(params[0]);
					JSONObject json=new JSONObject(json_str);
				
					JSONArray array=json.getJSONArray("details");

					// Each element must carry all six keys. A missing key throws partway through,
					// so rows published before it stay in the list and the rest are dropped, while
					// the failure text is still returned.
					for(int i=0;i<array.length();i++)
						{
							JSONObject object=array.getJSONObject(i);
							
							Child child=new Child();
								
							child.setText1(object.getString("sr_no"));
							child.setText2(object.getString("valid_upto"));
							child.setText3(object.getString("date"));
							child.setText4(object.getString("miqaat"));
							child.setText5(object.getString("amount"));
							// The status column is read under the key "ststus", spelled exactly as
							// the code requests it.
							child.setName(object.getString("ststus"));
							
							// Hands the row to onProgressUpdate on the UI thread, because the list
							// and adapter may only be touched there.
							publishProgress(child);
						}
				}
				catch (Exception e) 
				{
					e.printStackTrace();
					return "Please Check Internet Connection !";
				}
				return null;
			}

			@Override
			protected void onProgressUpdate(Child... values) {
				super.onProgressUpdate(values);
				// Each publishProgress call passes a single Child, so values[0] is the whole
				// batch.
				Child ch = values[0];
				childList.add(ch);
				adapter.notifyDataSetChanged();
			}

			@Override
			protected void onPostExecute(String result) 
			{
				super.onPostExecute(result);
				// Dismissing is skipped once the activity is destroyed, because the dialog's
				// window is gone by then.
				if (!isDestroyed()) dialog.dismiss();
			       
				// The empty-state message appears when no rows arrived, with the failure text when
				// the request or the parse failed.
				if(childList.size()==0)
				{
					// When the download succeeds with no rows, result is null, so the layout's own
					// text is kept and only made visible.
					if (result != null) textView_message.setText(result);
					textView_message.setVisibility(TextView.VISIBLE);
				}
			}
		}
		
		class MyLumu_Dataevents extends AsyncTask<String, Child, String>
		{
			ProgressDialog 	dialog;
			@Override
			protected void onPreExecute() 
			{
				super.onPreExecute();
				
				dialog= ProgressDialog.show(Extra_In.this, "", "Please wait...");
				dialog.setCancelable(false);
				dialog.setCanceledOnTouchOutside(false);
			}

			@Override
			protected String doInBackground(String... params) 
			{
				try 
				{
					// Failures here are only printed and the task returns null either way, so a
					// failed download leaves the events list empty with no message.
					String json_str=HttpPost_Parser.HttpPost(params[0]);
					JSONObject json=new JSONObject(json_str);
					JSONArray array=json.getJSONArray("details");
					for(int i=0;i<array.length();i++)
						{
							JSONObject object=array.getJSONObject(i);
							
							Child child=new Child();
								
							// The title goes to Text1 and the event id to Text2. ListClickHandler
							// later reads both back from the row's views.
							child.setText1(object.getString("title"));
							child.setText2(object.getString("id"));
							
							publishProgress(child);
						}
				}
				catch (Exception e) 
				{
					e.printStackTrace();
				}
				return null;
			}

			@Override
			protected void onProgressUpdate(Child... values) {
				super.onProgressUpdate(values);
				Child ch = values[0];
				childList.add(ch);
				// The rows go into the list the events branch bound to adapter1, and that adapter
				// is refreshed for each row.
				adapter1.notifyDataSetChanged();
			}

			@Override
			protected void onPostExecute(String result) 
			{
				super.onPostExecute(result);
				
				if (!isDestroyed()) dialog.dismiss();
				
				// Grow the events list container to fit 45dp per row
				ScrollView sv = (ScrollView) findViewById(R.id.scrollview8);
				int size = childList.size();
				 if (size > 0) {
		             Display display =  getWindowManager().getDefaultDisplay();
		             DisplayMetrics metrics = new DisplayMetrics();
		             display.getMetrics(metrics);
		             // Height is 45 dp per row, converted to pixels with the screen density. For
		             // example, 4 rows at density 2.0 give 180 dp, which is 360 px, and 3 rows at
		             // density 1.5 give 202.5, which the int cast cuts to 202. With no rows the
		             // container keeps its current height.
		             int height = 45 * size;
		             float scale = metrics.density;
		             int height_pixel = (int) (height * scale);
		             ViewGroup.LayoutParams params = sv.getLayoutParams();
		             params.height = height_pixel;	 
		             sv.setLayoutParams(params);
		          }
			}
		}
		
		/**
		 * Reads the event id and title from the tapped row's own TextViews rather than from
		 * adapter data by position, so the row layout must contain eventid and AllEvents views.
		 */
		public class ListClickHandler implements AdapterView.OnItemClickListener
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
			{
				String selecteditem = ((TextView)view.findViewById(R.id.eventid)).getText().toString();
				String itemtext     = ((TextView)view.findViewById(R.id.AllEvents)).getText().toString();
				
				
					// Opens Events with the same two extras that the All Events link sends as "0"
					// and "All Events", but without CLEAR_TOP.
					Intent intent=new Intent(Extra_In.this,Events.class);
					intent.putExtra("selected-item", selecteditem);
					intent.putExtra("selected-itemtext", itemtext);
					startActivity(intent);
				
			}
		}

}
