/*
 * Shows the top-level list of categories from the playlist that the parent TabPage shares. It uses
 * PlayListAdapter in category mode, so a tap opens that category in another tab. A menu item
 * starts a background sync of the playlist; on success the list is rebuilt on the UI thread, and
 * either way a centered toast reports the outcome. The other menu items open a help dialog with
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
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class PlayListTab extends Activity {
	Activity maincontext;
	/**
	 * Created with the activity on the UI thread, so runnables posted from the sync thread run
	 * there, where views and toasts may be touched.
	 */
	private Handler handler = new Handler();
	ListView lv;
	
	/**
	 * Cached reference to the parent's shared playlist, set once in onCreate.
	 */
	PlayList playlist;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classic);
        maincontext = this;
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        lv = (ListView) findViewById(R.id.classicplaylist);
        // Requires this activity to be a child of a TabPage; the playlist is fetched before
        // updatescreen uses it.
        playlist = grabdata_playlist();
        
        updatescreen(); 
        
	 }
    
    
   
    private PlayList grabdata_playlist() {
    	
    	return ((TabPage)maincontext.getParent()).getPlaylist();
    	
    }
    
    /**
     * Whether the Hindi station list is present decides if anything is shown, but the rows come
     * from getList(); a null result clears the list.
     */
    private void updatescreen() {
    	
    	Log.d("updatescreen - Playlist", "ENTER");
    	
    	if(playlist == null) {
    		Log.v("updatescreen - Playlist", "maincontext is null");
    	}
    	//call a adapter to update the listview
    		
    	if(playlist.getHindiStations() != null) {
    		 TabPage context;
    		 context = ((TabPage)maincontext.getParent());
    		 
    		 // The tag "PlayListTab" puts the adapter in category mode: plain names, and a tap
    		 // opens the category tab.
    		 PlayListAdapter pa = new PlayListAdapter(context, R.layout.playlistrow, playlist, "PlayListTab", playlist.getList());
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
    	menu.add(0, 11, 0, "Help Info").setIcon(android.R.drawable.ic_menu_info_details);
    	// Ids 11, 13 and 12 map to help, sync and more apps in onOptionsItemSelected.
    	menu.add(0, 13, 0, "Sync Sations").setIcon(android.R.drawable.ic_menu_rotate);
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
            case 13: 
            	syncStations();
            	break;
            default:
            	
            	break;
            
        }
        // Returns false for every item, handled or not.
        return false;
        
    }
    
    /**
     * syncFile runs on a new thread so the UI thread is not blocked while it works; its result
     * comes back through handler.
     */
    private void syncStations() {
    	
    	Thread t =  new Thread() {

    		public void run() {
    			
    			if (((TabPage)maincontext.getParent()).getPlaylist().syncFile() == true) {
    					
    				handler.post(new Runnable() {
	    		             public void run() {
	    		            	 Toast toast = Toast.makeText(maincontext, "Sync Complete!", Toast.LENGTH_SHORT);
	    		            	 toast.setGravity(Gravity.CENTER, 0, 0);
	    		            	 toast.show();
	    		            	 // Only a successful sync rebuilds the list, so the rows reflect
	    		            	 // the playlist after syncing.
	    		            	 updatescreen();
	    		             }
	    		         });
    			} else {
    					
    				handler.post(new Runnable() {
		    		             public void run() {
		    		            	 // A failed sync leaves the current list as it is.
		    		            	 Toast toast = Toast.makeText(maincontext, "Sync Failed. Please try latter", Toast.LENGTH_SHORT);
		    		            	 toast.setGravity(Gravity.CENTER, 0, 0);
		    		            	 toast.show();
		    		             }
    				});
    			}
    			
    		}
    		
    	};
    	t.start();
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
		    	Uri uri = Uri.parse("http://www.paypal.com/cgi-bin/webscr?cmd=_xclick&business=donations@devsite.example&item_name=DescrOfItem&&currency_code=USD&amount=5.00&t\u00ADax=0&lc=IL&bn=PP-DonationsBF");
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
        // The back key, a tap outside, or the button below closes the dialog.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        
        
	}    
}
