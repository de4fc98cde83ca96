/*
 * Plays one radio stream at a time with MediaPlayer and shows its state. play() records the
 * station and URL, releases any earlier player and prepares a new one asynchronously. The prepared
 * callback starts playback, while the error callback and setup exceptions both go through stop().
 * The play/stop button and the favorites button act on the last station given to play(). Favorites
 * go into the PlayList owned by the parent TabPage, so this activity works only when hosted as a
 * TabPage tab.
 */
package com.ixsano.radio;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Player tab (index 3). Station rows call play(); it runs inside TabPage and shares that parent's
 * PlayList for the favorites.
 */
public class PlayTab extends Activity {
	Activity maincontext;
	PlayList playlist;
	MediaPlayer player;
	String station;
	String url;
	TextView playingstation;
	TextView streamStatus;
	ImageButton playstatus;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.playtab);
		// Kept so the anonymous listeners below can pass this activity to Toast.
		maincontext = this;
		// Volume keys adjust music playback while this tab is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// onCreate throws here unless the parent activity is a TabPage.
		playlist = ((TabPage) maincontext.getParent()).getPlaylist();
		playingstation = (TextView) findViewById(R.id.playingstation);
		streamStatus = (TextView) findViewById(R.id.streamStatus);

		playstatus = (ImageButton) findViewById(R.id.playstatus);
		playstatus.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// While a stream is still buffering isPlaying() is false, so a click then starts
				// the same station over with a new player.
				if (player != null && player.isPlaying()) {
					stop("Stopped");
				} else if (station != null) {
					play(station, url);
				}
			}
		});

		ImageButton favorites = (ImageButton) findViewById(R.id.favorites);
		favorites.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Nothing is added before any station has been played.
				if (station == null) {
					return;
				}
				playlist.addToFavorites(station, url);
				playlist.saveFavorites();
				Toast toast = Toast.makeText(maincontext, "Added to Favorites", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}
		});
	}

	/** Releases the player it had, then plays url; failures show in streamStatus. */
	public void play(String station, String url) {
		// Stored before anything can fail, so after an error the play button can still retry this
		// station.
		this.station = station;
		this.url = url;
		release();
		// Shows the name after the first dash, so "Hindi-Cyber FM" gives "Cyber FM"; a name with
		// no dash has indexOf -1, so the whole name shows.
		playingstation.setText(station.substring(station.indexOf("-") + 1));
		playstatus.setImageResource(R.drawable.stopsvg);
		streamStatus.setText("Buffering...");
		player = new MediaPlayer();
		player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			public void onPrepared(MediaPlayer mp) {
				mp.start();
				streamStatus.setText("Playing");
			}
		});
		player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			public boolean onError(MediaPlayer mp, int what, int extra) {
				stop("Stream failed (error " + what + "). Please try later");
				// True marks the error as handled, so MediaPlayer does not go on to call an
				// OnCompletionListener.
				return true;
			}
		});
		try {
			player.setDataSource(url);
			player.prepareAsync();
		} catch (Exception e) {
			Log.e("PlayTab", "Can't play " + url, e);
			stop("Stream failed (" + e.getMessage() + "). Please try later");
		}
	}

	/** Releases the player and shows status; playstatus then plays the station again. */
	private void stop(String status) {
		release();
		playstatus.setImageResource(R.drawable.playsvg);
		streamStatus.setText(status);
	}

	private void release() {
		if (player != null) {
			player.release();
			// Nulled so the isPlaying check and a second release see no player.
			player = null;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Id 14 must match the case in onOptionsItemSelected.
		menu.add(0, 14, 0, "EXIT").setIcon(android.R.drawable.ic_menu_close_clear_cancel);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == 14) {
			release();
			getParent().finish();
		}
		return false;
	}
}
