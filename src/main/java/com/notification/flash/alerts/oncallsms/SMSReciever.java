/*
 * Reacts to a broadcast by blinking the camera flash, if the stored settings allow it for the
 * current ringer mode. onReceive checks the master and SMS switches, then the key for the active
 * ringer mode, and calls blinking. blinking runs the whole pattern synchronously: it sleeps
 * between steps, then releases the camera. The camera, params and isFlashActive fields are shared
 * by the helper methods.
 */
package com.notification.flash.alerts.oncallsms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.media.AudioManager;

public class SMSReciever extends BroadcastReceiver {

	SharedPreferences sharedPreferences;

	private Camera camera;
	private boolean isFlashActive;
	Parameters params;
	String val;

	@Override
	public void onReceive(Context context, Intent intent) {

		sharedPreferences = context.getSharedPreferences("MYPREFS",Context.MODE_PRIVATE);

		// Both switches default to "yes" when they have never been stored.
		if (sharedPreferences.getString("enablecheck", "yes").equals("yes")) {
			if (sharedPreferences.getString("sms", "yes").equals("yes")) {
				AudioManager am = (AudioManager) context
						.getSystemService(Context.AUDIO_SERVICE);
				// Ringer modes other than these three trigger nothing.
				switch (am.getRingerMode()) {
				case AudioManager.RINGER_MODE_SILENT:
					val = sharedPreferences.getString("silent", "yes");
					if (val.equals("yes"))
						blinking();
					break;

				case AudioManager.RINGER_MODE_VIBRATE:
					val = sharedPreferences.getString("vibrate", "yes");
					if (val.equals("yes"))
						blinking();
					break;

				case AudioManager.RINGER_MODE_NORMAL:
					val = sharedPreferences.getString("ring", "yes");
					if (val.equals("yes"))
						blinking();
					break;
				}
			}
		}

	}

	private void blinking() {
		String myString = "0101010101010101010101010101010101010101";
		String val = sharedPreferences.getString("seekinterval", "50");
		// The stored interval is scaled by 10 to get milliseconds. For example, "50" gives 500 ms
		// per on or off step.
		long blinkDelay = Long.parseLong(val) * 10;		//Delay
		String value = sharedPreferences.getString("seeksms", "50");
		int storedAmount = Integer.parseInt(value);
		// The number of steps is k*2, where k is the stored amount divided by 12 with integer
		// division. With the default "50", k is 4, giving 8 steps (four on/off pairs of 500 ms
		// each, about 4 s in total). Amounts below 12 give no blinks. The 40-character pattern
		// allows at most 40 steps.
		int k = storedAmount/12;
		getCamera();
		try {
			// '0' turns the flash on, '1' turns it off
			for (int i = 0; i < k*2; i++) {
				char c = myString.charAt(i);
				if (c == '0') {
					turnOnBlink();
				} else {
					turnOffBlink();
				}

				try {
					Thread.sleep(blinkDelay);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		} finally {
			// Runs even if the loop throws. A failed open leaves camera null, and the resulting
			// exception is swallowed here.
			try {
				camera.release();
			} catch (Exception e) {

			}
		}
	}

	/**
	 * Does nothing if the torch is already on, and returns silently when no camera could be
	 * opened.
	 */
	private void turnOnBlink() {
		if (!isFlashActive) {
			getCamera();
			if (camera == null || params == null) {
				return;
			}

			params = camera.getParameters();
			params.setFlashMode(Parameters.FLASH_MODE_TORCH);
			camera.setParameters(params);
			camera.startPreview();
			isFlashActive = true;
		}

	}

	/**
	 * Opens the camera only once. If opening fails, camera and params stay null.
	 */
	private void getCamera() {
		if (camera == null) {
			try {
				camera = Camera.open();
				params = camera.getParameters();
			} catch (Exception e) {

			}
		}
	}

	private void turnOffBlink() {
		if (isFlashActive) {
			if (camera == null || params == null) {
				return;
			}

			params.setFlashMode(Parameters.FLASH_MODE_OFF);
			camera.setParameters(params);
			camera.stopPreview();
			isFlashActive = false;
		}
	}

}
