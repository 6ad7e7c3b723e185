/*
 * Shows a list of Child messages as rows and opens a message in a full-screen dialog when its row
 * is tapped. getView reuses recycled row views through a ViewHolder kept as the view's tag. It
 * picks a grey background with the opened icon when getText4 is "true", and white with the other
 * icon otherwise. A tap marks the item read in memory, restyles the row and shows getText1 as the
 * title with getText2 as the body. The same tap starts MyLumu_Data in the background with the
 * message id from getText5. The idmsg field is shared by all rows and holds the id of the last
 * tapped message.
 */
package lanretec.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretec.R;

import constantClasses.Child;
import constantClasses.HttpPost_Parser;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MessageAdapter extends BaseAdapter{
	Activity activity;
	ArrayList<Child> childList;
	TextView textView_image;
	/**
	 * Overwritten on every row tap and read straight away to build the request, so it always holds
	 * the most recently opened message's id.
	 */
	String idmsg;
	public MessageAdapter(Activity activity, ArrayList<Child> childList) {
		this.activity = activity;
		this.childList = childList;
	}
	@Override
	public int getCount() {
		return childList.size();
	}
	@Override
	public Object getItem(int arg0) {
		return null;
	}
	@Override
	public long getItemId(int arg0) {
		return 0;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = activity.getLayoutInflater();
		// create a view and pass the view layout
		ViewHolder holder = null;
		// Inflation and the seven findViewById lookups happen only for a new row view; a recycled
		// view brings its holder back through getTag.
		if(convertView == null)
		{
			// pass the view resource (item layout)
			convertView = inflater.inflate(R.layout.custom_message_layout, parent, false);
			holder = new ViewHolder();
			// recieve the view's listview item control id- textview
			holder.textView_time = (TextView)convertView.findViewById(R.id.textView_time);
			holder.textView_message = (TextView)convertView.findViewById(R.id.textView_message);
			holder.textView_read = (TextView)convertView.findViewById(R.id.textView_read);
			holder.textView_id = (TextView)convertView.findViewById(R.id.textView_id);
			holder.imageView_message = (ImageView)convertView.
					findViewById(R.id.imageView_message);
			holder.msg_layout = (LinearLayout)convertView.findViewById(R.id.msg_layout);
			holder.linear_msgview = (LinearLayout)convertView.findViewById(R.id.linear_msgview);
			
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder)convertView.getTag();

			// Clearing before the rebind means that if the try block below throws partway, a text
			// not yet set shows blank instead of the previous row's value.
			holder.textView_message.setText("");
			holder.textView_time.setText("");
			holder.textView_read.setText("");
			holder.textView_id.setText("");
		}
		
		try {
			Child child = childList.get(position);
			holder.textView_message.setText(child.getText1());
			holder.textView_time.setText(child.getText3());
			holder.textView_read.setText(child.getText4());
			holder.textView_id.setText(child.getText5());
			
			// The comparison is exact and case-sensitive, so only "true" counts as read. A null
			// getText4 throws, the catch below prints it, and the background and icon keep
			// whatever the recycled view last had.
			if(child.getText4().equals("true"))
			{
				holder.linear_msgview.setBackgroundColor(Color.LTGRAY);
				holder.msg_layout.setBackgroundColor(Color.LTGRAY);
				holder.imageView_message.setImageResource(R.drawable.msgopeni);
			}
			else
			{
				holder.linear_msgview.setBackgroundColor(Color.WHITE);
				holder.msg_layout.setBackgroundColor(Color.WHITE);
				holder.imageView_message.setImageResource(R.drawable.msgic);
			}
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		
		// A new listener replaces the old one on every bind, and it captures this call's position,
		// so a tap on a recycled view acts on the item now shown there.
		holder.msg_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				AlphaAnimation fadeImage = new AlphaAnimation(0, 1);
				fadeImage.setInterpolator(new DecelerateInterpolator());
				fadeImage.setDuration(1000);
				AnimationSet animation = new AnimationSet(false);
				animation.addAnimation(fadeImage);
				v.startAnimation(animation);
				
				// Changing the model as well as the views means the row stays grey when it scrolls
				// away and is bound again.
				childList.get(position).setText4("true");
				// These lookups are relative to the tapped view v, so they find only views inside
				// it; findViewById also matches v itself.
				ImageView imageView_message = (ImageView)v.
						findViewById(R.id.imageView_message);
				LinearLayout msg_layout = (LinearLayout)v.findViewById(R.id.msg_layout);
				
				LinearLayout linear_msgview = (LinearLayout)v.findViewById(R.id.linear_msgview);
				
				linear_msgview.setBackgroundColor(Color.LTGRAY);
				msg_layout.setBackgroundColor(Color.LTGRAY);
				imageView_message.setImageResource(R.drawable.msgopeni);
				
				
				 final Child child = childList.get(position);
		    	 // The translucent theme plus the two non-cancel settings mean back and outside
		    	 // taps do nothing, so only the OK button closes this dialog.
		    	 final Dialog dailog_obj = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
		    	 dailog_obj.requestWindowFeature(Window.FEATURE_NO_TITLE);
		    	 dailog_obj.setContentView(R.layout.customdailog);
		    	 dailog_obj.setCancelable(false);
		    	 dailog_obj.setCanceledOnTouchOutside(false);
		    	 Window p = dailog_obj.getWindow();
		    	 WindowManager.LayoutParams wlp = p.getAttributes();
		    	 wlp.gravity = Gravity.CENTER;
		    	 // clears only the blur-behind bit of the window flags
		    	 wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
		    	 p.setAttributes(wlp);
		    	 // Stretches the window to the whole screen, so the centred gravity above matters
		    	 // only if the layout is smaller.
		    	 dailog_obj.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		    	 TextView textView_titleView = (TextView)dailog_obj.findViewById(R.id.textView_titleView);
		    	 TextView textView_message_view = (TextView)dailog_obj.findViewById(R.id.textView_message_view);
		    	 textView_titleView.setText(child.getText1());
		    	 textView_message_view.setText(child.getText2());
		    	 
		    	 idmsg = child.getText5();
		    	 
				// mark the message as read on the server
				MyLumu_Data lumu = new MyLumu_Data();
				// The request is started before the dialog is shown and does not depend on the OK
				// button. The id is URL-encoded first.
				lumu.execute("https://community-app.example/App/readmessage.aspx?id="+encodeParam(idmsg));
				
		    	 Button button_ok = (Button)dailog_obj.findViewById(R.id.button_ok);
		    	 button_ok.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(final View v) {
						AlphaAnimation fadeImage = new AlphaAnimation(0, 1);
						fadeImage.setInterpolator(new DecelerateInterpolator());
						fadeImage.setDuration(1000);
						AnimationSet animation = new AnimationSet(false);
						animation.addAnimation(fadeImage);
						v.startAnimation(animation);
						// Dismissing is the only way out of this dialog, since cancelling was
						// turned off above.
						dailog_obj.dismiss();
					}
				});
		    	 
		    	 dailog_obj.show();
			}
		});
		
		return convertView;
	}
	
	/**
	 * String.valueOf turns null into the text "null" before encoding, and UTF-8 is always
	 * available, so the catch is not reached in practice. For example "a b&c" becomes "a+b%26c".
	 */
	private static String encodeParam(String value) {
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
	
	/**
	 * Requests the given URL on a background thread and parses a JSON object with a "details"
	 * array. For each element it copies "status" into a new Child's text5 and publishes it. Any
	 * failure, including a non-JSON reply, is printed and the task returns null.
	 */
	class MyLumu_Data extends AsyncTask<String, Child, String> 
	{
		ProgressDialog dialog;
		@Override
		protected void onPreExecute() 
		{
			super.onPreExecute();
		}
		@Override
		protected String doInBackground(String... params) {
			try {
				String res = HttpPost_Parser.HttpPost(params[0]);
				JSONObject json = new JSONObject(res);  
				JSONArray jarry = json.getJSONArray("details");   
				for(int i =0; i < jarry.length(); i++)
				{
					JSONObject jsonobj = jarry.getJSONObject(i);
					Child child = new Child();
					child.setText5(jsonobj.getString("status"));
					publishProgress(child);
				}
			}
			catch (Exception e) {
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
		}
	}
	/**
	 * Caches one row's view lookups so that a recycled view is bound without searching its layout
	 * again.
	 */
	private class ViewHolder
	{
		private TextView textView_time, textView_message, textView_read, textView_id;
		private ImageView  imageView_message;
		private LinearLayout msg_layout, linear_msgview;
	}
}
