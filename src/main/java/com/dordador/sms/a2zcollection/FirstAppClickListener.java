package com.dordador.sms.a2zcollection;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store page of one of the publisher's other apps; its package id is a string resource.
 * The Second, Third and Fourth listeners give their own.
 */
class FirstAppClickListener implements View.OnClickListener {
	final StartActivity activity;
	private final int packageId;

	FirstAppClickListener(StartActivity activity) {
		this(activity, R.string.other_app1);
	}

	FirstAppClickListener(StartActivity activity, int packageId) {
		this.activity = activity;
		this.packageId = packageId;
	}

	@Override
	public void onClick(View view) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://details?id=" + activity.getString(packageId))));
	}
}
