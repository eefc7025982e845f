/*
 * Robolectric tests that follow the app's screens: the initializing screen opens the scan screen,
 * the scan screen vibrates and plays two sounds and then opens the result screen, and the result
 * screen shows Positive or Negative. The two handoff tests first set up and destroy one instance,
 * then start a fresh one. They then idle the main looper seven seconds so that delayed handoffs
 * run.
 */
package com.zalvetor.pregnancytest;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Vibrator;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Pops the next recorded start intent and returns its target class name; if nothing was
	 * started, the chain fails on null.
	 */
	private static String started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void initializingOpensScan() {
		Robolectric.buildActivity(Initializing.class).setup().destroy();
		Initializing activity = Robolectric.setupActivity(Initializing.class);
		ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
		assertEquals(Scan.class.getName(), started(activity));
		// Only one start may be recorded, so the destroyed instance must not have opened a screen
		// as well.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void scanPlaysThenOpensResult() {
		// Gives every data source empty media info so the shadow players can prepare and play.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		Scan left = Robolectric.buildActivity(Scan.class).setup().destroy().get();
		ShadowVibrator vibrator = shadowOf(left.getSystemService(Vibrator.class));
		assertFalse(vibrator.isVibrating() || left.machineSound.isPlaying() || left.scanSound.isPlaying());
		Scan scan = Robolectric.setupActivity(Scan.class);
		assertTrue(vibrator.isVibrating() && scan.machineSound.isPlaying() && scan.scanSound.isPlaying());
		ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
		assertEquals(RandomNumbers.class.getName(), started(scan));
		assertNull(shadowOf(scan).getNextStartedActivity());
		assertFalse(vibrator.isVibrating() || scan.machineSound.isPlaying() || scan.scanSound.isPlaying());
		assertTrue(scan.isFinishing());
	}

	@Test
	public void resultIsPositiveOrNegative() {
		TextView text = Robolectric.setupActivity(RandomNumbers.class).findViewById(R.id.textView1);
		assertTrue(text.getText().toString().matches("Positive|Negative"));
	}
}
