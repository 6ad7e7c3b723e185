/*
 * Opens MainView as the launcher would and checks the page slider, its indicator dots and the
 * drawer. Native graphics mode is needed so the dots' bitmap pixels and the full-screen drawing
 * are real. The dot helper samples the centre pixel of a dot's background.
 */
package com.lanretec;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: MainView as the launcher opens it, against the stand-in. Prints the texts on the
 * screen and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

	/**
	 * Expected centre colours of the current page's dot and of every other dot.
	 */
	static final int SOLID = Color.rgb(25, 60, 140), EMPTY = Color.rgb(200, 200, 200);

	/** The colour at the centre of a page dot. */
	static int dot(MainView home, int id) {
		// The background must be a BitmapDrawable. Only the centre pixel is compared, so only the
		// fill colour matters.
		Bitmap bitmap = ((BitmapDrawable) home.findViewById(id).getBackground()).getBitmap();
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	@Test
	public void homeScreenWithPagerAndDrawer() throws Exception {
		MainView home = open(MainView.class);
		View root = home.getWindow().getDecorView();
		ViewPager pager = (ViewPager) home.findViewById(R.id.pager);
		assertEquals(5, pager.getAdapter().getCount());
		// Cancelling the slideshow timer first keeps it from moving the pager away from page 2
		// while the dots are read.
		home.timer.cancel();
		pager.setCurrentItem(2);
		// Page index 2 corresponds to the third dot, button_round3.
		waitFor(() -> dot(home, R.id.button_round3) == SOLID);
		assertEquals(EMPTY, dot(home, R.id.button_round1));
		assertNotNull(home.findViewById(R.id.editText_search));
		assertTrue(shown(home.findViewById(R.id.linear_hall_available)));
		assertTrue(shown(home.findViewById(R.id.linear_hotel)));
		assertTrue(shown(home.findViewById(R.id.button_send)));

		DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer_layout);
		System.out.println("== MainView\n" + texts(drawer.getChildAt(0)));
		// The bitmap takes the decor view's laid-out size; a zero width or height would make
		// createBitmap throw.
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		try (FileOutputStream png = new FileOutputStream(new File("target", "start.png"))) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, png);
		}

		home.findViewById(R.id.imageView_menu).performClick();
		// nothing draws frames here, so the drawer's slide is stepped as a frame would
		waitFor(() -> {
			drawer.computeScroll();
			return drawer.isDrawerOpen(Gravity.LEFT);
		});
		// Before login, the profile row stays hidden even with the drawer open. The about entry
		// toggles its section on each click.
		assertFalse(shown(home.findViewById(R.id.linearlayout_profile)));
		home.findViewById(R.id.abouttextView1).performClick();
		assertTrue(shown(home.findViewById(R.id.linear_aboutus)));
		home.findViewById(R.id.abouttextView1).performClick();
		assertFalse(shown(home.findViewById(R.id.linear_aboutus)));
		home.findViewById(R.id.imptextView).performClick();
		assertTrue(shown(home.findViewById(R.id.linear_links_layout)));
	}
}
