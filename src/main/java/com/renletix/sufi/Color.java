/*
 * Steps through a numbered series of text messages, each paired with an audio track from the raw
 * resources, using Previous and Next buttons that move the position held in i. Both step handlers
 * choose the string and track for a position and call play_track, which swaps the text and
 * restarts audio only when audio was already running. playMusicFrom turns a track name into a raw
 * resource id by reflection, then replaces the single shared MediaPlayer with a new one and starts
 * it. Stepping back from position 0 or pressing Back stops audio, starts MainActivity and finishes
 * this activity.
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

public class Color extends Activity {
	 /**
	  * Shared by every handler; playMusicFrom swaps in a new instance whenever it starts a track,
	  * so code must go through this field rather than keep its own reference.
	  */
	 public MediaPlayer mp;
	 final  Context context = this;
	 /**
	  * Current position, kept between 0 and 13 by the step handlers and starting at 11. After a
	  * step the message shown is love(i+1): Next from 11 shows love13 and leaves i at 12.
	  */
	 private int i = 11;
	TextView text;
	 
	 /**
	  * Stops any playing audio, shows the string, and restarts with the given track only if audio
	  * had been playing; when idle only the text changes and the track waits for Play. Stopping
	  * first is what lets playMusicFrom proceed, since it loads nothing while mp is playing.
	  */
	 private void play_track(String track, int mesg_id)
		{
		 // Captured before stop, because isPlaying reads false afterwards.
		 int already_playing=0;
			Log.w( "play_track",  "enter");
			if(mp.isPlaying())
				{
					already_playing=1;
					Log.w( "play_track",  "already playing");
					mp.stop();
					Log.w( "play_track",  "stop it");
				}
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
		setContentView(R.layout.color);
		ImageButton play = findViewById(R.id.play);
		ImageButton stop = findViewById(R.id.stop);
		
		text = findViewById(R.id.ayeteltextcolor); 
		ImageButton ileri = findViewById(R.id.next);
		
		ImageButton geri = findViewById(R.id.previous);
		// Created but not started, so isPlaying and stop have a target before any track is chosen;
		// the first playMusicFrom call releases it.
		mp=MediaPlayer.create(this, R.raw.a1); 
		play.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
        		
        		// The track name sits two below the position, so i=11 gives "a9".
        		// Pressing Play while audio is playing has no effect, since playMusicFrom only
        		// acts when the player is idle.
        		playMusicFrom("a" + (i+1-3));
            }
        });
		// For positions 1 to 13 shows love(i) with the track named in the case, then moves down
		// one; e.g. i=4 shows love4 with a4 and leaves i at 3.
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
            		play_track("a4",R.string.love12);
            		 i--;
            		 break;
            	case 13:
            		play_track("a5",R.string.love13);
            		i--;
            		break;
            	// Reached only by pressing Previous at position 0; audio is stopped before
            	// leaving.
            	case 0:
            		if(mp!=null && mp.isPlaying()){
        				mp.stop();
        			}
            		// This activity finishes here, as on the Back key path.
            		startActivity(new Intent().setClass(context, MainActivity.class));
            		finish();
            		break;
            		
            		
            	}

            }
        });
		// For positions 0 to 12 shows love(i+2) with the track named in the case, then moves up
		// one; e.g. i=11 shows love13 with a5 and leaves i at 12.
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
            		play_track("a4",R.string.love12);
            		i++;
            		break;
            	case 11:
            		play_track("a5",R.string.love13);
            		 i++;
            		 break;
            	case 12:
            		play_track("a6",R.string.love14);
            		i++;
            		break;
            	// Wraps from the last position back to the first instead of moving past 13.
            	case 13:
            		
            		play_track("a1",R.string.love1);
            		i=0;
            		
            		break;
            	}
            }
        });
		// Stops without releasing or changing the position; a later Play still works because
		// playMusicFrom releases and recreates the stopped player.
		stop.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
        		if(mp.isPlaying()){
    				mp.stop();
    			}
            	}
        });
	
		
	}
	public void playMusicFrom (String track){
		// Stays 0 when the lookup throws, and 0 blocks playback below, so a name with no raw field
		// does nothing.
		int resourceId = 0;
		Class<R.raw> resources = R.raw.class;
		
		Log.e("track", track);
		try {
			// Raw ids are static int fields of R.raw, so the field is read with a null instance.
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
	        	mp.release();
	        	mp= MediaPlayer.create(Color.this, resourceId);
				mp.start();
	        }
		}
		catch (Exception e) {}// playback errors are ignored

	}
	 /**
	  * Returning true keeps the default Back handling from also running; other keys go to the
	  * superclass.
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
