// Stand-in helper shared by the ad SDK stand-ins in stubs/: not an SDK class.
package standin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/** Answers a load later on the main looper: loaded when a network is connected then, failed when not. */
public final class Delivery
{
	public static void later(Runnable result)
	{
		new Handler(Looper.getMainLooper()).post(result);
	}

	public static void load(Context context, Runnable loaded, Runnable failed)
	{
		later(() -> {
			NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
			(network != null && network.isConnected() ? loaded : failed).run();
		});
	}
}
