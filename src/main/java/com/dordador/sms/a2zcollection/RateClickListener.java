/*
 * Handles the rate dialog's ok button: it opens this app's store page through a market URI built
 * from the package name, then stores counter 1 with isFirstt true and finishes StartActivity.
 */
package com.dordador.sms.a2zcollection;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

class RateClickListener implements View.OnClickListener {
	final StartActivity activity;

	RateClickListener(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://details?id=" + activity.getPackageName())));
		SharedPreferences preferences = activity.getSharedPreferences(
				StartActivity.preferencesName, Context.MODE_WORLD_READABLE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("A2ZSmsRate", 1);
		// With isFirstt true, later exits count up from 1 and the dialog returns only once the
		// counter passes 40.
		editor.putBoolean("isFirstt", true);
		editor.commit();
		activity.finish();
	}
}
