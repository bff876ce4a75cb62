/*
 * Plays a sequence of raw audio tracks on one screen, stepping through them with next and previous
 * buttons while a text view shows the string for the current step. trackIndex, from 0 to 13, is
 * the shared position: play builds a track name from it, and next and previous show a string,
 * switch audio through play_track, then move the index. Because play_track only switches audio
 * that is already playing, stepping while stopped changes just the text. Every playback request
 * goes through playMusicFrom, which swaps out the single MediaPlayer mp.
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

public class Mystic extends Activity {
	TextView text;
	final Context context = this;
	/**
	 * Starts at 4, so the first play press builds the name "a5" and a next press shows love6.
	 */
	private int trackIndex = 4;
	/**
	 * Replaced by playMusicFrom on each new track and released in onDestroy.
	 */
	public MediaPlayer mp;

	// Updates the text and, only if a track was playing, switches playback to the given track.
	private void play_track(String track, int messageId) {
		Log.w("play_track", "enter");
		boolean playing = false;

		if (mp.isPlaying()) {
			playing = true;
			Log.w("play_track", "already playing");
			// Without this stop, playMusicFrom would see mp playing and leave the old track
			// running.
			mp.stop();
			Log.w("play_track", "stop it");
		}

		text.setText(getResources().getString(messageId));

		if (playing == true) {
			Log.w("play_track", "play music");
			playMusicFrom(track);
		}
		Log.w("play_track", "exit");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mystic);
		ImageButton play = findViewById(R.id.play);
		ImageButton stop = findViewById(R.id.stop);
		text = findViewById(R.id.ayeteltextmystic);
		ImageButton ileri = findViewById(R.id.next);
		ImageButton geri = findViewById(R.id.previous);

		// Not started here, so the first stepping presses only update the text until play is
		// pressed.
		mp = MediaPlayer.create(this, R.raw.a1);

		play.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Index i maps to a(i+1): index 4 gives "a5". If no R.raw field has that name,
				// nothing plays.
				playMusicFrom("a" + (trackIndex + 1));
			}
		});

		geri.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Case n shows string n with track a(n) and then decrements, keeping the play
				// mapping: from 5 it shows love5, switches to a5 if audio was on, and leaves index
				// 4.
				switch (trackIndex) {
				case 1:
					play_track("a1", R.string.love1);
					trackIndex = trackIndex - 1;
					break;
				case 2:
					play_track("a2", R.string.love2);
					trackIndex = trackIndex - 1;
					break;
				case 3:
					play_track("a3", R.string.love3);
					trackIndex = trackIndex - 1;
					break;
				case 4:
					play_track("a4", R.string.love4);
					trackIndex = trackIndex - 1;
					break;
				case 5:
					play_track("a5", R.string.love5);
					trackIndex = trackIndex - 1;
					break;
				case 6:
					play_track("a6", R.string.love6);
					trackIndex = trackIndex - 1;
					break;
				case 7:
					play_track("a7", R.string.love7);
					trackIndex = trackIndex - 1;
					break;
				case 8:
					play_track("a8", R.string.love8);
					trackIndex = trackIndex - 1;
					break;
				case 9:
					play_track("a9", R.string.love9);
					trackIndex = trackIndex - 1;
					break;
				case 10:
					play_track("a10", R.string.love10);
					trackIndex = trackIndex - 1;
					break;
				case 11:
					play_track("a11", R.string.love11);
					trackIndex = trackIndex - 1;
					break;
				case 12:
					// Steps 12 and 13 reuse tracks a4 and a5 with strings love12 and love13.
					play_track("a4", R.string.love12);
					trackIndex = trackIndex - 1;
					break;
				case 13:
					play_track("a5", R.string.love13);
					trackIndex = trackIndex - 1;
					break;
				// At index 0, previous opens MainActivity instead of stepping back, and this
				// activity is finished.
				case 0:
					if (mp != null && mp.isPlaying()) {
						mp.stop();
					}
					Intent intent = new Intent().setClass(context,
							MainActivity.class);
					startActivity(intent);
					finish();
					break;
				}
			}
		});
		ileri.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Case n shows string n+2 with track a(n+2) and increments: from 4 it shows love6,
				// switches to a6 if audio was on, and leaves index 5, whose play name is "a6".
				switch (trackIndex) {
				case 0:
					play_track("a2", R.string.love2);
					trackIndex = trackIndex + 1;
					break;
				case 1:
					play_track("a3", R.string.love3);
					trackIndex = trackIndex + 1;
					break;
				case 2:
					play_track("a4", R.string.love4);
					trackIndex = trackIndex + 1;
					break;
				case 3:
					play_track("a5", R.string.love5);
					trackIndex = trackIndex + 1;
					break;
				case 4:
					play_track("a6", R.string.love6);
					trackIndex = trackIndex + 1;
					break;
				case 5:
					play_track("a7", R.string.love7);
					trackIndex = trackIndex + 1;
					break;
				case 6:
					play_track("a8", R.string.love8);
					trackIndex = trackIndex + 1;
					break;
				case 7:
					play_track("a9", R.string.love9);
					trackIndex = trackIndex + 1;
					break;
				case 8:
					play_track("a10", R.string.love10);
					trackIndex = trackIndex + 1;
					break;
				case 9:
					play_track("a11", R.string.love11);
					trackIndex = trackIndex + 1;
					break;
				case 10:
					// From 10 to 12 the strings run to love14 while the tracks reuse a4, a5 and
					// a6.
					play_track("a4", R.string.love12);
					trackIndex = trackIndex + 1;
					break;
				case 11:
					play_track("a5", R.string.love13);
					trackIndex = trackIndex + 1;
					break;
				case 12:
					play_track("a6", R.string.love14);
					trackIndex = trackIndex + 1;
					break;
				case 13:
					play_track("a1", R.string.love1);
					// Wraps to the first string and track, resetting the index to 0.
					trackIndex = 0;
					break;
				}
			}
		});

		stop.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Stops without releasing; a later play press releases this player before creating
				// the next.
				if (mp.isPlaying()) {
					mp.stop();
				}
			}
		});
	}

	public void playMusicFrom(String track) {
		// Looks up the R.raw field whose name equals track and reads its static id; on any lookup
		// exception the id stays 0.
		Class res = R.raw.class;
		Field field;
		int resourceId = 0;
		Log.e("track", track);
		// Resolve the raw resource id from its field name
		try {
			field = res.getField(track);
			resourceId = field.getInt(null);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
		try {
			// A playing player blocks the switch, and a zero id means the name did not resolve, so
			// nothing starts.
			if (!mp.isPlaying() && resourceId != 0) {
				// Releasing frees the old player before the new one is assigned; failures here are
				// silently ignored.
				mp.release();
				mp = MediaPlayer.create(this, resourceId);
				mp.start();
			}
		} catch (Exception e) {}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key stops audio and opens MainActivity; returning true consumes the event so
		// the default back action does not run too.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (mp != null && mp.isPlaying()) {
				mp.stop();
			}

			Intent intent = new Intent().setClass(this, MainActivity.class);
			startActivity(intent);
			this.finish();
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
