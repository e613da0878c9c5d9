/* Plain stand-in for the Google Mobile Ads SDK, so that the game runs under Robolectric. No network is called. */
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() { return new AdRequest(); }
	}
}
