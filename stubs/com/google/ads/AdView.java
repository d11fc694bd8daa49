package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the ad SDK's banner: a plain view that a layout holds. It loads no ad. */
public class AdView extends View implements Ad {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Fetches nothing, where the SDK's banner would request an ad.
	 */
	public void loadAd(AdRequest request) {
	}
}
