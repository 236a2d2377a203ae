// Stand-in for the StartApp SDK: native ads, one new ad in the list on each successful load.
package com.startapp.android.publish.nativead;

import android.content.Context;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import java.util.ArrayList;
import standin.Delivery;

public class StartAppNativeAd extends Ad
{
	private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();
	private int loads;

	public StartAppNativeAd(Context context) { super(context); }

	public void loadAd(AdEventListener listener)
	{
		Delivery.load(context, () -> {
			nativeAds.clear();
			nativeAds.add(new NativeAdDetails(++loads));
			listener.onReceiveAd(this);
		}, () -> listener.onFailedToReceiveAd(this));
	}

	public ArrayList<NativeAdDetails> getNativeAds() { return nativeAds; }
}
