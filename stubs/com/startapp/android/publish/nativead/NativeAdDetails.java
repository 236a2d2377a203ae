// Stand-in for the StartApp SDK: one native ad, numbered by the load that brought it.
package com.startapp.android.publish.nativead;

import android.content.Context;
import android.util.Log;

public class NativeAdDetails
{
	private final int load;

	NativeAdDetails(int load) { this.load = load; }

	public void sendImpression(Context context)
	{
		Log.i("StartAppNativeAd", "impression of the native ad of load " + load + " in " + context.getPackageName());
	}
}
