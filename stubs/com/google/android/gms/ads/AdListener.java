/* Plain stand-in for the Google Mobile Ads SDK, so that the game runs under Robolectric. No network is called. */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {}

	public void onAdFailedToLoad(int errorCode) {}
}
