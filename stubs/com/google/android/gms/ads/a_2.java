// Stand-in for the ad SDK's listener: the app's own code is built and run against this plain
// replacement, as the real ad service is not available here.
package com.google.android.gms.ads;

public abstract class a_2 {

	/** Called when an ad has loaded. */
	public void a() {
	}
}
