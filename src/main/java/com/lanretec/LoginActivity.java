/*
 * Checks a typed user ID and password, sends them to a login endpoint on a background task, and on
 * success saves the returned profile to default shared preferences before opening MainView.
 * onClick validates the two fields and starts a new GetServerData. Its doInBackground parses the
 * "details" array and loads the profile picture, then onPostExecute on the UI thread writes the
 * preferences, reveals MainView's static views and launches it. Results pass from the background
 * step to the post step through the task's own fields, so each click creates a fresh task
 * instance.
 */
package com.lanretec;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import constantClasses.Child;
import constantClasses.HttpPost_Parser;

import java.io.ByteArrayOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginActivity extends Activity implements View.OnClickListener {
    TextView textview_Login;
    EditText editText_username, editText_password;
    /**
     * Base of the profile query; onPostExecute appends the channelid returned by a successful
     * login to form the full address.
     */
    String urlAddress = "https://community-app.example/app/get_profile.aspx?itsid=";
    /**
     * Overwritten with the text box contents on every click, whether or not validation passes.
     */
    String username;
    String user_name;

    /**
     * Handler for the profile request; a new one replaces it on each successful login.
     */
    JsonHandler json;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_login);

        textview_Login = (TextView)findViewById(R.id.textview_Login);
        editText_username = (EditText) findViewById(R.id.editText_username);
        editText_password = (EditText) findViewById(R.id.editText_password);

        // The login text view serves as the button, and this activity's onClick handles its taps.
        textview_Login.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        // Fades the tapped view from fully transparent to opaque over 1000 ms as feedback; it runs
        // before validation, so it plays even when a field is empty.
        AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);
        alpha.setInterpolator(new DecelerateInterpolator());
        alpha.setDuration(1000);
        AnimationSet as = new AnimationSet(false);
        as.addAnimation(alpha);
        view.startAnimation(as);

        username = editText_username.getText().toString();
        String password = editText_password.getText().toString();

        Log.e(username,username);
        // The username is checked first, so when both fields are empty only the username shows an
        // error and takes focus.
        if (TextUtils.isEmpty(username)) {
            editText_username.setError("Please enter your userId");
            editText_username.requestFocus();

        }else if (TextUtils.isEmpty(password)) {
            editText_password.setError("Please enter your password");
            editText_password.requestFocus();

        }else{
            // Credentials are URL-encoded so characters like '&' or '#' don't break the query
            String urlAddress1 = "https://community-app.example/App/checklogin.aspx?uid="+Uri.encode(username)+"&pass="+Uri.encode(password);
            // The request runs off the UI thread, and its outcome is handled in
            // GetServerData.onPostExecute.
            new GetServerData().execute(urlAddress1);
        }

    }
    /**
     * Login request task whose fields are written in doInBackground and read in onPostExecute,
     * which AsyncTask runs after the background step finishes.
     */
    class  GetServerData extends AsyncTask<String ,Child,String>{
        Bitmap userImage;
        ProgressDialog dailog1;
        String isLogin;
        /**
         * Starts as an empty string, so a response with no entries leaves the saved name "" rather
         * than null.
         */
        String UserName="";
        String image;
        String channelid;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
           // Because the dialog cannot be cancelled, the screen stays blocked until onPostExecute
           // dismisses it.
           dailog1 = ProgressDialog.show(LoginActivity.this,"","Please wait...");
            dailog1.setCancelable(false);
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                String data = HttpPost_Parser.HttpPost(strings[0]);
                JSONObject jsonObject = new JSONObject(data);
                JSONArray jsonArray = jsonObject.getJSONArray("details");
                Log.e("details===",""+jsonArray);
                // Every entry overwrites the same fields, so with several entries the last one
                // wins; an empty array leaves them at their initial values.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jobj = jsonArray.getJSONObject(i);
                    isLogin = jobj.getString("islogin");
                    UserName = jobj.getString("name");
                    channelid=jobj.getString("channelid");
                    Log.e("channelid===",""+channelid);
                    // A missing "pic" key or a failed download lands in this inner catch, leaving
                    // the picture unset while keeping the flag, name and channelid already read
                    // from this entry.
                    try {
                        String picUrl = jobj.getString("pic");
                        // The image is center-cropped to 120x120. Picasso's get() is synchronous
                        // and refuses to run on the main thread, which is why it is called here in
                        // doInBackground.
                        RequestCreator load = Picasso.with(LoginActivity.this).load(picUrl).centerCrop().resize(120, 120)
                                .placeholder(R.drawable.image_icon);
                        if (load != null) {
                            userImage = load.get();
                        }else{
                            userImage = BitmapFactory.decodeResource(getResources(),R.drawable.user_icon);
                        }
                        // The bitmap is turned into Base64 text so it can be stored as a string
                        // preference.
                        image = encodeTobase64(userImage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Child... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Skips dismissing the dialog when the activity has already been destroyed.
            if (!isDestroyed()) dailog1.dismiss();
            try{
                // The server flag must equal the exact text "true". If no entry was read, isLogin
                // is null, and the resulting exception goes to the outer catch, so neither the
                // preferences nor the error toast appear.
                if (isLogin.equals("true")){
                    // Every put below is buffered in this one editor and only written by the
                    // commit after the profile keys are added.
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit();
                   editor.putString("UserName",UserName);
                    editor.putString("channelid",channelid);
                    editor.putString("image",image);
                    // Example: a channelid of 42 gives the profile base address followed by 42.
                    String jsonURL = urlAddress+channelid;
                    json = new JsonHandler(jsonURL);
                    json.fetchJson();
                    while (true) {
                        if (json.parsingComplete) continue;
                        // If any getter throws, the remaining puts are skipped, but keys already
                        // added stay in the editor and are still committed.
                        try {
                            editor.putString("itsid", json.getitsid());
                            editor.putString("type", json.gettype());
                            editor.putString("family_code", json.getfamily_code());
                            editor.putString("sabeel_no1", json.getsabeel_no());
                            editor.putString("est_sabeel_no1", json.getest_sabeelNo());
                            editor.putString("qdambosi_huz", json.getqadambosi_huzurala());
                            editor.putString("qadambosi_aali_1", json.getqadambosi_aaliqadar());
                            editor.putString("haj2", json.gethaj());
                            editor.putString("haj_badal2", json.gethaj_badal());
                            editor.putString("umra2", json.getumra());
                            editor.putString("karbala1", json.getkarbala());
                            editor.putString("quhera1", json.getqahera());
                            editor.putString("sham1", json.getsham());
                            editor.putString("jordan1", json.getjordan());
                            editor.putString("baitul_muqaddas1", json.getbaitul_muqaddas());
                            editor.putString("hind_doat1", json.gethind_doat());
                            editor.putString("raudat_tahera1", json.getraudat_tahera());
                            editor.putString("prefix1", json.getprefix());
                            editor.putString("title1", json.gettitle());
                            editor.putString("name_1", json.getname());
                            editor.putString("img", json.getimg());
                            editor.putString("f_perfix1", json.getfather_prefix());
                            editor.putString("f_name_1", json.getfather_name());
                            editor.putString("h_perfix_1", json.gethusband_prefix());
                            editor.putString("h_name_1", json.gethusband_name());
                            editor.putString("surname1", json.getsurname());
                            editor.putString("gender1", json.getgender());
                            editor.putString("dob1", json.getbirthdate());
                            editor.putString("hijri_dob1", json.gethijri_birthdate());
                            editor.putString("age1", json.getage());
                            editor.putString("misaq1", json.getmisaq());
                            editor.putString("m_status1", json.getmarital_status());
                            editor.putString("dofn1", json.getdate_of_nikah());
                            editor.putString("hijri_dofn1", json.gethijri_dateNikah());
                            editor.putString("qualification1", json.getqualification());
                            editor.putString("nationality1", json.getnationality());
                            editor.putString("vatan1", json.getvatan());
                            editor.putString("blood_gp1", json.getblood_group());
                            // The key "name" holds the tanzeem value; the user's name is stored
                            // under "UserName" and "name_1", so readers must use these exact keys.
                            editor.putString("name", json.gettanzeem());
                            editor.putString("address_1", json.getaddress());
                            editor.putString("pincode1", json.getpincode());
                            editor.putString("contact_mob_num", json.getcontact());
                            editor.putString("contact_mob_num2", json.getcontact2());
                            editor.putString("phone_num", json.getphone());
                            editor.putString("email_id", json.getemail_id());
                            editor.putString("website1", json.getwebsite());
                            editor.putString("type1", json.gethousing());
                            editor.putString("type_of_housing1", json.gettype_of_housing());
                            editor.putString("main_occupation1", json.getmain_occupation());
                            editor.putString("yemen", json.getyemen());
                        }catch (Exception e){

                        }
                        break;
                    }
                    // commit writes synchronously, so preferences read by MainView after this line
                    // already hold the new values.
                    editor.commit();
                    // These are static views of MainView, set directly so that screen shows the
                    // logged-in state when it is brought forward.
                    MainView.linearlayout_profile.setVisibility(View.VISIBLE);
                    MainView.linearLayout_status.setVisibility(View.VISIBLE);
                    MainView.linearlayout_Extra_in.setVisibility(View.VISIBLE);
                    MainView.linearlayout_Extra_out.setVisibility(View.VISIBLE);
                    MainView.linearlayout_fmb.setVisibility(View.VISIBLE);
                    MainView.linearlayout_message.setVisibility(View.VISIBLE);
                    MainView.linearlayout_downloads.setVisibility(View.VISIBLE);
                    MainView.imageView_userImage.setImageBitmap(userImage);
                    MainView.textView_userName.setText(UserName);
                    MainView.textView_login.setText("Logout");
                    MainView.textView_id.setText(channelid);
                    Intent intent = new Intent(LoginActivity.this, MainView.class);
                    // If MainView is already in the task, CLEAR_TOP finishes the activities above
                    // it, this login screen included.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                }else{
                    // Shown for any flag value other than "true".
                    Toast.makeText(getBaseContext(),"Invalid userId/Password",Toast.LENGTH_SHORT).show();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        /**
         * Compresses to JPEG at quality 100 and encodes with Base64.DEFAULT, which wraps lines at
         * 76 characters. A null bitmap throws, and the caller's inner catch absorbs the exception.
         */
        public String encodeTobase64(Bitmap image) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] b = baos.toByteArray();
            String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);
            // Logs the whole encoded image at error level.
            Log.e("LOOK", imageEncoded);
            return imageEncoded;
        }
    }
}
