/*
 * Checks the screens a logged-in member reaches: profile tabs, status summaries, the record lists,
 * extra in and out, and Fmb, plus their empty states. Two member ids are used: WITH_RECORDS is
 * expected to have rows on every screen and WITHOUT none, each set with loggedIn before the screen
 * opens. The helpers read a view's background colour, wait for a list to reach an exact row count,
 * and build a row view, optionally over a recycled one.
 */
package com.lanretec;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The logged-in member's screens, each showing that member's records from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MemberScreensTest extends AppTest {

	static final String WITH_RECORDS = "30400001", WITHOUT = "30400002";

	static int colour(Activity a, int id) {
		// The cast requires the background to be a plain ColorDrawable; any other drawable throws
		// ClassCastException.
		return ((ColorDrawable) a.findViewById(id).getBackground()).getColor();
	}

	static ListAdapter loaded(Activity a, int list, int rows) throws Exception {
		ListView view = (ListView) a.findViewById(list);
		// The wait needs an exact count, not just a non-empty adapter, so a list holding the wrong
		// number of rows never satisfies it and the test waits on.
		waitFor(() -> view.getAdapter() != null && view.getAdapter().getCount() == rows);
		return view.getAdapter();
	}

	static String cell(ListAdapter adapter, int position, View recycled, int id) {
		// Passing an earlier row as recycled checks that the adapter rewrites the cell when it
		// reuses a row, as a scrolling list does.
		return ((TextView) adapter.getView(position, recycled, null).findViewById(id)).getText().toString();
	}

	@Test
	public void profileShowsTheStoredProfileInTabs() throws Exception {
		loggedIn(WITH_RECORDS, "Ahmed Ali");
		open(MainView.class);
		// Member_info is opened only once the profile's website1 field is stored, so the values it
		// shows are already in preferences.
		waitFor(() -> prefs().contains("website1"));
		Member_info profile = open(Member_info.class);
		assertEquals("Ahmed Ali", text(profile, R.id.name_1));
		assertEquals("B+", text(profile, R.id.blood_gp1));
		assertTrue(shown(profile.findViewById(R.id.Layout_personalinfo)));
		// Each tab click shows its own section and hides the others, and the chosen tab's
		// background turns white at alpha 148.
		profile.findViewById(R.id.Layout_contact).performClick();
		assertTrue(shown(profile.findViewById(R.id.layout_contactinfo)));
		assertFalse(shown(profile.findViewById(R.id.Layout_personalinfo)));
		assertEquals("9800000001", text(profile, R.id.contact_mob_num));
		assertEquals(Color.argb(148, 255, 255, 255), colour(profile, R.id.Layout_contact));
		profile.findViewById(R.id.layout_other).performClick();
		assertTrue(shown(profile.findViewById(R.id.layoutotherinfo)));
		assertEquals("Yes", text(profile, R.id.karbala1));
		profile.findViewById(R.id.Layout_occup).performClick();
		assertEquals("Trader", text(profile, R.id.main_occupation1));
	}

	@Test
	public void statusShowsEachRecordAndOpensItsList() throws Exception {
		loggedIn(WITH_RECORDS, "Ahmed Ali");
		Status_Info status = open(Status_Info.class);
		// All four sections are awaited together. Clear is then expected on a green background and
		// Pending on a red one.
		waitFor(() -> text(status, R.id.status_1).equals("Clear") && text(status, R.id.status_1est).equals("Pending")
				&& text(status, R.id.status_1waje).equals("Clear") && text(status, R.id.status_1muwa).equals("Pending"));
		assertEquals(Color.GREEN, colour(status, R.id.status_1));
		assertEquals(Color.RED, colour(status, R.id.status_1est));
		assertEquals("900", text(status, R.id.totle_1));
		assertEquals("1447", text(status, R.id.year_1));
		assertEquals("MW-2", text(status, R.id.recept_no_1));
		status.findViewById(R.id.Layout_est_sabeel).performClick();
		assertTrue(shown(status.findViewById(R.id.Linearlayout_estsb)));
		assertFalse(shown(status.findViewById(R.id.Layout_home_sabeel)));

		// Each pair holds a button id and an index into lists, which names the screen that button
		// must start.
		int[][] buttons = { { R.id.button1, 0 }, { R.id.button, 1 }, { R.id.buttonwaje, 2 }, { R.id.button1muwa, 3 } };
		Class<?>[] lists = { Homesabeelrec.class, Estsabeelrec.class, Wajebaatrec.class, Allmuwasaat.class };
		for (int[] button : buttons) {
			status.findViewById(button[0]).performClick();
			assertEquals(lists[button[1]].getName(), started(status).getComponent().getClassName());
		}
	}

	@Test
	public void statusShowsTheNoResultViewsForAMemberWithoutRecords() throws Exception {
		loggedIn(WITHOUT, "Fatema Husain");
		Status_Info status = open(Status_Info.class);
		// For a member without records, each of the four sections shows its no-result view in
		// place of its inner layout.
		waitFor(() -> shown(status.findViewById(R.id.layout_Noresulthome)) && shown(status.findViewById(R.id.estsabeel_noresult))
				&& shown(status.findViewById(R.id.noresult_wajebat)) && shown(status.findViewById(R.id.noresult_muwasat)));
		assertFalse(shown(status.findViewById(R.id.Layout_home_sabeelinner)));
		assertFalse(shown(status.findViewById(R.id.layout_muwainner)));
	}

	@Test
	public void recordListsShowTheMembersRows() throws Exception {
		loggedIn(WITH_RECORDS, "Ahmed Ali");
		Estsabeelrec est = open(Estsabeelrec.class);
		assertEquals("ER-2", cell(loaded(est, R.id.estsabeelrec_list, 3), 1, null, R.id.sabeel_no_1));
		// The back image must finish the activity.
		est.findViewById(R.id.imageView_back).performClick();
		assertTrue(est.isFinishing());

		Wajebaatrec wajebaat = open(Wajebaatrec.class);
		assertEquals("1446", cell(loaded(wajebaat, R.id.wajebaatrec_list, 3), 1, null, R.id.textView2));
		Allmuwasaat muwasaat = open(Allmuwasaat.class);
		assertEquals("Pending", cell(loaded(muwasaat, R.id.muwasaat_list, 2), 1, null, R.id.status_1));

		Extra_In extraIn = open(Extra_In.class);
		ListAdapter in = loaded(extraIn, R.id.extra_in_list, 3);
		View row = in.getView(0, null, null);
		assertEquals("Ashara", ((TextView) row.findViewById(R.id.miqaar_1)).getText().toString());
		assertEquals(Color.GREEN, ((ColorDrawable) row.findViewById(R.id.status_1).getBackground()).getColor());
		Extra_out extraOut = open(Extra_out.class);
		View out = loaded(extraOut, R.id.extra_out_list, 3).getView(1, null, null);
		assertEquals("Guest thali", ((TextView) out.findViewById(R.id.particular_1)).getText().toString());
		assertEquals(Color.RED, ((ColorDrawable) out.findViewById(R.id.status_1).getBackground()).getColor());
	}

	@Test
	public void scrolledListsShowTheRowAtEachPosition() throws Exception {
		loggedIn(WITH_RECORDS, "Ahmed Ali");
		ListAdapter sabeel = loaded(open(Homesabeelrec.class), R.id.homesabeelrec_list, 24);
		View recycled = sabeel.getView(0, null, null);
		// A row first built for position 0 is reused for positions 20 and 19. The cells must show
		// those rows' values, not row 0's.
		assertEquals("R-021", cell(sabeel, 20, recycled, R.id.textView1));
		assertEquals("08/2026", cell(sabeel, 19, recycled, R.id.due_home_sabeel_1));
		ListAdapter est = loaded(open(Estsabeelrec.class), R.id.estsabeelrec_list, 3);
		assertEquals("ER-3", cell(est, 2, est.getView(0, null, null), R.id.sabeel_no_1));
		ListAdapter extraIn = loaded(open(Extra_In.class), R.id.extra_in_list, 3);
		assertEquals("Urs", cell(extraIn, 1, extraIn.getView(0, null, null), R.id.miqaar_1));
	}

	@Test
	public void logoutForgetsTheMembersRecords() throws Exception {
		loggedIn(WITH_RECORDS, "Ahmed Ali");
		Wajebaatrec receipts = open(Wajebaatrec.class);
		loaded(receipts, R.id.wajebaatrec_list, 3);
		// Logout done from inside a list screen rather than from the home screen.
		receipts.findViewById(R.id.linear_top_second_inner_layout).performClick();
		assertEquals("Login", text(receipts, R.id.textView_login));
		// These three screens are opened after logout. An empty list with the no-records text
		// shows that no rows from the earlier session remained.
		Activity[] screens = { open(Wajebaatrec.class), open(Estsabeelrec.class), open(Homesabeelrec.class) };
		int[] lists = { R.id.wajebaatrec_list, R.id.estsabeelrec_list, R.id.homesabeelrec_list };
		for (int i = 0; i < screens.length; i++) {
			Activity screen = screens[i];
			waitFor(() -> shown(screen.findViewById(R.id.textView2)));
			assertEquals(0, ((ListView) screen.findViewById(lists[i])).getAdapter().getCount());
		}
	}

	@Test
	public void listsShowTheirNoRecordsText() throws Exception {
		loggedIn(WITHOUT, "Fatema Husain");
		Homesabeelrec sabeel = open(Homesabeelrec.class);
		waitFor(() -> shown(sabeel.findViewById(R.id.textView2)));
		Extra_In extraIn = open(Extra_In.class);
		waitFor(() -> shown(extraIn.findViewById(R.id.textView2)));
	}

	@Test
	public void fmbShowsYesOrNo() throws Exception {
		loggedIn(WITH_RECORDS, "Ahmed Ali");
		Fmb yes = open(Fmb.class);
		waitFor(() -> shown(yes.findViewById(R.id.imageView_fmb)));
		assertFalse(shown(yes.findViewById(R.id.imageView_fmbno)));
		// loggedIn is called again to switch member before the second Fmb opens. The first screen
		// is left open.
		loggedIn(WITHOUT, "Fatema Husain");
		Fmb no = open(Fmb.class);
		waitFor(() -> shown(no.findViewById(R.id.imageView_fmbno)));
		assertFalse(shown(no.findViewById(R.id.imageView_fmb)));
	}
}
