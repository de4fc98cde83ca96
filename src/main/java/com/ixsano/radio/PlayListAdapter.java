/*
 * Turns an array of station or category names into clickable list rows, shared by the category
 * list and the favorites list and told apart by the tab string. In station mode each row shows a
 * name and a description split into text and bitrate. A click there switches the parent TabPage to
 * its play tab and starts that station. In favorites mode a long press asks to delete the station,
 * saves, and refreshes the favorites tab. In category mode a click switches to the station tab and
 * hands it the chosen category.
 */
package com.ixsano.radio;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PlayListAdapter extends ArrayAdapter<String> implements View.OnClickListener {
	Activity context;
	int ourlayoutview;
	/**
	 * This is the same array passed to ArrayAdapter; position indexes it directly in the row
	 * handlers.
	 */
	String[] stations;
	String[] nowPlaying;
	PlayList playlist = null;
	String TAG = "PlayListAdapter";
	String url;
	String tab;
	ProgressDialog waitdialog = null;
	Dialog dialog = null;
	
/**
 * context must be the TabPage, because every click handler casts it to TabPage.
 */
PlayListAdapter(Activity context, int ourview, PlayList p, String tab, String[] stationslist) {
	 
	 
	 super(context, ourview, stationslist);
	 this.context = context;
	 Log.d(TAG, "Creation");
	 ourlayoutview = ourview;
	 stations = stationslist;
	 playlist = p;
	 this.tab = tab;
 }
	
	
	public View getView(final int position, View convertView, ViewGroup parent) {
 	 
	 LinearLayout row = null;
	 LinearLayout descRow = null;
	 
		// A new row is inflated on every call; convertView is not reused.
		row = (LinearLayout) View.inflate(context, ourlayoutview, null);
		descRow = (LinearLayout) row.findViewById(R.id.descrow);
	 
	 if( tab != "PlayListTab") {
		 	
		 		
	    	    // A row whose name has no URL in the playlist comes back blank, with no listeners.
	    	    url = playlist.getUrl(stations[position]);
	    	    if(url != null) {
		    	    
		    	    TextView label = (TextView)row.findViewById(R.id.stationname);
		    	    // Shows the text after the first dash, so "12-Radio X" becomes "Radio X"; with
		    	    // no dash, indexOf gives -1 and the whole name shows.
		    	    label.setText(stations[position].substring(stations[position].indexOf("-")+1));
		    	    label.setGravity(Gravity.LEFT);
		    	  
		    	   
		    	    TextView descLabel = (TextView)descRow.findViewById(R.id.description);
		    	    String descrip = playlist.getDesc(stations[position]);
		    	    if(descrip != null ) {
		    	    	// A description like "Hindi hits-128kbps" is split at its first dash into
		    	    	// "Hindi hits" and a right-aligned "128kbps".
		    	    	if(descrip.indexOf("-") > -1) {
		    	    		descLabel.setText(descrip.substring(0, descrip.indexOf("-")));
		    	    		TextView bitlabel = (TextView)descRow.findViewById(R.id.bitrates);	
		    	    		bitlabel.setGravity(Gravity.RIGHT);
		    	    		bitlabel.setText(descrip.substring(descrip.indexOf("-")+1));
		    	    	}
		    	    	else {
		    	    		descLabel.setText(descrip);
		    	    	}
		    	    }
		    	    
		    	    
		    	    row.setOnClickListener(new View.OnClickListener() {
		
		    				public void onClick(View v) {
		    					Log.d("Audio URL Playlist List Click", "Grab url and play");
		    					TabPage a = ((TabPage)context);
		    					// Tab 3 must be PlayTab, because the current tab's activity is cast
		    					// to it right after switching.
		    					a.getTabHost().setCurrentTab(3);
		    					
		    					PlayTab p = (PlayTab) a.getCurrentActivity();
		    					// The URL is looked up again by name at click time, not taken from
		    					// the shared url field, which later rows overwrite.
		    					p.play(stations[position], playlist.getUrl(stations[position]));					
		    				}
		    			 });
		     
		    	    if(tab == "FavoritesTab") {
		    	    
		    	    row.setOnLongClickListener(new View.OnLongClickListener() {
		    				
		    				public boolean onLongClick(View view) {
		    					Log.d("PlayListTab - Delete Row - AudioURL", "Delete Row ");
		    					final AlertDialog.Builder builder = new AlertDialog.Builder(context);
		    					builder.setTitle("Delete Favorite");
		    					builder.setMessage("Are you sure to delete\n" + stations[position])
		    				          .setCancelable(false)
		    				          .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
		    				    	  public void onClick(DialogInterface dialog, int id) {
		    				    		  
		    				    		  
		    				    		  playlist.removeFavStation(stations[position]);
		    				    		  playlist.saveFavorites();
		    				    		  
		    				    		  TabPage a = ((TabPage)context);
		    				    		  // Switching to tab 2 first makes the current activity
		    				    		  // the favorites tab, which the cast below relies on
		    				    		  // before refreshing it.
		    				    		  a.getTabHost().setCurrentTab(2);
		    			    				
		    				    		  FavoritesTab p = (FavoritesTab) a.getCurrentActivity();
		    				    		  p.updatescreen();
		    				    		  	
		    				    		  
		    				    		  
		    				          }
		    				      }).setNegativeButton("No", new DialogInterface.OnClickListener() {
		    				          public void onClick(DialogInterface dialog, int id) {
		    				               dialog.cancel();
		    				          }
		    				      });
		    					AlertDialog alert = builder.create();
		    					alert.show();
		    					return true;
		    				}
		    			 });
		    	    }
	    	    }
	 
		 }
	 	
	 	else {
	 		
	 		TextView label = (TextView)row.findViewById(R.id.stationname);
	 		label.setText(stations[position]);
	 		row.setOnClickListener(new View.OnClickListener() {
	 			
	 			public void onClick(View v) {
					TabPage a = ((TabPage)context);
					// Tab 1's activity is cast to DesiTab, then given the chosen category before
					// it redraws.
					a.getTabHost().setCurrentTab(1);
					
					DesiTab p = (DesiTab) a.getCurrentActivity();
					p.category = stations[position];
					p.updatescreen();
				}
	 			
	 		});
	 	}
       return row;
 }
	public void onClick(View v) {
		
	}

}
