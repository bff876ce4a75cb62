/*
 * Runs every test once per SCREENS row, starting that screen alone and driving it only through its
 * next, previous, play and stop controls. State is read back two ways: the shown text, compared
 * with string resources love1 to love14, and the public field mp, whose source resource id the
 * ShadowMediaPlayer records. Fake media info registered before each test lets every raw track be
 * prepared and played.
 */
package com.renletix.sufi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import java.util.Arrays;
import java.util.Collection;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Each of the fourteen screens, started as the menu starts it. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreenTest {

	/** Screen, its text view and the track its Play names at its start; row N-1 starts at position N-1. */
	static final Object[][] SCREENS = {
		{Calm.class, R.id.ayeteltext2, "a1"},
		{Peace.class, R.id.ayeteltext7, "a2"},
		{Heal.class, R.id.ayeteltextheal, "a3"},
		{Sooth.class, R.id.ayeteltextsooth, "a4"},
		{Mystic.class, R.id.ayeteltextmystic, "a5"},
		{Deep.class, R.id.ayeteltextdeep, "a6"},
		{Emotion.class, R.id.ayeteltextemotion, "a7"},
		{Breath.class, R.id.ayeteltextbreath, "a8"},
		{Saba.class, R.id.ayeteltextsaba, "a9"},
		{Guide.class, R.id.ayeteltextguide, "a10"},
		{Silk.class, R.id.ayeteltextsilk, "a11"},
		{Color.class, R.id.ayeteltextcolor, "a9"},
		{Soul.class, R.id.ayeteltextsoul, "a10"},
		{Pure.class, R.id.ayeteltextpure, "a11"},
	};

	/**
	 * Each row is the screen's simple name, used as the run label, and its index p, which is both
	 * the SCREENS row and the text position the screen opens at.
	 */
	@Parameters(name = "{0}")
	public static Collection<Object[]> screens() {
		Object[][] rows = new Object[SCREENS.length][];
		for (int p = 0; p < SCREENS.length; p++) {
			rows[p] = new Object[] {((Class<?>) SCREENS[p][0]).getSimpleName(), p};
		}
		return Arrays.asList(rows);
	}

	private final int start;
	private Activity screen;
	private TextView text;

	public ScreenTest(String name, int start) {
		this.start = start;
	}

	@Before
	public void startScreen() throws Exception {
		// Registers every raw resource URI with a 1000 ms duration and no preparation delay, so
		// the shadow player can prepare any track.
		for (java.lang.reflect.Field track : R.raw.class.getFields()) {
			ShadowMediaPlayer.addMediaInfo(
					DataSource.toDataSource("android.resource://com.renletix.sufi/" + track.getInt(null)),
					new ShadowMediaPlayer.MediaInfo(1000, 0));
		}
		@SuppressWarnings("unchecked")
		Class<? extends Activity> type = (Class<? extends Activity>) SCREENS[start][0];
		screen = Robolectric.buildActivity(type).setup().get();
		text = screen.findViewById((Integer) SCREENS[start][1]);
	}

	@Test
	public void stepsThroughTheTextsWhileStoppedAndLeavesAtTheFirst() throws Exception {
		MediaPlayer idle = player();
		assertText(start);
		// Fourteen steps wrap once round: from start 3 the texts go 4 to 13, 0 to 3, ending back
		// at start.
		for (int step = 1; step <= 14; step++) {
			click(R.id.next);
			assertText((start + step) % 14);
		}
		// Stepping back start times from start ends at text 0.
		for (int p = start - 1; p >= 0; p--) {
			click(R.id.previous);
			assertText(p);
		}
		// While stopped, stepping never replaces the player object.
		assertSame(idle, player());
		assertFalse(idle.isPlaying());

		// Previous at text 0 keeps text 0 and leaves for the menu.
		click(R.id.previous);
		assertText(0);
		assertOpensMenu();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void stepsSwitchTheTrackWhilePlaying() throws Exception {
		click(R.id.play);
		assertPlaying((String) SCREENS[start][2]);
		int[] nextPlays = new int[14];
		// Round once, then on to the last text
		for (int step = 1; step <= 27 - start; step++) {
			// from is the position before the click.
			int from = (start + step - 1) % 14;
			click(R.id.next);
			assertText((from + 1) % 14);
			// Next from 0 to 9 plays the track two higher, from 13 the first
			assertPlaying(from <= 9 ? "a" + (from + 2) : from == 13 ? "a1" : null);
			// Kept so the backward pass can compare Previous against the track Next left at the
			// same text.
			nextPlays[(from + 1) % 14] = shadowOf(player()).getSourceResId();
		}
		for (int from = 13; from >= 1; from--) {
			click(R.id.previous);
			assertText(from - 1);
			// Previous from 1 to 11 plays the track of the same number, and always the one Next plays
			assertPlaying(from <= 11 ? "a" + from : null);
			assertEquals(nextPlays[from - 1], shadowOf(player()).getSourceResId());
		}
		// Previous at text 0 also stops playback.
		click(R.id.previous);
		assertFalse(player().isPlaying());
		assertOpensMenu();
	}

	@Test
	public void playsAndStopsTheTrackOfItsPosition() throws Exception {
		click(R.id.play);
		assertPlaying((String) SCREENS[start][2]);
		MediaPlayer playing = player();
		// A second Play while playing keeps the same player.
		click(R.id.play);
		assertSame(playing, player());

		click(R.id.stop);
		assertFalse(player().isPlaying());
		// After Stop, Play restarts the track of the starting position.
		click(R.id.play);
		assertPlaying((String) SCREENS[start][2]);
	}

	@Test
	public void playAndStopAtEveryStepKeepTheScreenWorking() throws Exception {
		// Fourteen Next clicks wrap back to the starting text.
		for (int step = 0; step < 14; step++) {
			click(R.id.play);
			click(R.id.stop);
			assertFalse(player().isPlaying());
			click(R.id.next);
		}
		assertText(start);
	}

	@Test
	public void backKeyStopsAudioAndReturnsToTheMenu() throws Exception {
		click(R.id.play);
		// true means the screen consumed the back key.
		assertTrue(screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(player().isPlaying());
		assertOpensMenu();
		assertTrue(screen.isFinishing());
	}

	/** Presses a control, which must first be shown whole on the screen. */
	private void click(int button) {
		View control = screen.findViewById(button);
		Rect shown = new Rect();
		// False when the control is wholly clipped; the size checks below rule out partial
		// clipping.
		assertTrue(control.getGlobalVisibleRect(shown));
		assertEquals(control.getWidth(), shown.width());
		assertEquals(control.getHeight(), shown.height());
		assertTrue(control.performClick());
	}

	private MediaPlayer player() throws Exception {
		// Read by reflection so one helper serves every screen class; each must declare a public
		// field mp.
		return (MediaPlayer) screen.getClass().getField("mp").get(screen);
	}

	private void assertText(int position) throws Exception {
		// Position p maps to string love(p + 1).
		int love = R.string.class.getField("love" + (position + 1)).getInt(null);
		assertEquals(screen.getString(love), text.getText().toString());
	}

	/** track null: any of the raw tracks, other than the player made at start */
	private void assertPlaying(String track) throws Exception {
		MediaPlayer mp = player();
		assertTrue(mp.isPlaying());
		int source = shadowOf(mp).getSourceResId();
		if (track != null) {
			// The track name is the failure message.
			assertEquals(track, R.raw.class.getField(track).getInt(null), source);
		} else {
			// Only requires that some resource was set as the source.
			assertNotEquals(0, source);
		}
	}

	private void assertOpensMenu() {
		// Consumes the next started intent, which must name MainActivity.
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
	}
}
