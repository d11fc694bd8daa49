/*
 * Flashes the camera torch on an incoming call when the "MYPREFS" switches allow it. On RINGING,
 * onReceive sets the static isRinging flag and starts a worker thread; OFFHOOK or IDLE clear the
 * flag. The thread checks "enablecheck", "callcheck" and the key for the current ringer mode, then
 * calls blinkFlash. blinkFlash toggles the torch with a delay and count taken from FlashSetting's
 * seek bar values and stops early once isRinging turns false.
 */
package com.notification.flash.alerts.oncallsms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.media.AudioManager;
import android.telephony.TelephonyManager;
import android.util.Log;

public class CallReciever extends BroadcastReceiver {
	/**
	 * Static and volatile so that a later broadcast clearing it is seen by the blink loop on
	 * another thread, which tests it before every step.
	 */
	static volatile boolean isRinging = false;
	Camera.Parameters params;
	private boolean isBlinkOn;
	private Camera camera;
	SharedPreferences sharedPreferences;
	String val;

	@Override
	public void onReceive(final Context context, final Intent intent) {
		
		sharedPreferences = context.getSharedPreferences("MYPREFS", Context.MODE_PRIVATE);
		Thread t=new Thread(new Runnable() {

			public void run() 
			{
				if (sharedPreferences.getString("enablecheck", "yes").equals("yes") && 
						sharedPreferences.getString("callcheck", "yes").equals("yes")) 
				{
					AudioManager am = (AudioManager) context
							.getSystemService(Context.AUDIO_SERVICE);

					// The ringer mode picks the key "silent", "vibrate" or "ring"; each defaults
					// to "yes", so an unset key still flashes.
					switch (am.getRingerMode()) {
					case AudioManager.RINGER_MODE_SILENT:
						val=sharedPreferences.getString("silent", "yes");
						if(val.equals("yes"))
						{
							blinkFlash();
						}
						break;
					case AudioManager.RINGER_MODE_VIBRATE:
						val=sharedPreferences.getString("vibrate", "yes");
						if(val.equals("yes"))
						{
							blinkFlash();
						}
						break;
					case AudioManager.RINGER_MODE_NORMAL:
						val=sharedPreferences.getString("ring", "yes");
						if(val.equals("yes"))
						{
							blinkFlash();
						}
						break;
					default:
						break;
					}

				}
				
				
			}
		});

		String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);

		if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) 
		{
			// Set before t.start(), so the blink loop sees it from its first step.
			isRinging = true;
			t.start();
			Log.e("log", "ring");
		} 
		else if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) 
		{
			isRinging =false;
			Log.e("log", "off hook");
		} 
		else if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) 
		{
			isRinging = false;
			Log.e("log", "idle");
		}
	}

	private void blinkFlash()
	{
		String str="0101010101010101010101010101010101010101";
		String val=sharedPreferences.getString("seekinterval", "50");
		// flashDelay is in milliseconds: the default "50" gives 20*50 = 1000 ms per step, which is
		// the 1.0 FlashSetting displays.
		long d = Long.parseLong(val);
		long flashDelay=20*d;
		// Define the number of times to blink.
		String flashAmount=sharedPreferences.getString("seekamount", "25");
		int storedAmount=Integer.parseInt(flashAmount);
		// Integer division: the default 25 gives 2 blinks, so the loop below runs 2*2 = 4 steps
		// (on, off, on, off).
		int amount =(storedAmount/12);
		getCamera();

		try {
			for (int i = 0; i < amount*2 && isRinging ; i++) 
			{
				Log.e("value in loop", ""+ isRinging);
				// Even indices of str hold '0' and turn the torch on; odd indices hold '1' and
				// turn it off.
				if(str.charAt(i)=='0')
				{
					turnOnBlink();
				}
				else
				{
					turnOffBlink();
				}
				try {
					Thread.sleep(flashDelay);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
			}
		} finally {
			try {
				// Runs on every exit from the loop; the catch also absorbs the case where
				// getCamera failed and camera is still null.
				camera.release();
			} catch (Exception e) {
			}
		}
	}

	private void turnOnBlink()
	{
		if (!isBlinkOn) 
		{
			getCamera();
			if (camera == null || params == null) 
			{
				return;
			}
			params = camera.getParameters();
			params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
			camera.setParameters(params);
			camera.startPreview();
			isBlinkOn = true;
		}
	}

	private void getCamera() 
	{
		// Opens the camera at most once per receiver; a RuntimeException from open leaves camera
		// null, which turnOnBlink and turnOffBlink check before touching it.
		if (camera == null) {
			try {
				camera = Camera.open();
				params = camera.getParameters();
			} catch (RuntimeException e) {
			}
		}
	}

	private void turnOffBlink()
	{
		if (isBlinkOn) 
		{
			if (camera == null || params == null) 
			{
				return;
			}
			params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
			camera.setParameters(params);
			camera.stopPreview();
			isBlinkOn = false;
		}
	}

}
