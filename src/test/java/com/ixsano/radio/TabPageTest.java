/*
 * Robolectric tests of the start screen and of the menu items that the first three tabs share. It
 * also holds the static helpers the other tests use to find rows by their station name text.
 */
package com.ixsano.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TabPageTest {

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	static List<String> names(Activity tab) {
		List<String> names = new ArrayList<String>();
		for (View row : TabPageHost.rows(tab)) {
			names.add(text(row, R.id.stationname));
		}
		return names;
	}

	static View row(Activity tab, String name) {
		// A name that is not shown gives indexOf -1 and an IndexOutOfBoundsException; with
		// duplicates the first row wins.
		return TabPageHost.rows(tab).get(names(tab).indexOf(name));
	}

	static Intent nextStarted() {
		// Each call takes the next Intent from the application's started-activity queue, so calls
		// must follow the order in which the starts happened.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void startListsCategoriesAndKeepsThePlaylistFile() throws Exception {
		TabPageHost host = new TabPageHost();
		assertEquals(List.of("Hindi", "Punjabi", "PAK UAE BD", "Devotional"),
				names(host.page.getCurrentActivity()));

		// The playlist file lives in the app's private files directory. One line maps a name to
		// its URL with <MYNPR>, and another maps the name to its description with #MYNPR#.
		File file = host.page.getFileStreamPath("playlist");
		assertTrue(new String(Files.readAllBytes(file.toPath())).contains(
				"Pun-XL Radio<MYNPR>http://174.36.1.92:5006\nPun-XL Radio#MYNPR#24/7 Gurbani Kirtan-128kbps\n"));
		// A new TabPage loads the rewritten file, so tab 1 then shows only this one station.
		Files.write(file.toPath(), "Hindi-Own FM<MYNPR>http://127.0.0.1:9/own\nHindi-Own FM#MYNPR#Mine-8kbps\n".getBytes());
		assertEquals(List.of("Own FM"), names(new TabPageHost().select(1)));
	}

	@Test
	public void clickingACategoryListsItsStations() {
		// Before any category click, tab 1 already lists stations; this checks only its first row.
		assertEquals("Bollywood Classic Hits Radio NRI 24/7", names(new TabPageHost().select(1)).get(0));

		TabPageHost host = new TabPageHost();
		row(host.page.getCurrentActivity(), "Punjabi").performClick();
		assertEquals(1, host.page.getTabHost().getCurrentTab());
		DesiTab stations = (DesiTab) host.page.getCurrentActivity();
		assertEquals(List.of("Amrit Baani Radio", "Apna Radio Broadcast 24/7", "Chandigarh Radio", "Desi Zone",
				"DoDear Radio: Auto Dj", "Gurudwara.Net", "Punjabi Radio USA", "Radio Dhamaal 24/7",
				"Radio Dil Apna Punjabi", "Radio Sanjh", "Sher E Punjab vancouver", "Spice 102.1 FM", "XL Radio"),
				names(stations));
		View row = row(stations, "Sher E Punjab vancouver");
		// The description and the bitrate show in separate views of the same row.
		assertEquals("Punjabi,Not 24/7", text(row, R.id.description));
		assertEquals("32kbps", text(row, R.id.bitrates));
	}

	@Test
	public void helpInfoShowsAboutTextAndLinks() {
		TabPageHost host = new TabPageHost();
		// Tabs 0 to 2 share menu ids 11 and 12, while PlayTab adds only 14, so tab 3 is left out.
		for (int tab = 0; tab < 3; tab++) {
			shadowOf(host.<Activity>select(tab)).clickMenuItem(11);
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(((TextView) dialog.findViewById(R.id.about)).getText().toString()
					.startsWith("To Add to Favorites click on the STAR icon"));

			dialog.findViewById(R.id.contact).performClick();
			Intent contact = nextStarted();
			assertEquals(Intent.ACTION_VIEW, contact.getAction());
			assertTrue(contact.getDataString().endsWith("/bollywood-radio"));
			dialog.findViewById(R.id.paypal).performClick();
			Intent paypal = nextStarted();
			assertEquals(Intent.ACTION_VIEW, paypal.getAction());
			assertTrue(paypal.getDataString().contains("paypal.com/cgi-bin/webscr?cmd=_xclick"));

			dialog.findViewById(R.id.Button01).performClick();
			assertFalse(dialog.isShowing());
		}
	}

	@Test
	public void moreAppsOpensTheMarketSearch() {
		TabPageHost host = new TabPageHost();
		for (int tab = 0; tab < 3; tab++) {
			shadowOf(host.<Activity>select(tab)).clickMenuItem(12);
			Intent market = nextStarted();
			assertEquals(Intent.ACTION_VIEW, market.getAction());
			assertEquals("http://market.android.com/search?q=pub:ExampleDev", market.getDataString());
		}
	}
}
