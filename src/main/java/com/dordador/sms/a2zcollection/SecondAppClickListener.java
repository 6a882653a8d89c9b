/*
 * Store-page listener for the second other app, using string other_app2.
 */
package com.dordador.sms.a2zcollection;

class SecondAppClickListener extends FirstAppClickListener {

	SecondAppClickListener(StartActivity activity) {
		super(activity, R.string.other_app2);
	}
}
