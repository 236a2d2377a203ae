// Stand-in for the AdMob SDK: a full-screen ad, ready once loaded until it is shown.
package com.google.android.gms.ads;

import android.content.Context;
import standin.Delivery;

public class InterstitialAd
{
	private final Context context;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) { this.context = context; }

	public void setAdUnitId(String adUnitId) { }

	public void setAdListener(AdListener listener) { this.listener = listener; }

	public void loadAd(AdRequest request)
	{
		Delivery.load(context, () -> { loaded = true; listener.onAdLoaded(); }, () -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR));
	}

	public boolean isLoaded() { return loaded; }

	/**
	 * Closes by itself; real ads wait for the user.
	 */
	public void show()
	{
		loaded = false;
		Delivery.later(listener::onAdClosed);
	}
}
