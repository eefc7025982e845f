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

	private static String started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void initializingOpensScan() {
		Initializing activity = Robolectric.setupActivity(Initializing.class);
		assertNull(shadowOf(activity).getNextStartedActivity());
		ShadowLooper.idleMainLooper(7000, TimeUnit.MILLISECONDS);
		assertEquals(Scan.class.getName(), started(activity));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void scanPlaysThenOpensResult() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		Scan scan = Robolectric.setupActivity(Scan.class);
		ShadowVibrator vibrator = shadowOf(scan.getSystemService(Vibrator.class));
		assertTrue(vibrator.isVibrating());
		assertTrue(scan.mp.isPlaying() && scan.mp1.isPlaying());
		ShadowLooper.idleMainLooper(7000, TimeUnit.MILLISECONDS);
		assertEquals(RandomNumbers.class.getName(), started(scan));
		assertFalse(scan.mp.isPlaying() || scan.mp1.isPlaying());
		assertFalse(vibrator.isVibrating());
		assertTrue(scan.isFinishing());
	}

	@Test
	public void resultIsPositiveOrNegative() {
		RandomNumbers result = Robolectric.setupActivity(RandomNumbers.class);
		String text = ((TextView) result.findViewById(R.id.textView1)).getText().toString();
		assertTrue(text.equals("Positive") || text.equals("Negative"));
	}
}
