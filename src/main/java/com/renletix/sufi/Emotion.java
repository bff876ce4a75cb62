/*
 * Steps through a fixed sequence of string resources with previous and next buttons, showing one
 * at a time in a TextView, while a single MediaPlayer plays raw audio tracks. The index i is
 * shared by every click handler: next and previous pick the text and track with a switch on i and
 * then move i, and the play button builds a track name from i. play_track changes the track only
 * when audio was already running, handing off to playMusicFrom, which finds the raw resource id by
 * reflection and replaces mp with a new player. Previous at index 0, or the hardware back key,
 * stops playback and opens MainActivity; onDestroy releases whichever player mp holds.
 */
package com.renletix.sufi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.lang.reflect.Field;

public class Emotion extends Activity {
	/**
	 * Kept so the anonymous click listeners can pass the activity to the Intent, because inside
	 * them this refers to the listener.
	 */
	final Context context = this;
	TextView text;
	/**
	 * playMusicFrom releases this player and assigns a new one, so code must read the field each
	 * time rather than keep an older reference.
	 */
	public MediaPlayer mp;
	/**
	 * Position in the sequence, starting at 6; after any button move the shown entry is love(i+1),
	 * next wraps from 13 to 0, and play uses track number i+1.
	 */
	private int i=6;
	
	// Shows the given text; restarts playback with the given track only if something was playing.
	private void play_track(String track,int mesg_id){
		 int already_playing=0;
    	 Log.w("play_track", "enter");
    	 // Records whether audio was running before stopping it, so a track change while stopped
    	 // only updates the text and stays silent.
    	 if( mp.isPlaying())
    	  {
    		 already_playing=1;
    		 Log.w("play_track", "already playing");
    		 mp.stop();
    		 Log.w("play_track", "stop it");
    	  }
    	 
    	 text.setText(getResources().getString(mesg_id));
    	  
  		if(already_playing==1)
  		{
  	 	 Log.w("play_track", "play music");
  		 // mp was just stopped, so the !isPlaying check in playMusicFrom passes and the old player
  		 // is released and replaced.
  		 playMusicFrom(track);
  		}
  		Log.w("play_track", "exit");
		
	}

	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.emotion);
	        final ImageButton play = findViewById(R.id.play);
	        final ImageButton stop = findViewById(R.id.stop);
	        text = findViewById(R.id.ayeteltextemotion);
	    	final ImageButton ileri = findViewById(R.id.next);
	    	final ImageButton geri = findViewById(R.id.previous);
	        // Starts with a1 prepared but not playing, so isPlaying is false until play or a track
	        // change starts something.
	        mp = MediaPlayer.create(Emotion.this, R.raw.a1);
	         
	        play.setOnClickListener(new View.OnClickListener() {
	             
	            public void onClick(View v) {
	            	// After next from i=6 (showing love8, i now 7) this plays "a8"; if R.raw has
	            	// no field of the built name, playMusicFrom ends with id 0 and starts nothing.
	            	playMusicFrom("a" + (i+1));
	            }
	        });
	        
	        geri.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	            	// Case k shows love k and sets i to k-1, which keeps play at a k; from i=6 it
	            	// shows love6, i becomes 5, and play then gives "a6". Cases 12 and 13 pair
	            	// love12 and love13 with a6 and a2.
	            	switch(i)
	            	{
	            	// At the start of the sequence, previous leaves the screen: playback stops and
	            	// MainActivity replaces this activity.
	            	case 0:
	            		if( mp != null && mp.isPlaying())
			            	  {
			            		  mp.stop();
			            	  }
			            	Intent intent = new Intent().setClass(context, MainActivity.class);
			            	startActivity(intent);
			            	finish();
	            		break;
	            	case 1:
	            		play_track( "a1", R.string.love1);
	            		--i;
	            		break;
	            	case 2:
	            		play_track("a2", R.string.love2);
	            		--i;
	            		break;
	            	case 3:
	            		play_track("a3", R.string.love3);
	            		--i;
	            		break;
	            	case 4:
	            		play_track( "a4", R.string.love4);
	            		--i;
	            		break;
	            	case 5:
	            		play_track("a5", R.string.love5);
	            		--i;
	            		break;
	            	case 6:
	            		play_track("a6", R.string.love6);
	            		--i;
	            		break;
	            	case 7:
	            		play_track("a7", R.string.love7);
	            		--i;
	            		break;
	            	case 8:
	            		play_track("a8", R.string.love8);
	            		--i;
	            		break;
	            	case 9:
	            		play_track("a9", R.string.love9);
	            		--i;
	            		break;
	            	case 10:
	            		play_track("a10", R.string.love10);
	            		--i;
	            		break;
	            	case 11:
	            		play_track("a11", R.string.love11);
	            		--i;
	            		break;
	            	case 12:
	            		play_track( "a6", R.string.love12);
	            		--i;
	            		break;
	            	case 13:
	            		play_track("a2", R.string.love13);
	            		--i;
	            		break;
	            	
	            		
	            	}

	            }
	        });
	        
	        ileri.setOnClickListener(new View.OnClickListener() {
	        	
					@Override
					public void onClick(View v) {
						// Case k shows love(k+2) and sets i to k+1; from i=12 it shows love14 with
						// a5 and i becomes 13.
						switch(i)
		            	{
						case 0:
		            		play_track("a2", R.string.love2);
		            		++i;
		            		break;
		            	case 1:
		            		play_track( "a3", R.string.love3);
		            		++i;
		            		break;
		            	case 2:
		            		play_track( "a4", R.string.love4);
		            		++i;
		            		break;
		            	case 3:
		            		play_track( "a5", R.string.love5);
		            		++i;
		            		break;
		            	case 4:
		            		play_track( "a6", R.string.love6);
		            		++i;
		            		break;
		            	case 5:
		            		play_track("a7", R.string.love7);
		            		++i;
		            		break;
		            	case 6:
		            		play_track("a8", R.string.love8);
		            		++i;
		            		break;
		            	case 7:
		            		play_track("a9", R.string.love9);
		            		++i;
		            		break;
		            	case 8:
		            		play_track("a10", R.string.love10);
		            		++i;
		            		break;
		            	case 9:
		            		play_track("a11", R.string.love11);
		            		++i;
		            		break;
		            	case 10:
		            		play_track("a6", R.string.love12);
		            		++i;
		            		break;
		            	case 11:
		            		play_track("a2", R.string.love13);
		            		++i;
		            		break;
		            	case 12:
		            		play_track("a5", R.string.love14);
		            		++i;
		            		break;
		            	case 13:
		            		// Past the last entry, wraps to love1 with a1 and resets i to 0
		            		// instead of incrementing.
		            		play_track("a1", R.string.love1);
		            		i=0;
		            		break;
		            	    		
						
						}
					
					}
	        });
	        stop.setOnClickListener(new View.OnClickListener() {
	             
	            public void onClick(View v) {
	                // Stopping leaves isPlaying false, so the next play or track change goes
	                // through playMusicFrom, which builds a fresh player rather than reusing this
	                // stopped one.
	                if(mp.isPlaying()){
	                    mp.stop();
	                }
	                
	            }
	            
	        });
	       
	    }
	    // Looks up the raw resource id by field name and starts it if nothing is playing.
	    public void playMusicFrom(String track) {       
	    	// R.raw has a static int field for each raw resource, so the name is resolved by
	    	// reflection; getInt(null) works because the field is static.
	    	Class res = R.raw.class;
	    	int id = 0;
	    	Log.e("track",track);
	        try {
				Field field = res.getField(track);
				 id = field.getInt(null);
			} catch (IllegalArgumentException e2) {
				e2.printStackTrace();
			} catch (IllegalAccessException e2) {
				e2.printStackTrace();
			} catch (NoSuchFieldException e2) {
				e2.printStackTrace();
			}

	        // Any exception from releasing, creating or starting is caught and ignored, leaving mp
	        // as whatever was last assigned.
	        try {
	            // Does nothing while audio is running, so pressing play twice neither restarts nor
	            // overlaps tracks.
	            if (!mp.isPlaying() && id != 0) {
	            	// The old player is released before the replacement is assigned, so only one
	            	// player is held at a time.
	            	mp.release();
	            	mp = MediaPlayer.create(Emotion.this, id);
	            	mp.start();
	            } 
	        } catch (Exception e) {
	            
	        }
	    }
	    @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event)  {
	        // Acts like previous at index 0; returning true stops the default back handling from
	        // also running.
	        if (keyCode == KeyEvent.KEYCODE_BACK) {
	        	if(mp != null && mp.isPlaying())
            	{
	        		mp.stop();
            	}
            	Intent intent = new Intent().setClass(context, MainActivity.class);
            	startActivity(intent);
            	finish();
	            return true;
	        }

	        return super.onKeyDown(keyCode, event);
	    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the player mp holds now, which may be one created by playMusicFrom rather than
		// the first.
		if (mp != null) {
			mp.release();
		}
	}
}
