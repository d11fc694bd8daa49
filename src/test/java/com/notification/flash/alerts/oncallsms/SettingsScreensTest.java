/*
 * Checks the flash settings and ring modes screens: when opened, each seek bar and check box shows
 * its MYPREFS value or a default, and a change is written back as a string under its key, with
 * seek bar labels updated. assertSeek compares a bar's progress with its label's text.
 */
package com.notification.flash.alerts.oncallsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

	private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MYPREFS", Context.MODE_PRIVATE);

	/**
	 * Takes view ids, so one helper serves all three bar and label pairs.
	 */
	private static void assertSeek(Activity screen, int seek, int label, int progress, String shown) {
		assertEquals(progress, ((SeekBar) screen.findViewById(seek)).getProgress());
		assertEquals(shown, ((TextView) screen.findViewById(label)).getText().toString());
	}

	@Test
	public void flashSettingsRestoreTheSeekBarsFromPrefsOrDefaults() {
		// Only the amount is stored, so the interval and SMS bars must fall back to a default
		// position of 50.
		prefs.edit().putString("seekamount", "60").commit();
		FlashSetting screen = Robolectric.buildActivity(FlashSetting.class).setup().get();

		// The labels are derived from progress; the test expects 50 to show "1.0", 60 to show "5"
		// for the amount, and 50 to show "4" for SMS.
		assertSeek(screen, R.id.seekinterval_seek, R.id.interval_txt, 50, "1.0");
		assertSeek(screen, R.id.seekamount_seek, R.id.amount_rate_txt, 60, "5");
		assertSeek(screen, R.id.seeksms_seek, R.id.smsrate_txt, 50, "4");
	}

	@Test
	public void movingASeekBarWritesItsKeyAndLabel() {
		// The bars are moved with setProgress rather than by touch, so the screen must save and
		// relabel on any change, not only on user drags.
		FlashSetting screen = Robolectric.buildActivity(FlashSetting.class).setup().get();
		((SeekBar) screen.findViewById(R.id.seekinterval_seek)).setProgress(75);
		((SeekBar) screen.findViewById(R.id.seekamount_seek)).setProgress(30);
		((SeekBar) screen.findViewById(R.id.seeksms_seek)).setProgress(100);

		// Expected label pairs across both tests: interval 75 gives "1.5", amount 30 gives "2",
		// SMS 100 gives "8".
		assertSeek(screen, R.id.seekinterval_seek, R.id.interval_txt, 75, "1.5");
		assertSeek(screen, R.id.seekamount_seek, R.id.amount_rate_txt, 30, "2");
		assertSeek(screen, R.id.seeksms_seek, R.id.smsrate_txt, 100, "8");
		// Progress is saved as a decimal string, not an int.
		assertEquals("75", prefs.getString("seekinterval", null));
		assertEquals("30", prefs.getString("seekamount", null));
		assertEquals("100", prefs.getString("seeksms", null));
	}

	@Test
	public void ringerModesRestoreAndWriteTheirBoxes() {
		// Only vibrate is stored, so the silent and normal boxes must start checked from missing
		// keys.
		prefs.edit().putString("vibrate", "no").commit();
		RingModes screen = Robolectric.buildActivity(RingModes.class).setup().get();
		CheckBox silent = screen.findViewById(R.id.silent_check);
		CheckBox normal = screen.findViewById(R.id.normal_check);
		CheckBox vibrate = screen.findViewById(R.id.vibrate_check);
		assertTrue(silent.isChecked());
		assertTrue(normal.isChecked());
		assertFalse(vibrate.isChecked());

		// Each click flips its box and writes under its key: silent box to silent, normal box to
		// ring, vibrate box to vibrate.
		silent.performClick();
		normal.performClick();
		vibrate.performClick();
		assertEquals("no", prefs.getString("silent", null));
		assertEquals("no", prefs.getString("ring", null));
		assertEquals("yes", prefs.getString("vibrate", null));
	}
}
