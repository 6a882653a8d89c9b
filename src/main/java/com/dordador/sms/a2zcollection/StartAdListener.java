package com.dordador.sms.a2zcollection;

import android.view.View;

import com.google.android.gms.ads.a_2;

/**
 * Shows the banner when a() fires, then keeps the base behaviour.
 */
class StartAdListener extends a_2 {
	final StartActivity activity;

	StartAdListener(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
		this.activity.bannerAd.setVisibility(View.VISIBLE);
		super.a();
	}
}
