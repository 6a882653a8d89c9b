/*
 * Loads the selected category's messages off the main thread, then on the main thread builds a
 * MessageAdapter over SmsActivity.messages and installs it on the list with a gradient divider.
 * doInBackground and onPostExecute only forward to loadInBackground and updateList.
 */
package com.dordador.sms.a2zcollection;

import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;

class LoadMessagesTask extends AsyncTask<Void, Void, Void> {

	final SmsActivity activity;

	LoadMessagesTask(SmsActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected void onPostExecute(Void result) {
		updateList(result);
	}

	@Override
	protected Void doInBackground(Void... params) {
		return loadInBackground(params);
	}

	protected Void loadInBackground(Void... params) {
		try {
			// Waits one second before loading; an interrupted sleep is ignored and the load goes
			// ahead.
			Thread.sleep(1000);
		} catch (InterruptedException e) {

		}
		// The table name comes from the application object, set by CategoryClickListener or, after a
		// restore, by SmsActivity from its intent.
		this.activity.loadMessages(this.activity.app.getTableName());
		return null;
	}

	protected void updateList(Void result) {
		super.onPostExecute(result);
		// Runs on the main thread after loading, so the adapter is built over the completed
		// messages list.
		this.activity.adapter = new MessageAdapter(this.activity,
				this.activity, this.activity.messages);
		activity.listView.setAdapter(activity.adapter);

		this.activity.listView.setDivider(new GradientDrawable(
				GradientDrawable.Orientation.BR_TL, new int[] {
						0x000033ff, 0x0066ff00 }));

		// The divider between rows is two pixels high.
		this.activity.listView.setDividerHeight(2);

	}
}
