/*
 * Shows the user's favorite stations as a list inside a parent TabPage, reading them from the
 * playlist object that TabPage shares with the other tabs. onCreate has the parent load favorites,
 * then updatescreen builds a PlayListAdapter over the favorite names. That adapter's long-press
 * handler calls updatescreen again after a deletion. The options menu opens a help dialog with
 * links, or a search for more apps.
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

public class FavoritesTab extends Activity {
	Activity maincontext;
	ListView lv;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classic);
        maincontext = this;
        
        // Hardware volume keys adjust the music stream while this tab is in front, rather than the
        // ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        
        lv = (ListView) findViewById(R.id.classicplaylist);
        
        //Load the favorite stations through the tab parent
        
        ((TabPage)maincontext.getParent()).getPlaylist().loadFavStations();
        
        // Runs after the parent's playlist has loaded favorites, since it reads getFavStations
        // from that same shared playlist.
        updatescreen(); 
        
       
	 }

    
    
    /**
     * Rebuilds the list from the current favorites; it is public so the adapter can refresh this
     * tab after a favorite is removed. A null array clears the list instead of leaving stale rows.
     */
    public void updatescreen() {
    	
    	Log.d("updatescreen - Playlist", "ENTER");
    	//call a adapter to update the listview
    	
    	String[] str =  ((TabPage)maincontext.getParent()).getPlaylist().getFavStations();
    	
    	if(str != null) {
    		 TabPage context;
    		
    	
    		 context = ((TabPage)maincontext.getParent());
    	 
    		 // The parent TabPage, not this activity, is the adapter's context because row clicks
    		 // cast it to TabPage to switch tabs; the tag "FavoritesTab" turns on long-press
    		 // deletion in the adapter.
    		 PlayListAdapter pa = new PlayListAdapter(context, R.layout.playlistrow, ((TabPage)maincontext.getParent()).playlist, "FavoritesTab", str);
    		lv.setAdapter(pa);
    	} else {
    		Log.d("updatescreen - Playlist", "No stations to display");
    		lv.setAdapter(null);
    	}
		Log.d("updatescreen - Playlist", "update screen");
    	
		lv.invalidate();
    }
    
	
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
    	// Item ids 11 and 12 are the keys that onOptionsItemSelected switches on.
    	menu.add(0, 11, 0, "Help Info").setIcon(android.R.drawable.ic_menu_info_details);
    	menu.add(0, 12, 0, "More Apps").setIcon(android.R.drawable.ic_menu_slideshow);
    	return true;
	}

    public boolean onOptionsItemSelected(MenuItem i)
    {
    	
        switch (i.getItemId())
        {
            case 11:
            	showHelp();
            	break;
            case 12:
            	otherApps();
            	break;
            default:
            	
            	break;
            
        }
        // Returns false for every item, including the two it handles.
        return false;
        
    }
    
    private void otherApps(){
    	Intent sendIntent = new Intent(Intent.ACTION_VIEW);
		Uri uri = Uri.parse("http://market.android.com/search?q=pub:ExampleDev");
		sendIntent.setData(uri);
		// Request code 0; the search opens in whatever app handles ACTION_VIEW for that URI.
		maincontext.startActivityForResult(sendIntent,0);
    }
    
    private void showHelp() {
		
		// Final so the close button's listener can dismiss it.
		final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.interact);
        dialog.setTitle("Bollywood Hindi Radio v3.1");
        dialog.setCancelable(true);
		
        TextView text = (TextView) dialog.findViewById(R.id.about);
        text.setTextColor(Color.WHITE);
        text.setText("To Add to Favorites click on the STAR icon and to delete from favorites long press the item.\n" +
        		"All stations don't play 24/7 so please try later.To exit the application click EXIT in PlayTab Menu.\n");
        text.setTypeface(Typeface.SANS_SERIF,Typeface.ITALIC);
        
        ImageButton visitus = (ImageButton) dialog.findViewById(R.id.contact);
        visitus.setOnClickListener(new ImageButton.OnClickListener() {

			public void onClick(View v) {
		    	Intent sendIntent = new Intent(Intent.ACTION_VIEW);
				Uri uri = Uri.parse("http://devsite.example/bollywood-radio");
				sendIntent.setData(uri);
				maincontext.startActivityForResult(sendIntent,0);
			}
		});
        
        ImageButton button = (ImageButton) dialog.findViewById(R.id.paypal);
        button.setOnClickListener(new ImageButton.OnClickListener() {

			public void onClick(View v) {
				Intent sendIntent = new Intent(Intent.ACTION_VIEW);
		    	Uri uri = Uri.parse("https://www.paypal.com/cgi-bin/webscr?cmd=_xclick&business=donations@devsite.example&item_name=DescrOfItem&&currency_code=USD&amount=5.00&t\u00ADax=0&lc=IL&bn=PP-DonationsBF");
		    	sendIntent.setData(uri);
		    	maincontext.startActivityForResult(sendIntent,0);
			}
		});
        
        Button dialogButton = (Button) dialog.findViewById(R.id.Button01);
        //if button is clicked, close the custom dialog
        dialogButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
			
				dialog.dismiss();
			}
		});
        // The back key or a tap outside the dialog closes it, as does the button below.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        
        
	}    
    
}
