// Stand-in for the ad SDK's banner view: it shows no ad and fetches nothing. A loaded request is
// reported to the listener set at that time, on the main thread, as the service would report it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	private a_2 listener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(a_2 listener) {
		this.listener = listener;
	}

	/** Loads a request. */
	public void a(d_2 request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.a();
				}
			}
		});
	}

	/** Resumes. */
	public void a() {
	}

	/** Pauses. */
	public void b() {
	}

	/** Destroys: a load still pending reports to no one. */
	public void c() {
		listener = null;
	}
}
