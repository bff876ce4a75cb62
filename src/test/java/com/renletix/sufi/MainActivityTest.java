/*
 * Checks that the app's launcher intent names MainActivity, then builds it under Robolectric and
 * clicks all fourteen menu buttons in turn. Each started activity is matched against row N-1 of
 * ScreenTest.SCREENS, so screen order is defined in one place for both tests.
 */
package com.renletix.sufi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherOpensTheMenuAndEachButtonItsScreen() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

		// setup drives the activity through create, start and resume, so the layout and listeners
		// exist before clicking.
		Activity menu = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		for (int n = 1; n <= 14; n++) {
			// The id is fetched by field name, button1 to button14; a missing id fails with
			// NoSuchFieldException.
			Button button = menu.findViewById(R.id.class.getField("button" + n).getInt(null));
			assertTrue(button.performClick());
			// Taking the next started activity consumes it, so each click is checked only against
			// its own launch.
			Intent started = shadowOf(menu).getNextStartedActivity();
			// button N opens the screen that starts at position N-1
			assertEquals(((Class<?>) ScreenTest.SCREENS[n - 1][0]).getName(),
					started.getComponent().getClassName());
		}
	}
}
