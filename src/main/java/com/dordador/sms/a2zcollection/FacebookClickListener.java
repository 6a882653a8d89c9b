/*
 * Click listener that MessageAdapter attaches to each row's Facebook button, holding that adapter.
 */
package com.dordador.sms.a2zcollection;

import android.view.View;

class FacebookClickListener implements View.OnClickListener {

	final MessageAdapter adapter;

	FacebookClickListener(MessageAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {

	}

}
