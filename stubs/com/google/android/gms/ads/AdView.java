// Stand-in for the AdMob SDK: a banner shown as a green block of its size.
package com.google.android.gms.ads;

import android.content.Context;
import standin.Banner;
import standin.Delivery;

public class AdView extends Banner
{
	private AdListener listener;

	public AdView(Context context) { super(context, 0xFF2E7D32, 0); }

	/**
	 * Ignored here; real loads require it.
	 */
	public void setAdUnitId(String adUnitId) { }

	public void setAdSize(AdSize size) { heightDp = size.heightDp; }

	public void setAdListener(AdListener listener) { this.listener = listener; }

	public void loadAd(AdRequest request)
	{
		Delivery.load(getContext(), listener::onAdLoaded, () -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR));
	}

	/** Nothing is held that needs releasing. */
	public void destroy() { }
}
