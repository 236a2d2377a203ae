// Stand-in for the StartApp SDK: a full-screen ad, ready once loaded until it is shown.
package com.startapp.android.publish;

import android.content.Context;
import standin.Delivery;

public class StartAppAd extends Ad
{
	private boolean ready;

	public StartAppAd(Context context) { super(context); }

	public void loadAd()
	{
		Delivery.load(context, () -> ready = true, () -> { });
	}

	public boolean isReady() { return ready; }

	/**
	 * Hides itself, unlike a real ad.
	 */
	public void showAd(AdDisplayListener listener)
	{
		ready = false;
		listener.adDisplayed(this);
		Delivery.later(() -> listener.adHidden(this));
	}
}
