/*
 * Shows the messages of one category in a list with a banner ad. onCreate makes sure the
 * application object holds a table name, then starts LoadMessagesTask, which calls loadMessages
 * off the main thread to fill messages and afterwards installs a MessageAdapter over them. The
 * banner is paused, resumed and destroyed along with the activity.
 */
package com.dordador.sms.a2zcollection;

import android.app.Activity;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class SmsActivity extends Activity {
	ListView listView;
	MessageAdapter adapter;
	 /**
	  * Index of the last tapped row, written by SmsItemClickListener; it is 0 until a row is
	  * tapped.
	  */
	 int selectedPosition = 0;

	private SmsDatabaseHelper dbHelper;

	/**
	 * Only non-empty strings from the message column are added, so the adapter's String casts
	 * hold.
	 */
	ArrayList messages = new ArrayList();

	AdView bannerAd;
	AppSmsConsVar app;

	/**
	 * Rebuilds messages from every row of the given table. The bundled database is copied from the
	 * assets first if absent, opened read-only, then queried through the helper's own readable
	 * connection; closing the helper closes both.
	 */
	final void loadMessages(String tableName) {

		messages.clear();
		dbHelper = new SmsDatabaseHelper(this);
		dbHelper.prepareDatabase();

		try {

			dbHelper.openDatabase();
		} catch (SQLException sqle) {

			throw sqle;
		}

		SQLiteDatabase sql = dbHelper.getReadableDatabase();

		// The name is placed straight into the SQL, so it has to be an existing table such as
		// message_angry; an unknown name makes rawQuery throw.
		String query = "SELECT * FROM " + tableName;
		Cursor c = sql.rawQuery(query, new String[] {});

		c.moveToFirst();
		// On an empty result moveToFirst finds no row, and this count check skips the loop.
		if (c.getCount() > 0) {
			while (!c.isAfterLast()) {
				if (c.getString(c.getColumnIndex("message")) != null
						&& c.getString(c.getColumnIndex("message")).length() > 0) {
					messages.add(c.getString(c.getColumnIndex("message")));
				}

				c.moveToNext();
			}
		}

		c.close();
		dbHelper.close();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.sms);
		app = (AppSmsConsVar) getApplicationContext();
		// A process started anew to restore this screen has no table yet; the intent still has it.
		if (app.getTableName() == null)
			app.setTableName(getIntent().getStringExtra("tableName"));
		listView = (ListView) findViewById(R.id.sms_list);
		// The list gets its adapter only when the task finishes, so it stays empty until then.
		new LoadMessagesTask(this).execute();
		listView.setOnItemClickListener(new SmsItemClickListener(this));
		listView.invalidate();
		bannerAd = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		bannerAd.loadAd(adRequest);
		bannerAd.setAdListener(new SmsAdListener(this));

	}

	@Override
	protected void onDestroy() {
		bannerAd.destroy();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		bannerAd.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		bannerAd.resume();
		super.onResume();
	}
}
