package com.lanretec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

/** Starts the server stand-in once and points the app at it; helpers shared by the screen tests. */
public abstract class AppTest {

	static AppServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		if (server == null) {
			server = AppServer.start(0);
		}
		System.setProperty("app.server", server.url());
	}

	/** Idles the main looper until the condition holds, for at most ten seconds. */
	static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			try {
				if (condition.call()) {
					return;
				}
			} catch (RuntimeException notYet) {
				// a view or list that is not there yet
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not met in time");
			}
			Thread.sleep(20);
		}
	}

	static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/** Stores what a login stores, as the drawer reads it back. */
	static void loggedIn(String itsid, String name) {
		prefs().edit()
				.putString("UserName", name).putString("channelid", itsid)
				.putString("image", "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
				.commit();
	}

	static <T extends Activity> T open(Class<T> screen) {
		return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
	}

	static <T extends Activity> T open(Intent intent, Class<T> screen) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** The activity the screen started last, or null. */
	static Intent started(Activity from) {
		return shadowOf(from).getNextStartedActivity();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static boolean shown(View v) {
		return v.getVisibility() == View.VISIBLE;
	}

	/** Every text shown under the view, one a line. */
	static String texts(View v) {
		StringBuilder out = new StringBuilder();
		if (v.getVisibility() != View.VISIBLE) {
			return "";
		}
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			out.append(((TextView) v).getText()).append('\n');
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				out.append(texts(((ViewGroup) v).getChildAt(i)));
			}
		}
		return out.toString();
	}
}
