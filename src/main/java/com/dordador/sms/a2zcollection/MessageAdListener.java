package com.dordador.sms.a2zcollection;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the banner when an ad has loaded, then keeps the base behaviour.
 */
class MessageAdListener extends AdListener {
	final MessageListActivity activity;

	MessageAdListener(MessageListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded() {
		this.activity.bannerAd.setVisibility(View.VISIBLE);
		super.onAdLoaded();
	}
}
