/*
 * Handles the rate dialog's no button: it resets the stored exit counter to 1, clears the isFirstt
 * flag and finishes StartActivity.
 */
package com.dordador.sms.a2zcollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class ExitClickListener implements View.OnClickListener {
	final StartActivity activity;

	ExitClickListener(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		SharedPreferences preferences = activity.getSharedPreferences(
				StartActivity.preferencesName, Context.MODE_WORLD_READABLE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("A2ZSmsRate", 1);
		// With isFirstt false, StartActivity.onBackPressed shows the rate dialog again on the next
		// exit while a network is connected.
		editor.putBoolean("isFirstt", false);
		// commit writes synchronously, so the values are stored before the activity finishes.
		editor.commit();
		activity.finish();
	}
}
