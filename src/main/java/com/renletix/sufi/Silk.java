/*
 * Shows a text for a position in a fixed list and plays a matching raw audio track, with the index
 * field as the position shared by all buttons. Next and previous move index and call play_track,
 * which always sets the text but changes the audio only when a track was already playing. Play
 * hands the track chosen from index to playMusicFrom, which resolves the name to a raw resource id
 * by reflection and replaces the MediaPlayer in mp. The back key, or previous from position 0,
 * stops the audio and opens MainActivity, and onDestroy releases the player.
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

public class Silk extends Activity {

    TextView text;
	public MediaPlayer mp;
	final Context context = this;
	/**
	 * Current position, starting at 10 here; both switches keep it within 0 to 13, and any other
	 * value would leave both switches without a matching case.
	 */
	private int index = 10;
	
	/**
	 * Sets the text for a new position and switches the audio only if a track was playing, so
	 * stepping while stopped changes just the text. Example: while playing, play_track("a9", ...)
	 * stops the current track, shows the text, and playMusicFrom starts a9.
	 */
	private void play_track(String track, int mesg_id){
		boolean playing = false;
		Log.w("play_track", "enter");
		if (mp.isPlaying()){
			playing = true;
			Log.w("play_track", "already playing");
			mp.stop();
			Log.w("play_track", "stop it");
		}
		text.setText(getResources().getString(mesg_id));
		if (playing == true){
			Log.w("play_track", "play music");
			// After the stop above, isPlaying is false, so the guard in playMusicFrom allows the
			// replacement.
			playMusicFrom(track);
		}
		
		Log.w("play_track", "exit");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.silk);
		
		ImageButton play = findViewById(R.id.play);
		ImageButton stop = findViewById(R.id.stop);
		text = findViewById(R.id.ayeteltextsilk);
		ImageButton ileri=findViewById(R.id.next);
		ImageButton geri=findViewById(R.id.previous);
		// Prepared on a1 but not started; sound begins only through playMusicFrom.
		mp=MediaPlayer.create(this, R.raw.a1);
		

		// With the starting index 10 this asks for a11; while a track is playing, playMusicFrom
		// does nothing, so stop must come first to change tracks this way.
		play.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// index k refers to the raw track a(k+1)
					playMusicFrom("a" + (index+1));
					
				
			}
			
		});
		
		
		// Case k shows love k with track a k and sets index to k-1, so play then requests a k
		// again; e.g. from the starting index 10 it shows love10, index becomes 9 and play asks
		// for a10.
		geri.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// step back one track; from the first one return to the main screen
				
				switch(index){
						
					// Opens the main screen and finishes this activity, like the back key.
					case 0:
						if (mp!=null && mp.isPlaying()){
							mp.stop();
						}
						Intent intent = new Intent().setClass(context, MainActivity.class);
				        startActivity(intent);
				        finish();
						break;
					case 1:
						play_track("a1",R.string.love1);
						index--;
						break;
					case 2:
						play_track("a2",R.string.love2);
						index--;
						break;
					case 3:
						play_track("a3",R.string.love3);
						index--;
						break;
					case 4:
						play_track("a4",R.string.love4);
						index--;
						break;
					case 5:
						play_track("a5",R.string.love5);
						index--;
						break;
					case 6:
						play_track("a6",R.string.love6);
						index--;
						break;
					case 7:
						play_track("a7",R.string.love7);
						index--;
						break;
					case 8:
						play_track("a8",R.string.love8);
						index--;
						break;
					case 9:
						play_track("a9",R.string.love9);
						index--;
						break;
					case 10:
						play_track("a10",R.string.love10);
						index--;
						break;
					case 11:
						play_track("a11",R.string.love11);
						index--;
						break;
					case 12:
						play_track("a7",R.string.love12);
						index--;
						break;
					case 13:
						play_track("a4",R.string.love13);
						index--;
						break;
				}
					
	
			}
			
		});
		
		// Case k shows love(k+2) and sets index to k+1; up to k 9 the track is a(k+2). From the
		// starting index 10 it shows love12 with track a7 and leaves index 11, after which play
		// would ask for a12.
		ileri.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// step forward one track; after the last one wrap around to the first
				
				switch(index){
					case 0:
						play_track("a2",R.string.love2);
						index++;
						break;
					case 1:
						play_track("a3",R.string.love3);
						index++;
						break;
					case 2:
						play_track("a4",R.string.love4);
						index++;
						break;
					case 3:
						play_track("a5",R.string.love5);
						index++;
						break;
					case 4:
						play_track("a6",R.string.love6);
						index++;
						break;
					case 5:
						play_track("a7",R.string.love7);
						index++;
						break;
					case 6:
						play_track("a8",R.string.love8);
						index++;
						break;
					case 7:
						play_track("a9",R.string.love9);
						index++;
						break;
					case 8:
						play_track("a10",R.string.love10);
						index++;
						break;
					case 9:
						play_track("a11",R.string.love11);
						index++;
						break;
					case 10:
						play_track("a7",R.string.love12);
						index++;
						break;
					case 11:
						play_track("a4",R.string.love13);
						index++;
						break;
					case 12:
						play_track("a5",R.string.love14);
						index++;
						break;
					// Assigns index directly instead of incrementing, keeping it at most 13.
					case 13:
						play_track("a1",R.string.love1);
						index=0;
						break;
				}
				
			}
		});
		
		// Only stops; the stopped player is not restarted, since playMusicFrom releases it and
		// creates a new one.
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
	 * Resolves track as a public static field of R.raw by reflection; a missing name prints the
	 * exception and leaves raw_id at 0, so nothing is started.
	 */
	public void playMusicFrom(String track) {
		Class<R.raw> c=R.raw.class;
		int raw_id=0;
		Log.e("track",track);
	      try {
	          Field idField =  c.getField(track);
	            raw_id= idField.getInt(null);
	      } catch (IllegalArgumentException e) {
	            e.printStackTrace();
	      } catch (IllegalAccessException e) {
	            e.printStackTrace();
	      }catch (NoSuchFieldException e) {
	            e.printStackTrace();
	      }

	      try {
	           
	            // Starts only when nothing is playing; the old player is released before the new
	            // one is created, and any exception here is ignored.
	            if (!mp.isPlaying() && raw_id != 0) {
	            	mp.release();
	                mp = MediaPlayer.create(this, raw_id);
	                    mp.start();
	            }
	      }catch(Exception e){
	            
	      }

	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

	    // Back stops audio, opens MainActivity and finishes this activity; returning true consumes
	    // the key, while other keys go to the superclass.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	if (mp!=null && mp.isPlaying()){
				mp.stop();
			}
			Intent intent = new Intent().setClass(context, MainActivity.class);
	        startActivity(intent);
	        finish();

	        return true;
	    } else {

	        return super.onKeyDown(keyCode, event);
	    }
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases whichever player mp holds at the end, including one created by playMusicFrom.
		if (mp != null) {
			mp.release();
		}
	}
}
