/*
 * Prints a walk through the started app rather than asserting anything: the tab labels, the
 * categories list, an optional sync and the Hindi stations.
 */
package com.ixsano.radio;

import static com.ixsano.radio.TabPageTest.names;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TabHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app with Robolectric standing in for the phone and prints what it shows: the tab
 * labels, the rows of the first tab and, after a click on Hindi, the stations of the second. With
 * the feed stub running and -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT it syncs the
 * stations first. Not part of mvn test: run it with mvn -B test -Dtest=StartExample.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
	@Test
	public void start() throws Exception {
		TabPageHost host = new TabPageHost();
		TabHost tabs = host.page.getTabHost();
		for (int i = 0; i < 4; i++) {
			// Each selection makes TabPageHost start that tab's activity, so all four, PlayTab
			// included, exist afterwards.
			tabs.setCurrentTab(i);
			System.out.println("Tab " + i + ": " + shadowOf(shadowOf(tabs).getCurrentTabSpec()).getIndicatorLabel());
		}
		// Back on tab 0, so the current activity is the categories list that both the sync menu
		// and the Hindi row need.
		tabs.setCurrentTab(0);
		System.out.println("First tab shows: " + names(host.page.getCurrentActivity()));
		if (System.getProperty("http.proxyHost") != null) {
			System.out.println("Sync Sations: " + SyncTest.sync(host.page.getCurrentActivity()));
		}
		// The click moves the host to tab 1, so the next print lists that tab's rows.
		TabPageTest.row(host.page.getCurrentActivity(), "Hindi").performClick();
		System.out.println("Hindi shows: " + names(host.page.getCurrentActivity()));
	}
}
