/*
 * Robolectric tests of the station sync. serve returns fixed bytes and routes the app's HTTP
 * through them by way of the proxy properties. sync waits for the resulting toast. Each test then
 * checks the toast text, the in-memory PlayList, a freshly loaded copy of the saved file and the
 * rows shown.
 */
package com.ixsano.radio;

import static com.ixsano.radio.TabPageTest.names;
import static com.ixsano.radio.TabPageTest.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Menu item 13 on the categories tab, with a local server standing in for the feed's host. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {
	HttpServer server;

	void serve(byte[] answer) throws Exception {
		// Port 0 lets the system pick a free port, which is read back below for the proxy setting.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Every path gets the same answer, so whatever URL the app fetches receives these bytes.
		server.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, answer.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(answer);
			}
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	@After
	public void stop() {
		// Every test must call serve first, or server is null here. Clearing the properties keeps
		// later tests from routing through a stopped server.
		server.stop(0);
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	/** Runs the sync and waits for its toast. */
	static String sync(Activity categories) throws InterruptedException {
		shadowOf(categories).clickMenuItem(13);
		// Waits at most 200 × 50 ms, which is ten seconds, idling the main looper each round so
		// work posted to the main thread can run and show the toast. A toast shown earlier in the
		// same test would end the wait at once, and a null return means no toast came in time.
		for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void syncReplacesTheStationsWithTheFeed() throws Exception {
		serve(Files.readAllBytes(Paths.get("stubs/radiofeed.xml")));
		TabPageHost host = new TabPageHost();
		assertEquals("Sync Complete!", sync(host.page.getCurrentActivity()));

		String[] feed = {"Dev-Bhajan & Kirtan", "Dev-Morning Aarti", "Hindi-Golden Oldies", "Hindi-Local Hits",
				"Pak-Dhaka Nights", "Pak-Lahore Live", "Pun-Bhangra Beats", "Pun-Folk Radio"};
		assertArrayEquals(feed, host.page.getPlaylist().getStations());
		assertEquals("Bhajans & Kirtan-24kbps", host.page.getPlaylist().getDesc("Dev-Bhajan & Kirtan"));
		// A new PlayList loading from the file shows that the sync also saved what it fetched.
		PlayList saved = new PlayList(host.page);
		saved.loadfromfile();
		assertArrayEquals(feed, saved.getStations());
		assertEquals("http://127.0.0.1:8000/pun-folk", saved.getUrl("Pun-Folk Radio"));

		row(host.page.getCurrentActivity(), "Devotional").performClick();
		// The rows show the names without the category prefix before the dash.
		assertEquals(List.of("Bhajan & Kirtan", "Morning Aarti"), names(host.page.getCurrentActivity()));
	}

	@Test
	public void anEmptyDescriptionIsSavedAndReadBack() throws Exception {
		serve(("<rss><channel><item><title>Hindi-Quiet</title><link>http://127.0.0.1:8000/quiet</link>"
				+ "<description></description></item></channel></rss>").getBytes());
		TabPageHost host = new TabPageHost();
		assertEquals("Sync Complete!", sync(host.page.getCurrentActivity()));
		PlayList saved = new PlayList(host.page);
		saved.loadfromfile();
		assertEquals("http://127.0.0.1:8000/quiet", saved.getUrl("Hindi-Quiet"));
		assertEquals("", saved.getDesc("Hindi-Quiet"));
	}

	@Test
	public void syncFailureKeepsTheStations() throws Exception {
		serve("this is no feed".getBytes());
		TabPageHost host = new TabPageHost();
		String[] before = host.page.getPlaylist().getStations();
		assertEquals("Sync Failed. Please try latter", sync(host.page.getCurrentActivity()));
		assertArrayEquals(before, host.page.getPlaylist().getStations());
	}
}
