/*
 * Shows a numbered series of text messages with audio tracks from the raw resources, moved through
 * by Previous and Next buttons that change the position field i. Each step handler passes a track
 * name and string id to play_track, which updates the text and, only if something was already
 * playing, hands the track to playMusicFrom. playMusicFrom looks up the raw resource id by
 * reflection, releases the single shared MediaPlayer and starts a new one for that id. Leaving by
 * Previous at position 0 or by the Back key stops audio, starts MainActivity and finishes this
 * activity, and onDestroy releases whichever player is current.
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
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.TextView;

public class Deep extends Activity  {
	 /**
	  * The only player; it is replaced on each successful playMusicFrom call, so handlers read it
	  * fresh from this field each time.
	  */
	 public MediaPlayer mp;
	 /**
	  * Lets the anonymous listeners build Intents, since this inside them refers to the listener.
	  */
	 final  Context context = this;
	 /**
	  * Position between 0 and 13, starting at 5. For positions 0 to 10 Play matches the last step:
	  * Next from 5 shows love7, plays a7 if audio was running, sets i to 6, and Play then also
	  * gives a7.
	  */
	 private int i = 5;
	TextView text;
	 
	 /**
	  * Order matters: the player is stopped before playMusicFrom is called, because playMusicFrom
	  * refuses to load while audio is playing. When nothing was playing, only the text changes.
	  */
	 private void play_track(String track, int mesg_id)
		{
		 // Records the state before stop, after which isPlaying is false.
		 int already_playing=0;
			Log.w( "play_track",  "enter");
			if(mp.isPlaying())
				{
					already_playing=1;
					Log.w( "play_track",  "already playing");
					mp.stop();
					Log.w( "play_track",  "stop it");
				}
				// Diagnostic logging only; control continues to setText either way.
				if(text == null)
				{
			Log.w( "playtrack",  "text is null");
				}
			Log.w( "playtrack",  "mesgid   "+ mesg_id );
			Log.w( "playtrack",  "get resource mesgid   "+ getResources().getString(mesg_id));
			text.setText(getResources().getString(mesg_id));
			if(already_playing==1)
				{
					Log.w( "play_track",  "play music");
					playMusicFrom (track);
				}
			Log.w( "play_track",  "exit");

		}
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.deep);
		ImageButton play = findViewById(R.id.play);
		ImageButton stop = findViewById(R.id.stop);
		
		
		text = findViewById(R.id.ayeteltextdeep); 
		ImageButton ileri = findViewById(R.id.next);
		
		ImageButton geri = findViewById(R.id.previous);
		// Created but not started so isPlaying and stop have an object to act on; the first
		// playMusicFrom call releases it.
		mp=MediaPlayer.create(this, R.raw.a1); 
		play.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
        		
        		// The track name is one above the position, so i=5 gives "a6".
        		// Play does nothing if audio is already running, because playMusicFrom only starts
        		// an idle player.
        		playMusicFrom("a" + (i+1));
            }
        });
		// Positions 1 to 13 show love(i) and the track named in the case, then drop by one; e.g.
		// i=12 shows love12 with a3 and leaves i at 11.
		geri.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            	switch(i)
            	{
            	case 1:
            		play_track("a1",R.string.love1);
            		i--;
            		break;
            	case 2:
            		play_track("a2",R.string.love2);
            		i--;
            		break;
            	case 3:
            		play_track("a3",R.string.love3);
            		i--;
            		break;
            	case 4:
            		play_track("a4",R.string.love4);
            		i--;
            		break;
            	case 5:
            		play_track("a5",R.string.love5);
            		 i--;
            		 break;
            	case 6:
            		play_track("a6",R.string.love6);
            		i--;
            		break;
            	case 7:
            		play_track("a7",R.string.love7);
            		i--;
            		break;
            	case 8:
            		play_track("a8",R.string.love8);
            		i--;
            		break;
            	case 9:
            		play_track("a9",R.string.love9);
            		 i--;
            		 break;
            	case 10:
            		play_track("a10",R.string.love10);
            		i--;
            		break;
            	case 11:
            		play_track("a11",R.string.love11);
            		i--;
            		break;
            	case 12:
            		play_track("a3",R.string.love12);
            		 i--;
            		 break;
            	case 13:
            		play_track("a4",R.string.love13);
            		i--;
            		break;
            	// Only reached by pressing Previous at the first position; audio stops before the
            	// new activity starts.
            	case 0:
            		if(mp!=null && mp.isPlaying()){
        				mp.stop();
        			}
            		// The current activity is finished on this path.
            		startActivity(new Intent().setClass(context, MainActivity.class));
            		finish();
            		break;
            		
            		
            	}

            }
        });
		// Positions 0 to 12 show love(i+2) and the named track, then rise by one; e.g. i=10 shows
		// love12 with a3 and leaves i at 11.
		ileri.setOnClickListener(new OnClickListener() {
			
            public void onClick(View v) {
            	switch(i)
            	{
            	case 0:
            		play_track("a2",R.string.love2);
            		 i++;
            		 break;
            	case 1:
            		play_track("a3",R.string.love3);
            		i++;
            		break;
            	case 2:
            		play_track("a4",R.string.love4);
            		i++;
            		break;
            	case 3:
            		play_track("a5",R.string.love5);
            		i++;
            		break;
            	case 4:
            		play_track("a6",R.string.love6);
            		 i++;
            		 break;
            	case 5:
            		play_track("a7",R.string.love7);
            		i++;
            		break;
            	case 6:
            		play_track("a8",R.string.love8);
            		i++;
            		break;
            	case 7:
            		play_track("a9",R.string.love9);
            		i++;
            		break;
            	case 8:
            		play_track("a10",R.string.love10);
            		 i++;
            		 break;
            	case 9:
            		play_track("a11",R.string.love11);
            		i++;
            		break;
            	case 10:
            		play_track("a3",R.string.love12);
            		i++;
            		break;
            	case 11:
            		play_track("a4",R.string.love13);
            		 i++;
            		 break;
            	case 12:
            		play_track("a5",R.string.love14);
            		i++;
            		break;
            	// Position 13 wraps round to 0 rather than going higher.
            	case 13:
            		
            		play_track("a1",R.string.love1);
            		i=0;
            		
            		break;
            	}
            }
        });
		// Leaves the stopped player and the position as they are; the next Play releases and
		// recreates it.
		stop.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
        		if(mp.isPlaying()){
    				mp.stop();
    			}
            	}
        });
	
		
	}
	public void playMusicFrom (String track){
		// Left at 0 if reflection fails, and the check below treats 0 as nothing to play.
		int resourceId = 0;
		Class<R.raw> resources = R.raw.class;
		
		Log.e("track", track);
		try {
			// R.raw ids are static fields, hence the null instance passed to getInt.
			resourceId = resources.getField(track).getInt(null);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
		
		try {
			if (!mp.isPlaying() && resourceId != 0){
	        	// The old player is released before the field is reassigned, so only one player is
	        	// held at a time.
	        	mp.release();
	        	mp= MediaPlayer.create(Deep.this, resourceId);
				mp.start();
	        }
		}
		catch (Exception e) {}// playback errors are ignored

	}
	 /**
	  * Handles only the Back key; returning true stops the default Back behaviour from running as
	  * well, and all other keys fall through to the superclass.
	  */
	 public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		    if (keyCode == KeyEvent.KEYCODE_BACK) {
		    	if (mp!=null){
		    		if (mp.isPlaying()){
		    			mp.stop();
		    		}
		    	}
				startActivity(new Intent().setClass(context, MainActivity.class));
				finish();
				return true;
		        }

		  return super.onKeyDown(keyCode, event);
		 }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mp != null) {
			mp.release();
		}
	}
}
