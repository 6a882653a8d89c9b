/*
 * Sends one message's text to WhatsApp through a plain-text ACTION_SEND intent when its row's
 * button is tapped, or shows a short toast if that package is not installed.
 */
package com.dordador.sms.a2zcollection;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class WhatsAppShareListener implements View.OnClickListener {

	final MessageAdapter adapter;
	private final String message;

	WhatsAppShareListener(MessageAdapter adapter, String message) {
		this.adapter = adapter;
		this.message = message;
	}

	@Override
	public void onClick(View v) {

		if (this.adapter.isAppInstalled("com.whatsapp")) {
			try {

				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				// Limiting the intent to the com.whatsapp package keeps the chooser to that app
				// alone.
				sharingIntent.setPackage("com.whatsapp");
				sharingIntent.putExtra(Intent.EXTRA_TEXT,
						message);
				this.adapter.context.startActivity(Intent.createChooser(
						sharingIntent, "Share with WhatsApp"));
			} catch (Exception e) {
				// Any failure starting the chooser is only printed, so the tap then has no visible
				// effect.
				e.printStackTrace();
			}
		} else {
			Toast.makeText(this.adapter.context, "WhatsApp not Installed",
					Toast.LENGTH_SHORT).show();
		}
	}
}
