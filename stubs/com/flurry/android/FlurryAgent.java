// Stand-in for the Flurry analytics SDK: logs what it would send.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public class FlurryAgent
{
	public static void init(Context context, String apiKey)
	{
		Log.i("FlurryAgent", "session start for " + context.getPackageName() + " with key " + apiKey);
	}
}
