/*
 * Copies one message's text to the system clipboard when its row's copy button is tapped, choosing
 * the clipboard API by platform level.
 */
package com.dordador.sms.a2zcollection;

import android.content.Context;
import android.view.View;

class CopyClickListener implements View.OnClickListener {

	final MessageAdapter adapter;
	private final String message;

	CopyClickListener(MessageAdapter adapter, String message) {
		this.adapter = adapter;
		this.message = message;
	}

	@Override
	public void onClick(View v) {

		// The old text clipboard API is used before Honeycomb
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
			// The clipboard service is looked up through the adapter's context, the activity the
			// adapter was built with.
			android.text.ClipboardManager clipboard = (android.text.ClipboardManager) adapter.context
					.getSystemService(Context.CLIPBOARD_SERVICE);
			clipboard.setText(message);
		} else {
			// From Honeycomb on, the text goes in as a plain-text ClipData labelled message, which
			// replaces the current primary clip.
			android.content.ClipboardManager clipboard = (android.content.ClipboardManager) adapter.context
					.getSystemService(Context.CLIPBOARD_SERVICE);
			android.content.ClipData clip = android.content.ClipData
					.newPlainText("message", message);
			clipboard.setPrimaryClip(clip);
		}

	}
}
