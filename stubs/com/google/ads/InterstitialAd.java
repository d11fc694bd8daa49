package com.google.ads;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's full-screen ad. No ad is served: a load tells the listener that it
 * failed, and the ad is never ready to show.
 */
public class InterstitialAd implements Ad {

	private AdListener listener;

	public InterstitialAd(Activity activity, String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * The failure is reported at once, inside loadAd on the caller's thread. The SDK reports
	 * later, once the request ends.
	 */
	public void loadAd(AdRequest request) {
		if (listener != null) {
			listener.onFailedToReceiveAd(this, AdRequest.ErrorCode.NO_FILL);
		}
	}

	public boolean isReady() {
		return false;
	}

	/**
	 * Shows nothing, unlike the SDK, which opens the ad.
	 */
	public void show() {
	}

	public void stopLoading() {
	}
}
