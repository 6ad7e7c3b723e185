/*
 * Opens screens with Robolectric and checks what they load from the server that AppTest points the
 * app at. The checks cover the event and download grids, the intents their cells fire, the
 * addresses the web screens load, and the About list. Grid contents arrive asynchronously, so
 * grid() polls through waitFor until the adapter holds the expected number of cells before any
 * cell is read. Each started() call takes one recorded intent off the shadow, so a later call sees
 * only newer launches.
 */
package com.lanretec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.ortiz.touch.SingleTouchImageViewActivity;

import constantClasses.AppConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Events, downloads, the web pages and the About screens. */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest extends AppTest {

	/**
	 * Waits until the adapter exists and holds exactly this many cells, for up to waitFor's ten
	 * seconds; an exception while checking counts as not ready yet.
	 */
	static ListAdapter grid(android.app.Activity screen, int cells) throws Exception {
		GridView grid = (GridView) screen.findViewById(R.id.gridView_thumbnail);
		waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == cells);
		return grid.getAdapter();
	}

	/**
	 * Events reads the id and title from these two extras; the tests pair id 0 with the all-events
	 * title and expect six pictures for it.
	 */
	static Intent event(String id, String title) {
		return new Intent(RuntimeEnvironment.getApplication(), Events.class).putExtra("selected-item", id)
				.putExtra("selected-itemtext", title);
	}

	@Test
	public void eventShowsItsPicturesAndOpensOne() throws Exception {
		Events events = open(event("1", "Ashara Mubaraka"), Events.class);
		assertEquals("Ashara Mubaraka", text(events, R.id.textView_downlaod));
		// With no recycled view and no parent, getView builds a fresh cell; position 1 is the
		// event's second picture, which the file name event1_2 confirms.
		View cell = grid(events, 2).getView(1, null, null);
		assertNotNull(((BitmapDrawable) ((ImageView) cell.findViewById(R.id.imageView_image)).getDrawable()).getBitmap());
		cell.performClick();
		Intent view = started(events);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("image/*", view.getType());
		assertTrue(view.getData().toString().endsWith("/files/event1_2.png"));

		grid(open(event("0", "All Events"), Events.class), 6);
		Events urs = open(event("3", "Urs"), Events.class);
		grid(urs, 2).getView(1, null, null).performClick();
		// A .doc file in an event grid opens as application/msword, not as an image.
		assertEquals("application/msword", started(urs).getType());
	}

	@Test
	public void downloadsShowACategoryAndOpenItsFiles() throws Exception {
		loggedIn("30400001", "Ahmed Ali");
		Downloads downloads = open(Downloads.class);
		// Choosing the pdf category changes the heading and fills the shared grid with that
		// category's files.
		downloads.findViewById(R.id.textView_pdf).performClick();
		assertEquals("Pdf Files", text(downloads, R.id.textView_downlaod));
		View pdf = grid(downloads, 1).getView(0, null, null);
		assertEquals("Calendar", ((TextView) pdf.findViewById(R.id.textView_image)).getText().toString());
		pdf.performClick();
		assertTrue(started(downloads).getData().toString().endsWith("/files/calendar.pdf"));

		// Tapping the downloads header goes back to the category chooser: the categories are
		// shown, the grid is hidden and the heading returns to Downloads.
		downloads.findViewById(R.id.linear_downloads_Layouts).performClick();
		assertTrue(shown(downloads.findViewById(R.id.linear_images_layout)));
		assertFalse(shown(downloads.findViewById(R.id.gridView_thumbnail)));
		assertEquals("Downloads", text(downloads, R.id.textView_downlaod));
	}

	@Test
	public void officeFilesOpenWithTheirType() throws Exception {
		loggedIn("30400001", "Ahmed Ali");
		Downloads downloads = open(Downloads.class);
		downloads.findViewById(R.id.textView_others).performClick();
		// The first file is a .doc that opens as application/msword, and the second opens with the
		// Excel type.
		ListAdapter others = grid(downloads, 2);
		others.getView(0, null, null).performClick();
		Intent doc = started(downloads);
		assertEquals("application/msword", doc.getType());
		assertTrue(doc.getData().toString().endsWith("/files/form.doc"));
		others.getView(1, null, null).performClick();
		assertEquals("application/vnd.ms-excel", started(downloads).getType());
	}

	@Test
	public void scrolledGridsShowAndOpenTheFileAtEachPosition() throws Exception {
		loggedIn("30400001", "Ahmed Ali");
		Downloads downloads = open(Downloads.class);
		downloads.findViewById(R.id.textView_images).performClick();
		ListAdapter images = grid(downloads, 12);
		// Passing cell 0 as convertView makes the adapter reuse it for position 10, as a scrolled
		// GridView would; the label and the click target must follow the new position, so index 10
		// shows Photo 11.
		View recycled = images.getView(0, null, null);
		View cell = images.getView(10, recycled, null);
		assertEquals("Photo 11", ((TextView) cell.findViewById(R.id.textView_image)).getText().toString());
		cell.performClick();
		assertTrue(started(downloads).getData().toString().endsWith("/files/photo11.jpg"));

		Events events = open(event("0", "All Events"), Events.class);
		ListAdapter pictures = grid(events, 6);
		// The same reuse on the all-events grid: position 4 must open event3_5.png, not the file
		// of the reused cell.
		pictures.getView(4, pictures.getView(0, null, null), null).performClick();
		assertTrue(started(events).getData().toString().endsWith("/files/event3_5.png"));
	}

	@Test
	public void webPagesLoadTheirAddresses() {
		// The WebView shadow records the last URL given to loadUrl, so each check compares the
		// exact address a screen loaded.
		assertEquals("https://portal.example/hotel.html",
				shadowOf((WebView) open(Hotel_information.class).findViewById(R.id.webView1)).getLastLoadedUrl());
		assertEquals("https://community.example/app/implinks.html",
				shadowOf((WebView) open(Important_Links.class).findViewById(R.id.webview)).getLastLoadedUrl());

		// Both committee buttons open the same screen; which page it loads depends on the button
		// tapped last, which is passed on through AppConstant.links_open.
		MainView home = open(MainView.class);
		home.findViewById(R.id.textView_fmb).performClick();
		assertEquals(SingleTouchImageViewActivity.class.getName(), started(home).getComponent().getClassName());
		assertEquals("https://community-portal.example/app/fmbcommittee.html",
				shadowOf((WebView) open(SingleTouchImageViewActivity.class).findViewById(R.id.webview)).getLastLoadedUrl());
		home.findViewById(R.id.textView_managingcomitee).performClick();
		assertEquals("https://community-portal.example/app/managingcommittee.html",
				shadowOf((WebView) open(SingleTouchImageViewActivity.class).findViewById(R.id.webview)).getLastLoadedUrl());
	}

	@Test
	public void aboutShowsOneOpenSectionAtATime() {
		MainView home = open(MainView.class);
		home.findViewById(R.id.textView_Hudood).performClick();
		// The home screen stores the section name in AppConstant.name_about, and the About screen
		// opened next reads it for its title and sections.
		assertEquals("Hudood Kiram", AppConstant.name_about);
		AboutSurat about = open(AboutSurat.class);
		assertEquals("Hudood Kiram", text(about, R.id.textView_name));
		ExpandableListView list = (ExpandableListView) about.findViewById(R.id.expandableList);
		ExpandableListAdapter sections = list.getExpandableListAdapter();
		assertEquals(2, sections.getGroupCount());
		assertEquals("First Hadd", ((TextView) sections.getGroupView(0, false, null, list).findViewById(R.id.heading)).getText().toString());

		// Clicking a header expands its group; opening the second group must collapse the first,
		// so only one section is open at a time.
		sections.getGroupView(0, false, null, list).performClick();
		assertTrue(list.isGroupExpanded(0));
		sections.getGroupView(1, false, null, list).performClick();
		assertTrue(list.isGroupExpanded(1));
		assertFalse(list.isGroupExpanded(0));

		// Child 0 of group 1 is the section body: both its text and its image must be shown.
		View body = sections.getChildView(1, 0, true, null, list);
		assertTrue(((TextView) body.findViewById(R.id.textview_justified)).getText().toString().startsWith("Second Hadd: placeholder"));
		assertTrue(shown(body.findViewById(R.id.about_image)));
	}
}
