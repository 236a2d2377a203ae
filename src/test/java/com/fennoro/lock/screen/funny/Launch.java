package com.fennoro.lock.screen.funny;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The start: `mvn -q test -Dtest=Launch` launches the app under Robolectric and prints its log. */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
	/** Starts the manifest's launcher activity as Android does; what the start posted has run when it returns. */
	public static Activity launch() throws ClassNotFoundException
	{
		Application app = RuntimeEnvironment.getApplication();
		// resolveActivity gives null when the package declares no launcher activity, and the next
		// line then throws NullPointerException.
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
		return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
	}

	/** Takes the device off the network, or puts it back. */
	public static void online(boolean connected)
	{
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Loads treat a null active network as offline; a connected Wi-Fi network lets them
		// succeed.
		shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
	}

	@Test
	public void start() throws ClassNotFoundException
	{
		// Prints the app's log to Maven's standard output as it is written.
		ShadowLog.stream = System.out;
		launch();
		// Runs only tasks that are already due, so the 30 s reload of a failed banner is not
		// reached.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Banner showing: " + (ad_cfama.FB_adView.getVisibility() == View.VISIBLE ? "Facebook" : ad_cfama.mAdView.getVisibility() == View.VISIBLE ? "AdMob" : "none"));
	}
}
