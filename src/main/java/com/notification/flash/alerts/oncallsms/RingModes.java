/*
 * Settings activity that restores three ringer-mode checkboxes from their stored strings and then
 * writes every later toggle straight back. onCreate builds the views, requests a banner ad,
 * applies the fonts and sets each box before registering itself as the listener. After that,
 * onCheckedChanged is the only code that writes to the preferences.
 */
package com.notification.flash.alerts.oncallsms;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

/**
 * Settings screen choosing for which ringer modes (silent, normal, vibrate) an incoming call or SMS
 * triggers the flash blink. Choices are stored as "yes"/"no" strings in the "MYPREFS" preferences
 * file that CallReciever and SMSReciever read.
 */
public class RingModes extends Activity implements CompoundButton.OnCheckedChangeListener {

	private CheckBox checkSilent;
	private CheckBox checkRing;
	private CheckBox checkVibrate;
	TextView header;
	TextView top;
	Typeface title;
	Typeface text;
	TextView tvOne, tvTwo, tvThree;

	/**
	 * Created once in onCreate and reused for every toggle, so onCheckedChanged depends on
	 * onCreate having run first.
	 */
	SharedPreferences.Editor editor;
	SharedPreferences sharedPreferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ring_modes);

		checkSilent = (CheckBox) findViewById(R.id.silent_check);
		checkRing = (CheckBox) findViewById(R.id.normal_check);
		checkVibrate = (CheckBox) findViewById(R.id.vibrate_check);

		AdView adView = (AdView) findViewById(R.id.banner_modes);
		AdRequest adRequest = new AdRequest();

		// Devices registered as test devices are served test ads instead of live ones.
		adRequest.addTestDevice("36675B9678CB1589");
		adRequest.addTestDevice("3DFC8CBC08EA9F27");
		adRequest.addTestDevice("328C2B98FA1EE9EC");
		adView.loadAd(adRequest);

		sharedPreferences = getSharedPreferences("MYPREFS", Activity.MODE_PRIVATE);
		editor = sharedPreferences.edit();

		tvOne = (TextView) findViewById(R.id.normal_txt);
		tvTwo = (TextView) findViewById(R.id.vibrate_txt);
		tvThree = (TextView) findViewById(R.id.silent_txt);
		top = (TextView) findViewById(R.id.top);
		header = (TextView) findViewById(R.id.header);

		title = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Medium.ttf");
		text = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Light.ttf");

		tvOne.setTypeface(text);
		tvTwo.setTypeface(text);
		tvThree.setTypeface(text);
		top.setTypeface(text);
		header.setTypeface(text);


		// A missing key counts as "yes", so on first launch all three boxes start checked. Any
		// stored value other than "yes" leaves the box unchecked.
		if (sharedPreferences.getString("silent", "yes").equals("yes")) {

			checkSilent.setChecked(true);
		}
		else {

			checkSilent.setChecked(false);
		}

		if (sharedPreferences.getString("ring", "yes").equals("yes")) {

			checkRing.setChecked(true);
		}
		else {

			checkRing.setChecked(false);
		}

		if (sharedPreferences.getString("vibrate", "yes").equals("yes")) {

			checkVibrate.setChecked(true);
		}
		else {

			checkVibrate.setChecked(false);
		}

		// Listeners are attached only after the three setChecked calls, so restoring the saved
		// state does not trigger writes back to the preferences.
		checkSilent.setOnCheckedChangeListener(this);
		checkRing.setOnCheckedChangeListener(this);
		checkVibrate.setOnCheckedChangeListener(this);

	}

	/**
	 * Maps the changed box's id to its key ("silent", "ring" or "vibrate") and stores "yes" when
	 * checked, "no" otherwise. Committing straight away means the receivers see the choice on
	 * their next read.
	 */
	@Override
	public void onCheckedChanged(CompoundButton chck, boolean isChecked) {

		switch (chck.getId()) {

		case R.id.silent_check: {
			boolean checked = chck.isChecked();

			if (checked)
				editor.putString("silent", "yes");

			else
				editor.putString("silent", "no");

			editor.commit();
			break;
		}

		case R.id.normal_check: {
			boolean checked = chck.isChecked();

			if (checked)
				editor.putString("ring", "yes");

			else
				editor.putString("ring", "no");

			editor.commit();
			break;
		}

		case R.id.vibrate_check: {
			boolean checked = chck.isChecked();

			if (checked)
				editor.putString("vibrate", "yes");

			else
				editor.putString("vibrate", "no");

			editor.commit();
			break;
		}

		// An unrecognised id changes nothing and only commits whatever edits are already pending.
		default:
			editor.commit();
			break;
		}
	}
}
