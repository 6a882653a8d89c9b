/*
 * Robolectric tests for the launch screen: each test starts the activity that the manifest names
 * as launcher, then checks the banner, the start image, the four store buttons and the back-button
 * flow. That flow is driven by two shared-preference values, an exit count and a rated flag, which
 * the tests preset or read back. Preferences persist across launches within a test, so a second
 * launch sees what the first one wrote.
 */
package com.dordador.sms.a2zcollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

	/** Starts the activity that the manifest names for the launcher, as Android does. */
	static StartActivity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The manifest's MAIN/LAUNCHER entry decides which class starts; the cast below fails if
		// it is not StartActivity.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		StartActivity activity = (StartActivity) Robolectric.buildActivity(launcher, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static SharedPreferences preferences(Context context) {
		return context.getSharedPreferences(StartActivity.preferencesName, Context.MODE_PRIVATE);
	}

	private static String startedUri(StartActivity activity) {
		// Each call pops one started intent, so repeated clicks are checked in order.
		return shadowOf(activity).getNextStartedActivity().getDataString();
	}

	@Test
	public void launcherStartsStartActivityWithItsBanner() throws Exception {
		StartActivity activity = launch();
		// No ad can load here: report one to the listener that the activity gave the banner.
		activity.bannerAd.getAdListener().onAdLoaded();
		assertEquals(View.VISIBLE, activity.bannerAd.getVisibility());
	}

	@Test
	public void startImageOpensTheCategoryList() throws Exception {
		StartActivity activity = launch();
		activity.findViewById(R.id.img_start).performClick();
		assertEquals(MessageListActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void eachAppButtonOpensItsOwnStorePage() throws Exception {
		StartActivity activity = launch();
		int[] buttons = { R.id.btn_app1, R.id.btn_app2, R.id.btn_app3, R.id.btn_app4 };
		// Parallel to buttons: button i must open the store page named by string i.
		int[] packages = { R.string.other_app1, R.string.other_app2, R.string.other_app3, R.string.other_app4 };
		for (int i = 0; i < buttons.length; i++) {
			activity.findViewById(buttons[i]).performClick();
			assertEquals("market://details?id=" + activity.getString(packages[i]), startedUri(activity));
		}
	}

	@Test
	public void backOfflineFinishesWithoutDialog() throws Exception {
		StartActivity activity = launch();
		ConnectivityManager connectivity = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the device look offline.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		// Offline, back exits at once and never offers the rate dialog.
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void backOnlineAfterRatingCountsExitsThenAsksAgain() throws Exception {
		StartActivity activity = launch();
		// Preset as after a rating: count 1 and flag true, the same values that OK writes.
		preferences(activity).edit().putInt("A2ZSmsRate", 1).putBoolean("isFirstt", true).commit();
		// Forty presses take the count from 1 to 41, one per exit, and none of them asks.
		for (int exit = 2; exit <= 41; exit++) {
			activity.onBackPressed();
			assertNull(ShadowDialog.getLatestDialog());
			assertEquals(exit, preferences(activity).getInt("A2ZSmsRate", 0));
		}
		assertTrue(activity.isFinishing());
		// A fresh launch reads the stored count of 41, and its back press shows the dialog instead
		// of exiting.
		StartActivity next = launch();
		next.onBackPressed();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(next.isFinishing());
	}

	/** Never rated: back shows the rate dialog. */
	private static Dialog rateDialog(StartActivity activity) {
		// Relies on Robolectric's fresh preferences for each test, so nothing is rated yet.
		activity.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertFalse(activity.isFinishing());
		return dialog;
	}

	@Test
	public void rateOkOpensThisAppsStorePageAndRecordsTheRating() throws Exception {
		StartActivity activity = launch();
		rateDialog(activity).findViewById(R.id.ok).performClick();
		// OK sends the user to this app's own store page.
		assertEquals("market://details?id=com.dordador.sms.a2zcollection", startedUri(activity));
		// OK records count 1 and flag true before finishing.
		assertEquals(1, preferences(activity).getInt("A2ZSmsRate", 0));
		assertTrue(preferences(activity).getBoolean("isFirstt", false));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rateNoRecordsItExitsAndAsksAgainNextTime() throws Exception {
		StartActivity activity = launch();
		rateDialog(activity).findViewById(R.id.no).performClick();
		// No clears the flag and opens nothing.
		assertFalse(preferences(activity).getBoolean("isFirstt", true));
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(activity.isFinishing());
		// A new launch with the flag false asks again.
		rateDialog(launch());
	}
}
