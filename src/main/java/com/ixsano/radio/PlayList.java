/*
 * Keeps a radio station catalogue as two maps keyed by station name, one to a stream URL and one
 * to a description, plus a separate favorites map. The catalogue is filled from an app-private
 * file by loadfromfile, from a downloaded RSS feed by syncFile, or from a built-in list when the
 * file can't be read; the last two write the result back through savetofile. The category getters
 * filter station names by a substring such as "Hindi-". Favorites are saved as bare station names
 * in a text file on external storage, and loadFavStations looks their URLs up in the stream map,
 * so the catalogue must be loaded before favorites.
 */
package com.ixsano.radio;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Pattern;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class PlayList {
	
	/**
	 * Station name to stream URL; its key set is the station list every getter reads.
	 */
	private HashMap<String,String> streams = new HashMap<String,String>();
	/**
	 * Station name to description, kept in step with streams by addDesc, removeStation and
	 * syncFile.
	 */
	private HashMap<String,String> description = new HashMap<String,String>();
	/**
	 * Favorite station name to URL; loadFavStations takes the URL from streams, so a favorite
	 * missing from the catalogue maps to null.
	 */
	private HashMap<String,String> favorites = new HashMap<String,String>();
	
	/**
	 * Reassigned on every loadFavStations and saveFavorites call.
	 */
	private File favorDir, favorFile;
	private BufferedReader reader;
	private BufferedWriter writer;
	
	private String TAG = "PlayList";
	/**
	 * Name of the app-private file that loadfromfile and savetofile use through the activity
	 * context.
	 */
	private final String playlistfile = "playlist";
	/**
	 * Separates name and URL on a saved playlist line, as in name<MYNPR>url.
	 */
	private static final String SPLITTERAUDIO = "<MYNPR>";
	/**
	 * Separates name and description on a saved playlist line, as in name#MYNPR#description.
	 */
	private static final String SPLITTERSTATION = "#MYNPR#";
	/**
	 * Needed for openFileInput and openFileOutput, so it must be set before any load or save.
	 */
	Activity maincontext;
	/**
	 * Holds the last feed parsed by syncFile, or null after a failed sync.
	 */
	private RSSFeed feed = null;
	/**
	 * Address of the feed syncFile downloads.
	 */
	public final String RSSFEEDOFCHOICE = "http://feeds.example/radiofeed" ;
	
	/**
	 * Only stores the activity; all maps start empty until loadfromfile or syncFile runs.
	 */
	PlayList(Activity context){
		Log.d(TAG,"Constructor PlayList");
		maincontext = context;
		
	}
	/**
	 * The end result matches a plain put: a new station is added, a changed URL replaces the old
	 * one, and an equal URL leaves the map untouched.
	 */
	public void addUrl(String station, String url){
		
		boolean alreadyHere = false;
		String v;
		if(streams.containsKey(station)){
			Log.d(TAG,"add url, station already here");
			v = streams.get(station);
			if(url.equals(v)){
				alreadyHere = true;
			}
			
			if(!alreadyHere){
				streams.put(station, url);
			}
		}
		else{
			streams.put(station, url);
		}
		
	}
	/**
	 * Same rule as addUrl but for descriptions, so a later value for a station replaces an earlier
	 * one.
	 */
	public void addDesc(String station, String desc){

		boolean alreadyHere = false;
		String v;
		if(description.containsKey(station)){
			Log.d(TAG,"add url, station already here");
			v = description.get(station);
			if(desc.equals(v)){
				alreadyHere = true;
			}
			
			if(!alreadyHere){
				description.put(station, desc);
			}
		}
		else{
			description.put(station, desc);
		}
		
	}
		
	/**
	 * Removes the station from both catalogue maps but not from favorites.
	 */
	public void removeStation (String station){
		
		Log.d(TAG,"Remove Station: "+ station);
		streams.remove(station);
		description.remove(station);
	}
	
	/**
	 * Changes only the in-memory map; the file on external storage keeps the name until
	 * saveFavorites runs.
	 */
	public void removeFavStation (String station){
		
		Log.d(TAG,"Remove Station: "+ station);
		favorites.remove(station);
		
	}

	/**
	 * Returns all station names sorted in natural String order, or null when there are none.
	 */
	public String[] getStations(){
		Log.d(TAG,"getStations");
		Set<String> s = streams.keySet();
		// One-slot array for toArray: with an empty set, toArray fills this array and writes null
		// into slot 0; with one station, slot 0 holds that name.
		String[] t = {""};
		Log.d(TAG,"Number of Stations: "+ s.toArray(t).length);
		// A single-slot result with null in it means the set was empty, e.g. zero stations gives
		// {null}, so the method returns null.
		if(s.toArray(t).length == 1)
		{
			String[] temp = s.toArray(t);
			if(temp[0]==null) return null;
		}
		String[] station = s.toArray(t);
		// Sorting is case-sensitive, so uppercase names sort before lowercase ones.
		Arrays.sort(station);
		return station;
	}
	
/**
 * Same empty-set rule as getStations, then keeps only names containing "Hindi-" anywhere, not only
 * at the start.
 */
public String[] getHindiStations(){
		
		Log.d(TAG,"getStations");
		Set<String> s = streams.keySet();
		String[] t = {""};
		Log.d(TAG,"Number of Stations: "+ s.toArray(t).length);
		
		if(s.toArray(t).length == 1)
		{
			String[] temp = s.toArray(t);
			if(temp[0]==null) return null;
		}
		
		final String[] station = s.toArray(t);
		
		ArrayList<String> matches = new ArrayList<String>();
		for (String name : station) {
			if (name.contains("Hindi-")) {
				matches.add(name);
			}
		}
		// With no matches, toArray writes null into this single slot and returns it, so the result
		// is {null} rather than an empty array.
		String[] tt = {""};
		String[] sorted = matches.toArray(tt);
		Arrays.sort(sorted);
		return sorted;
	}

/**
 * Same as getHindiStations with the substring "Pak-".
 */
public String[] getPakStations(){
	Log.d(TAG,"getStations");
	Set<String> s = streams.keySet();
	String[] t = {""};
	Log.d(TAG,"Number of Stations: "+ s.toArray(t).length);
	
	if(s.toArray(t).length == 1)
	{
		String[] temp = s.toArray(t);
		if(temp[0]==null) return null;
	}
	final String[] station = s.toArray(t);
	
	ArrayList<String> matches = new ArrayList<String>();
	for (String name : station) {
		if (name.contains("Pak-")) {
			matches.add(name);
		}
	}
	String[] tt = {""};
	String[] sorted = matches.toArray(tt);
	Arrays.sort(sorted);
	return sorted;
}

/**
 * Same as getHindiStations with the substring "Dev-".
 */
public String[] getDevStations(){
	
	Log.d(TAG,"getStations");
	Set<String> s = streams.keySet();
	String[] t = {""};
	Log.d(TAG,"Number of Stations: "+ s.toArray(t).length);
	
	if(s.toArray(t).length == 1)
	{
		String[] temp = s.toArray(t);
		if(temp[0]==null) return null;
	}
	final String[] station = s.toArray(t);
	
	ArrayList<String> matches = new ArrayList<String>();
	for (String name : station) {
		if (name.contains("Dev-")) {
			matches.add(name);
		}
	}
	String[] tt = {""};
	String[] sorted = matches.toArray(tt);
	Arrays.sort(sorted);
	return sorted;
}

/**
 * Same as getHindiStations with the substring "Pun-".
 */
public String[] getPunStations(){
	Log.d(TAG,"getPunStations");
	Set<String> s = streams.keySet();
	String[] t = {""};
	Log.d(TAG,"Number of Stations: "+ s.toArray(t).length);
	
	if(s.toArray(t).length == 1)
	{
		String[] temp = s.toArray(t);
		if(temp[0]==null) return null;
	}
	final String[] station = s.toArray(t);
	
	
	ArrayList<String> matches = new ArrayList<String>();
	for (String name : station) {
		if (name.contains("Pun-")) {
			matches.add(name);
		}
	}
	String[] tt = {""};
	String[] sorted = matches.toArray(tt);
	Arrays.sort(sorted);
	return sorted;
	}

public String[] getList(){
	Log.d(TAG,"getList");
	// Fixed display labels; nothing in this class maps a label to its filter method.
	final String[] station = {"Hindi","Punjabi","PAK UAE BD","Devotional"};
	return station;
}

	/**
	 * Returns null for an unknown station.
	 */
	public String getUrl(String station){
		
		return streams.get(station);
	}
	
	public String getDesc(String station){
		
		return description.get(station);
	}
	
	/**
	 * Sorted favorite names, or null when there are none, using the same one-slot toArray check as
	 * getStations.
	 */
	public String[] getFavStations(){
		Log.d(TAG,"getStations");
		Set<String> s = favorites.keySet();
		String[] t = {""};
		
		if(s!=null){
			for(String m : s){
				Log.d(TAG, "The station present is: " + m);
			}
		}
		
		Log.d(TAG,"Number of Stations: "+ s.toArray(t).length);
		if(s.toArray(t).length == 1)
		{
			String[] temp = s.toArray(t);
			if(temp[0]==null) return null;
		}
		String[] station = s.toArray(t);
		Arrays.sort(station);
		return station;
	}
	
/**
 * Does nothing when external storage is not mounted; otherwise adds each saved name to favorites
 * without clearing entries already there.
 */
public void loadFavStations(){
		
		if(Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED))
		{
			try {
				// The directory is not created here, only in saveFavorites; if it is missing,
				// createNewFile throws an IOException, which is printed, and favorites stay as
				// they were.
				favorDir = new File(Environment.getExternalStorageDirectory()+"/"+"BollywoodHindiRadioLite");
				favorFile = new File(favorDir, "texscrool.txt");
				if(!favorFile.exists())
				{
					Log.e("PlayList-loadFavStations","The file is not found. empty file is created");
					favorFile.createNewFile();
				}
				else
				{
					Log.e("PlayList-loadFavStations","The file already exists");
				}
				reader = new BufferedReader (new FileReader(favorFile));
				String line = null;
				while((line = reader.readLine())!= null) {
					// Takes the text after the 8-character marker "Station:", so "Station:Abc"
					// gives key "Abc", and looks up its URL in streams; a line without the marker
					// gives indexOf -1, so the key is the line from its eighth character on.
					favorites.put(line.substring(line.indexOf("Station:")+8), streams.get(line.substring(line.indexOf("Station:")+8)));
				}
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					// The reader field stays null only if the file could not be opened, so the
					// check avoids a NullPointerException in that case.
					if(reader != null)
					{
						reader.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
/**
 * Overwrites any earlier URL for the station and is kept only in memory until saveFavorites runs.
 */
public void addToFavorites(String station, String url){
	favorites.put(station, url);
}

/**
 * Writes only station names, not URLs; loadFavStations gets the URLs back from streams.
 */
public void saveFavorites(){
	if(Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED))
	{
		favorDir = new File(Environment.getExternalStorageDirectory()+"/"+"BollywoodHindiRadioLite");
		// Creates the directory chain first so createNewFile and FileWriter can open the file.
		favorDir.mkdirs();
		favorFile = new File(favorDir, "texscrool.txt");
		
		if(!favorFile.exists())
		{
			try {
				favorFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		try {
			// FileWriter truncates the file, so it ends up holding exactly the current favorites.
			writer = new BufferedWriter(new FileWriter(favorFile));
			String stat = null;
			Set<String> s = favorites.keySet();
			Iterator<String> iterator = s.iterator();
			while(iterator.hasNext()) {
				stat = iterator.next();
				// One line per favorite in HashMap iteration order, which is unspecified;
				// loadFavStations does not depend on order.
				writer.write("Station:"+stat+"\n") ;
			}
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if(writer != null)
				{
					writer.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}

	/**
	 * Returns false and leaves the catalogue unchanged when the download or parse fails; on
	 * success it replaces both maps with the feed items and writes them to the playlist file.
	 */
	public boolean syncFile(){
	
	URL url;
	try {
		// A malformed address throws here and is caught by the outer handler, which also returns
		// false.
		url = new URL(RSSFEEDOFCHOICE);
		SAXParserFactory spf = SAXParserFactory.newInstance();
		try {
			SAXParser sp = spf.newSAXParser();
			XMLReader xr = sp.getXMLReader();
			
			// do not resolve external entities from the downloaded feed
			try {
				xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
				xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (SAXException fe) {
				// parser does not support these features
			}
			
			// 	create a handler
	    	RSSHandler theRssHandler = new RSSHandler();
	    	
	    	//set the handler as the parser's content handler
	    	xr.setContentHandler(theRssHandler);
	                
	        //open connection, and wrap it in buffered stream
	            URLConnection urlConn = url.openConnection();
	            // 5*1000 is 5000 ms and limits only connecting.
	            urlConn.setConnectTimeout(5*1000);
	                  
	        	// the try closes the stream after the parse, whether it succeeds or throws
	        	try (BufferedInputStream stream = new BufferedInputStream(urlConn.getInputStream(), 1024)) {
	        	//place into input stream
				InputSource is = new InputSource(stream);
				//parse the result!
		    	xr.parse (is);
		    	//get the results - should be a fully populated RSSFeed!
		    	feed = theRssHandler.getFeed();
	        	}
			
		}catch (Exception ee){
			// Any parse or network error lands here; clearing feed keeps a stale feed from a
			// previous sync out of later reads.
			ee.printStackTrace();
			feed = null;
			return false;
		}
	} 
	catch (Exception e) {
		e.printStackTrace();
		feed = null;
		return false;
	}
	// Covers a handler that finished parsing without producing a feed.
	if (feed == null) {

        return false ;
	}else {
		// Fresh maps drop all old stations, so only feed items remain; favorites are not touched
		// and may now point at removed names.
		streams = new HashMap<String,String>();
		description = new HashMap<String,String>();
		// The item title becomes the key, so of two items with the same title the later one wins
		// in both maps.
		for(RSSItem item : feed.getAllItems()){
		    addUrl(item.getTitle(),item.getLink());
		    addDesc(item.getTitle(),item.getDescription());
		}
		// Persists the new catalogue so loadfromfile finds it next time.
		savetofile();
	    return true;
	} 
}
	
	/**
	 * Built-in fallback catalogue whose name prefixes "Hindi-", "Pak-", "Pun-" and "Dev-" are the
	 * substrings the category getters filter on.
	 */
	private void loadhardvalues(){
		
		addUrl("Hindi-Radio Teentaal 24/7","http://94.23.0.147:8128"); 
		addDesc("Hindi-Radio Teentaal 24/7","All time hits-128kbps"); 
		
		addUrl("Hindi-Revolution Plus", "http://95.131.65.13:8006");
		addDesc("Hindi-Revolution Plus", "Live from UK, Reliable-64kbps");
		
		addUrl("Hindi-Bollywood and Beyond Radio NRI 24/7", "http://205.188.215.230:8024"); 
		addDesc("Hindi-Bollywood and Beyond Radio NRI 24/7", "24/7 Latest Songs-128kbps"); 
		
		addUrl("Hindi-Pulse Mirchi", "http://stardust.wavestreamer.com:2785"); 
		addDesc("Hindi-Pulse Mirchi", "All time hits-64kbps");
		
		addUrl( "Hindi-DeSi RaDiO ", "http://76.73.126.218:80");
		addDesc( "Hindi-DeSi RaDiO ", "Hindi and Urdu-80kbps");
		
		addUrl( "Hindi-Dhak Dhak Radio", "http://173.192.48.97:8404");
		addDesc( "Hindi-Dhak Dhak Radio", "Hindi and Urdu-64kbps");
		
		addUrl( "Hindi-Frequence INDIA", "http://91.121.50.147:443");
		addDesc( "Hindi-Frequence INDIA", "Latest songs-128kbps");
		
		addUrl("Hindi-Desi Music Mix!","http://64.27.2.167:8012"); 
		addDesc("Hindi-Desi Music Mix!","24/7 All Time Hits-128kbps"); 
		
		addUrl( "Hindi-MASTRADIO", "http://66.96.216.215:8000");
		addDesc( "Hindi-MASTRADIO", "Latest Songs-128kbps");
		
		addUrl("Hindi-Hamara-Sangeet", "http://213.229.93.200:9001");
		addDesc("Hindi-Hamara-Sangeet", "All Time Hits, good-24kbps");
		
		addUrl("Hindi-Hindi Bollywood Evergreen Hit Songs","http://199.16.186.36:8419"); 
		addDesc("Hindi-Hindi Bollywood Evergreen Hit Songs","All Time Hits-56kbps"); 

		addUrl("Hindi-Cyber FM","http://75.126.169.244:8060"); 
		addDesc("Hindi-Cyber FM","Latest Songs-64kbps"); 
		
		addUrl( "Hindi-Hits Radio Paks", "http://stream.hitsradio.hu:8004");
		addDesc( "Hindi-Hits Radio Paks", "Latest Songs-64kbps");
		
		addUrl( "Hindi-Deccan Radio IND and PAK music", "http://69.162.119.226:8300");
		addDesc( "Hindi-Deccan Radio IND and PAK music", "Latest songs, Good-64kbps");
		
		addUrl( "Hindi-Sada Bahar Music", "http://199.16.186.42:8437");
		addDesc( "Hindi-Sada Bahar Music", "Old songs Not 24/7-64kbps");
		
		addUrl( "Hindi-Filmy Radio", "http://173.192.224.123:8270");
		addDesc( "Hindi-Filmy Radio", "24/7 Latest Songs-128kbps");
		
		addUrl( "Hindi-Bollywood Classic Hits Radio NRI 24/7", "http://216.246.14.77:80");
		addDesc( "Hindi-Bollywood Classic Hits Radio NRI 24/7", "Old hit songs-128kbps");
		
		addUrl( "Hindi-LataRafi Radio", "http://94.194.10.129:8000");
		addDesc( "Hindi-LataRafi Radio", "Old songs lata and rafi-80kbps");
		
		addUrl("Hindi-Masala Beats","http://69.175.39.146:8654"); 
		addDesc("Hindi-Masala Beats","Oslo Norway-64kbps"); 
		
		addUrl( "Hindi-Desi Zone", "http://desizone.ic-stream.nl:6080");
		addDesc( "Hindi-Desi Zone", "Hindi Bolly Bangra Hits-112kbps");
		
		addUrl("Hindi-POLSKASTACJA  Bolywood","http://91.121.92.167:4600"); 
		addDesc("Hindi-POLSKASTACJA  Bolywood","Poland Polskie Radio-128kbps"); 
		
		addUrl( "Hindi-Hindi Live Radio Australia", "http://174.123.84.219:10010");
		addDesc( "Hindi-Hindi Live Radio Australia", "Live from Australia-56kbps");
		
		addUrl("Hindi-Hindi Live Radio India", "http://174.123.84.219:10020");
		addDesc("Hindi-Hindi Live Radio India", "Live from India-56kbps");
		
		addUrl("Hindi-Hindi Live Radio UK", "http://174.123.84.219:10030");
		addDesc("Hindi-Hindi Live Radio UK", "Live from UK-56kbps");
		
		addUrl("Hindi-Hindi Live Radio US EST", "http://174.123.84.219:10040");
		addDesc("Hindi-Hindi Live Radio US EST", "Eastern Time-56kbps");
		
		addUrl("Hindi-Hindi Live Radio US PST", "http://174.123.84.219:10050");
		addDesc("Hindi-Hindi Live Radio US PST", "Pacific Time-56kbps");
		
		addUrl("Hindi-Radio Afsana Online 24/7", "http://208.186.112.40:8010");
		addDesc("Hindi-Radio Afsana Online 24/7", "Latest songs, Reliable-128kbps");
		
		addUrl("Hindi-Radio Green Chillies", "http://178.159.0.11:7088");
		addDesc("Hindi-Radio Green Chillies", "Bollywood songs-48kbps");
		
		addUrl("Hindi-DoDear Radio: Auto Dj","http://115.42.65.254:8072"); 
		addDesc("Hindi-DoDear Radio: Auto Dj","Hindi and Punjabi-32kbps"); 
		
		addUrl("Hindi-Radio Chilli","http://208.43.81.168:9148"); 
		addDesc("Hindi-Radio Chilli","Bollywood songs-64kbps"); 
		
		addUrl("Hindi-Dj Gaurav Radio","http://206.51.225.18:8035"); 
		addDesc("Hindi-Dj Gaurav Radio","Bollywood songs-96kbps"); 
		
		addUrl("Pak-Radio Spice UAE", "http://38.96.148.13:4334");
		addDesc("Pak-Radio Spice UAE", "Latest Hindi Songs-24kbps");
		
		addUrl("Pak-Pakmanzil", "http://188.138.16.143:8430");
		addDesc("Pak-Pakmanzil", "Hip Hop,Hindi and English-128kbps");
		
		addUrl("Pak-Radio2fun   Bangladeshi radio", "http://67.228.101.162:7800"); 
		addDesc("Pak-Radio2fun   Bangladeshi radio", "Bangla Bangladesh Time zone-64kbps"); 
		
		addUrl("Pun-Apna Radio Broadcast 24/7", "http://66.78.250.28:6464");
		addDesc("Pun-Apna Radio Broadcast 24/7", "Hindi and Punjabi-24kbps");
		
		addUrl("Pun-Radio Dhamaal 24/7", "http://209.51.161.51:25466");
		addDesc("Pun-Radio Dhamaal 24/7", "Hindi and Punjabi-48kbps");
		
		addUrl("Pun-DoDear Radio: Auto Dj","http://118.103.239.40:8072");
		addDesc("Pun-DoDear Radio: Auto Dj", "Hindi and Punjabi-32kbps");
		
		addUrl("Pun-Sher E Punjab vancouver", "http://209.51.163.227:19014"); 
		addDesc("Pun-Sher E Punjab vancouver", "Punjabi,Not 24/7-32kbps"); 
		
		addUrl("Pun-Spice 102.1 FM", "http://bluedog.wavestreamer.com:5270");
		addDesc("Pun-Spice 102.1 FM", "Calgary No. 1 radio-48kbps");
		
		addUrl("Pun-Radio Dil Apna Punjabi","http://38.96.148.42:8506"); 
		addDesc("Pun-Radio Dil Apna Punjabi","www.eknoor.net-56kbps"); 
		
		addUrl("Pun-Desi Zone", "http://83.86.211.35:8000");
		addDesc("Pun-Desi Zone", "Desi Hits Only-24kbps");
		
		addUrl("Pun-Punjabi Radio USA", "http://94.102.154.146:7016"); 
		addDesc("Pun-Punjabi Radio USA", "Latest songs-48kbps"); 
		
		addUrl("Pun-Radio Sanjh", "http://173.199.133.62:8001"); 
		addDesc("Pun-Radio Sanjh", "Latest songs-96kbps"); 
		
		addUrl("Pun-Chandigarh Radio", "http://173.199.133.62:8003");
		addDesc("Pun-Chandigarh Radio", "Latest songs-96kbps");
		
		addUrl("Pun-Gurudwara.Net", "http://199.16.186.40:8520");
		addDesc("Pun-Gurudwara.Net", "Gurbani Kirtan-4kbps");
		
		addUrl("Pun-Amrit Baani Radio", "http://67.100.249.243:8000");
		addDesc("Pun-Amrit Baani Radio", "Gurbani Kirtan-24kbps");
		
		addUrl("Pun-XL Radio", "http://174.36.1.92:5006");
		addDesc("Pun-XL Radio", "24/7 Gurbani Kirtan-128kbps");
		
		addUrl("Dev-Priyawaanie","http://66.90.73.200:8010"); 
		addDesc("Dev-Priyawaanie","Bajans and Songs-64kbps"); 
		
		addUrl("Dev-Sai Bhakti Radio","http://65.60.52.122:8712"); 
		addDesc("Dev-Sai Bhakti Radio","Sai Bajans and Songs-64kbps"); 
		
		addUrl("Dev-Radio Sai Asia", "http://stream.radiosai.net:8002");
		addDesc("Dev-Radio Sai Asia", "Sai Bajans and Songs-24kbps");
		
		addUrl("Dev-Radio Sai US", "http://stream.radiosai.net:8006");
		addDesc("Dev-Radio Sai US", "Sai Bajans and Songs-24kbps");
		
		addUrl("Dev-Radio Sai Bhajan", "http://stream.radiosai.net:8000");
		addDesc("Dev-Radio Sai Bhajan", "Sai Bajans-24kbps");
		
		addUrl("Dev-Radio Sai Discourse", "http://stream.radiosai.net:8008");
		addDesc("Dev-Radio Sai Discourse", "Sai Discourses-24kbps");
		
		// Writes the built-in list so the next loadfromfile reads it from the file instead of
		// falling back again.
		savetofile();
		
	}
	/**
	 * Merges lines from the playlist file into the existing maps without clearing them first, and
	 * returns true both after a read and after falling back to the built-in list.
	 */
	public boolean loadfromfile(){
		//  check if there is already a predownloaded playlist
		String TAG = "Load Playlist from File";
		try{
			// openFileInput throws FileNotFoundException when the file is absent, which the
			// IOException handler below catches.
			FileInputStream fis = maincontext.openFileInput(playlistfile);
			if(fis != null){
				DataInputStream in = new DataInputStream(fis);
				BufferedReader br = new BufferedReader(new InputStreamReader(in));
				String strLine = "";
				Log.d(TAG, "loop through file");
				
				while((strLine = br.readLine()) != null) {
					// Lines holding neither separator are skipped.
					if(strLine.contains(SPLITTERAUDIO)){
						// The limit -1 keeps a trailing empty string, so a line with nothing
						// after the separator still yields two elements.
						String[] s = Pattern.compile(SPLITTERAUDIO).split(strLine, -1);
						// If a station name itself contained the separator, s[0] would be only the
						// part before it.
						addUrl(s[0],s[1]);
					}else if(strLine.contains(SPLITTERSTATION)){
						String[] s = Pattern.compile(SPLITTERSTATION).split(strLine, -1);
						addDesc(s[0], s[1]);
					}
				}
				// Closing the reader closes the wrapped streams too, so the following two closes
				// act on already-closed streams.
				br.close();
				in.close();
				fis.close();
			} else {
				loadhardvalues();
				return false;
			}
		}catch(IOException ioe){
			// The file-missing case ends here too, so a first run loads and saves the built-in
			// list.
			Log.e(TAG, "Can't read file " +ioe.getMessage());
			// as a error handling mechanism if you are not able to read the file then load the hardvalues
			loadhardvalues();
		}
		return true;
	}
	/**
	 * Writes two lines per station in sorted order, name<MYNPR>url and then
	 * name#MYNPR#description.
	 */
	public boolean savetofile(){
		String TAG="Save Playlist to File";
		// the try closes the file stream on every way out, the early return and errors included
		try (FileOutputStream fos = maincontext.openFileOutput(playlistfile, Context.MODE_PRIVATE)) {
			if(fos != null){
				DataOutputStream out = new DataOutputStream(fos);
				BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(out));
				String strLine;
				// Null means the catalogue is empty, which takes the branch that returns early.
				String[] s = getStations();
				if(s!=null){
					for(int i = 0; i < s.length;i++){
						// A station without a URL is written with the text "null", which
						// loadfromfile later reads back as its URL.
						strLine = s[i] + SPLITTERAUDIO + getUrl(s[i]);
						bw.write(strLine);bw.newLine();
						// Likewise a missing description is saved as "null" and read back as that
						// text.
						strLine = s[i] + SPLITTERSTATION + getDesc(s[i]);
						bw.write(strLine);bw.newLine();
					}
				} else {
					Log.d(TAG,"Just delete playlist file since there is nothing in playlist");
					// openFileOutput has already emptied the private playlist file by this point.
					File f = new File(playlistfile);if(f.exists()) f.delete();
					return true;
				}

			// Flushes the buffered lines; without it the last lines could stay unwritten.
			bw.close();
			out.close();
			fos.close();


			} else {
				Log.e(TAG, "No playlist file to open");
				return false;
			}
		}catch(IOException ioe){
			// Only logged; the method still falls through to return true.
			Log.e(TAG, "Problem writing to file " +ioe.getMessage());
		}
		// Also reached after a logged IOException, so true does not prove the file was written.
		return true;
	}

	

}
