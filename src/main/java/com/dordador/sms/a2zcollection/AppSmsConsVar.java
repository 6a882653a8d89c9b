/*
 * Application subclass that keeps the table name of the chosen message category, so the activities
 * and listeners that share this object see the same value.
 */
package com.dordador.sms.a2zcollection;

import android.app.Application;

public class AppSmsConsVar extends Application{

	private String tableName;
	
	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

}
