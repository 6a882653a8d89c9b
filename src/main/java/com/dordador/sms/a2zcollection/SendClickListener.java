/*
 * Starts the SMS app's compose screen with the message passed in at construction as its prefilled
 * body.
 */
package com.dordador.sms.a2zcollection;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the SMS composer with one row's message as its body.
 */
class SendClickListener implements View.OnClickListener {

	final MessageAdapter adapter;
	private final String message;

	SendClickListener(MessageAdapter adapter, String message) {
		this.adapter = adapter;
		this.message = message;
	}

	@Override
	public void onClick(View v) {
		// An smsto: URI with no number leaves the recipient blank for the user to fill in.
		Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
		smsIntent.putExtra("sms_body", message);
		this.adapter.context.startActivity(smsIntent);
	}
}
