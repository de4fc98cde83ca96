/*
 * Starts the app: it loads the shared PlayList, then adds the four tabs, each backed by its own
 * activity Intent.
 */
package com.ixsano.radio;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * The start. It owns the PlayList that every tab shares and hosts the four tabs in the order the
 * code indexes them: 0 PlayListTab, 1 DesiTab, 2 FavoritesTab, 3 PlayTab.
 */
public class TabPage extends TabActivity {
	PlayList playlist;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created and loaded before any tab is added, since the tab activities fetch it through
		// getPlaylist, as PlayTab does in onCreate.
		playlist = new PlayList(this);
		playlist.loadfromfile();

		TabHost tabHost = getTabHost();
		tabHost.addTab(tabHost.newTabSpec("categories").setIndicator("Categories")
				.setContent(new Intent(this, PlayListTab.class)));
		tabHost.addTab(tabHost.newTabSpec("stations").setIndicator("Stations")
				.setContent(new Intent(this, DesiTab.class)));
		// Made anew each time it is opened, so it reloads the favorites.
		tabHost.addTab(tabHost.newTabSpec("favorites").setIndicator("Favorites")
				.setContent(new Intent(this, FavoritesTab.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)));
		tabHost.addTab(tabHost.newTabSpec("play").setIndicator("Play")
				.setContent(new Intent(this, PlayTab.class)));
	}

	public PlayList getPlaylist() {
		return playlist;
	}
}
