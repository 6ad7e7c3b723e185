/*
 * Posts to the given URL on a background thread through HttpPost_Parser, parses the answer and
 * keeps the first object of its details array; each getter then reads one key from that object.
 * Callers start fetchJson and poll parsingComplete until it turns false. Both fields are volatile,
 * so the polling thread sees what the worker thread wrote. If the fetch fails, or has not finished
 * yet, details stays null and every getter returns null.
 */
package com.lanretec;

import constantClasses.HttpPost_Parser;

import org.json.JSONObject;

/**
 * Fetches a member's profile (the get_profile answer) on a background thread and keeps the first
 * record of its details. parsingComplete stays true while the fetch runs and turns false when it
 * has finished, whether it succeeded or not.
 */
public class JsonHandler {

	private final String urlString;
	/**
	 * Null until a fetch succeeds; written by the worker thread and read by the getters on the
	 * caller's thread.
	 */
	private volatile JSONObject details;
	/**
	 * Nothing sets it back to true, so it marks the end of the first fetch only.
	 */
	public volatile boolean parsingComplete = true;

	public JsonHandler(String url) {
		this.urlString = url;
	}

	/**
	 * Each call starts a new thread that nothing joins; callers see the result only through
	 * parsingComplete and the getters.
	 */
	public void fetchJson() {
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					String data = HttpPost_Parser.HttpPost(urlString);
					// Throws if the body is not JSON, has no details array, or that array is
					// empty; the catch then leaves details unchanged.
					details = new JSONObject(data).getJSONArray("details").getJSONObject(0);
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					// Runs in finally, so a failed request or a failed parse still ends the wait
					// of a caller polling this flag.
					parsingComplete = false;
				}
			}
		});
		thread.start();
	}

	private String get(String key) {
		// The null fallback means a missing key and a missing record both give null.
		return details == null ? null : details.optString(key, null);
	}

	/**
	 * Each getter reads the key spelled as in its name; optString returns numbers in the record as
	 * their string form.
	 */
	public String getitsid() { return get("itsid"); }
	public String gettype() { return get("type"); }
	public String getfamily_code() { return get("family_code"); }
	public String getsabeel_no() { return get("sabeel_no"); }
	public String getest_sabeelNo() { return get("est_sabeelNo"); }
	public String getqadambosi_huzurala() { return get("qadambosi_huzurala"); }
	public String getqadambosi_aaliqadar() { return get("qadambosi_aaliqadar"); }
	public String gethaj() { return get("haj"); }
	public String gethaj_badal() { return get("haj_badal"); }
	public String getumra() { return get("umra"); }
	public String getkarbala() { return get("karbala"); }
	public String getqahera() { return get("qahera"); }
	public String getsham() { return get("sham"); }
	public String getjordan() { return get("jordan"); }
	public String getbaitul_muqaddas() { return get("baitul_muqaddas"); }
	public String gethind_doat() { return get("hind_doat"); }
	public String getraudat_tahera() { return get("raudat_tahera"); }
	public String getprefix() { return get("prefix"); }
	public String gettitle() { return get("title"); }
	public String getname() { return get("name"); }
	public String getimg() { return get("img"); }
	public String getfather_prefix() { return get("father_prefix"); }
	public String getfather_name() { return get("father_name"); }
	public String gethusband_prefix() { return get("husband_prefix"); }
	public String gethusband_name() { return get("husband_name"); }
	public String getsurname() { return get("surname"); }
	public String getgender() { return get("gender"); }
	public String getbirthdate() { return get("birthdate"); }
	public String gethijri_birthdate() { return get("hijri_birthdate"); }
	public String getage() { return get("age"); }
	public String getmisaq() { return get("misaq"); }
	public String getmarital_status() { return get("marital_status"); }
	public String getdate_of_nikah() { return get("date_of_nikah"); }
	public String gethijri_dateNikah() { return get("hijri_dateNikah"); }
	public String getqualification() { return get("qualification"); }
	public String getnationality() { return get("nationality"); }
	public String getvatan() { return get("vatan"); }
	public String getblood_group() { return get("blood_group"); }
	public String gettanzeem() { return get("tanzeem"); }
	public String getaddress() { return get("address"); }
	public String getpincode() { return get("pincode"); }
	public String getcontact() { return get("contact"); }
	public String getcontact2() { return get("contact2"); }
	public String getphone() { return get("phone"); }
	public String getemail_id() { return get("email_id"); }
	public String getwebsite() { return get("website"); }
	public String gethousing() { return get("housing"); }
	public String gettype_of_housing() { return get("type_of_housing"); }
	public String getmain_occupation() { return get("main_occupation"); }
	public String getyemen() { return get("yemen"); }
}
