/* Plain stand-in for the Google Mobile Ads SDK, so that the game runs under Robolectric. No network is called. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A full-screen ad. With no ad network, a blank ad loads on the main looper and show only marks it shown. */
public class InterstitialAd {
	private AdListener listener;
	private boolean shown;

	public InterstitialAd(Context context) {}

	public void setAdUnitId(String id) {}

	public void setAdListener(AdListener listener) { this.listener = listener; }

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null) listener.onAdLoaded();
		});
	}

	public void show() { shown = true; }

	public boolean isShown() { return shown; }
}
