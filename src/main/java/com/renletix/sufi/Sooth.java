/*
 * Pairs each text with a raw audio track, stepped through by previous and next buttons and played
 * or stopped by two more. The position i picks both the string and the track name. The next and
 * previous listeners change i and call play_track, which swaps the text and restarts audio only if
 * something was already playing. playMusicFrom maps a track name to a raw resource id and replaces
 * the single shared MediaPlayer.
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

public class Sooth extends Activity {
	public MediaPlayer mp;
	TextView text;
	final Context context = this;
	/**
	 * Position shared by every listener, starting at 3; the switches keep it within 0 to 13.
	 */
	private int i=3;
	/**
	 * Always updates the text, but changes audio only when a track was playing, so browsing while
	 * stopped stays silent. The stop is what lets the not-playing check in playMusicFrom pass.
	 */
	private void play_track(final String track, final int mesg_id){
		Log.w("play_track", "enter");
		
		int already_playing=0;
		if(mp.isPlaying()){
			already_playing=1;
			Log.w("play_track", "already playing");
			mp.stop();
			Log.w("play_track", "stop it");
		}

		text.setText(getResources().getString(mesg_id));
		
		
		if(already_playing == 1)
		{
			Log.w("play_track", "play music");
			playMusicFrom( track );	
		}
		Log.w("play_track", "exit");
	
	}
	@Override
	protected void onCreate(final Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sooth);		
		final ImageButton play = findViewById(R.id.play);	
		final ImageButton stop = findViewById(R.id.stop);	
		text=findViewById(R.id.ayeteltextsooth);		
		final ImageButton ileri = findViewById(R.id.next);
		final ImageButton geri = findViewById(R.id.previous);
	
		// Starts with a1 whatever i is, so isPlaying has a player to query before the first play.
		mp = MediaPlayer.create(this, R.raw.a1);	 
		play.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View v) {						
			// With i at 3 this asks for "a4"; the request is ignored while a track plays.
			playMusicFrom("a" + (i+1));					
			}
		});
		geri.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View v) {
				// Plays the entry for the current position, then moves down; at i=3 it shows love3
				// with a3 and leaves i at 2.
				switch(i){
				case 0: 
					if(mp!= null && mp.isPlaying()){
	            		mp.stop();
	            			}
					// At position 0, going back opens the main screen and finishes this
					// activity.
					startActivity(new Intent().setClass(context, MainActivity.class));
					finish();
					break;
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
					play_track("a7",R.string.love12);
					i--;
					break;
				case 13: 
					play_track("a4",R.string.love13);
					i--;
					break;
				
				
				
				default: break;
				}
								
			}
		});
		ileri.setOnClickListener(new View.OnClickListener() {

			public void onClick(final View v) {
				// Shows the entry one past the position, then moves up; at i=3 it shows love5 with
				// a5 and leaves i at 4.
				switch(i){
				case 0: play_track("a2",R.string.love2); i++; break;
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
					play_track("a7",R.string.love12);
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
				// The last position wraps to the first entry.
				case 13: 
					play_track("a1",R.string.love1);
					i=0;
					break;
				
				
				default: break;
				}
				
			}
		});
		stop.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View v) {
				 // A stopped player is not reusable here, but the next play still works because
				 // playMusicFrom releases and recreates it.
				 if(mp.isPlaying()){
	            		mp.stop();
	            			}
								
			}
		});
}
	public void playMusicFrom(final String track){
		// Look up the raw resource id by its field name
		Class res = R.raw.class;
		Field field = null;
		Log.e("track", track);
		int soundId=0;
		try {
			// An unknown name leaves soundId at 0 after printing the trace. The player below is
			// then kept as it is.
			field = res.getField(track);
			try {
				 soundId = field.getInt(null);
			} catch (final IllegalArgumentException e) {
				e.printStackTrace();
			} catch (final IllegalAccessException e) {
				e.printStackTrace();
			}
		} catch (final NoSuchFieldException e) {
			e.printStackTrace();
		}
		try{
			// Skipped while audio plays. Otherwise the old player is released before a new one is
			// built; any exception here is swallowed.
			if(!mp.isPlaying() && soundId != 0)
			{  
					mp.release();
					mp = MediaPlayer.create(this, soundId);
				mp.start();	
				}
			} catch(final Exception ex){}	
	}
	/**
	 * Back stops audio, opens MainActivity and finishes, reporting the key as handled.
	 */
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		boolean isKeyUsed = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if(mp!= null && mp.isPlaying()){
				mp.stop();
			}
			startActivity(new Intent().setClass(context, MainActivity.class));
			this.finish();
			isKeyUsed = true;
		} else{
			isKeyUsed = super.onKeyDown(keyCode,  event);
		}
		
		return isKeyUsed;
	}

	@Override
	protected void onDestroy() {
		// Frees the player's native resources when the activity ends.
		super.onDestroy();
		if (mp != null) {
			mp.release();
		}
	}
}
