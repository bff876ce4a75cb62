/*
 * Shows one numbered text at a time and plays a raw audio track, with previous, next, play and
 * stop buttons sharing the index i and the single MediaPlayer mp. Previous and next take a string
 * and a track name from fixed switch tables, then call play_track, which swaps the text and
 * restarts playback only if something was already playing. The play button derives its track name
 * from i with an offset of two. playMusicFrom resolves names through R.raw by reflection and
 * replaces mp. Back, or previous at 0, returns to MainActivity.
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

public class Pure extends Activity {
	/**
	 * playMusicFrom releases this player and assigns a new one on each new track, so only this
	 * field points at the live player.
	 */
	public MediaPlayer mp;
	final Context context = this;
	TextView text;
	/**
	 * i starts at 13, the top of the 0 to 13 range. After previous or next, i is one less than the
	 * love number shown; for example, next at 0 shows love2 and sets 1.
	 */
	private int i = 13;


	 /**
	  * The stop comes first because playMusicFrom ignores calls while mp reports playing, so
	  * without it the new track would not start. When nothing was playing, only the text changes.
	  */
	 private void play_track(String track, int mesg_id){
			int already_playing = 0;
		    Log.w("play_track","enter");
 	        if(mp.isPlaying()){
 	        	already_playing = 1;
 		    	Log.w("play_track","already playing");
 	        	mp.stop();
 		    	Log.w("play_track","stop it");
 	        }

 	        text.setText(getResources().getString(mesg_id));
 	        
 	        if(already_playing == 1){
 		    	Log.w("play_track","play music");
 	        	playMusicFrom(track);
 	        }
 		    Log.w("play_track","exit");
 	}

	
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pure);
		
		
		ImageButton play = findViewById(R.id.play);
		ImageButton stop = findViewById(R.id.stop);
		text = findViewById(R.id.ayeteltextpure);
		ImageButton ileri = findViewById(R.id.next);
		ImageButton geri = findViewById(R.id.previous);
		
        // The player is prepared with a1 but not started; the handlers call isPlaying on it from
        // the first press.
        mp = MediaPlayer.create(Pure.this, R.raw.a1);

		
		
		play.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
                // Plays "a" + (i - 2): at i = 13 that is "a11", and at i = 5 it is "a3". For i
                // from 0 to 2, the names a-2, a-1 and a0 have no R.raw field, so nothing plays.
                // The press is ignored while mp is playing.
                playMusicFrom("a" + (i + 1 - 3));
                
			}
			});
		
		
		geri.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				   // Case k shows lovek and moves i to k - 1. At 0 there is no earlier item, so
				   // the handler leaves the screen instead.
				   switch(i){
				   case 0:
			    	  if( mp != null) {
			     		  if(mp.isPlaying()){
			     			 mp.stop();
			     		 }
			     	}
			     	Intent intent = new Intent().setClass(context, MainActivity.class);
			     	startActivity(intent);
			     	// finish closes this activity after MainActivity has been started.
			     	finish();
			     	break;
				   case 1:
				    	play_track("a1", R.string.love1);
				    	i= i-1;
				    	break;
				   case 2:
				       play_track("a2", R.string.love2);
					   i= i-1;
					   break;
				   case 3:
					   play_track("a3", R.string.love3);
					   i= i-1;
					   break;
				   case 4:
					   play_track("a4", R.string.love4);

					   i= i-1;
					   break;
				   case 5:
					   play_track("a5", R.string.love5);
					   i= i-1;
					   break;
				   case 6:
					    play_track("a6", R.string.love6);
					   i= i-1;
					   break;
				   case 7:
					   play_track("a7", R.string.love7);

					   i= i-1;
					   break;
				   case 8:
					   play_track("a8", R.string.love8);
					   i= i-1;
					   break;
				   case 9:
					   play_track("a9", R.string.love9);
					   i= i-1;
					   break;
				   case 10:
					   play_track("a10", R.string.love10);					   
   	                   i= i-1;
					   break;
				   case 11:
					   play_track("a11", R.string.love11);
					   i= i-1;
					   break;
				   case 12:
					   // Items 12 and 13 use tracks a4 and a6, the same pairs as the next
					   // handler's cases 10 and 11.
					   play_track("a4", R.string.love12);
					   i= i-1;
					   break;
				   case 13:
					   play_track("a6", R.string.love13);
					   i= i-1;
					   break;
				   }
			     }
			});
		
		ileri.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			    	// Case k shows love(k + 2) and sets i to k + 1, which keeps i one below the
			    	// shown number.
			    	switch(i){
			    	case 0:
			     	play_track("a2", R.string.love2);
			    	i= i+1;
			    	break;

			    	case 1:
			    		play_track("a3", R.string.love3);
			    		i= i+1;
			    		break;
			    	case 2:
			    		play_track("a4", R.string.love4);
			    		i= i+1;
			    		break;
			    	case 3:
			    		play_track("a5", R.string.love5);
			    		i= i+1;
			    		break;
			    	case 4:
			    		play_track("a6", R.string.love6);
			    		i= i+1;
			    		break;
			    	case 5:
			    		play_track("a7", R.string.love7);
			    		i= i+1;
			    		break;
			    	case 6:
			    		play_track("a8", R.string.love8);
			    		i= i+1;
			    		break;
			    	case 7:
			    		play_track("a9", R.string.love9);
			    		i= i+1;
			    		break;
			    	case 8:
			    		play_track("a10", R.string.love10);
			    		i= i+1;
			    		break;
			    	case 9:
			    		play_track("a11", R.string.love11);
			    		i= i+1;
			    		break;
			    	case 10:
			    		play_track("a4", R.string.love12);
			    		i= i+1;
			    		break;
			    	case 11:
			    		play_track("a6", R.string.love13);
			    		i= i+1;
			    		break;
			    	case 12:
			    		// Item 14 uses track a7.
			    		play_track("a7", R.string.love14);
			    		i= i+1;
			    		break;
			    	case 13:
			    		// From 13, the last item, the handler wraps to love1 and i = 0.
			    		play_track("a1", R.string.love1);
			    		i= 0;
			    		break;

			    	}
			}
			});
		
       stop.setOnClickListener(new View.OnClickListener () {
    	   public void onClick(View v){	  
    		   // Once stopped, a MediaPlayer cannot start again without preparing, so the next
    		   // play goes through playMusicFrom, which builds a new player.
    		   if (mp.isPlaying()) {
    			   mp.stop();
    		   }
    	   }	   
       });
	}
	
	public void playMusicFrom(String track) {
		
		  Log.e("track", track);
		  
		  Class<R.raw> res = R.raw.class;
		  int resourceId = 0;
		  try {
		   // Reads the static int field named track from R.raw. A missing name raises
		   // NoSuchFieldException and leaves resourceId at 0, which the check below treats as
		   // nothing to play.
		   resourceId = res.getField(track).getInt(null);
		  } catch (IllegalArgumentException e1) {
		   e1.printStackTrace();
		  } catch (IllegalAccessException e1) {
		   e1.printStackTrace();
		  } catch (NoSuchFieldException e1) {
		   e1.printStackTrace();
		  }

		   // Any exception from release, create or start is caught and dropped without a log
		   // entry.
		   try {
		    if (mp.isPlaying() || resourceId == 0) {
		    }
		    else { 
		     // The old player is released before it is replaced. create returns a prepared player,
		     // so start can follow directly.
		     mp.release();
		     mp = MediaPlayer.create(Pure.this, resourceId);
		     mp.start();
		    }//if
		   }
		   catch(Exception e1) {
		   }//catch(Exception e1)
		  
		 }
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean return_flag = false ;
		// The key is consumed: playback stops and MainActivity starts, as with previous at i = 0.
		// Other keys get the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			 if (mp != null) {
	  			  if(mp.isPlaying()){
	  				  mp.stop();
	  			  }
			 }
		     Intent intent = new Intent().setClass(context, MainActivity.class);
		     startActivity(intent);
		     finish();
		    return_flag = true;
		}
		else {
			return_flag = super.onKeyDown(keyCode, event);
		}//else	
		return return_flag;
	}//onKeyDown(int keyCode, KeyEvent event)
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases whichever player playMusicFrom created last, or the initial one.
		if (mp != null) {
			mp.release();
		}
	}
}
