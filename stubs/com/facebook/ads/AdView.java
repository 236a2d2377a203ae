// Stand-in for the Facebook Audience Network SDK: a banner shown as a blue block of its size.
package com.facebook.ads;

import android.content.Context;
import standin.Banner;
import standin.Delivery;

public class AdView extends Banner implements Ad
{
	private AdListener listener;

	/**
	 * placementId is ignored, unlike the real SDK.
	 */
	public AdView(Context context, String placementId, AdSize size) { super(context, 0xFF1565C0, size.heightDp); }

	public void setAdListener(AdListener listener) { this.listener = listener; }

	public void loadAd()
	{
		Delivery.load(getContext(), () -> listener.onAdLoaded(this), () -> listener.onError(this, AdError.NETWORK_ERROR));
	}

	/** Nothing is held that needs releasing. */
	public void destroy() { }
}
