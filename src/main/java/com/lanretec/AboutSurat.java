/*
 * Shows one of three sets of heading-and-details content in an expandable list, picked by the
 * shared AppConstant.name_about value, on a screen that also has a left navigation drawer.
 * onCreate builds the list through iniliazeData and AppAdapter, routes drawer entries to the
 * activity's own onClick, and restores login state from the default SharedPreferences. Drawer
 * entries launch other activities, show or hide sub-sections, or set AppConstant.name_about and
 * restart this activity so iniliazeData picks another data set. Opening the events sub-menu starts
 * MyLumu_Dataevents, which fills a shared list and adapter from a remote JSON feed, and
 * ListClickHandler opens the tapped event. Child text is rendered as HTML, with ImageGetter
 * turning image names into drawables.
 */
package com.lanretec;

import ImageEditor.CircleImageView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ortiz.touch.SingleTouchImageViewActivity;

import constantClasses.AppConstant;
import constantClasses.Child;
import constantClasses.HttpPost_Parser;
import constantClasses.Parent;

import java.util.ArrayList;

import lumu.swipe_expandable_listview.BaseSwipeMenuExpandableListAdapter;
import lumu.swipe_expandable_listview.ContentViewWrapper;
import lumu.swipe_expandable_listview.SwipeMenuExpandableListView;

import org.json.JSONArray;
import org.json.JSONObject;

import lanretec.adapter.Events_submenuAdapter;

public class AboutSurat extends Activity implements OnClickListener{

	/**
	 * Image resources paired by index with the Duat string arrays in iniliazeData. That loop
	 * indexes this array with no bound check, so the Duat title array must not have more than
	 * these seven entries.
	 */
	int [] Duat_Mutlaqeen_img_array={R.drawable.ddd1,R.drawable.d2,R.drawable.d3,R.drawable.d4
			,R.drawable.d5,R.drawable.d6,R.drawable.d7};
	/**
	 * Images for the Hudood groups, matched by index. iniliazeData checks the length, so groups
	 * after the seventh get no image.
	 */
	int [] hudood_img_array={R.drawable.hd1,R.drawable.hd2,R.drawable.hd3,R.drawable.hd4
			,R.drawable.hd5,R.drawable.hd6,R.drawable.hd7};
	/**
	 * Images for the about_surat groups, matched by index; only the first four groups get one.
	 */
	int [] aboutsurat_img_array={R.drawable.a1,R.drawable.a4,R.drawable.a5,R.drawable.a9};

	ImageView impimageView,imgarr;
	TextView imptextView,abouttext;
	AppAdapter adpater; 
	ImageView aboutimage;
	boolean CheckFlag=true;
	// Position of the currently expanded group; 10 means no group has been expanded yet
	int global_group_position = 10; 
	/**
	 * Static, so each new instance of this activity replaces the reference left by the one before.
	 * It is the same view as expandableList, since both are found by R.id.expandableList.
	 */
	public static SwipeMenuExpandableListView myList;
	/**
	 * Events sub-menu adapter, held in a static field and rebuilt each time the events menu opens.
	 * MyLumu_Dataevents notifies it after each row it adds.
	 */
	public static Events_submenuAdapter adapter;
	/**
	 * Backing list for adapter. onProgressUpdate appends to it, and onPostExecute sizes the scroll
	 * view from its length.
	 */
	ArrayList<Child> childList;
	ExpandableListView expandableList;
	String fm;
	TextView textView_name;
	ImageView imageView_menu,imageView_back;
	/**
	 * Each flag is true while its section is hidden, and the toggles in onClick flip it on every
	 * show or hide.
	 */
	boolean isOpenLinks=true,isOpenAbout=true,isopenEvents=true;
	ImageView imageView_links_open,imageView_about_open;
	LinearLayout linear_links_layout,linear_aboutus,linearlayout_hall,linear_hall_available,linearLayout_hotel,
	linearLayout_musafir,linearLayout_hospital,linearLayout_hotel_slide,linearLayout_musafir_slide,linearLayout_hospital_slide,linearlayout_downloads,
	linearlayout_message,linearlayout_fmb,linearlayout_profile,linearlayout_Extra_out,linearlayout_Extra_in,linearLayout_status,linear_mainLayout_slideMenu;
	public static LinearLayout  linear_top_second_inner_layout;
	public static LinearLayout linearlayout_Eventsubmenu,linearlayout_aboutsurat,linearlayout_evetns,linearlayout_importantlinks;
	DrawerLayout mDrawerLayout;
	ScrollView scrollView_slide;
	TextView textView_login,textView_duat,textView_Hudood,textView_Surat_Info,textview_AllEvents,textView_fmb,textView_id;
	TextView textView_url,textView_managingcomitee,textView_knowinfo,textView_impLinks,textView_userName;
	/**
	 * Holds the channelid preference first, then is overwritten by the UserName preference when
	 * that exists.
	 */
	String user_name;
	CircleImageView imageView_userImage;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because a window feature cannot be requested once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.about_surat_screeen);
		myList = (SwipeMenuExpandableListView) findViewById(R.id.expandableList);
		textView_name=(TextView)findViewById(R.id.textView_name);
		// The heading shows the same string that iniliazeData uses to choose the data set.
		textView_name.setText(AppConstant.name_about) ;
		expandableList = (ExpandableListView)findViewById(R.id.expandableList);


		((ImageView) findViewById(R.id.imageview_home)).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Fades the home icon in over one second, then returns to MainView.
				// FLAG_ACTIVITY_CLEAR_TOP finishes any activities stacked above an existing
				// MainView instead of adding another one.
				Animation fadeIn = new AlphaAnimation(0, 1);
				fadeIn.setInterpolator(new DecelerateInterpolator());
				fadeIn.setDuration(1000);

				AnimationSet animation = new AnimationSet(false);
				animation.addAnimation(fadeIn);
				v.startAnimation(animation);
				Intent intent=new Intent(AboutSurat.this,MainView.class);

				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		try{
			// Read the stored preferences
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			// channelid is kept in user_name here. The login block below replaces it with UserName
			// when a user is logged in.
			if (prefs.contains("channelid")) {
				user_name = prefs.getString("channelid", null);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		// Runs before the heading loop and the drawer lookups, so the list adapter is already
		// attached when the later code runs.
		iniliazeData();

		// getChildCount counts only the row views currently attached to the list, not the groups
		// in the adapter. This loop therefore recolors only headings whose rows already exist, and
		// it ignores a failure on any row.
		int groupCount = expandableList.getChildCount();

		for (int i=0; i<groupCount; i++) {

			try{
				View view = expandableList.getChildAt(i);
				TextView tv= (TextView) view.findViewById(R.id.heading);
				if(tv!=null){
					tv.setBackgroundColor(Color.YELLOW);
				}
			}catch(Exception e){

			}		
		}

		expandableList.setOnChildClickListener(new OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {
				// On a child tap, the list scrolls toward flat position 1, and the tapped child's
				// packed position is converted to a flat index and marked checked. Returning false
				// leaves the click to default handling.
				expandableList.smoothScrollToPosition(1);
				parent.setItemChecked(parent.getFlatListPosition(
						ExpandableListView.getPackedPositionForChild(
								groupPosition, childPosition)), true);

				return false;
			}
		});
		(findViewById(R.id.imageView1)).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The same fade-and-return-home behavior as the home icon, attached here to
				// imageView1 and below to the top layout bar.
				Animation fadeIn = new AlphaAnimation(0, 1);
				fadeIn.setInterpolator(new DecelerateInterpolator());
				fadeIn.setDuration(1000);

				AnimationSet animation = new AnimationSet(false);
				animation.addAnimation(fadeIn);
				v.startAnimation(animation);
				Intent intent=new Intent(AboutSurat.this,MainView.class);

				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});

		(findViewById(R.id.linear_top_layouts)).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Animation fadeIn = new AlphaAnimation(0, 1);
				fadeIn.setInterpolator(new DecelerateInterpolator());
				fadeIn.setDuration(1000);

				AnimationSet animation = new AnimationSet(false);
				animation.addAnimation(fadeIn);
				v.startAnimation(animation);
				Intent intent=new Intent(AboutSurat.this,MainView.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});

		imageView_userImage=(CircleImageView)findViewById(R.id.imageView_userImage);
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
		imageView_back=(ImageView)findViewById(R.id.imageView_menu);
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
		// Underlines the whole login label by spanning from 0 to its full length. The login block
		// below may replace it with the plain text "Logout".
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

		// All of these go to this activity's onClick, which dispatches on the view id.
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
		imageView_back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// mDrawerLayout is assigned a few lines below. The listener reads it only when
				// tapped, which is after onCreate has finished.
				mDrawerLayout.openDrawer(Gravity.LEFT);
			}
		});

		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		scrollView_slide=(ScrollView)findViewById(R.id.scrollView_slide);




		try{
			// Restore the logged-in user's details
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			// The member-only drawer entries are shown only when UserName is present; otherwise
			// they keep their layout visibility. The stored image is base64 text that decodeBase64
			// turns into a bitmap.
			if (prefs.contains("UserName")) {

				user_name = prefs.getString("UserName", null);
				String imageData = prefs.getString("image", null);
				String channelid= prefs.getString("channelid", null);
				// If decoding throws, the catch below skips the rest of this block. The name, the
				// login label and the member entries then stay as they were.
				imageView_userImage.setImageBitmap(decodeBase64(imageData));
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
		}catch(Exception e){
			e.printStackTrace();
		}

	}

	/**
	 * Builds one Parent per title in the chosen string array, each with exactly one Child that
	 * holds the matching details string and image id, then installs a new AppAdapter on myList.
	 * The branch is chosen by an exact match on AppConstant.name_about, and any other value,
	 * including "Surat Info", falls to the about_surat arrays. Each branch reads the details by
	 * the title's index, so a details array shorter than its title array throws.
	 */
	public void iniliazeData()
	{

		ArrayList<Parent>continentList = new ArrayList<Parent>();
		Parent parent;
		Child child;
		String[] myStringArray;
		String[] myStringDesc;

		if(AppConstant.name_about.equals("Duat Mutlaqeen (RA)")){
			myStringArray= getResources().getStringArray(R.array.Duat_Mutlaqeen_array);
			myStringDesc=getResources().getStringArray(R.array.Duat_Mutlaqeen_content_array);
			for (int i = 0; i < myStringArray.length; i++) {

				parent = new Parent();
				parent.setName(myStringArray[i]) ;	
				parent.setChildren(new ArrayList<Child>());
				child = new Child();
				child.setName(myStringDesc[i]) ;
				child.setImgResourceId(Duat_Mutlaqeen_img_array[i]);
				parent.getChildren().add(child);
				continentList.add(parent);
			}
		}
		else if(AppConstant.name_about.equals("Hudood Kiram"))
		{
			myStringArray= getResources().getStringArray(R.array.hudood_kiran_array);
			myStringDesc=getResources().getStringArray(R.array.hudood_kiran_details_array);
			for (int i = 0; i < myStringArray.length; i++) {

				parent = new Parent();
				parent.setName(myStringArray[i]) ;	
				parent.setChildren(new ArrayList<Child>());
				child = new Child();
				child.setName(myStringDesc[i]) ;
				try{
					// No image id is set for groups past the image array. For example, with nine
					// titles the check lets indices 0 to 6 through and skips 7 and 8.
					if(i<hudood_img_array.length)
						child.setImgResourceId(hudood_img_array[i]);

				}catch(Exception e){
					e.printStackTrace();
				}

				parent.getChildren().add(child);
				continentList.add(parent);
			}
		}
		else{
			myStringArray= getResources().getStringArray(R.array.about_surat_array);
			myStringDesc=getResources().getStringArray(R.array.about_surat_details_array);
			for (int i = 0; i < myStringArray.length; i++) {

				parent = new Parent();
				parent.setName(myStringArray[i]) ;	
				parent.setChildren(new ArrayList<Child>());
				child = new Child();
				child.setName(myStringDesc[i]) ;
				try{
					// Only indices 0 to 3 get an image here; later groups are left without an
					// image id.
					if(i<aboutsurat_img_array.length)
						child.setImgResourceId(aboutsurat_img_array[i]);

				}catch(Exception e){
					e.printStackTrace();
				}

				parent.getChildren().add(child);
				continentList.add(parent);
			}
		}

		adpater = new AppAdapter(AboutSurat.this, continentList);

		myList.setAdapter(adpater); 
	}

	/**
	 * Adapter over the Parent list for the swipe-enabled expandable list. It only reads
	 * continentList and never changes it. Group rows come from group_row and child rows from
	 * basic_layout.
	 */
	class AppAdapter extends BaseSwipeMenuExpandableListAdapter {

		ArrayList<Parent> continentList;
		Activity activity;

		public AppAdapter(Activity activity, ArrayList<Parent> continentList) {
			this.continentList = continentList;
			this.activity = activity;
		}

		@Override
		public int getChildType(int groupPosition, int childPosition) {

			// Always 0 here, because each group has a single child. The modulo keeps any value
			// within 0 to 2, matching the 3 from getChildTypeCount.
			return childPosition % 3;
		}

		@Override
		public int getGroupType(int groupPosition) {
			// Group 4 gives type 1 and group 5 gives type 2. The result stays within the three
			// types declared by getGroupTypeCount.
			return groupPosition % 3;
		}


		@Override
		public int getGroupCount() {
			return continentList.size();
		}

		@Override
		public int getChildrenCount(int groupPosition) {

			return  continentList.get(groupPosition).getChildren().size();
		}

		@Override
		public Object getGroup(int groupPosition) {
			return continentList.get(groupPosition);
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			// Returns a descriptive string rather than the Child object. The child row is built
			// from the Child read directly from continentList.
			return "The " + childPosition + "'th child in " + groupPosition + "'th group.";
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		@Override
		public boolean hasStableIds() {
			return false;
		}

		@Override
		public ContentViewWrapper getGroupViewAndReUsable(
				final int groupPosition, boolean isExpanded,
				View reuseableView, ViewGroup parent) {
			// isReUsable tells the wrapper whether the row was recycled (true) or freshly inflated
			// from group_row (false).
			boolean isReUsable;
			if (reuseableView == null) {
				reuseableView = View.inflate(activity, R.layout.group_row,
						null);
				isReUsable = false;
			} else {
				isReUsable = true;
			}
			TextView textView = (TextView) reuseableView
					.findViewById(R.id.heading);

			textView.setText(continentList.get(groupPosition).getName());

			// Expanded headings get a blue background and collapsed ones orange. The color is set
			// on every bind, so a recycled row never keeps the previous group's color.
			if (isExpanded) {
				textView.setBackgroundColor(Color.rgb(58, 150, 209));

			}else{
				textView.setBackgroundColor(Color.rgb(255, 129, 51));
			}
			// A new listener is attached on every bind so it captures this row's current
			// groupPosition. It replaces the default group toggling with one-open-at-a-time
			// expansion.
			reuseableView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					// Trace: the first tap on group 2 expands it and records 2. A tap on group 4
					// then collapses 2 and expands 4. Tapping the open group again collapses and
					// re-expands it, so it stays open.
					if(global_group_position == 10) {
						myList.expandGroup(groupPosition);
						global_group_position = groupPosition;   
					} else {  

						myList.collapseGroup(global_group_position);
						myList.expandGroup(groupPosition);
						global_group_position = groupPosition;
					}
				}
			});

			return new ContentViewWrapper(
					reuseableView, isReUsable);
		}

		@Override
		public ContentViewWrapper getChildViewAndReUsable(int groupPosition,
				int childPosition, boolean isLastChild, View reuseableView,
				ViewGroup parent) {
			// The row is reported as reusable whether it was recycled or freshly inflated from
			// basic_layout.
			boolean isReUsable=true;
			if (reuseableView == null) {

				reuseableView = View.inflate(activity, R.layout.basic_layout,
						null);


			}
			final  Child j = continentList.get(groupPosition)
					.getChildren().get(childPosition);

			ImageView imageView=(ImageView)reuseableView.findViewById(R.id.about_image);
			TextView text_justified=(TextView)reuseableView.findViewById(R.id.textview_justified);

			try{
				Log.e("j.getImgResourceId()==", ""+j.getImgResourceId());
				// A non-zero id shows the image, and zero hides the view so the text fills the
				// row. Visibility is set on every bind, which matters because recycled rows keep
				// their previous state.
				if(j.getImgResourceId()!=0){
					imageView.setImageResource(j.getImgResourceId());
					imageView.setVisibility(View.VISIBLE);
				}
				else
					imageView.setVisibility(View.GONE);
			}catch(Exception e){
				e.printStackTrace();
			}

			// Details strings are parsed as HTML. Each img source goes through ImageGetter, and
			// the bounds of the drawable it returns decide how much space the image takes in the
			// text.
			text_justified.setText(Html.fromHtml(j.getName(), new ImageGetter(), null));
			text_justified.setTextColor(Color.BLACK);
			// Text size is picked by exact screen density, not scaled from it. Density 2.0 gives
			// 14sp, 1.5 gives 12sp, and any unlisted value such as 2.625 falls through to 20sp.
			float density = getResources().getDisplayMetrics().density;
			if(density==0.75)
				text_justified.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
			else if(density==1.0)
				text_justified.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
			else if(density==1.5)
				text_justified.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
			else if(density==2.0)
				text_justified.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
			else if(density==3.0)
				text_justified.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
			else if(density==4.0)
				text_justified.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
			else
				text_justified.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);	 

			return new ContentViewWrapper(reuseableView, isReUsable);
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

		@Override
		public boolean isChildSwipable(int groupPosition, int childPosition) {
			return true;
		}

		@Override
		public boolean isGroupSwipable(int groupPosition) {
			return true;
		}

		@Override
		public int getChildTypeCount() {
			// Must cover the range of getChildType; both use modulo 3.
			return 3;
		}

		@Override
		public int getGroupTypeCount() {
			return 3;
		}

	}

	// Resolves image names in the HTML content to drawables scaled to the screen width
	private class ImageGetter implements Html.ImageGetter {


		public ImageGetter() {
			super();
		}

		@Override
		public Drawable getDrawable(String source) {

			// Only the listed file names map to drawables. Any other source returns null before
			// any resource lookup.
			int id;
			if (source.equals("suratinfo1.jpg")) 
				id = R.drawable.suratinfo1;
			else if (source.equals("suratinfo2.jpg")) 
				id = R.drawable.suratinfo2; 
			else if (source.equals("p1.jpg")) 
				id = R.drawable.p1; 
			else if (source.equals("p2.jpg")) 
				id = R.drawable.p2; 
			else if (source.equals("p3.jpg")) 
				id = R.drawable.p3; 
			else if (source.equals("p4.jpg")) 
				id = R.drawable.p4; 
			else if (source.equals("p5.jpg")) 
				id = R.drawable.p5; 
			else if (source.equals("p6.jpg")) 
				id = R.drawable.p6;
			else if (source.equals("p7.jpg")) 
				id = R.drawable.p7;
			else if (source.equals("p8.jpg")) 
				id = R.drawable.p8;
			else if (source.equals("p9.jpg")) 
				id = R.drawable.p9;
			else if (source.equals("p10.jpg")) 
				id = R.drawable.p10; 
			else if (source.equals("p11.jpg")) 
				id = R.drawable.p11; 
			else if (source.equals("p12.jpg")) 
				id = R.drawable.p12; 
			else if (source.equals("t1.jpg")) 
				id = R.drawable.t1; 
			else if (source.equals("t2.jpg")) 
				id = R.drawable.t2;

			else 
				return null;

			try{
				Drawable image =getResources().getDrawable(id);
				// Scales the drawable to the full display width and keeps its aspect ratio. On a
				// 1080-pixel-wide display, a 540 by 300 image gets scale 2.0 and bounds of 1080 by
				// 600.
				int width =((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();

				float scale= (float) width/image.getIntrinsicWidth();
				image.setBounds(0, 0, width, (int) (image.getIntrinsicHeight()*scale));
				return image;
			}catch(Exception e){
				// If scaling fails for any reason, the same drawable is loaded again and given its
				// natural size instead.
				Drawable image =getResources().getDrawable(id);
				image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
				return image;
			}


		}
	}
	ListView events_in_list;
	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		// Every handled view fades in over one second before the switch runs, including views
		// whose case only toggles a section.
		Animation fadeIn = new AlphaAnimation(0, 1);
		fadeIn.setInterpolator(new DecelerateInterpolator());
		fadeIn.setDuration(1000);

		AnimationSet animation = new AnimationSet(false);
		animation.addAnimation(fadeIn);
		v.startAnimation(animation);
		Intent intent=null;
		switch (v.getId()) {

		// Opens Events with id "0" and the title "All Events", using the same extras that
		// ListClickHandler passes for a single event.
		case R.id.AllEvents:
			intent=new Intent(this,Events.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("selected-item", "0");
			intent.putExtra("selected-itemtext", "All Events");
			startActivity(intent);
			break;

		case R.id.linear_top_second_inner_layout:
			try{
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
				String text=textView_login.getText().toString();
				// Logged-in state is read back from the label text, which onCreate sets to
				// "Logout" when a UserName preference exists.
				if(text.equals("Logout")){
					// UserName and channelid are removed. Because onCreate checks for UserName,
					// the drawer shows the logged-out state on the next start.
					prefs.edit().remove("UserName").remove("channelid").commit();
					// After the preferences are removed, the drawer is reset in place to the
					// logged-out look without restarting the activity.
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
					// When no one is logged in, the same bar opens LoginActivity instead.
					Intent i= new Intent(AboutSurat.this,LoginActivity.class);
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
				}
			}catch(Exception e){
				e.printStackTrace();
			}
			break;
		case R.id.textView_duat:
			// name_about is set before restarting this activity because the new instance's
			// onCreate and iniliazeData read it to choose the title and content.
			AppConstant.name_about="Duat Mutlaqeen (RA)";
			intent=new Intent(this,AboutSurat.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);
			break;
		case R.id.textView_Hudood:
			AppConstant.name_about="Hudood Kiram";
			intent=new Intent(this,AboutSurat.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);
			break;
		case R.id.textView_Surat_Info:
			AppConstant.name_about="Surat Info";
			intent=new Intent(this,AboutSurat.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right);
			break;
		case R.id.textView_impLinks:
			// Also sets name_about to "Surat Info", so the next AboutSurat created without another
			// choice shows the about_surat content.
			AppConstant.name_about="Surat Info";
			intent=new Intent(this,Important_Links.class);
			startActivity(intent);
			break;

		case R.id.textView_url:
			intent=new Intent(Intent.ACTION_VIEW, Uri.parse("http://developer-site.example"));
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		case R.id.textView_knowinfo:
			// Sets the shared links_open key before starting SingleTouchImageViewActivity. The
			// managing committee case below sets a different key for the same activity.
			AppConstant.links_open="knowinfo";
			intent=new Intent(this,SingleTouchImageViewActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		case R.id.textView_managingcomitee:
			AppConstant.links_open="managinglink";
			intent=new Intent(this,SingleTouchImageViewActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		case R.id.linearlayout_Extra_in:
			intent=new Intent(this,Extra_In.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		case R.id.linearlayout_Extra_out:
			intent=new Intent(this,Extra_out.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		case R.id.eventMenu:
			// isopenEvents true means the sub-menu is hidden. Each opening empties the list,
			// builds a new adapter and starts a new fetch; closing only hides the layout.
			if(isopenEvents){
				linearlayout_Eventsubmenu.setVisibility(View.VISIBLE);
				try{
					SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
					if (prefs.contains("channelid")) {
						user_name = prefs.getString("channelid", null);
					}
				}catch(Exception e){
					e.printStackTrace();
				}

				try{
					childList = new ArrayList<Child>();
					adapter= new Events_submenuAdapter(AboutSurat.this,childList);
					// Finds the same list view as events_in_list in onCreate.
					listView_submenus = (ListView)findViewById(R.id.events_in_list);
					listView_submenus.setAdapter(adapter);
					listView_submenus.setOnItemClickListener(new ListClickHandler());
					// A new task is created each time because an AsyncTask can be executed only
					// once. Clearing the local reference does not stop the running task.
					MyLumu_Dataevents task= new MyLumu_Dataevents();
					task.execute("https://events-host.example//app/get_event.aspx");
					task=null;
				}catch(Exception e){}
				isopenEvents=false;
			}
			else{
				linearlayout_Eventsubmenu.setVisibility(View.GONE);
				isopenEvents=true;
			}
			break;
		case R.id.impimageView:

			// The link toggles in this switch share isOpenLinks, so any of those views can hide a
			// section that another one opened.
			if(isOpenLinks){
				linear_links_layout.setVisibility(View.VISIBLE);
				isOpenLinks=false;
			}
			else{
				linear_links_layout.setVisibility(View.GONE);
				isOpenLinks=true;
			}
			break;
		case R.id.linear_hotel_slide:
			intent=new Intent(this,Hotel_information.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;

		case R.id.linear_hotel:
			intent=new Intent(this,Hotel_information.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		case R.id.linear_hall_available:
			intent=new Intent(this,HallAvailbility.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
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
		case R.id.abouttextView1:

			// The about toggles share isOpenAbout in the same way the link toggles share theirs.
			if(isOpenAbout){
				linear_aboutus.setVisibility(View.VISIBLE);
				isOpenAbout=false;
			}
			else{
				linear_aboutus.setVisibility(View.GONE);
				isOpenAbout=true;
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
		case R.id.imageView_menu:
			mDrawerLayout.openDrawer(Gravity.LEFT);
			break;
		case R.id.linearlayout_profile:
			intent=new Intent(this,Member_info.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		case R.id.linearlayout_fmb:
			intent=new Intent(this,Fmb.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		case R.id.linearlayout_downloads:
			intent=new Intent(this,Downloads.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		case R.id.linearlayout_aboutsurat:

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

		case R.id.linearlayout_hall:
			intent=new Intent(this,HallAvailbility.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;

		case R.id.linearlayout_message:
			intent=new Intent(this,MessageActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		case R.id.linearlayout_status:
			intent=new Intent(this,Status_Info.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	/**
	 * Fades the tapped view in, then shows a confirmation dialog; the view is used for nothing
	 * else.
	 */
	public void onLayoutClick(View v){
		Animation fadeIn = new AlphaAnimation(0, 1);
		fadeIn.setInterpolator(new DecelerateInterpolator());
		fadeIn.setDuration(1000);

		AnimationSet animation = new AnimationSet(false);
		animation.addAnimation(fadeIn);
		v.startAnimation(animation);
		// Builds a full-screen, translucent, title-less dialog from custom_confirmationdailog. It
		// cannot be closed with back or an outside tap, so the OK button is the only way out.
		final Dialog dailog_obj1 = new Dialog(AboutSurat.this,android.R.style.Theme_Translucent_NoTitleBar);
		dailog_obj1.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dailog_obj1.setContentView(R.layout.custom_confirmationdailog);
		dailog_obj1.setCancelable(false);
		dailog_obj1.setCanceledOnTouchOutside(false);


		final Window window = dailog_obj1.getWindow();
		WindowManager.LayoutParams wlp = window.getAttributes();

		wlp.gravity = Gravity.CENTER;
		// Clears only the blur-behind bit and keeps the other window flags, after centering the
		// dialog.
		wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
		window.setAttributes(wlp);

		dailog_obj1.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);

		Button button_ok=(Button)dailog_obj1.findViewById(R.id.button_ok);


		button_ok.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {				
				dailog_obj1.dismiss();					
			}
		});
		dailog_obj1.show();


	}

	/**
	 * Fetches event titles and ids on a background thread and hands each one to the UI thread as
	 * it is parsed, so rows appear one by one under a progress dialog. It shares childList and
	 * adapter with the activity, and both must be set before execute, as the eventMenu case does.
	 */
	class MyLumu_Dataevents extends AsyncTask<String,Child,String>{

		ProgressDialog dialog;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The user cannot dismiss the progress dialog; only onPostExecute closes it.
			dialog=ProgressDialog.show(AboutSurat.this,"", "Please wait...");
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
		}

		@Override
		protected String doInBackground(String... paramA) {
			try {
				// paramA[0] is the URL passed to execute. The response must be a JSON object with
				// a "details" array whose entries each have "title" and "id". A missing key or bad
				// JSON ends the loop, and rows already published are kept.
				String response = HttpPost_Parser.HttpPost(paramA[0]);
				JSONObject json = new JSONObject(response);
				JSONArray jsonarray1 = json.getJSONArray("details");
				for (int i = 0; i < jsonarray1.length(); i++) {
					JSONObject j = jsonarray1.getJSONObject(i);


					Child child = new Child();
					child.setText1(j.getString("title"));
					child.setText2(j.getString("id"));
					publishProgress(child);


				}}catch (Exception e) {	
					e.printStackTrace();
				}
			// Always returns null, because results travel only through publishProgress.
			return null;
		}

		@Override
		protected void onProgressUpdate(Child... values) {
			super.onProgressUpdate(values);
			Child category=values[0];

			// Runs on the UI thread, so appending to childList and notifying adapter here cannot
			// overlap with list drawing.
			childList.add(category);
			adapter.notifyDataSetChanged();
		}
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// The dialog is dismissed only while the activity is not destroyed.
			if (!isDestroyed()) dialog.dismiss();
			ScrollView scrollview=(ScrollView)findViewById(R.id.scrollview8);
			int size=childList.size();
			if(size>0){
				Display display = getWindowManager().getDefaultDisplay();  
				DisplayMetrics metrics = new DisplayMetrics();  
				display.getMetrics(metrics); 
				// Sets the scroll view height to 45 density-independent pixels per event: 4 events
				// at density 2.0 give 4 × 45 × 2 = 360 pixels. With no events, the height is left
				// unchanged.
				float tmp=(size*45)*metrics.density;
				scrollview.getLayoutParams().height =(int)tmp;
				scrollview.requestLayout();
			}
		}

	}
	ListView listView_submenus;
	/**
	 * Opens Events for the tapped row. The event id and title are read back from the row's eventid
	 * and AllEvents text views and passed as the same extras the All Events entry uses.
	 */
	public class ListClickHandler implements OnItemClickListener
	{
		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position,
				long id) {
			String id1 = ((TextView)v.findViewById(R.id.eventid)).getText().toString();
			String text1 = ((TextView)v.findViewById(R.id.AllEvents)).getText().toString();
			Intent intent=new Intent(AboutSurat.this,Events.class);		
			intent.putExtra("selected-item", id1);
			intent.putExtra("selected-itemtext", text1);
			AboutSurat.this.startActivity(intent);
		}
	}


	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// If the nav drawer is open, hide action items related to the content
		// view
		boolean drawerOpen = mDrawerLayout.isDrawerOpen(scrollView_slide);
		// The settings item is looked up first because this menu may not contain it.
		if (menu.findItem(R.id.action_settings) != null)
			menu.findItem(R.id.action_settings).setVisible(!drawerOpen);

		return super.onPrepareOptionsMenu(menu);
	}

	public static Bitmap decodeBase64(String input) {
		// Flag 0 is Base64.DEFAULT. The decoded bytes go to BitmapFactory, which returns null when
		// they are not a supported image format.
		byte[] decodedByte = Base64.decode(input, 0);
		return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
	}

	@Override
	public void onBackPressed() {

		// Close the drawer first if it is open
		if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
			mDrawerLayout.closeDrawer(Gravity.LEFT);
		}else {
			super.onBackPressed();
		}
	}

}
