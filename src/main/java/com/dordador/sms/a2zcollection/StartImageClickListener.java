/*
 * Opens MessageListActivity, the category list, when the start screen's image is tapped.
 */
package com.dordador.sms.a2zcollection;

import android.content.Intent;
import android.view.View;

class StartImageClickListener implements View.OnClickListener {
	final StartActivity activity;
	StartImageClickListener(StartActivity activity){
		this.activity=activity;
	}
	@Override
	public void onClick(View view) {
		activity.startActivity(new Intent(activity, MessageListActivity.class));
	}
}
