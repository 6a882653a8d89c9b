/*
 * Caches one message row's text view and five button views, stored in the row's tag by
 * MessageAdapter so recycled rows skip the lookups.
 */
package com.dordador.sms.a2zcollection;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {

	TextView messageText;
	ImageView sendButton;
	ImageView copyButton;
	ImageView facebookButton;
	ImageView whatsAppButton;
	ImageView shareButton;
	
	
}
