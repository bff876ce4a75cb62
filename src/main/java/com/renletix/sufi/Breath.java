/*
 * Runs a stepped audio-and-text sequence: the previous and next buttons move an index through
 * positions 0 to 13, and each step shows a string resource and switches the track. All handlers
 * share one MediaPlayer in mp. play_track changes audio only when something is already playing,
 * while the play button starts the track for the current index through playMusicFrom.
 * playMusicFrom turns a track name into a raw resource id by reflection and replaces the player.
 * Leaving by the back key or from index 0 stops playback and opens MainActivity.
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

public class Breath extends Activity {
	
	/**
	 * The only player. playMusicFrom releases it and assigns a new one, so handlers always read
	 * the field afresh instead of keeping a reference.
	 */
	public MediaPlayer mp;
	final Context context = this;
	TextView text;
	/**
	 * Position in the sequence, kept between 0 and 13 by the handlers. Starting at 7 means the
	 * first press of play asks for track a8.
	 */
	private int index = 7;	

	// generic track handler: sets the text and, if a track was playing,
	// stops it and plays the new track

   private void play_track(String track, int message_resource_id) {
	    // If something is playing it is stopped here, so playMusicFrom later sees isPlaying false
	    // and will start the new track.
	    int already_playing = 0;
	    Log.w("play_track", "enter");
	    if (mp.isPlaying()) {
	    	already_playing = 1;
			Log.w("play_track", "already playing");
			mp.stop(); // stop current track
			Log.w("play_track", "stop it");
	    }
		text.setText(getResources().getString(message_resource_id));
		// When nothing was playing, only the text changes and no audio starts. A later play press
		// then picks the track from "a" + (index + 1).
		if (already_playing == 1) {
			Log.w("play_track", "play music");
			playMusicFrom(track);
		}
		Log.w("play_track", "exit");
	    return;
	}
   
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.breath);

		ImageButton play = findViewById(R.id.play);
		ImageButton stop = findViewById(R.id.stop);
		text = findViewById(R.id.ayeteltextbreath);

		ImageButton ileri = findViewById(R.id.next);
		ImageButton geri = findViewById(R.id.previous);

		// The preloaded a1 player gives isPlaying, stop and release a non-null object before any
		// track is chosen.
		mp= MediaPlayer.create(this, R.raw.a1);
	  	
		play.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The track name comes from the index. For example, index 7 gives "a8", and index
				// 11 gives "a12", which plays nothing if R.raw has no such field.
				String track = "a" + (index + 1);
				playMusicFrom(track);
			}
		});

		geri.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Each case shows the entry one step back and then decrements the index. Positions
				// 12 and 13 reuse tracks a8 and a6 with their own strings.
				switch (index) {
				case 0:
					if (mp != null){
						if (mp.isPlaying()) {
							mp.stop();
						}
					}
					// At index 0 the player is stopped before returning to MainActivity, so no
					// sound continues after this activity finishes.
					startActivity(new Intent().setClass(context,
							MainActivity.class));
					finish();
					break;
				case 1:
					play_track("a1",  R.string.love1);
					index--;
					break;
				case 2:
					play_track("a2",  R.string.love2);
					index--;
					break;
				case 3:
					play_track("a3",  R.string.love3);
					index--;
					break;
				case 4:
					play_track("a4",  R.string.love4);
					index--;
					break;
				case 5:
					play_track("a5",  R.string.love5);
					index--;
					break;
				case 6:
					play_track("a6",  R.string.love6);
					index--;
					break;
				case 7:
					play_track("a7",  R.string.love7);
					index--;
					break;
				case 8:
					play_track("a8",  R.string.love8);
					index--;
					break;
				case 9:
					play_track("a9",  R.string.love9);
					index--;
					break;
				case 10:
					play_track("a10",  R.string.love10);
					index--;
					break;
				case 11:
					play_track("a11",  R.string.love11);
					index--;
					break;
				case 12:
					play_track("a8", R.string.love12);
					index--;
					break;
				case 13:
					play_track("a6", R.string.love13);
					index--;
					break;
				default:
					break;
				}
			}
		});

		ileri.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Moves forward one entry. For example, at index 3 this shows love5, switches to
				// a5 if audio is on, and sets the index to 4.
				switch (index) {
				case 0:
					play_track("a2",  R.string.love2);
					index++;
					break;
				case 1:
					play_track("a3",  R.string.love3);
					index++;
					break;
				case 2:
					play_track("a4",  R.string.love4);
					index++;
					break;
				case 3:
					play_track("a5",  R.string.love5);
					index++;
					break;
				case 4:
					play_track("a6",  R.string.love6);
					index++;
					break;
				case 5:
					play_track("a7",  R.string.love7);
					index++;
					break;
				case 6:
					play_track("a8",  R.string.love8);
					index++;
					break;
				case 7:
					play_track("a9",  R.string.love9);
					index++;
					break;
				case 8:
					play_track("a10",   R.string.love10);
					index++;
					break;
				case 9:
					play_track("a11",  R.string.love11);
					index++;
					break;
				case 10:
					play_track("a8",  R.string.love12);
					index++;
					break;
				case 11:
					play_track("a6",  R.string.love13);
					index++;
					break;
				case 12:
					play_track("a5",  R.string.love14);
					index++;
					break;
				case 13:
					// At the last position the sequence wraps back to the first entry and resets
					// the index to 0.
					play_track("a1",  R.string.love1);
					index = 0;
					break;
				default:
					break;
				}
			}
		});

		stop.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 if(mp.isPlaying()){ 
		    	    	mp.stop(); 
				 }   
			}
		});
	}
	
	/**
	 * Resolves the name to a resource id. Any lookup failure leaves resID at 0, and then nothing
	 * plays.
	 */
	public void playMusicFrom(String name) {
		int resID = 0;

			Class<R.raw> res = R.raw.class;

			Log.e("track", name);
			try {
				// Reads the static R.raw field whose name matches the argument exactly.
				Field field = res.getField(name);
				resID = field.getInt(null);

			} catch (IllegalArgumentException e) {

				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
		try {
			// Playback starts only when the player is idle, so pressing play during a track has no
			// effect.
			if (!mp.isPlaying() && resID != 0) {
				// Releases the old player before the new one is created, so only one instance
				// stays active.
				mp.release();
				mp = MediaPlayer.create(this, resID);
				mp.start();
				
			}
		} catch (Exception e) {
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (mp != null) {
				if (mp.isPlaying()) {
					mp.stop();
				}
			}
			startActivity(new Intent().setClass(context, MainActivity.class));
			finish();
			// Returning true consumes the back key, so only this code's navigation to MainActivity
			// happens.
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees whatever player is current when the activity ends.
		if (mp != null) {
			mp.release();
		}
	}
}
