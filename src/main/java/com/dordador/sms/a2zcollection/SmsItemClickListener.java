/*
 * Records the position of a tapped message row in SmsActivity.selectedPosition and does nothing
 * else.
 */
package com.dordador.sms.a2zcollection;

import android.view.View;
import android.widget.AdapterView;

class SmsItemClickListener implements AdapterView.OnItemClickListener {

	final SmsActivity activity;

	SmsItemClickListener(SmsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		this.activity.selectedPosition = position;
	}
}
