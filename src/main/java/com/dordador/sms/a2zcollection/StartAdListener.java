package com.dordador.sms.a2zcollection;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the banner when an ad has loaded, then keeps the base behaviour.
 */
class StartAdListener extends AdListener {
	final StartActivity activity;

	StartAdListener(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded() {
		this.activity.bannerAd.setVisibility(View.VISIBLE);
		super.onAdLoaded();
	}
}
