/*
 * Checks the main screen under Robolectric: its three check boxes show and store "yes" or "no"
 * strings in the MYPREFS preferences file, its two buttons start the flash settings and ring modes
 * screens, and back opens an exit dialog. Each test builds a resumed screen with open() and reads
 * the result from views, preferences, started intents or the latest dialog.
 */
package com.notification.flash.alerts.oncallsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MYPREFS", Context.MODE_PRIVATE);

	private ActivityMain open() {
		// setup() runs the activity through create, start and resume, so the boxes have already
		// been filled from the preferences when a test looks at them.
		return Robolectric.buildActivity(ActivityMain.class).setup().get();
	}

	@Test
	public void boxesAreCheckedFromPrefsWithUnsetKeysChecked() {
		// Only callcheck is stored. enablecheck and sms are absent, and the test expects their
		// boxes checked, so a missing key counts as on.
		prefs.edit().putString("callcheck", "no").commit();
		ActivityMain main = open();

		assertTrue(((CheckBox) main.findViewById(R.id.enableapp_chk)).isChecked());
		assertFalse(((CheckBox) main.findViewById(R.id.falshoncall_chk)).isChecked());
		assertTrue(((CheckBox) main.findViewById(R.id.textflash_chk)).isChecked());
	}

	@Test
	public void eachBoxWritesYesOrNoUnderItsKey() {
		ActivityMain main = open();
		// With empty preferences every box starts checked, so one click unchecks it and must write
		// "no" under its key: enable box to enablecheck, call box to callcheck, text box to sms.
		main.findViewById(R.id.enableapp_chk).performClick();
		main.findViewById(R.id.falshoncall_chk).performClick();
		main.findViewById(R.id.textflash_chk).performClick();
		assertEquals("no", prefs.getString("enablecheck", null));
		assertEquals("no", prefs.getString("callcheck", null));
		assertEquals("no", prefs.getString("sms", null));

		main.findViewById(R.id.enableapp_chk).performClick();
		assertEquals("yes", prefs.getString("enablecheck", null));
	}

	@Test
	public void eachButtonStartsItsScreen() {
		ActivityMain main = open();
		main.findViewById(R.id.flash_btn).performClick();
		// getNextStartedActivity takes the started intents oldest first, so each click's intent is
		// checked in the order of the clicks.
		assertEquals(FlashSetting.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		main.findViewById(R.id.modes_btn).performClick();
		assertEquals(RingModes.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backShowsTheExitDialogAndNoClosesIt() {
		ActivityMain main = open();
		// Back is expected to show a dialog rather than close the screen.
		main.onBackPressed();
		Dialog exit = ShadowDialog.getLatestDialog();
		assertTrue(exit.isShowing());

		exit.findViewById(R.id.dialog_no).performClick();
		assertFalse(exit.isShowing());
	}
}
