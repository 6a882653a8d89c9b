package com.dordador.sms.a2zcollection;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the banner when an ad has loaded, then keeps the base behaviour.
 */
class SmsAdListener extends AdListener {
	final SmsActivity activity;

	SmsAdListener(SmsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded() {
		this.activity.bannerAd.setVisibility(View.VISIBLE);
		super.onAdLoaded();
	}
}
