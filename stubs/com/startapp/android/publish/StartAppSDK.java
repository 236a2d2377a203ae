// Stand-in for the StartApp SDK: logs the ids it would register.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppSDK
{
	public static void init(Context context, String developerId, String appId, boolean returnAds)
	{
		Log.i("StartAppSDK", "init app " + appId + " of developer " + developerId + " in " + context.getPackageName());
	}
}
