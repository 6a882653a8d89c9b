/*
 * Store-page listener for the third other app, using string other_app3.
 */
package com.dordador.sms.a2zcollection;

class ThirdAppClickListener extends FirstAppClickListener {

	ThirdAppClickListener(StartActivity activity) {
		super(activity, R.string.other_app3);
	}
}
