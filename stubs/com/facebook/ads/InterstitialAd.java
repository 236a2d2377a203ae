// Stand-in for the Facebook Audience Network SDK: a full-screen ad, ready once loaded until it is shown.
package com.facebook.ads;

import android.content.Context;
import standin.Delivery;

public class InterstitialAd implements Ad
{
	private final Context context;
	private InterstitialAdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context, String placementId) { this.context = context; }

	public void setAdListener(InterstitialAdListener listener) { this.listener = listener; }

	public void loadAd()
	{
		Delivery.load(context, () -> { loaded = true; listener.onAdLoaded(this); }, () -> listener.onError(this, AdError.NETWORK_ERROR));
	}

	public boolean isAdLoaded() { return loaded; }

	/**
	 * Dismisses itself, while a real one waits for the user.
	 */
	public void show()
	{
		loaded = false;
		listener.onInterstitialDisplayed(this);
		Delivery.later(() -> listener.onInterstitialDismissed(this));
	}
}
