/*
 * Sends the stored message as plain text to whichever app the user picks.
 */
package com.dordador.sms.a2zcollection;

import android.content.Intent;
import android.view.View;

/**
 * Offers one row's message to any app that takes plain text.
 */
class ShareClickListener implements View.OnClickListener {

	final MessageAdapter adapter;
	private final String message;

	ShareClickListener(MessageAdapter adapter, String message) {
		this.adapter = adapter;
		this.message = message;
	}

	@Override
	public void onClick(View v) {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_TEXT, message);
		// Wrapping the intent in a chooser makes Android ask every time instead of reusing a
		// default app; the inner intent travels as the chooser's EXTRA_INTENT.
		this.adapter.context.startActivity(Intent.createChooser(
				sharingIntent, "Share via"));
	}
}
