/* Plain stand-in for the Google Mobile Ads SDK, so that the game runs under Robolectric. No network is called. */
package com.google.android.gms.ads;

/** An ad's size in dp. */
public class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);
	public final int width, height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
