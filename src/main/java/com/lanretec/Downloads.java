/*
 * Runs a downloads screen that lists five file categories and fetches the chosen category's
 * entries from a server, plus the left navigation drawer this screen shares with the app's other
 * screens. Tapping a category swaps the category list for a grid and starts GetServerData, which
 * parses a JSON "details" array into Child objects, loads each thumbnail, and hands the list to a
 * GridViewAdapter. The drawer's look depends on login state read from default SharedPreferences in
 * onCreate; its entries start other activities, toggle hidden sections, or fill an events submenu
 * through MyLumu_Dataevents. Most views route to the single onClick switch, and several targets
 * receive their choice through static AppConstant fields rather than Intent extras.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ortiz.touch.SingleTouchImageViewActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import constantClasses.AppConstant;
import constantClasses.Child;
import constantClasses.HttpPost_Parser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import lanretec.adapter.Events_submenuAdapter;
import lanretec.adapter.GridViewAdapter;

/**
 * Implements View.OnClickListener so every view registered with setOnClickListener(this) lands in
 * the one onClick switch below, which picks the action by view id.
 */
public class Downloads extends Activity implements View.OnClickListener{
	TextView textView_images,textView_video,textView_audio,textView_pdf,textView_others,textView_downlaod,textView_fmb,abouttext,imptextView;
	ImageView imageView_menu,impimageView,imageView_download,imgarr,aboutimage,imageView_links_open,imageView_about_open;
	LinearLayout linear_images_layout,linear_downloads_Layouts,linearlayout_downloads,linearlayout_fmb,linearlayout_hall,linear_hall_available,linearlayout_Extra_in,linearlayout_Extra_out,linearlayout_message,linearlayout_profile,linearLayout_status;
	GridView gridView_thumbnail;
	/**
	 * Set by each category case in onClick just before the task starts; the task itself receives
	 * the URL as its execute parameter.
	 */
	String Url_Reuested;
	GridViewAdapter adapter;
	/**
	 * Replaced by a new list at the start of every GetServerData run and read back in its
	 * onPostExecute to build the grid adapter.
	 */
	ArrayList<Child> arrayListChild;
	TextView textView_managingcomitee,textView_knowinfo,textView_impLinks,textView_url,textView_duat,textView_Hudood,textView_Surat_Info,textview_AllEvents,textView_userName,textView_login,textView_id;
	CircleImageView imageView_userImage;
	 /**
	  * Each flag is true while its section is hidden, so the first tap shows the section and flips
	  * the flag to false; the next tap hides it again.
	  */
	 boolean isOpenLinks=true,isOpenAbout=true,isopenEvents=true;
	  /**
	   * Static, so these are shared by every instance of this class; each onCreate reassigns the
	   * ones it looks up.
	   */
	  public static LinearLayout  linear_top_second_inner_layout,linearlayout_Eventsubmenu,linearlayout_importantlinks,linearlayout_aboutsurat,linearlayout_evetns;
	    LinearLayout linearLayout_hotel_slide,linearLayout_hospital_slide,linearLayout_musafir_slide,linearLayout_hotel,linearLayout_musafir,linearLayout_hospital,linear_aboutus, linear_links_layout;
	    RelativeLayout linear_mainLayout_slideMenu;
	    ScrollView  scrollView_slide;
	    DrawerLayout mDrawerLayout;
	    ListView listView_submenus,events_in_list ;
		/**
		 * Both are created fresh when the events menu opens and must exist before
		 * MyLumu_Dataevents runs, because its onProgressUpdate appends to childList and notifies
		 * adapter1.
		 */
		public static ArrayList<Child> childList;
		public static Events_submenuAdapter adapter1;
		/**
		 * user_name first takes the "channelid" preference and is then overwritten by "UserName"
		 * when that key exists.
		 */
		String user_name,fm;

		  @Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			 // requestWindowFeature has to come before setContentView; Android rejects window
			 // features requested after the content is set.
			 this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.downloads_layout);
			textView_images=(TextView) findViewById(R.id.textView_images);
			textView_video=(TextView)findViewById(R.id.textView_video);
			textView_audio=(TextView)findViewById(R.id.textView_audio);
			textView_pdf=(TextView)findViewById(R.id.textView_pdf);
			textView_others=(TextView)findViewById(R.id.textView_others);
			imageView_menu=(ImageView)findViewById(R.id.imageView_menu);
			linear_images_layout=(LinearLayout)findViewById(R.id.linear_images_layout);
			imageView_download=(ImageView)findViewById(R.id.imageView_download);
			textView_downlaod=(TextView)findViewById(R.id.textView_downlaod);
			linear_downloads_Layouts=(LinearLayout)findViewById(R.id.linear_downloads_Layouts);
			gridView_thumbnail=(GridView)findViewById(R.id.gridView_thumbnail);
			ImageView   imageview_home=(ImageView)findViewById(R.id.imageview_home);
			// Plays a one-second fade-in on the tapped view, then returns to MainView.
			imageview_home.setOnClickListener(new View.OnClickListener() {
				
				@SuppressLint("NewApi")
				@Override
				public void onClick(View v) {

					Animation anim = new AlphaAnimation(0.0f, 1.0f);
		            anim.setInterpolator(new DecelerateInterpolator());
		            anim.setDuration(1000);

		            AnimationSet animSet = new AnimationSet(false);
		            animSet.addAnimation(anim);
		            v.startAnimation(animSet);
				
					Intent intent=new Intent(Downloads.this, MainView.class);
					// With FLAG_ACTIVITY_CLEAR_TOP, if MainView is already in this task the
					// activities above it are closed instead of a second MainView being stacked on
					// top.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}
			});
			textView_images.setOnClickListener(this);
			textView_video.setOnClickListener(this);
			textView_audio.setOnClickListener(this);
			textView_pdf.setOnClickListener(this);
			textView_others.setOnClickListener(this);
			linear_downloads_Layouts.setOnClickListener(this);
			imageView_menu.setOnClickListener(this);
			// A second home control with the same fade and return to MainView.
			ImageView  imageView_home=(ImageView)findViewById(R.id.imageView1);
			imageView_home.setOnClickListener(new View.OnClickListener() {
				
				@SuppressLint("NewApi")
				@Override
				public void onClick(View v) {

					Animation anim = new AlphaAnimation(0.0f, 1.0f);
		            anim.setInterpolator(new DecelerateInterpolator());
		            anim.setDuration(1000);

		            AnimationSet animSet = new AnimationSet(false);
		            animSet.addAnimation(anim);
		            v.startAnimation(animSet);
				
					Intent intent=new Intent(Downloads.this, MainView.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}
			});
					
					// The whole top header strip also returns to MainView with the same animation.
					LinearLayout linearlayout_menu=(LinearLayout)findViewById(R.id.linear_top_layouts);
  					 linearlayout_menu.setOnClickListener(new View.OnClickListener() {
						
						@SuppressLint("NewApi")
						@Override
						public void onClick(View v) {
				
							Animation anim = new AlphaAnimation(0.0f, 1.0f);
				            anim.setInterpolator(new DecelerateInterpolator());
				            anim.setDuration(1000);

				            AnimationSet animSet = new AnimationSet(false);
				            animSet.addAnimation(anim);
				            v.startAnimation(animSet);
							Intent intent=new Intent(Downloads.this, MainView.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(intent);
						}
					});
		        // Any exception while reading preferences is only printed, so user_name can stay
		        // null.
		        try {
		            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		            if (preferences.contains("channelid")) {
		                user_name = preferences.getString("channelid", null);
		            }

		        } catch (Exception e) {
		            e.printStackTrace();
		        }
			    imageView_userImage=(CircleImageView) findViewById(R.id.imageView_userImage);
			    textView_userName=(TextView)findViewById(R.id.textView_userName);
			    // A TextView scrolls a marquee only while it is selected, so this matters when the
			    // layout sets marquee ellipsizing on the name.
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
			    imageView_menu=(ImageView)findViewById(R.id.imageView_menu);
			    imageView_menu.setOnClickListener(this);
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
				// The underline span covers the full text, from index 0 to length, with no span
				// flags.
				SpannableString content = new SpannableString(getText(R.string.uloing));
				content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
				textView_login.setText(content);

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
		    	// The drawer is opened by the imageView_menu case in onClick and closed by a tap
		    	// on the main content area below.
		    	mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		    	scrollView_slide=(ScrollView)findViewById(R.id.scrollView_slide);
		    	linear_mainLayout_slideMenu=(RelativeLayout) findViewById(R.id.linear_images_layoutR);
		    	linear_mainLayout_slideMenu.setOnClickListener(new View.OnClickListener() {
		    		
		    		@Override
		    		public void onClick(View v) {
		    			mDrawerLayout.closeDrawer(Gravity.LEFT);
		    		}
		    	});
		    	
		    	// The presence of the "UserName" key is the logged-in test; when it is missing the
		    	// drawer keeps its logged-out look from the layout.
		    	try {
		    		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		    		if (preferences.contains("UserName")) {
		    			user_name = preferences.getString("UserName", null);
		    			String image=preferences.getString("image", null);
		    			String id=preferences.getString("channelid", null);
		    			// The stored "image" string is decoded as a Base64 bitmap; if it is
		    			// missing, decoding throws, the catch below prints it, and the later lines
		    			// of this block are skipped, so the member-only entries stay hidden.
		    			imageView_userImage.setImageBitmap(decodeBase64(image));
		    			textView_userName.setText(user_name);
		    			// The label "Logout" doubles as the login-state marker that the
		    			// linear_top_second_inner_layout case compares against.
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
		    	}catch (Exception e) {
		    		e.printStackTrace();
		    	}
		}

		/**
		 * Every click routed here first plays the same one-second fade-in on the tapped view and
		 * then dispatches on its id; ids with no case fall through to default and only animate.
		 */
		@SuppressLint("NewApi")
		@Override
		public void onClick(View v) {
			Animation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setInterpolator(new DecelerateInterpolator());
            anim.setDuration(1000);

            AnimationSet animSet = new AnimationSet(false);
            animSet.addAnimation(anim);
            v.startAnimation(animSet);
			switch (v.getId()) {
			// The five category cases differ only in title and the type query value: images 1,
			// video 2, audio 3, pdf 4, others 5. For example, a video tap requests type 2 and
			// titles the header "Video Files". Each case hides the category list, shows the grid,
			// and turns the header icon into a back arrow.
			case R.id.textView_images:
				gridView_thumbnail.setVisibility(View.VISIBLE);
				linear_images_layout.setVisibility(View.GONE);
				imageView_download.setImageResource(R.drawable.back);
				textView_downlaod.setText("Image Files");
			 	Url_Reuested="https://portal.example/App/Downloads.aspx?type=1";
			 	// A new AsyncTask is needed for each request because an AsyncTask instance can be
			 	// executed only once.
			 	new GetServerData().execute(Url_Reuested);
				break;
			case R.id.textView_video:
				gridView_thumbnail.setVisibility(View.VISIBLE);
				linear_images_layout.setVisibility(View.GONE);
				imageView_download.setImageResource(R.drawable.back);
				textView_downlaod.setText("Video Files");
			 	Url_Reuested="https://portal.example/App/Downloads.aspx?type=2";
			 	new GetServerData().execute(Url_Reuested);
				break;
			case R.id.textView_audio:
				gridView_thumbnail.setVisibility(View.VISIBLE);
				linear_images_layout.setVisibility(View.GONE);
				imageView_download.setImageResource(R.drawable.back);
				textView_downlaod.setText("Audio Files");
			 	Url_Reuested="https://portal.example/App/Downloads.aspx?type=3";
			 	new GetServerData().execute(Url_Reuested);
				break;
			case R.id.textView_pdf:
				gridView_thumbnail.setVisibility(View.VISIBLE);
				linear_images_layout.setVisibility(View.GONE);
				imageView_download.setImageResource(R.drawable.back);
				textView_downlaod.setText("Pdf Files");
			 	Url_Reuested="https://portal.example/App/Downloads.aspx?type=4";
			 	new GetServerData().execute(Url_Reuested);
				break;
			case R.id.textView_others:
				gridView_thumbnail.setVisibility(View.VISIBLE);
				linear_images_layout.setVisibility(View.GONE);
				imageView_download.setImageResource(R.drawable.back);
				textView_downlaod.setText("Other Files");
			 	Url_Reuested="https://portal.example/App/Downloads.aspx?type=5";
			 	new GetServerData().execute(Url_Reuested);
				break;
			// Tapping the header acts as back: the grid is hidden and the category list and
			// downloads icon return, while the grid keeps its last adapter until the next fetch.
			case R.id.linear_downloads_Layouts:
				gridView_thumbnail.setVisibility(View.GONE);
				linear_images_layout.setVisibility(View.VISIBLE);
				imageView_download.setImageResource(R.drawable.downloads_icon);
				textView_downlaod.setText("Downloads");
				
				break;
			case R.id.imageView_menu:mDrawerLayout.openDrawer(Gravity.LEFT);// Opens the left drawer
			break;
			case R.id.textView_managingcomitee:
				// The selection is left in the static AppConstant.links_open field before the
				// start; the Intent itself carries no extra.
				AppConstant.links_open="managinglink";
				Intent intent3=new Intent(this, SingleTouchImageViewActivity.class);
				intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent3);
				break;
			case R.id.textView_knowinfo:
				AppConstant.links_open="knowinfo";
				Intent intent4=new Intent(this, SingleTouchImageViewActivity.class);
				intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent4);
			break;
			case R.id.textView_impLinks:
				// Like the cases below, this passes its choice through the static
				// AppConstant.name_about field rather than the Intent.
				AppConstant.name_about="Surat Info";
				Intent intent5=new Intent(this,Important_Links.class);
				startActivity(intent5);
				break;
			case R.id.textView_url:
				// ACTION_VIEW with an http Uri opens whichever installed app handles web links; if
				// none exists, startActivity throws ActivityNotFoundException, which this switch
				// does not catch.
				Intent intent1 = new Intent(
					Intent.ACTION_VIEW, Uri.parse("http://appmaker.example"));
					intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent1);
				break;
			case R.id.textView_duat:
				AppConstant.name_about="Duat Mutlaqeen (RA)";
				Intent intent6=new Intent(this,AboutSurat.class);
				intent6.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent6);
				// The same slide_in_right animation is given for both the entering and the exiting
				// activity.
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);
				break;
			case R.id.textView_Hudood:
				AppConstant.name_about="Hudood Kiram";
				Intent intent7=new Intent(this,AboutSurat.class);
				intent7.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent7);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);
				break;
			case R.id.textView_Surat_Info:
				AppConstant.name_about="Surat Info";
				Intent intent8=new Intent(this,AboutSurat.class);
				intent8.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent8);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);
				break;
			// These three cases toggle the same linear_aboutus section and share isOpenAbout, so a
			// tap on any of them undoes a tap on another.
			case R.id.linearlayout_aboutsurat:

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
			case R.id.imageView_about_open:
				if (isOpenAbout) {
					linear_aboutus.setVisibility(View.VISIBLE);
					isOpenAbout = false;
				} else {
					linear_aboutus.setVisibility(View.GONE);
					isOpenAbout = true;
				}
				 break;
				// The links section works the same way, with all three ids sharing isOpenLinks.
				case R.id.linearlayout_importantlinks:
				if (isOpenLinks) {
					linear_links_layout.setVisibility(View.VISIBLE);
					isOpenLinks = false;
				} else {
					linear_links_layout.setVisibility(View.GONE);
					isOpenLinks = true;
				}
				break;

			case R.id.impimageView:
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
			case R.id.linearlayout_hall:
				Intent intent10=new Intent(this,HallAvailbility.class);
				intent10.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent10);
				break;

			case R.id.linear_hall_available:
				Intent intent19=new Intent(this,HallAvailbility.class);
				intent19.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent19);
				break;

			case R.id.linear_hotel_slide:
				Intent intent111=new Intent(this,Hotel_information.class);
				intent111.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent111);
				break;
			case R.id.linear_hotel:
				Intent intent13=new Intent(this,Hotel_information.class);
				intent13.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent13);
				break;
			// Opening the events menu builds a new childList and adapter1 each time, so reopening
			// never appends to the old items, and then starts MyLumu_Dataevents to stream the
			// events in.
			case R.id.eventMenu:
				if (isopenEvents) {
					linearlayout_Eventsubmenu.setVisibility(View.VISIBLE);
			        try {
			            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			            if (preferences.contains("channelid")) {
			                user_name = preferences.getString("channelid", null);
			            }

			        } catch (Exception e) {
			            e.printStackTrace();
			        }
					try {
						childList = new ArrayList<Child>();
						adapter1 = new Events_submenuAdapter(this, childList);
						listView_submenus = (ListView) findViewById(R.id.events_in_list);
					  listView_submenus.setAdapter(adapter1);
				 	listView_submenus.setOnItemClickListener(new ListClickHandler());
				     	   // Setup exceptions are swallowed silently, yet isopenEvents still flips
				     	   // below, so the next tap hides the submenu either way.
				     	   new MyLumu_Dataevents().execute("https://portal.example//app/get_event.aspx");
					} catch (Exception e1) {
					}
					isopenEvents = false;
				} else {
					linearlayout_Eventsubmenu.setVisibility(View.GONE);
					isopenEvents = true;
				}
				break;
			case R.id.AllEvents:
				// "0" is the selected-item value sent for the all-events view, paired with the
				// label "All Events".
				Intent intent198=new  Intent(Downloads.this, Events.class);
				intent198.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent198.putExtra("selected-item", "0");
				intent198.putExtra("selected-itemtext", "All Events");
				startActivity(intent198);
				break;
			case R.id.linearlayout_Extra_in:
				Intent intent20=new Intent(this,Extra_In.class);
				intent20.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent20);
				break;
			case R.id.linearlayout_Extra_out:
				Intent intent20i=new Intent(this,Extra_out.class);
				intent20i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent20i);
				break;
			case R.id.linearlayout_fmb:
				Intent intent22=new  Intent(Downloads.this, Fmb.class);
				intent22.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent22);
				break;
			case R.id.linearlayout_profile:
				Intent intent231=new  Intent(Downloads.this, Member_info.class);
				intent231.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent231);
				break;
			case R.id.linearlayout_status:
				Intent intent24=new Intent(this,Status_Info.class);
				intent24.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent24);
				break;
			case R.id.linearlayout_message:
				Intent intent26=new Intent(this,MessageActivity.class);
				intent26.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent26);
				break;
			case R.id.linearlayout_downloads:
				// Starts this same screen with FLAG_ACTIVITY_CLEAR_TOP; under the default launch
				// mode the running instance is finished and recreated, which brings back the
				// category list.
				Intent intent27=new  Intent(Downloads.this, Downloads.class);
				intent27.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent27);
				break;
			// The action depends on the current login label: "Logout" logs out in place, anything
			// else opens LoginActivity.
			case R.id.linear_top_second_inner_layout:
				try {
			 		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			 		if (textView_login.getText().toString().equals("Logout")) {
						// "UserName" and "channelid" are removed. onCreate tests for "UserName",
						// so this removal is what makes the next start show the logged-out drawer.
						preferences.edit().remove("UserName").remove("channelid").commit();
						// The drawer is reset to its logged-out look right away, without
						// restarting the activity.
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
					} else {
						Intent intent41 = new Intent(Downloads.this,LoginActivity.class);
						intent41.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent41);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			default:
				break;
			}
		}
			
		/**
		 * The public void (View) signature is the form an android:onClick layout attribute needs.
		 * It shows a full-screen translucent confirmation dialog that can't be cancelled by back
		 * or by an outside touch, so only the OK button dismisses it.
		 */
		public void onLayoutClick(View v) {

			Animation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setInterpolator(new DecelerateInterpolator());
            anim.setDuration(1000);

            AnimationSet animSet = new AnimationSet(false);
            animSet.addAnimation(anim);
            v.startAnimation(animSet);
			final Dialog dailog_obj1 = new Dialog(Downloads.this,
					android.R.style.Theme_Translucent_NoTitleBar);
			dailog_obj1.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dailog_obj1.setContentView(R.layout.custom_confirmationdailog);
			dailog_obj1.setCancelable(false);
			dailog_obj1.setCanceledOnTouchOutside(false);
			Window window = dailog_obj1.getWindow();
			WindowManager.LayoutParams wlp = window.getAttributes();
			wlp.gravity = Gravity.CENTER;
			// AND-ing with the inverted flag clears only the blur-behind bit and leaves the
			// window's other flags unchanged.
			wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
			window.setAttributes(wlp);

			dailog_obj1.getWindow().setLayout(
					WindowManager.LayoutParams.MATCH_PARENT,
					WindowManager.LayoutParams.MATCH_PARENT);

			Button buttonOK = (Button) dailog_obj1.findViewById(R.id.button_ok);
			buttonOK.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					dailog_obj1.dismiss();
				}
			});
			dailog_obj1.show();
		}
		/**
		 * Hides the settings item while the drawer is open; the null check covers menus that lack
		 * that item.
		 */
		@Override
		public boolean onPrepareOptionsMenu(Menu menu) {
			// If the nav drawer is open, hide action items related to the content view
			boolean drawerOpen = mDrawerLayout.isDrawerOpen(scrollView_slide);
			if (menu.findItem(R.id.action_settings) != null)
				menu.findItem(R.id.action_settings).setVisible(!drawerOpen);
			return super.onPrepareOptionsMenu(menu);
		}
		/**
		 * Takes the event id and title from the tapped row's own TextViews rather than from
		 * childList by position; if a row lacks either view, findViewById returns null and the
		 * getText call throws.
		 */
		public class ListClickHandler implements AdapterView.OnItemClickListener {
		    @Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String eventid = ((TextView) view.findViewById(R.id.eventid)).getText().toString();
				String eventstitle = ((TextView) view.findViewById(R.id.AllEvents)).getText().toString();
				Intent intent = new Intent(Downloads.this, Events.class);
				intent.putExtra("selected-item", eventid);
				intent.putExtra("selected-itemtext", eventstitle);
				startActivity(intent);
			}
		}
		 /**
		  * Flag 0 is Base64.DEFAULT. Malformed Base64 makes decode throw IllegalArgumentException,
		  * and bytes that are not a decodable image make decodeByteArray return null.
		  */
		 public static Bitmap decodeBase64(String input) {
			 byte[] decodedByte = Base64.decode(input, 0);
			 return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
			 }

			/**
			 * Takes the events URL, publishes one Child per event as progress, and returns null as
			 * its result.
			 */
			class MyLumu_Dataevents extends AsyncTask<String, Child, String> {
				ProgressDialog dailog1;
				@Override
				protected void onPreExecute() {
						super.onPreExecute();
				    // The non-cancellable progress dialog stays up until onPostExecute dismisses
				    // it.
				    dailog1 = ProgressDialog.show(Downloads.this, "",
					    "Please wait...");
				    dailog1.setCancelable(false);
				    dailog1.setCanceledOnTouchOutside(false);
				}
				@Override
				protected String doInBackground(String... params) {
				JSONArray arr = null;
				try {
						// Expects a JSON object whose "details" array holds objects with "title"
						// and "id"; any parse or network exception ends the loop, and items
						// published before it stay in the list.
						String responseText = HttpPost_Parser.HttpPost(params[0]);
						JSONObject jo = new JSONObject(responseText);
						arr = jo.getJSONArray("details");
						for (int i = 0; i < arr.length(); i++) {
					   	       JSONObject jj = arr.getJSONObject(i);
						Child child = new Child();
							child.setText1(jj.getString("title"));
							child.setText2(jj.getString("id"));
						// publishProgress hands each Child to onProgressUpdate on the UI thread,
						// so childList is changed only there.
						publishProgress(child);
						}
					} catch (Exception wfg) {
					   wfg.printStackTrace();
					}
				return null;
				}
			@Override
			protected void onProgressUpdate(Child... values) {
				super.onProgressUpdate(values);
				Child child = values[0];
				childList.add(child);
				adapter1.notifyDataSetChanged();
				}
			@Override
			protected void onPostExecute(String result) {
					super.onPostExecute(result);
					// Activity.isDestroyed needs API 17; the dialog is dismissed only while the
					// activity still exists.
					if (!isDestroyed()) dailog1.dismiss();
					final ScrollView scrollview8 = (ScrollView) findViewById(R.id.scrollview8);
					int listSize = childList.size();
		 					if (listSize > 0) {
				       Display display = getWindowManager().getDefaultDisplay();
			           DisplayMetrics metrics = new DisplayMetrics();
						display.getMetrics(metrics);
							// Height is 45 dp per event, converted to pixels by the density: 4
							// events at density 2.0 give 4 * 45 * 2 = 360 px, truncated by the int
							// cast. With no events the height stays as the layout set it.
							scrollview8.getLayoutParams().height = (int) ((listSize * 45) * (metrics.density));
							scrollview8.requestLayout();
						}
				}
}			
		/**
		 * Fetches one download category; doInBackground builds arrayListChild off the UI thread
		 * and onPostExecute binds it to the grid.
		 */
		class GetServerData extends AsyncTask<String, Child, String> {
			ProgressDialog dailog1;
			@Override
			protected void onPreExecute() {

				super.onPreExecute();
				dailog1 = ProgressDialog.show(Downloads.this, "", "Please wait...");
				// Back can't cancel the dialog, which stays until onPostExecute.
				dailog1.setCancelable(false);
			}

			@Override
			protected String doInBackground(String... params) {
				try {
					// A new list per request drops the previous category's entries; AsyncTask runs
					// onPostExecute after doInBackground, so the list is complete when it is read
					// there.
					arrayListChild = new ArrayList<>();
					String responseText = HttpPost_Parser.HttpPost(params[0]);
					JSONObject jsonObject = new JSONObject(responseText);
					// This feed uses the keys "Title", "File" and "thumbnail", capitalised unlike
					// the events feed; a bad response ends the loop, and the entries parsed before
					// it are kept.
					JSONArray jsonArray = jsonObject.getJSONArray("details");
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jobj = jsonArray.getJSONObject(i);
						Child application = new Child();
						application.setText1(jobj.getString("Title"));
						application.setText2(jobj.getString("File"));
						Log.e("title====", "" + jobj.getString("Title"));
						Log.e("File====", "" + jobj.getString("File"));
						try {
							String icon_id = jobj.getString("thumbnail");
							// The thumbnail is centre-cropped to 250 by 250 pixels.
							RequestCreator image = Picasso.with(Downloads.this)
									.load(icon_id).centerCrop().resize(250, 250)
									.placeholder(R.drawable.image_icon);
							if (image != null) {
								// RequestCreator.get loads the bitmap synchronously, which is
								// allowed here because doInBackground runs off the UI thread.
								application.setBitmap(image.get());
								Log.e("imag====", "" + image.get());
							} else {
								application.setBitmap(BitmapFactory.decodeResource(
										getResources(), R.drawable.default_img));
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						arrayListChild.add(application);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return null;
			}

			@Override
			protected void onProgressUpdate(Child... values) {
				super.onProgressUpdate(values);
			}

			@Override
			protected void onPostExecute(String result) {
				super.onPostExecute(result);
				// The dialog is dismissed only while the activity still exists, as in the events
				// task.
				if (!isDestroyed()) dailog1.dismiss();
				Log.e("arrayListChild======", "" + arrayListChild.size());
				// A new GridViewAdapter is built for every fetch, so the grid shows only the
				// category just requested.
				adapter = new GridViewAdapter(Downloads.this,arrayListChild);
				gridView_thumbnail.setAdapter(adapter);

			}
		}



}
