/*
 * Shows the main screen: three checkboxes whose states are stored as "yes"/"no" strings in the
 * "MYPREFS" preferences file, and two buttons that open FlashSetting and RingModes. onCreate
 * copies the stored strings into the checkboxes before attaching listeners. After that, each
 * toggle writes its key through the shared editor and commits at once. A banner ad loads on
 * creation. Toggling the first checkbox or pressing either button starts an interstitial load,
 * which onReceiveAd shows once it is ready, and Back opens a confirmation dialog whose yes button
 * ends the process.
 */
package com.notification.flash.alerts.oncallsms;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

public class ActivityMain extends Activity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, AdListener  {

	private CheckBox checkEnable, checkCall,checkSms;
	SharedPreferences sharedPreferences;
	/**
	 * One editor created in onCreate and reused by every toggle; each put is followed by commit,
	 * so the value is written before the handler returns.
	 */
	SharedPreferences.Editor editor;
	TextView tvOne, tvTwo, tvThree, top, flashBtn, modeBtn;
	Typeface mtitle, text;
	/**
	 * Created once in onCreate with this activity as its listener, then loaded again on every
	 * enable toggle and every button press.
	 */
	InterstitialAd interstitialAds;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);

		checkEnable = (CheckBox) findViewById(R.id.enableapp_chk); 
		checkCall = (CheckBox) findViewById(R.id.falshoncall_chk);
		checkSms=(CheckBox) findViewById(R.id.textflash_chk);
		flashBtn = (TextView) findViewById(R.id.flash_btn);
		modeBtn  = (TextView) findViewById(R.id.modes_btn);
		
		tvOne = (TextView) findViewById(R.id.enableapp_tv);
		tvTwo = (TextView) findViewById(R.id.flashoncall_tv);
		tvThree=(TextView) findViewById(R.id.flashonsms_tv);

		top = (TextView) findViewById(R.id.top);

		mtitle = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
		text   = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");

		top.setTypeface(text);
		tvOne.setTypeface(text);
		tvTwo.setTypeface(text);
		tvThree.setTypeface(text);
		flashBtn.setTypeface(text);
		modeBtn.setTypeface(text);
		
		AdView adView = (AdView) this.findViewById(R.id.banner);

		// Initiate a generic request to load it with an ad
		AdRequest adRequest = new AdRequest();
		adRequest.addTestDevice("36675B9678CB1589");
		adRequest.addTestDevice("3DFC8CBC08EA9F27");
		adRequest.addTestDevice("328C2B98FA1EE9EC");
		adView.loadAd(adRequest);

		interstitialAds = new InterstitialAd(this, getResources().getString(R.string.full));
		interstitialAds.setAdListener(this);


		// CallReciever and FlashSetting read the same "MYPREFS" file, so key names must match across
		// all three classes.
		sharedPreferences = getSharedPreferences("MYPREFS", MODE_PRIVATE);
		editor = sharedPreferences.edit();

		// Any stored value other than "yes" unchecks the box, and a missing key reads as "yes", so
		// on first run all three boxes start checked.
		if(sharedPreferences.getString("enablecheck", "yes").equals("yes"))
		{
			checkEnable.setChecked(true);
		}
		else
		{
			checkEnable.setChecked(false);
		}
		// Second Checkbox
		if(sharedPreferences.getString("callcheck", "yes").equals("yes"))
		{
			checkCall.setChecked(true);
		}
		else
		{
			checkCall.setChecked(false);
		}

		if(sharedPreferences.getString("sms", "yes").equals("yes"))
		{
			checkSms.setChecked(true);
		}
		else
		{
			checkSms.setChecked(false);
		}
		
		// Listeners are attached only after the stored states are applied, so the setChecked calls
		// above neither write back to preferences nor load an ad.
		flashBtn.setOnClickListener(this);
		modeBtn.setOnClickListener(this);
		checkEnable.setOnCheckedChangeListener(this);
		checkCall.setOnCheckedChangeListener(this);
		checkSms.setOnCheckedChangeListener(this);
		
	}

	@Override
	public void onCheckedChanged(CompoundButton chck, boolean isChecked) {

		// Each box maps to one key: enableapp_chk to "enablecheck", falshoncall_chk to
		// "callcheck", textflash_chk to "sms". CallReciever flashes only while both "enablecheck"
		// and "callcheck" read "yes".
		switch (chck.getId()) {
		case R.id.enableapp_chk:
			AdRequest adr = new AdRequest();
			adr.addTestDevice("36675B9678CB1589");
			adr.addTestDevice("3DFC8CBC08EA9F27");
			adr.addTestDevice("328C2B98FA1EE9EC");
			// Of the three boxes, only this one triggers an interstitial load; the ad itself is
			// shown later from onReceiveAd, not here.
			interstitialAds.loadAd(adr);
			// checkEnable
			boolean checked = chck.isChecked();
			if (checked) {
				editor.putString("enablecheck", "yes");
			} 
			else {
				editor.putString("enablecheck", "no");
			}
			editor.commit();
			break;

		case R.id.falshoncall_chk:
			boolean flashcheck = chck.isChecked();
			if (flashcheck) {
				editor.putString("callcheck", "yes");
			} 
			else {
				editor.putString("callcheck", "no");
			}
			editor.commit();
			break;
			
			
		case R.id.textflash_chk:
			boolean smschck=chck.isChecked();
			if (smschck) {
				editor.putString("sms", "yes");
			} 
			else {
				editor.putString("sms", "no");
			}
			editor.commit();
			break;

		default:
			editor.commit();
			break;
		}
	}

	@Override
	public void onClick(View v) {
		
		// The interstitial load starts before the switch, so it runs on every click, including ids
		// that match no case.
		AdRequest adr = new AdRequest();
		adr.addTestDevice("36675B9678CB1589");
		adr.addTestDevice("3DFC8CBC08EA9F27");
		adr.addTestDevice("328C2B98FA1EE9EC");
		interstitialAds.loadAd(adr);
		
		switch (v.getId()) {

		case R.id.flash_btn:
			startActivity(new Intent(ActivityMain.this,FlashSetting.class));
			break;

		case R.id.modes_btn:
			startActivity(new Intent(ActivityMain.this,RingModes.class));
			break;

		}

	}

	@Override
	public void onDismissScreen(Ad ad) {


	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {

	}

	@Override
	public void onLeaveApplication(Ad ad) {

	}

	@Override
	public void onPresentScreen(Ad ad) {


	}

	@Override
	public void onReceiveAd(Ad ad) {

		// isReady guards show so it runs only for a loaded interstitial; no listener is set on the
		// banner in this code.
		if(interstitialAds.isReady())
		{
			interstitialAds.show();
		}

	}

	@Override
	public void onBackPressed() 
	{
		final Dialog myDialog=new Dialog(ActivityMain.this,R.style.DialogTheme);
		myDialog.setContentView(R.layout.dialog_tab);
		// Not cancelable, so Back or an outside touch leaves the dialog open, and only the no and
		// yes views close it.
		myDialog.setCancelable(false);
		myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		TextView title=(TextView) myDialog.findViewById(R.id.dialog_title);
		TextView header=(TextView) myDialog.findViewById(R.id.dialog_header);
		TextView no=(TextView) myDialog.findViewById(R.id.dialog_no);
		TextView yes=(TextView) myDialog.findViewById(R.id.dialog_yes);

		title.setTypeface(mtitle);header.setTypeface(mtitle);
		no.setTypeface(text);yes.setTypeface(text);

		no.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) 
			{
				myDialog.dismiss();
			}
		});
		yes.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) 
			{
				// Stops any pending interstitial load, then System.exit(0) ends the whole process
				// rather than just finishing this activity.
				interstitialAds.stopLoading();
				System.exit(0);
			}
		});

		myDialog.show();
	}
}
