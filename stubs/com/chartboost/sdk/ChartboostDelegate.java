// Stand-in for the Chartboost SDK: the callbacks of its interstitials, by location.
package com.chartboost.sdk;

import com.chartboost.sdk.Model.CBError;

public abstract class ChartboostDelegate
{
	public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) { }
	public void didCacheInterstitial(String location) { }
	public void didDisplayInterstitial(String location) { }
	public void didClickInterstitial(String location) { }
	public void didCloseInterstitial(String location) { }
}
