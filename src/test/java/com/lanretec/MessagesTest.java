/*
 * Covers MessageActivity, the messages file that the home screen writes, and NotificationUtils.
 * fetched deletes config.txt, opens MainView, waits until the file is written again and looks a
 * message up by id, so each call reflects the server's state at that moment. The read-mark test
 * calls it before opening a message and again after the dialog closes, to see the read flag return
 * in a fresh fetch.
 */
package com.lanretec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The member's messages, fetched by the home screen, and the notifications. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends AppTest {

	/** The message with this id in the messages file that the home screen writes on start. */
	static JSONObject fetched(String id) throws Exception {
		File config = new File(RuntimeEnvironment.getApplication().getFilesDir(), "config.txt");
		// Deleting first makes the length check meaningful, because a file left from an earlier
		// fetch would pass at once.
		config.delete();
		open(MainView.class);
		waitFor(() -> config.length() > 0);
		JSONArray details = new JSONObject(new String(Files.readAllBytes(config.toPath()), "UTF-8")).getJSONArray("details");
		for (int i = 0; i < details.length(); i++) {
			if (details.getJSONObject(i).getString("id").equals(id)) {
				return details.getJSONObject(i);
			}
		}
		// Returns null for an absent id, so a caller that chains getString gets a
		// NullPointerException.
		return null;
	}

	@Test
	public void listsTheMembersMessagesAndMarksAnOpenedOneRead() throws Exception {
		loggedIn("30400001", "Ahmed Ali");
		// The message starts unread. MessageActivity, opened after the fetch, must list three
		// rows.
		assertEquals("false", fetched("102").getString("isread"));
		MessageActivity messages = open(MessageActivity.class);
		ListView list = (ListView) messages.findViewById(R.id.listView_messages);
		ListAdapter adapter = list.getAdapter();
		assertEquals(3, adapter.getCount());
		assertFalse(shown(messages.findViewById(R.id.textView_nomessages)));
		View row = adapter.getView(1, null, list);
		assertEquals("Sabeel reminder", ((TextView) row.findViewById(R.id.textView_message)).getText().toString());
		assertEquals("false", ((TextView) row.findViewById(R.id.textView_read)).getText().toString());

		// Tapping a row shows its full text in a dialog and flips that row's read cell to true at
		// once. The server-side flag is checked only after OK.
		row.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Please clear the sabeel for December.",
				((TextView) dialog.findViewById(R.id.textView_message_view)).getText().toString());
		assertEquals("true", ((TextView) adapter.getView(1, null, list).findViewById(R.id.textView_read)).getText().toString());
		dialog.findViewById(R.id.button_ok).performClick();
		assertFalse(dialog.isShowing());
		waitFor(() -> "true".equals(fetched("102").getString("isread")));
	}

	@Test
	public void showsNoMessagesWithoutAny() {
		// With no member logged in, the list is empty and the no-messages text shows.
		MessageActivity messages = open(MessageActivity.class);
		assertTrue(shown(messages.findViewById(R.id.textView_nomessages)));
		assertEquals(0, ((ListView) messages.findViewById(R.id.listView_messages)).getAdapter().getCount());
		messages.findViewById(R.id.imageview_home).performClick();
		assertEquals(MainView.class.getName(), started(messages).getComponent().getClassName());
	}

	@Test
	public void notificationIsPostedForAMessageOnly() {
		Context context = RuntimeEnvironment.getApplication();
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		NotificationUtils utils = new NotificationUtils(context);
		// An empty message posts nothing. A non-empty one is posted under id 100, with the message
		// as sub text and the app logo as small icon.
		utils.showNotificationMessage("Majlis", "", new Intent(context, MainView.class));
		assertEquals(0, shadowOf(manager).size());
		utils.showNotificationMessage("Majlis", "Majlis at 9 pm", new Intent(context, MessageActivity.class));
		Notification posted = shadowOf(manager).getNotification(100);
		assertEquals("Majlis", posted.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Majlis at 9 pm", posted.extras.getString(Notification.EXTRA_SUB_TEXT));
		assertEquals(R.drawable.suratjamaatlogo, posted.getSmallIcon().getResId());
	}

	@Test
	public void tellsWhetherTheAppIsInFront() {
		Context context = RuntimeEnvironment.getApplication();
		ActivityManager.RunningAppProcessInfo front = new ActivityManager.RunningAppProcessInfo(context.getPackageName(), 1,
				new String[] { context.getPackageName() });
		// The same process object is first marked foreground, giving false, then switched to
		// cached, giving true.
		front.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
		ActivityManager activities = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		shadowOf(activities).setProcesses(Collections.singletonList(front));
		assertFalse(NotificationUtils.isAppIsInBackground(context));
		front.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
		assertTrue(NotificationUtils.isAppIsInBackground(context));
	}
}
