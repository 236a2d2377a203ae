// Stand-in for the Chartboost SDK: caches and shows an interstitial per location.
package com.chartboost.sdk;

import android.app.Activity;
import com.chartboost.sdk.Model.CBError;
import java.util.HashSet;
import java.util.Set;
import standin.Delivery;

public class Chartboost
{
	private static Activity activity;
	private static ChartboostDelegate delegate;
	private static Set<String> cached = new HashSet<>();

	/** A new start forgets what an earlier one cached. */
	public static void startWithAppId(Activity host, String appId, String appSignature)
	{
		activity = host;
		cached = new HashSet<>();
	}

	public static void setDelegate(ChartboostDelegate listener) { delegate = listener; }

	/** The host's lifecycle: nothing to do for a stand-in that keeps no session. */
	public static void onCreate(Activity host) { }

	public static void onStart(Activity host) { }

	public static void cacheInterstitial(String location)
	{
		Delivery.load(activity, () -> { cached.add(location); delegate.didCacheInterstitial(location); },
			() -> delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.INTERNET_UNAVAILABLE));
	}

	public static boolean hasInterstitial(String location) { return cached.contains(location); }

	/**
	 * Closes by itself, while a real interstitial waits for the user.
	 */
	public static void showInterstitial(String location)
	{
		cached.remove(location);
		delegate.didDisplayInterstitial(location);
		Delivery.later(() -> delegate.didCloseInterstitial(location));
	}
}
