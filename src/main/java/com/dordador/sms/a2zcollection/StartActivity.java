/*
 * Opening screen with four app buttons, a start image that opens the category list, and a banner
 * ad. Going back is intercepted: with a network connection it either shows a rate dialog, whose
 * buttons are handled by RateClickListener and ExitClickListener, or counts the exit in shared
 * preferences and finishes. The A2ZSmsRate counter and the isFirstt flag, both stored under
 * preferencesName, decide which; the two listeners rewrite them and finish the activity.
 */
package com.dordador.sms.a2zcollection;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class StartActivity extends Activity {

	Button btnApp1;
	Button btnApp2;
	Button btnApp3;
	Button btnApp4;
	AdView bannerAd;
	public static String preferencesName = "com.dordador.sms.a2zcollection";

	/**
	 * True only when an active network exists and reports itself connected; no active network
	 * gives false.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	/**
	 * The dialog is cancelable, so dismissing it leaves the preferences untouched and the next
	 * back press decides again.
	 */
	public void showRateDialog() {
		final Dialog rateDialog = new Dialog(this, R.style.FullHeightDialog);
		rateDialog.setContentView(R.layout.sharesave);
		rateDialog.setTitle("");
		rateDialog.setCancelable(true);
		rateDialog.findViewById(R.id.ok).setOnClickListener(
				new RateClickListener(this));
		rateDialog.findViewById(R.id.no).setOnClickListener(
				new ExitClickListener(this));
		rateDialog.show();
	}

	@Override
	public void onBackPressed() {
		if (isNetworkAvailable()) {
			SharedPreferences preferences = getSharedPreferences(
					preferencesName, Context.MODE_WORLD_READABLE);
			// The counter defaults to 1 when it has never been stored.
			int rateCounter = preferences.getInt("A2ZSmsRate", 1);
			// Once the user has rated, ask again only after more than 40 exits
			if (preferences.getBoolean("isFirstt", false)) {

				// Trace after a rating: the counter starts at 1 and each exit adds 1, so forty
				// exits bring it to 41 and the next one shows the dialog; it stays above 40 until
				// a dialog button resets it.
				if (rateCounter > 40) {
					showRateDialog();
				} else {
					rateCounter = rateCounter + 1;
					SharedPreferences.Editor editor = preferences.edit();
					editor.putInt("A2ZSmsRate", rateCounter);
					editor.commit();
					finish();
				}

			} else {
				// Without the flag, that is before any choice or after choosing no, every exit
				// with a network shows the dialog.
				showRateDialog();
			}

		} else {
			// Offline exits finish at once and leave the counter unchanged.
			finish();
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);
		btnApp1 = (Button) findViewById(R.id.btn_app1);
		btnApp2 = (Button) findViewById(R.id.btn_app2);
		btnApp3 = (Button) findViewById(R.id.btn_app3);
		btnApp4 = (Button) findViewById(R.id.btn_app4);
		btnApp1.setOnClickListener(new FirstAppClickListener(this));
		btnApp2.setOnClickListener(new SecondAppClickListener(this));
		btnApp3.setOnClickListener(new ThirdAppClickListener(this));
		btnApp4.setOnClickListener(new FourthAppClickListener(this));
		findViewById(R.id.img_start).setOnClickListener(
				new StartImageClickListener(this));
		bannerAd = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		bannerAd.loadAd(adRequest);
		bannerAd.setAdListener(new StartAdListener(this));

	}

	@Override
	public void onDestroy() {
		bannerAd.destroy();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		bannerAd.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		bannerAd.resume();
	}
}
