/*
 * Drives the app's receivers for phone state changes and incoming SMS against a camera shadow that
 * logs each flash mode set, so one blink shows as "torch" then "off". MYPREFS sets the blink count
 * and interval and the switches for features and ringer modes. The call tests wait in real time
 * for the log to fill, while the SMS tests check it right after the main looper idles. clearLog
 * resets the shadow's static state before each test, and hangUp sends an idle call state after
 * each so that no blinking carries into the next test.
 */
package com.notification.flash.alerts.oncallsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ReceiversTest.FlashLog.class)
public class ReceiversTest {

	/** Robolectric's camera, recording each flash mode that is set on it; noTorch refuses the torch. */
	@Implements(Camera.class)
	public static class FlashLog extends ShadowCamera {
		/**
		 * Synchronized because the test thread reads it while it may be filled from another thread
		 * during a call.
		 */
		static final List<String> modes = Collections.synchronizedList(new ArrayList<String>());
		static volatile boolean noTorch;
		/**
		 * The camera whose parameters were set most recently, so a test can check whether it was
		 * released.
		 */
		static volatile FlashLog last;

		@Implementation
		protected void setParameters(Camera.Parameters params) {
			// Set before the refusal so that a camera which threw is still there to inspect.
			last = this;
			// A refused torch throws before the mode is applied or logged, so the log holds only
			// modes that were accepted.
			if (noTorch && "torch".equals(params.getFlashMode())) {
				throw new RuntimeException("torch not supported");
			}
			super.setParameters(params);
			modes.add(params.getFlashMode());
		}
	}

	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = app.getSharedPreferences("MYPREFS", Context.MODE_PRIVATE);

	/**
	 * Expected log for a number of blinks, e.g. pairs(3) gives torch, off, torch, off, torch, off.
	 */
	private static List<String> pairs(int count) {
		List<String> expected = new ArrayList<String>();
		for (int i = 0; i < count; i++) {
			expected.addAll(Arrays.asList("torch", "off"));
		}
		return expected;
	}

	private void send(Intent intent) {
		app.sendBroadcast(intent);
		// Idling the main looper runs the queued receivers before the call returns.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void call(String state) {
		send(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state));
	}

	private void sms() {
		send(new Intent("android.provider.Telephony.SMS_RECEIVED"));
	}

	/**
	 * Returns once the log holds count entries or millis have passed; it never fails itself, and
	 * the caller's assertion reports a short log.
	 */
	private static void waitFor(int count, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (FlashLog.modes.size() < count && System.currentTimeMillis() < end) {
			Thread.sleep(5);
		}
	}

	@Before
	public void clearLog() {
		FlashLog.modes.clear();
		FlashLog.noTorch = false;
		FlashLog.last = null;
	}

	@After
	public void hangUp() throws InterruptedException {
		call(TelephonyManager.EXTRA_STATE_IDLE);
		// Gives a blinking thread time to see the idle state before the next test starts.
		Thread.sleep(100);
	}

	@Test
	public void ringingBlinksTheSetPairs() throws InterruptedException {
		// The test expects a stored amount of "36" to give three blinks; an interval of "1" keeps
		// them quick.
		prefs.edit().putString("seekamount", "36").putString("seekinterval", "1").commit();
		call(TelephonyManager.EXTRA_STATE_RINGING);
		waitFor(6, 5000);
		// The extra pause lets any fourth blink arrive, so a run of more than three fails the
		// equality.
		Thread.sleep(200);
		assertEquals(pairs(3), FlashLog.modes);
	}

	@Test
	public void idleStopsTheBlinking() throws InterruptedException {
		// A large amount and interval keep the blinking going, so the idle state arrives while it
		// is still running.
		prefs.edit().putString("seekamount", "100").putString("seekinterval", "10").commit();
		call(TelephonyManager.EXTRA_STATE_RINGING);
		waitFor(1, 5000);
		call(TelephonyManager.EXTRA_STATE_IDLE);
		int seen = FlashLog.modes.size();
		Thread.sleep(1200);
		// Allows one more entry after idle, such as the "off" that ends a blink in progress.
		assertTrue(FlashLog.modes.size() <= seen + 1);
	}

	@Test
	public void aCameraWithoutTorchIsReleased() throws InterruptedException {
		// Every torch request throws; the test expects the camera to be released anyway.
		FlashLog.noTorch = true;
		call(TelephonyManager.EXTRA_STATE_RINGING);
		long end = System.currentTimeMillis() + 5000;
		while ((FlashLog.last == null || !FlashLog.last.isReleased()) && System.currentTimeMillis() < end) {
			Thread.sleep(5);
		}
		assertTrue(FlashLog.last.isReleased());
	}

	@Test
	public void smsBlinksItsPairsWithTheDefaults() {
		// With no keys stored, the defaults must give four blinks, and they are complete once send
		// has idled the looper.
		sms();
		assertEquals(pairs(4), FlashLog.modes);
	}

	@Test
	public void switchesAndRingerModesBlockTheBlink() throws InterruptedException {
		AudioManager audio = app.getSystemService(AudioManager.class);
		// Each row names a key set to "no" and the ringer mode to use. The silent and vibrate
		// switches are only tested under their own modes.
		String[][] blocked = {
				{ "enablecheck", "no", "" + AudioManager.RINGER_MODE_NORMAL },
				{ "callcheck", "no", "" + AudioManager.RINGER_MODE_NORMAL },
				{ "sms", "no", "" + AudioManager.RINGER_MODE_NORMAL },
				{ "ring", "no", "" + AudioManager.RINGER_MODE_NORMAL },
				{ "silent", "no", "" + AudioManager.RINGER_MODE_SILENT },
				{ "vibrate", "no", "" + AudioManager.RINGER_MODE_VIBRATE } };
		for (String[] c : blocked) {
			// clear() removes the previous row's key, so exactly one switch is off in each pass.
			prefs.edit().clear().putString(c[0], c[1]).putString("seekinterval", "1").commit();
			audio.setRingerMode(Integer.parseInt(c[2]));
			FlashLog.modes.clear();
			// The sms switch blocks only SMS and callcheck only calls; every other row is expected
			// to block both, e.g. ring under normal mode.
			boolean callBlocked = !c[0].equals("sms");
			boolean smsBlocked = !c[0].equals("callcheck");

			call(TelephonyManager.EXTRA_STATE_RINGING);
			Thread.sleep(300);
			assertEquals(c[0] + " on call", callBlocked, FlashLog.modes.isEmpty());
			// Ending the call and clearing again keeps late call blinks out of the SMS check.
			call(TelephonyManager.EXTRA_STATE_IDLE);
			Thread.sleep(100);
			FlashLog.modes.clear();
			sms();
			assertEquals(c[0] + " on sms", smsBlocked, FlashLog.modes.isEmpty());
		}
	}
}
