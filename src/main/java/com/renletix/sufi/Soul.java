/*
 * Shows one text at a time with a matching raw audio track. Previous and next buttons move the
 * position i, which begins at 12. The play button derives a track name from i, and stop halts the
 * shared MediaPlayer. Both navigation listeners go through play_track, which sets the text and,
 * only when audio was already running, calls playMusicFrom. playMusicFrom resolves the name
 * through reflection on R.raw and swaps in a fresh player. Pressing back, or previous at position
 * 0, returns to MainActivity.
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

public class Soul extends Activity {
	public MediaPlayer mp;
	TextView text;
	final Context context = this;
	/**
	 * Index shared by all button listeners; starting at 12 and wrapping from 13 to 0 keeps it in 0
	 * to 13.
	 */
	private int i=12;
	/**
	 * The text changes on every call. The track changes only if one was playing, and stopping it
	 * first lets playMusicFrom's not-playing check succeed.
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
		setContentView(R.layout.soul);		
		final ImageButton play = findViewById(R.id.play);	
		final ImageButton stop = findViewById(R.id.stop);	
		text=findViewById(R.id.ayeteltextsoul);		
		final ImageButton ileri = findViewById(R.id.next);
		final ImageButton geri = findViewById(R.id.previous);
	
		// Player prepared with a1 regardless of i, so the first isPlaying and stop calls have an
		// instance.
		mp = MediaPlayer.create(this, R.raw.a1);	 
		play.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View v) {						
				// The track number sits two below the position: with i at 12 this plays "a10".
			playMusicFrom("a" + (i+1-3));					
			}
		});
		geri.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View v) {
				// Plays the entry keyed by the current position, then decrements; at i=12 it shows
				// love12 with a2 and leaves i at 11.
				switch(i){
				case 0: 
					if(mp!= null && mp.isPlaying()){
	            		mp.stop();
	            			}
					// Going back from position 0 opens the main screen and finishes this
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
				// Positions 12 and 13 reuse earlier track files with their own texts.
				case 12: 
					play_track("a2",R.string.love12);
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
				// Plays the entry one above the position, then increments; at i=12 it shows love14
				// with a6 and leaves i at 13.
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
					play_track("a2",R.string.love12);
					i++;
					break;
				case 11: 
					play_track("a4",R.string.love13);
					i++;
					break;
				case 12: 
					play_track("a6",R.string.love14);
					i++;
					break;
				// From the last position next returns to the first entry and sets i to 0.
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
				 // Only stops; playMusicFrom later releases this player and creates a new one,
				 // which is why play works again afterward.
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
			// A missing name leaves soundId at 0 once the trace is printed. The player below is
			// then left as it is.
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
			// A press while audio plays is ignored. Releasing before create avoids holding two
			// players. Exceptions are caught and discarded.
			if(!mp.isPlaying() && soundId != 0)
			{  
					mp.release();
					mp = MediaPlayer.create(this, soundId);
				mp.start();	
				}
			} catch(final Exception ex){}	
	}
	
	/**
	 * Back is consumed: audio stops, MainActivity opens, and this activity finishes. Other keys
	 * use the default handling.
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
		// Releases the last player created so its resources are freed.
		super.onDestroy();
		if (mp != null) {
			mp.release();
		}
	}
}
