/*
 * Checks under Robolectric which of the app's two banner views, Facebook or AdMob, is visible
 * after loads fail or succeed, and how high the Facebook banner is on a phone and a tablet. Tests
 * switch the shadow network on or off around Launch.launch and step the main looper, where the
 * stub SDKs answer each load by the network state at that moment.
 */
package com.fennoro.lock.screen.funny;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BannerTest
{
	/**
	 * Only one banner may show at a time, so the other must be GONE, not merely INVISIBLE.
	 */
	private static void assertShowing(View shown, View hidden)
	{
		assertEquals(View.VISIBLE, shown.getVisibility());
		assertEquals(View.GONE, hidden.getVisibility());
	}

	@Test
	public void facebookFailsThenAdMobLoadsAndShows() throws Exception
	{
		Launch.online(false);
		Launch.launch();
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		looper.runOneTask(); // the Facebook banner's reload, 30 s after both failed
		looper.runOneTask(); // it fails offline, and asks AdMob
		// Back online only now, so AdMob's request, answered on idle, loads and its banner
		// replaces Facebook's.
		Launch.online(true);
		looper.idle();
		assertShowing(ad_cfama.mAdView, ad_cfama.FB_adView);
	}

	@Test
	public void bothFailThenFacebookReloadsAfter30Seconds() throws Exception
	{
		Launch.online(false);
		Launch.launch();
		// The first loads were already answered offline and failed; going online now only affects
		// the delayed reload.
		Launch.online(true);
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		// 29 999 ms is one millisecond short of the 30 s delay, so the reload has not run; the
		// next millisecond runs it.
		looper.idleFor(Duration.ofMillis(29999));
		assertEquals(View.GONE, ad_cfama.FB_adView.getVisibility());
		looper.idleFor(Duration.ofMillis(1));
		assertShowing(ad_cfama.FB_adView, ad_cfama.mAdView);
	}

	@Test
	@Config(qualifiers = "sw600dp")
	public void facebookBannerIs90dpOnATablet() throws Exception
	{
		Launch.launch();
		// getHeight is in pixels, which equals dp here because Robolectric's default density is
		// 1.0 and the stub Banner multiplies dp by density.
		assertEquals(90, ad_cfama.FB_adView.getHeight());
	}

	@Test
	public void facebookBannerIs50dpOnAPhone() throws Exception
	{
		Launch.launch();
		assertEquals(50, ad_cfama.FB_adView.getHeight());
	}
}
