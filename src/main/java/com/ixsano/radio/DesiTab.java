/*
 * Shows one category of radio stations inside a tabbed parent and offers a help dialog and a web
 * link from the options menu. onCreate takes the shared PlayList from the parent TabPage.
 * updatescreen then picks a station array by the category string and binds it to the ListView
 * through a PlayListAdapter. Menu items 11 and 12 open the help dialog or a web page through
 * ACTION_VIEW intents started from this activity.
 */
package com.ixsano.radio;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

public class DesiTab extends Activity {

	/**
	 * Shared with the parent TabPage; updatescreen reads station arrays from it and also hands it
	 * to the adapter.
	 */
	PlayList playlist;
	Activity maincontext;
	/**
	 * Null until the first updatescreen call sets it; after that it chooses which station array is
	 * shown.
	 */
	String category;
	ListView lv;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.classic);
		maincontext = this;
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		lv = (ListView) findViewById(R.id.classicplaylist);
		// The cast and call work only when this activity is hosted by a TabPage, so it must be
		// launched as a child of one.
		playlist = ((TabPage) maincontext.getParent()).getPlaylist();
		updatescreen();
	}

	public void updatescreen() {
		// ****** Playlist ******
		String[] stations = null;
		Log.d("updatescreen - Playlist", "ENTER");
		if (playlist == null)
			Log.v("updatescreen - Playlist", "maincontext is null");
		// On the first call the category is still null, so it becomes "Hindi" and the Hindi
		// stations load.
		if (category == null) {
			category = "Hindi";
			stations = playlist.getHindiStations();
		} else {
			// If no branch matches, stations stays null and the list is cleared below.
			if (category == "Hindi") {
				stations = playlist.getHindiStations();
			} else if (category == "Punjabi") {
				stations = playlist.getPunStations();
			} else if (category == "PAK UAE BD") {
				stations = playlist.getPakStations();
			} else if (category == "Devotional") {
				stations = playlist.getDevStations();
			}
		}
		if (stations != null) {
			TabPage context = ((TabPage) maincontext.getParent());
			// The adapter gets the parent TabPage as its context rather than this activity.
			PlayListAdapter pa = new PlayListAdapter(context,
					R.layout.playlistrow, playlist, category, stations);
			lv.setAdapter(pa);
		} else {
			Log.d("updatescreen - Playlist", "No stations to display");
			// A null adapter empties the list instead of leaving the previous category's rows on
			// screen.
			lv.setAdapter(null);
		}

		Log.d("updatescreen - Playlist", "update screen");
		lv.invalidate();

	}

	  @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        // Ids 11 and 12 must match the cases in onOptionsItemSelected.
	        menu.add(0, 11, 0, "Help Info").setIcon(
					android.R.drawable.ic_menu_info_details);
	        menu.add(0, 12, 0, "More Apps")
				.setIcon(android.R.drawable.ic_menu_slideshow);
	        
	    	return true;
	    }
	    
	    
	    @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        // Handle all option menu item selections
	        switch (item.getItemId()) {

			case 11:
				showHelp();
				break;

			case 12:
				otherApps();
				break;



			}
	        // Returns false for every item, including the two handled above.
	        return false;

	    }
	    
	    private void otherApps(){
	    	Intent sendIntent = new Intent(Intent.ACTION_VIEW);
	        Uri uri=Uri.parse("http://market.android.com/search?q=pub:ExampleDev");
	           sendIntent.setData(uri);
	           // Started for a result with request code 0, though no result handling is defined in
	           // this class.
	           maincontext.startActivityForResult(sendIntent,0);        
	    }
	    
	    private void showHelp(){
	    	// Declared final so the cancel button's listener can dismiss it.
	    	final Dialog dialog = new Dialog(this);
	        dialog.setContentView(R.layout.interact);
	        dialog.setTitle("Bollywood Hindi Radio v3.1");
	        dialog.setCancelable(true);
	        TextView text = (TextView) dialog.findViewById(R.id.about); 
	        text.setTextColor(Color.WHITE);
	        text.setText("To Add to Favorites click on the STAR icon and to delete from favorites long press the item.\nAll stations don't play 24/7 so please try later.\nTo exit the application click EXIT in PlayTab Menu.\n");
			text.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);

	        ImageButton visitus = (ImageButton) dialog.findViewById(R.id.contact);
	        visitus.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {		    		
					Intent sendIntent = new Intent(Intent.ACTION_VIEW);
		            Uri uri=Uri.parse("http://sites.google.com/site/exampledev/bollywood-radio");
		               sendIntent.setData(uri);
		               maincontext.startActivityForResult(sendIntent,0);
				}
			});
	        ImageButton button = (ImageButton) dialog.findViewById(R.id.paypal);
	        button.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					Intent sendIntent = new Intent(Intent.ACTION_VIEW);
		            Uri uri=Uri.parse("https://www.paypal.com/cgi-bin/webscr?cmd=_xclick&business=exampledev@example.com&item_name=DescrOfItem&&currency_code=USD&amount=5.00&t\u00adax=0&lc=IL&bn=PP-DonationsBF");
		               sendIntent.setData(uri);
		               maincontext.startActivityForResult(sendIntent,0);
				}
			});
	        // Button01 closes the dialog. Back or a touch outside also closes it, since it is
	        // cancelable.
	        Button cancel = (Button) dialog.findViewById(R.id.Button01);
	        cancel.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
	        dialog.setCancelable(true);
	        dialog.setCanceledOnTouchOutside(true);
	        dialog.show();
	    }
	
	

}
