/*
 * Binds message strings to rows of the rowsms layout and wires each row's five buttons to click
 * listeners, four of which receive the row's text. Rows are recycled through a ViewHolder kept in
 * the view's tag, so view lookups happen once per inflated row. The listeners reach back through
 * the adapter for its context and for isAppInstalled.
 */
package com.dordador.sms.a2zcollection;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class MessageAdapter extends BaseAdapter {

	/**
	 * Holds the message texts; getView casts each element to String, so only strings may be stored
	 * here.
	 */
	private ArrayList messages;
	Context context;
	private Activity activity;

	public MessageAdapter(Activity act, Context context,
			ArrayList results) {
		this.context = context;
		messages = results;
		activity = act;
	}

	@Override
	public int getCount() {

		return messages.size();
	}

	@Override
	public Object getItem(int position) {

		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {

		// Item ids are simply the row positions.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		String text = (String) messages.get(position);

		ViewHolder holder;
		// A null convertView means no recycled row is available, so a new one is inflated and its
		// views are looked up once and cached in a ViewHolder.
		if (convertView == null) {
			holder = new ViewHolder();

			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.rowsms, parent, false);

			holder.messageText = (TextView) convertView
					.findViewById(R.id.message_text);

			holder.sendButton = (ImageView) convertView.findViewById(R.id.send);
			holder.copyButton = (ImageView) convertView.findViewById(R.id.copy);
			holder.facebookButton = (ImageView) convertView
					.findViewById(R.id.facebook);
			holder.whatsAppButton = (ImageView) convertView
					.findViewById(R.id.whatsapp);
			holder.shareButton = (ImageView) convertView.findViewById(R.id.share);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Listeners are replaced on every bind because a recycled row may previously have shown a
		// different message.
		holder.messageText.setText(text);
		holder.sendButton.setOnClickListener(new SendClickListener(this, text));
		holder.copyButton.setOnClickListener(new CopyClickListener(this, text));
		holder.facebookButton.setOnClickListener(new FacebookClickListener(this));
		holder.whatsAppButton.setOnClickListener(new WhatsAppShareListener(this, text));
		holder.shareButton.setOnClickListener(new ShareClickListener(this, text));

		return convertView;
	}

	/**
	 * Reports whether a package is installed by asking PackageManager for its info: a
	 * NameNotFoundException means it is absent, and a normal return means it is present.
	 */
	final boolean isAppInstalled(String packageName) {
		PackageManager pm = context.getPackageManager();
		boolean installed = false;
		try {
			pm.getPackageInfo(packageName,
					PackageManager.GET_ACTIVITIES);
			installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			installed = false;
		}
		return installed;
	}
}
