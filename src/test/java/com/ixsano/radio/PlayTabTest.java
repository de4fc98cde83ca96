/*
 * Robolectric tests of the player tab, driven through TabPageHost. A station row is clicked on the
 * stations or favorites tab, and the looper is idled so the asynchronous prepare completes. The
 * tests then check the shadow MediaPlayer's data source and state and the status text. They also
 * cover stream failures, the play/stop button, adding and deleting favorites in the
 * external-storage file, and the exit menu item.
 */
package com.ixsano.radio;

import static com.ixsano.radio.TabPageTest.names;
import static com.ixsano.radio.TabPageTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PlayTabTest {
	static final String CYBER_FM = "http://75.126.169.244:8060";
	TabPageHost host;

	@Before
	public void setUp() {
		// Mounted storage lets the favorites file be written where favoritesText reads it.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Every source reports a 1000 ms duration and no preparation delay, so prepareAsync
		// finishes on the next looper idle.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
		host = new TabPageHost();
	}

	/** Clicks the station's row on tab, as a user would, and returns the player tab. */
	PlayTab click(Activity tab, String name) {
		row(tab, name).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// A station click switches to tab 3, the player.
		assertEquals(3, host.page.getTabHost().getCurrentTab());
		return (PlayTab) host.page.getCurrentActivity();
	}

	static String status(PlayTab play) {
		return ((TextView) play.findViewById(R.id.streamStatus)).getText().toString();
	}

	static void assertPlaying(PlayTab play, String url) {
		assertEquals(DataSource.toDataSource(url), shadowOf(play.player).getDataSource());
		assertTrue(play.player.isPlaying());
		assertEquals("Playing", status(play));
	}

	static String favoritesText() throws IOException {
		File file = new File(Environment.getExternalStorageDirectory(), "BollywoodHindiRadioLite/texscrool.txt");
		return new String(Files.readAllBytes(file.toPath()));
	}

	@Test
	public void clickingAStationPlaysIt() {
		PlayTab play = click(host.select(1), "Cyber FM");
		assertPlaying(play, CYBER_FM);
		assertEquals("Cyber FM", ((TextView) play.findViewById(R.id.playingstation)).getText().toString());

		// setDataSource for this source now throws, which takes the catch branch of play.
		ShadowMediaPlayer.addException(DataSource.toDataSource("http://76.73.126.218:80"), new IOException("refused"));
		// TabPageHost reuses the tab 1 and tab 3 activities, so play is still the PlayTab that
		// this click drives.
		click(host.select(1), "DeSi RaDiO ");
		assertTrue(status(play).startsWith("Stream failed"));

		click(host.select(1), "Cyber FM");
		// Exercises the onError path instead of an exception.
		shadowOf(play.player).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
		assertTrue(status(play).startsWith("Stream failed"));
	}

	@Test
	public void playStatusStopsAndPlaysAgain() {
		PlayTab play = click(host.select(1), "Cyber FM");
		MediaPlayer first = play.player;
		play.findViewById(R.id.playstatus).performClick();
		// END is the shadow state after release().
		assertEquals(State.END, shadowOf(first).getState());
		assertEquals("Stopped", status(play));

		play.findViewById(R.id.playstatus).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// A second click builds a new MediaPlayer rather than restarting the released one.
		assertNotSame(first, play.player);
		assertPlaying(play, CYBER_FM);
	}

	@Test
	public void starAddsAFavoriteThatPlays() throws Exception {
		PlayTab play = click(host.select(1), "Cyber FM");
		play.findViewById(R.id.favorites).performClick();
		assertEquals("Station:Hindi-Cyber FM\n", favoritesText());

		// The favorites Intent carries FLAG_ACTIVITY_CLEAR_TOP, so this select builds a fresh
		// FavoritesTab that reads the saved entry.
		FavoritesTab favorites = host.select(2);
		assertEquals(List.of("Cyber FM"), names(favorites));
		assertPlaying(click(favorites, "Cyber FM"), CYBER_FM);
	}

	@Test
	public void longPressDeletesAFavoriteOnYes() throws Exception {
		click(host.select(1), "Cyber FM").findViewById(R.id.favorites).performClick();
		FavoritesTab favorites = host.select(2);

		row(favorites, "Cyber FM").performLongClick();
		// The negative button keeps both the row and the file line; the positive one removes both.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("Cyber FM"), names(host.page.getCurrentActivity()));
		assertEquals("Station:Hindi-Cyber FM\n", favoritesText());

		row(favorites, "Cyber FM").performLongClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of(), names(host.page.getCurrentActivity()));
		assertEquals("", favoritesText());
	}

	@Test
	public void exitReleasesThePlayerAndFinishes() {
		PlayTab play = click(host.select(1), "Cyber FM");
		MediaPlayer player = play.player;
		// Menu id 14 is the EXIT item that PlayTab adds.
		shadowOf(play).clickMenuItem(14);
		assertEquals(State.END, shadowOf(player).getState());
		assertTrue(host.page.isFinishing());
	}
}
