/*
 * Lets the user set three seek bars whose progress values are stored as strings in "MYPREFS":
 * "seekinterval" and "seekamount", which CallReciever reads, and "seeksms". onCreate restores each
 * bar from its stored value, with defaults of 50, 25 and 50, while the listener is already
 * attached. Every progress change, whether from the user or from setProgress, rewrites that bar's
 * label and commits the raw progress at once. What is stored is therefore the plain integer, not
 * the label text.
 */
package com.notification.flash.alerts.oncallsms;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.text.DecimalFormat;

public class FlashSetting extends Activity implements SeekBar.OnSeekBarChangeListener
{
	TextView tvOne, tvTwo, tvThree;
	SeekBar seekAmount, seekInterval,seekSmsAmount;
	TextView tvAmountShow, tvIntervalShow, top,tvSmsShow;
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
	Typeface title, text;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.flashrate_setting);

		seekAmount = (SeekBar) findViewById(R.id.seekamount_seek);
		seekInterval = (SeekBar) findViewById(R.id.seekinterval_seek);
		seekSmsAmount=(SeekBar)findViewById(R.id.seeksms_seek);
		seekAmount.setOnSeekBarChangeListener(this);
		seekInterval.setOnSeekBarChangeListener(this);
		seekSmsAmount.setOnSeekBarChangeListener(this);

		tvAmountShow = (TextView) findViewById(R.id.amount_rate_txt);
		tvIntervalShow = (TextView) findViewById(R.id.interval_txt);
		tvSmsShow=(TextView) findViewById(R.id.smsrate_txt);

		tvOne = (TextView) findViewById(R.id.flash_interval_txt);
		tvTwo = (TextView) findViewById(R.id.amount_txt);
		tvThree=(TextView) findViewById(R.id.sms_txt);

		top = (TextView) findViewById(R.id.top);

		title = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
		text  = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");

		top.setTypeface(text);
		tvOne.setTypeface(text);
		tvTwo.setTypeface(text);
		tvThree.setTypeface(text);
		tvAmountShow.setTypeface(text);
		tvIntervalShow.setTypeface(text);
		tvSmsShow.setTypeface(text);

		AdView adView = (AdView) this.findViewById(R.id.banner_setting);

		// Initiate a generic request to load it with an ad
		AdRequest adRequest = new AdRequest();
		adRequest.addTestDevice("36675B9678CB1589");
		adRequest.addTestDevice("3DFC8CBC08EA9F27");
		adRequest.addTestDevice("328C2B98FA1EE9EC");
		adView.loadAd(adRequest);

		sharedPreferences = getSharedPreferences("MYPREFS", MODE_PRIVATE);
		editor = sharedPreferences.edit();

		// In this code the value comes from String.valueOf(progress), so parseInt reads back a
		// plain integer; this label text is replaced whenever setProgress actually moves the bar.
		String value=sharedPreferences.getString("seekamount", "25");
		tvAmountShow.setText(value);
		seekAmount.setProgress(Integer.parseInt(value));

		value=sharedPreferences.getString("seekinterval", "50");
		// The listener is already attached, so setProgress replaces the raw value in the label with
		// progress/50.0, for example 50 becomes "1.0".
		tvIntervalShow.setText(value);
		seekInterval.setProgress(Integer.parseInt(value));

		value=sharedPreferences.getString("seeksms", "50");
		tvSmsShow.setText(value);
		seekSmsAmount.setProgress(Integer.parseInt(value));
		
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

		DecimalFormat numberFormat;
		
		// fromUser is not checked, so the setProgress calls in onCreate also write and commit
		// here, and every drag step commits synchronously.
		switch (seekBar.getId()) 
		{
		case R.id.seekinterval_seek:
			numberFormat = new DecimalFormat("0.0");
			// The label is in seconds: CallReciever waits 20*progress ms per step, which equals
			// progress/50.0 seconds. For example, progress 75 shows "1.5" for 1500 ms.
			tvIntervalShow.setText(numberFormat.format(progress/50.0));
			editor.putString("seekinterval", String.valueOf(progress));
			editor.commit();
			break;
		case R.id.seekamount_seek:

			// Shows the blink count CallReciever derives, progress/12 by integer division: 25
			// shows "2", and anything from 0 to 11 shows "0".
			tvAmountShow.setText(String.valueOf(progress/12));
			editor.putString("seekamount", String.valueOf(progress));
			editor.commit();
			break;
		case R.id.seeksms_seek:
			// Shown with the same /12 rule as amount, which SMSReciever also uses for "seeksms".
			tvSmsShow.setText(String.valueOf(progress/12));
			editor.putString("seeksms", String.valueOf(progress));
			editor.commit();
			break;
		default:
			break;
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

}
