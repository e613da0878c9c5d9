/* Plain stand-in for the Google Mobile Ads SDK, so that the game runs under Robolectric. No network is called. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** A banner: a plain view of the ad's size in one solid colour. */
public class AdView extends View {
	private AdSize size;

	public AdView(Context context) { super(context); }

	public void setAdUnitId(String id) {}

	public void setAdSize(AdSize size) { this.size = size; }

	public void loadAd(AdRequest request) { setBackgroundColor(Color.rgb(255, 214, 0)); }

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(Math.round(size.width * density), Math.round(size.height * density));
	}
}
