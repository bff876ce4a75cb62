/*
 * Shows the menu layout and makes each of its fourteen buttons start one screen activity when
 * clicked. All wiring happens in onCreate, after setContentView has inflated the buttons that open
 * looks up.
 */
package com.renletix.sufi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class MainActivity extends Activity {

	/**
	 * Kept so the anonymous click listener can hand the activity to the Intent; inside the
	 * listener, this would be the listener itself.
	 */
	final Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		open(R.id.button1, Calm.class);
		open(R.id.button2, Peace.class);
		open(R.id.button3, Heal.class);
		open(R.id.button4, Sooth.class);
		open(R.id.button5, Mystic.class);
		open(R.id.button6, Deep.class);
		open(R.id.button7, Emotion.class);
		open(R.id.button8, Breath.class);
		open(R.id.button9, Saba.class);
		open(R.id.button10, Guide.class);
		open(R.id.button11, Silk.class);
		open(R.id.button12, Color.class);
		open(R.id.button13, Soul.class);
		open(R.id.button14, Pure.class);
	}

	// button N opens the screen that starts at position N-1
	private void open(int buttonId, final Class<? extends Activity> screen) {
		// The id must exist in activity_main, or findViewById yields no view and the next line
		// fails.
		Button button = findViewById(buttonId);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each listener captures its own final screen class, so every button starts a
				// different explicit Intent, carrying no extras.
				startActivity(new Intent().setClass(context, screen));
			}
		});
	}
}
