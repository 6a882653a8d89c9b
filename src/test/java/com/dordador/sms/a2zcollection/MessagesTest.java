/*
 * Robolectric tests that walk from the category list into the message screen. A tap in
 * MessageListActivity yields the intent that builds SmsActivity, whose messages load off the main
 * thread, so each test polls the looper before it touches the adapter. Single rows are then built
 * through the adapter and their buttons clicked, and the tests check the started intent, the
 * clipboard or the toast.
 */
package com.dordador.sms.a2zcollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

	private static final String DIWALI = "Happy Diwali! May the lights fill your life with joy.";

	/** Taps a category in the list, as the user does, and returns the intent that it starts. */
	private static Intent chooseCategory(MessageListActivity list, String name) {
		ListView categories = (ListView) list.findViewById(R.id.list_sms);
		int position = 0;
		// The name must be in the list, because the scan has no upper bound of its own.
		while (!categories.getItemAtPosition(position).equals(name)) {
			position++;
		}
		// The click runs the list's item listener, which starts the next screen; the test then
		// pops that intent.
		shadowOf(categories).performItemClick(position);
		return shadowOf(list).getNextStartedActivity();
	}

	/** Runs the main looper until LoadMessagesTask has attached its adapter. */
	private static void waitForMessages(SmsActivity activity) throws InterruptedException {
		// Caps the wait at 20 seconds, about 1000 polls of 20 ms; a timeout returns quietly and
		// leaves the adapter null for the caller to trip on.
		long end = System.currentTimeMillis() + 20000;
		while (activity.adapter == null && System.currentTimeMillis() < end) {
			// Sleeping lets the background load finish; idling then runs whatever is queued on the
			// main thread.
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private static SmsActivity openCategory(String name) throws InterruptedException {
		MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class).setup().get();
		SmsActivity activity = Robolectric.buildActivity(SmsActivity.class, chooseCategory(list, name)).setup().get();
		waitForMessages(activity);
		return activity;
	}

	private static View row(SmsActivity activity, int position) {
		// A null convertView forces a fresh row whose buttons are bound to this position's
		// message.
		return activity.adapter.getView(position, null, activity.listView);
	}

	@Test
	public void categoryListShowsFortyCategoriesAndTapStoresTheTable() {
		MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		ListView categories = (ListView) list.findViewById(R.id.list_sms);
		assertEquals(40, categories.getAdapter().getCount());
		// No ad loads under Robolectric, so the test reports a load to the listener itself.
		list.bannerAd.getAdListener().onAdLoaded();
		assertEquals(View.VISIBLE, list.bannerAd.getVisibility());

		Intent started = chooseCategory(list, "Diwali");
		assertEquals(SmsActivity.class.getName(), started.getComponent().getClassName());
		// The tap also leaves the Diwali table name in the application object.
		assertEquals("message_diwali", ((AppSmsConsVar) list.getApplication()).getTableName());
	}

	@Test
	public void chosenCategoryShowsItsOwnMessagesWithRowButtons() throws Exception {
		SmsActivity diwali = openCategory("Diwali");
		diwali.bannerAd.getAdListener().onAdLoaded();
		assertEquals(View.VISIBLE, diwali.bannerAd.getVisibility());
		assertEquals(3, diwali.listView.getAdapter().getCount());
		assertEquals(DIWALI, diwali.listView.getAdapter().getItem(0));
		View row = row(diwali, 0);
		for (int id : new int[] { R.id.send, R.id.copy, R.id.facebook, R.id.whatsapp, R.id.share }) {
			assertNotNull(row.findViewById(id));
		}

		// A second category shows that the screen reads each table afresh rather than keeping the
		// Diwali text.
		SmsActivity angry = openCategory("Angry");
		assertEquals("I am not angry, I am just very disappointed.", angry.listView.getAdapter().getItem(0));
	}

	@Test
	public void restoredMessageScreenStillLoadsItsCategory() throws Exception {
		MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class).setup().get();
		Intent intent = chooseCategory(list, "Diwali");
		// A new process after the old one was killed: the application holds no table yet.
		((AppSmsConsVar) list.getApplication()).setTableName(null);
		// With no table in the application, the restored screen must find its category in the
		// intent alone.
		SmsActivity restored = Robolectric.buildActivity(SmsActivity.class, intent).setup().get();
		waitForMessages(restored);
		assertEquals(DIWALI, restored.messages.get(0));
	}

	@Test
	public void nullAndEmptyMessagesAreSkipped() throws Exception {
		SmsActivity activity = openCategory("Sad");
		// Opens the app's own database file by path, so the next load sees these rows.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(
				activity.getDatabasePath("a2zmessage.sqlite").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		db.execSQL("INSERT INTO message_sad (message) VALUES (NULL), (''), ('Smile again soon.')");
		db.close();
		activity.loadMessages("message_sad");
		// 4 is the three stock Sad rows plus only the non-empty insert, and it also shows the
		// reload replaced the list: appending would give 3 + 4 = 7.
		assertEquals(4, activity.messages.size());
		assertEquals("Smile again soon.", activity.messages.get(3));
	}

	@Test
	public void sendOpensTheSmsComposerWithTheRowText() throws Exception {
		SmsActivity activity = openCategory("Diwali");
		row(activity, 0).findViewById(R.id.send).performClick();
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sent.getAction());
		assertEquals("smsto:", sent.getDataString());
		assertEquals(DIWALI, sent.getStringExtra("sms_body"));
	}

	@Test
	public void copyPutsTheRowTextOnTheClipboard() throws Exception {
		SmsActivity activity = openCategory("Diwali");
		row(activity, 0).findViewById(R.id.copy).performClick();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(SmsActivity.CLIPBOARD_SERVICE);
		assertEquals(DIWALI, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void whatsAppShowsToastWhenMissingAndSharesToItWhenInstalled() throws Exception {
		SmsActivity activity = openCategory("Diwali");
		row(activity, 0).findViewById(R.id.whatsapp).performClick();
		// Without a com.whatsapp package, the button only shows a toast and starts nothing.
		assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());

		PackageInfo whatsApp = new PackageInfo();
		whatsApp.packageName = "com.whatsapp";
		// Registering the package with the shadow package manager makes the install check pass.
		shadowOf(activity.getPackageManager()).installPackage(whatsApp);
		row(activity, 0).findViewById(R.id.whatsapp).performClick();
		Intent shared = chooserTarget(activity);
		assertEquals("com.whatsapp", shared.getPackage());
		assertEquals(DIWALI, shared.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void shareOpensAChooserWithTheRowText() throws Exception {
		SmsActivity activity = openCategory("Diwali");
		// Row 1 rather than row 0 shows that each button shares its own row's text.
		row(activity, 1).findViewById(R.id.share).performClick();
		Intent shared = chooserTarget(activity);
		assertEquals(Intent.ACTION_SEND, shared.getAction());
		assertEquals("text/plain", shared.getType());
		assertEquals(activity.messages.get(1), shared.getStringExtra(Intent.EXTRA_TEXT));
	}

	private static Intent chooserTarget(SmsActivity activity) {
		// Pops the next started intent, which must be the chooser, and returns the intent it
		// wraps.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}
}
