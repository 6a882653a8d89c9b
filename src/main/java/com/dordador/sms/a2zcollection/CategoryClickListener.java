/*
 * Handles a tap on a category row by storing the matching table name in the application object and
 * opening SmsActivity with the same name passed as the tableName extra.
 */
package com.dordador.sms.a2zcollection;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CategoryClickListener implements AdapterView.OnItemClickListener {
	final MessageListActivity activity;
CategoryClickListener(MessageListActivity activity){
	this.activity=activity;
}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// The tapped position indexes categoryTables, which is kept in the same order as the
		// category labels shown in the list.
		activity.app.setTableName(activity.categoryTables[position]);
		Intent intent = new Intent(activity, SmsActivity.class);
		intent.putExtra("tableName", activity.categoryTables[position]);
		activity.startActivity(intent);
	}
}
