// Stand-in for the AdMob SDK: the callbacks its ads report to.
package com.google.android.gms.ads;

public abstract class AdListener
{
	public void onAdLoaded() { }
	public void onAdFailedToLoad(int errorCode) { }
	public void onAdClosed() { }
	public void onAdLeftApplication() { }
}
