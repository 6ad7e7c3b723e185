/*
 * Drives the hall availability screen against the test server. openHalls waits for the spinner and
 * the three-hall list; pickDate works the calendar dialog by view position; search sets the hall
 * and the date, submits and waits for a single result row. The booking tests reserve a slot and
 * then search again, so they rely on the server keeping bookings between requests within a run.
 * Each booking test uses its own hall and day, two months ahead.
 */
package com.lanretec;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.hemendra.CustomCalender.MFCalendarView;

import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Hall availability: the halls, the calendar, the search and both ways of reserving a slot. */
@RunWith(RobolectricTestRunner.class)
public class HallTest extends AppTest {

	/**
	 * The screen is ready only once the spinner has an adapter and the hall list shows three rows,
	 * both of which load asynchronously.
	 */
	static HallAvailbility openHalls() throws Exception {
		HallAvailbility halls = open(HallAvailbility.class);
		Spinner spinner = (Spinner) halls.findViewById(R.id.spinner_hall);
		waitFor(() -> spinner.getAdapter() != null && ((ListView) halls.findViewById(R.id.listView_hall)).getAdapter().getCount() == 3);
		return halls;
	}

	/** Picks a day in the calendar dialog, months ahead of the current one; returns the date as the screen shows it. */
	static String pickDate(HallAvailbility halls, int monthsAhead, int day) {
		// Tapping the date text opens the dialog that holds the MFCalendarView.
		halls.findViewById(R.id.textview_calender_date).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		MFCalendarView calendar = (MFCalendarView) dialog.findViewById(R.id.mFCalendarView);
		// Depends on MFCalendarView's layout: child 0 is the header, whose child 2 is the
		// next-month button, and child 1 holds the week rows.
		ViewGroup header = (ViewGroup) calendar.getChildAt(0);
		for (int i = 0; i < monthsAhead; i++) {
			header.getChildAt(2).performClick();
		}
		ViewGroup weeks = (ViewGroup) calendar.getChildAt(1);
		for (int w = 0; w < weeks.getChildCount(); w++) {
			ViewGroup week = (ViewGroup) weeks.getChildAt(w);
			for (int d = 0; d < week.getChildCount(); d++) {
				View cell = week.getChildAt(d);
				// Matches on the shown text. Blank cells have empty text and fillers are plain
				// Views, so only the real day cell is clicked.
				if (cell instanceof TextView && ((TextView) cell).getText().toString().equals(String.valueOf(day))) {
					cell.performClick();
				}
			}
		}
		// Done copies the picked date into the screen's date text, which is returned in MM/dd/yyyy
		// form.
		dialog.findViewById(R.id.button_done).performClick();
		return text(halls, R.id.textview_calender_date);
	}

	/**
	 * Builds the month the way the calendar does, from day 1 plus monthsAhead, so the month is
	 * right even when the current day is a 31st; day 5 prints as 05.
	 */
	static String expectedDate(int monthsAhead, int day) {
		Calendar c = Calendar.getInstance();
		c.set(Calendar.DAY_OF_MONTH, 1);
		c.add(Calendar.MONTH, monthsAhead);
		return String.format(Locale.US, "%02d/%02d/%04d", c.get(Calendar.MONTH) + 1, day, c.get(Calendar.YEAR));
	}

	static View search(HallAvailbility halls, int hallPosition, int monthsAhead, int day) throws Exception {
		((Spinner) halls.findViewById(R.id.spinner_hall)).setSelection(hallPosition);
		pickDate(halls, monthsAhead, day);
		halls.findViewById(R.id.button_submit).performClick();
		ListView results = (ListView) halls.findViewById(R.id.listView_SearchList);
		// The search finishes asynchronously, so this waits for exactly one result row and for the
		// results layout to be visible.
		waitFor(() -> results.getAdapter().getCount() == 1 && shown(halls.findViewById(R.id.SearchLayout)));
		return results.getAdapter().getView(0, null, results);
	}

	static String slot(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void calendarGivesTheZeroPaddedDate() {
		HallAvailbility halls = open(HallAvailbility.class);
		assertEquals(expectedDate(3, 5), pickDate(halls, 3, 5));
	}

	@Test
	public void submitAsksForHallThenDate() throws Exception {
		HallAvailbility halls = openHalls();
		// Four spinner entries for three halls; submitting at position 0 asks for a hall, so that
		// position means no hall has been chosen.
		assertEquals(4, ((Spinner) halls.findViewById(R.id.spinner_hall)).getAdapter().getCount());
		halls.findViewById(R.id.button_submit).performClick();
		assertEquals("Please select Hall", toast());
		((Spinner) halls.findViewById(R.id.spinner_hall)).setSelection(1);
		halls.findViewById(R.id.button_submit).performClick();
		// The expected message ends with a space, matching the screen's text exactly.
		assertEquals("Please select Date ", toast());
	}

	@Test
	public void searchShowsTheSlotsOfTheDay() throws Exception {
		HallAvailbility halls = openHalls();
		// Position 3 is Ezzi Hall; a day nobody has booked shows every slot as Available with its
		// reserve button visible.
		View row = search(halls, 3, 2, 11);
		assertEquals("Ezzi Hall", slot(row, R.id.textview_names));
		assertEquals("Available", slot(row, R.id.textview_morning));
		assertEquals("Available", slot(row, R.id.textview_night));
		assertTrue(shown(row.findViewById(R.id.button_day)));
	}

	@Test
	public void reservationWhenLoggedInBooksTheSlot() throws Exception {
		loggedIn("30400001", "Ahmed Ali");
		HallAvailbility halls = openHalls();
		View row = search(halls, 1, 2, 12);
		// When logged in, the slot button asks for confirmation in an AlertDialog instead of
		// opening the form.
		row.findViewById(R.id.button_morning).performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> "Hall Reserved Successfully".equals(toast()));
		// A successful booking reopens the availability screen.
		assertEquals(HallAvailbility.class.getName(), started(halls).getComponent().getClassName());
		// Booking the same slot a second time must fail with a toast and open no screen.
		row.findViewById(R.id.button_morning).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> "Hall could not be reserved".equals(toast()));
		assertNull(started(halls));

		// A new search shows the booked morning slot as Reserved with its button INVISIBLE, so the
		// row keeps its layout, while the day slot stays Available.
		View again = search(openHalls(), 1, 2, 12);
		assertEquals("Reserved", slot(again, R.id.textview_morning));
		assertEquals(View.INVISIBLE, again.findViewById(R.id.button_morning).getVisibility());
		assertEquals("Available", slot(again, R.id.textview_day));
	}

	@Test
	public void reservationWithoutLoginGoesThroughTheForm() throws Exception {
		HallAvailbility halls = openHalls();
		// Without a login, the slot button opens Reserve_Hall with the hall id and the slot
		// letter, D for the day slot.
		search(halls, 2, 2, 13).findViewById(R.id.button_day).performClick();
		Intent form = started(halls);
		assertEquals(Reserve_Hall.class.getName(), form.getComponent().getClassName());
		assertEquals("2", form.getStringExtra("hallid"));
		assertEquals("D", form.getStringExtra("bookfor"));

		Reserve_Hall reserve = open(form, Reserve_Hall.class);
		// The form checks its fields in order and stops at the first empty one: a blank submit
		// flags the ITS id, and with the id and name filled it flags the mobile number.
		reserve.findViewById(R.id.button_submit).performClick();
		assertEquals("Please enter your ITS id", ((EditText) reserve.findViewById(R.id.editText_itsid)).getError().toString());
		((EditText) reserve.findViewById(R.id.editText_itsid)).setText("30400002");
		((EditText) reserve.findViewById(R.id.edittext_Name)).setText("Fatema Husain");
		reserve.findViewById(R.id.button_submit).performClick();
		assertEquals("Please enter your mobile number",
				((EditText) reserve.findViewById(R.id.edittext_mobilenumber)).getError().toString());
		((EditText) reserve.findViewById(R.id.edittext_mobilenumber)).setText("9800000002");
		// With all three fields filled, the request goes through SearchListAdapter's task, which
		// shows a toast and reopens the availability screen.
		reserve.findViewById(R.id.button_submit).performClick();
		waitFor(() -> "Hall Reserved Successfully".equals(toast()));
		assertEquals(HallAvailbility.class.getName(), started(reserve).getComponent().getClassName());

		// Searching again proves the booking was stored: hall 2's day slot now reads Reserved.
		View again = search(openHalls(), 2, 2, 13);
		assertEquals("Reserved", slot(again, R.id.textview_day));
	}
}
