/*
 * Store-page listener for the fourth other app, using string other_app4.
 */
package com.dordador.sms.a2zcollection;

class FourthAppClickListener extends FirstAppClickListener {

	FourthAppClickListener(StartActivity activity) {
		super(activity, R.string.other_app4);
	}
}
