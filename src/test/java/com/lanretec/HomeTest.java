/*
 * Drives the home screen (MainView) and the login screen through Robolectric by filling fields and
 * clicking views, then checks stored preferences, view visibility, started intents, toasts and
 * dialogs. submitLogin is the shared entry for the login cases, and pick replays a choice from the
 * search box's drop-down for the search tests. Tests that need a signed-in member call loggedIn
 * before opening the screen they check, so that screen starts in the logged-in state.
 */
package com.lanretec;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ortiz.touch.SingleTouchImageViewActivity;

import constantClasses.AppConstant;

import java.util.TimerTask;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The home screen's and the drawer's jobs against the stand-in: login, logout, suggestion, events, search. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTest {

	/**
	 * Opens a new LoginActivity, types both fields as given and taps the login text. It returns
	 * the activity so callers can read field errors or the intent it started. Empty strings are
	 * passed through unchanged, which is how the refusal test reaches the per-field checks.
	 */
	static LoginActivity submitLogin(String user, String password) {
		LoginActivity login = open(LoginActivity.class);
		((EditText) login.findViewById(R.id.editText_username)).setText(user);
		((EditText) login.findViewById(R.id.editText_password)).setText(password);
		login.findViewById(R.id.textview_Login).performClick();
		return login;
	}

	@Test
	public void loginShowsTheMemberInTheDrawer() throws Exception {
		open(MainView.class);
		LoginActivity login = submitLogin("30400001", "pass1234");
		// A successful login ends with LoginActivity starting another screen. The test waits for
		// that intent before reading the preferences the login wrote.
		waitFor(() -> started(login) != null);
		assertEquals("Ahmed Ali", prefs().getString("UserName", null));
		assertEquals("30400001", prefs().getString("channelid", null));
		// The stored image is Base64 text, and the assertion requires MainView.decodeBase64 to
		// turn it into a non-null result, not merely that some text was saved.
		assertNotNull(MainView.decodeBase64(prefs().getString("image", null)));

		MainView home = open(MainView.class);
		// The drawer is checked only after the "name" preference holds its expected value.
		waitFor(() -> "Saifee Mohalla".equals(prefs().getString("name", null)));
		assertEquals("Ahmed Ali", text(home, R.id.textView_userName));
		assertEquals("30400001", text(home, R.id.textView_id));
		assertEquals("Logout", text(home, R.id.textView_login));
		// Every member-only drawer row must be visible once logged in.
		// logoutHidesTheMemberRowsAndSearchEntries checks that these same rows are hidden again
		// after logout.
		for (int row : new int[] { R.id.linearlayout_profile, R.id.linearlayout_status, R.id.linearlayout_Extra_in,
				R.id.linearlayout_Extra_out, R.id.linearlayout_fmb, R.id.linearlayout_message, R.id.linearlayout_downloads }) {
			assertTrue(shown(home.findViewById(row)));
		}
		// A profile field stored in preferences; it is read only after the wait above has passed.
		assertEquals("B.Com", prefs().getString("qualification1", null));
	}

	@Test
	public void loginRefusesAWrongPasswordAndAnEmptyField() throws Exception {
		open(MainView.class);
		LoginActivity login = submitLogin("30400001", "wrong");
		// A refused login is reported only by a toast and must leave no UserName preference
		// behind.
		waitFor(() -> "Invalid userId/Password".equals(toast()));
		assertFalse(prefs().contains("UserName"));

		// A blank user id or password is flagged on the field itself, and the error is read right
		// after the click with no wait.
		LoginActivity empty = submitLogin("", "pass1234");
		assertEquals("Please enter your userId", ((EditText) empty.findViewById(R.id.editText_username)).getError().toString());
		LoginActivity noPassword = submitLogin("30400001", "");
		assertEquals("Please enter your password", ((EditText) noPassword.findViewById(R.id.editText_password)).getError().toString());
		// The refused attempt at the start must not have started any screen.
		assertNull(started(login));
	}

	@Test
	public void logoutHidesTheMemberRowsAndSearchEntries() {
		loggedIn("30400001", "Ahmed Ali");
		MainView home = open(MainView.class);
		assertTrue(shown(home.findViewById(R.id.linearlayout_profile)));
		// This drawer layout acts as logout. After it, the member rows hide, the header falls back
		// to Welcome and Login, and both UserName and channelid are removed from preferences.
		home.findViewById(R.id.linear_top_second_inner_layout).performClick();
		assertFalse(shown(home.findViewById(R.id.linearlayout_profile)));
		assertFalse(shown(home.findViewById(R.id.linearlayout_downloads)));
		assertEquals("Welcome", text(home, R.id.textView_userName));
		assertEquals("Login", text(home, R.id.textView_login));
		assertFalse(prefs().contains("UserName"));
		assertFalse(prefs().contains("channelid"));

		AutoCompleteTextView search = (AutoCompleteTextView) home.findViewById(R.id.editText_search);
		// After logout the search list starts with a public entry. Typing a member-only entry and
		// pressing Enter opens nothing, whereas typedMemberEntriesOpenWhenLoggedIn shows the same
		// input opening Member_info.
		assertEquals("Hall Availability", search.getAdapter().getItem(0));
		search.setText("profile");
		search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		assertNull(started(home));
	}

	@Test
	public void closingTheHomeScreenStopsItsSlideshow() {
		// setup() takes the activity through create, start and resume. The next line then runs
		// pause, stop and destroy.
		ActivityController<MainView> home = Robolectric.buildActivity(MainView.class).setup();
		home.pause().stop().destroy();
		// java.util.Timer.schedule throws IllegalStateException once the timer has been cancelled.
		// This assertion therefore proves that destroying MainView cancels its timer field.
		assertThrows(IllegalStateException.class, () -> home.get().timer.schedule(new TimerTask() {
			public void run() {
			}
		}, 1000));
	}

	@Test
	public void menuKeyLeavesEveryScreenOpen() {
		loggedIn("30400001", "Ahmed Ali");
		// Each screen gets a full menu key press (down, then up) on its decor view, and none may
		// finish in response. The class name is the assertion message, so a failure names the
		// screen that closed.
		Class<?>[] screens = { MainView.class, Member_info.class, Status_Info.class, Homesabeelrec.class, Estsabeelrec.class,
				Wajebaatrec.class, Allmuwasaat.class, Extra_In.class, Extra_out.class, Fmb.class, Downloads.class, Events.class,
				HallAvailbility.class, Hotel_information.class, Important_Links.class, AboutSurat.class,
				SingleTouchImageViewActivity.class };
		for (Class<?> screen : screens) {
			Activity activity = open(screen.asSubclass(Activity.class));
			View window = activity.getWindow().getDecorView();
			window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
			window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
			assertFalse(screen.getName(), activity.isFinishing());
		}
	}

	@Test
	public void suggestionIsCheckedThenRecorded() throws Exception {
		MainView home = open(MainView.class);
		EditText name = (EditText) home.findViewById(R.id.edittext_Name);
		EditText mobile = (EditText) home.findViewById(R.id.edittext_mobilenumber);
		EditText suggestion = (EditText) home.findViewById(R.id.edittext_suggetion);
		// Send is tried after each field is filled, so each click is expected to flag the first
		// field still empty: name, then contact number, then suggestion.
		home.findViewById(R.id.button_send).performClick();
		assertEquals("Please enter your name", name.getError().toString());
		// The recorded name must later equal this whole text. That means the ampersand has to
		// reach the server encoded, since the server's query parser splits on it.
		name.setText("Zainab & Co");
		home.findViewById(R.id.button_send).performClick();
		assertEquals("Please enter your contact number", mobile.getError().toString());
		mobile.setText("9800000099");
		home.findViewById(R.id.button_send).performClick();
		assertEquals("Please enter suggetion", suggestion.getError().toString());
		suggestion.setText("More parking near the hall");
		home.findViewById(R.id.button_send).performClick();

		// The name field emptying is taken as the sign that the send finished. The dialog and the
		// recorded suggestion are checked only after that.
		waitFor(() -> name.getText().length() == 0);
		Dialog confirmation = ShadowDialog.getLatestDialog();
		assertTrue(confirmation.isShowing());
		assertEquals("Suggestion Confirmation", text(confirmation, R.id.textView_titleView));
		assertEquals("", suggestion.getText().toString());
		// The newest suggestion is the last entry of the server's list.
		JSONObject recorded = server.suggestions().get(server.suggestions().size() - 1);
		assertEquals("Zainab & Co", recorded.getString("name"));
		assertEquals("More parking near the hall", recorded.getString("msg"));
	}

	/**
	 * Dialog counterpart of the text helper used for activities. The cast requires the id to name
	 * a TextView.
	 */
	static String text(Dialog dialog, int id) {
		return ((android.widget.TextView) dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void eventsSubmenuOpensTheTappedEvent() throws Exception {
		MainView home = open(MainView.class);
		home.findViewById(R.id.eventMenu).performClick();
		assertTrue(shown(home.findViewById(R.id.linear_eventssubmenu)));
		ListView list = (ListView) home.findViewById(R.id.events_in_list);
		// The list must hold exactly three entries before a row is tapped.
		waitFor(() -> list.getAdapter().getCount() == 3);
		View row = list.getAdapter().getView(1, null, list);
		// Tapping position 1 must start Events with selected-item "2" and that entry's text.
		list.performItemClick(row, 1, 1);
		Intent event = started(home);
		assertEquals(Events.class.getName(), event.getComponent().getClassName());
		assertEquals("2", event.getStringExtra("selected-item"));
		assertEquals("Milad", event.getStringExtra("selected-itemtext"));

		// The all-events entry passes "0" as the selected item.
		home.findViewById(R.id.AllEvents).performClick();
		assertEquals("0", started(home).getStringExtra("selected-item"));
	}

	/** Picks an entry of the search box's list, as its drop-down does. */
	static void pick(AutoCompleteTextView search, String entry) {
		// A throwaway ListView holding the same adapter serves as the parent argument, because the
		// listener is called directly rather than through the popup.
		ListView dropDown = new ListView(search.getContext());
		dropDown.setAdapter(search.getAdapter());
		for (int i = 0; i < search.getAdapter().getCount(); i++) {
			// Every matching entry fires the listener, so a duplicated entry would fire twice, and
			// a missing entry fires nothing. The position and the id are both i.
			if (search.getAdapter().getItem(i).equals(entry)) {
				search.getOnItemClickListener().onItemClick(dropDown, new TextView(search.getContext()), i, i);
			}
		}
	}

	@Test
	public void searchOpensPickedAndTypedEntries() {
		MainView home = open(MainView.class);
		AutoCompleteTextView search = (AutoCompleteTextView) home.findViewById(R.id.editText_search);
		// Picked entries differ in effect. Some start a screen, Jamaat News only shows a toast,
		// Know Your Tanzeem sets AppConstant.links_open before opening the image viewer, About
		// Surat expands a home section, and the hospital entry shows a dialog.
		pick(search, "Hall Availability");
		assertEquals(HallAvailbility.class.getName(), started(home).getComponent().getClassName());
		pick(search, "Important Links");
		assertEquals(Important_Links.class.getName(), started(home).getComponent().getClassName());
		pick(search, "Jamaat News");
		assertEquals("No Results Found !", toast());
		assertNull(started(home));
		pick(search, "Know Your Tanzeem");
		assertEquals(SingleTouchImageViewActivity.class.getName(), started(home).getComponent().getClassName());
		assertEquals("knowinfo", AppConstant.links_open);
		pick(search, "About Surat");
		assertTrue(shown(home.findViewById(R.id.linear_aboutus)));
		pick(search, "Hospital information");
		assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.button_ok));

		// Typed text is acted on when Enter is pressed. While logged out, profile opens nothing
		// but hotel information opens Hotel_information.
		search.setText("profile");
		search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		assertNull(started(home));
		search.setText("hotel information");
		search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		assertEquals(Hotel_information.class.getName(), started(home).getComponent().getClassName());
	}

	@Test
	public void typedMemberEntriesOpenWhenLoggedIn() {
		loggedIn("30400001", "Ahmed Ali");
		MainView home = open(MainView.class);
		AutoCompleteTextView search = (AutoCompleteTextView) home.findViewById(R.id.editText_search);
		search.setText("profile");
		search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		assertEquals(Member_info.class.getName(), started(home).getComponent().getClassName());
	}

	@Test
	public void drawerInformationRowsShowTheNotice() {
		MainView home = open(MainView.class);
		// The hospital row in the drawer shows a notice that its OK button dismisses.
		home.findViewById(R.id.linearLayout_hospital_slide).performClick();
		Dialog notice = ShadowDialog.getLatestDialog();
		assertTrue(notice.isShowing());
		notice.findViewById(R.id.button_ok).performClick();
		assertFalse(notice.isShowing());
	}
}
