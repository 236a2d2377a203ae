/*
 * Checks what one launch sets up: the AdMob and Facebook banners as the first two children of the
 * ads layout with only Facebook visible, interstitial_ready set, and every network's interstitial
 * and the StartApp native ad loaded.
 */
package com.fennoro.lock.screen.funny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import com.chartboost.sdk.Chartboost;
import com.ironsource.mobilcore.MobileCore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Test
	public void startPutsUpTheBannersAndLoadsEveryAd() throws Exception
	{
		// Reset first: the static flag may still be true from an earlier test in this process, and
		// then the later assertTrue would prove nothing.
		ad_cfama.interstitial_ready = false;
		LinearLayout ads = Launch.launch().findViewById(R.id.ads);
		assertSame(ad_cfama.mAdView, ads.getChildAt(0));
		assertSame(ad_cfama.FB_adView, ads.getChildAt(1));
		assertEquals(View.VISIBLE, ad_cfama.FB_adView.getVisibility());
		assertEquals(View.GONE, ad_cfama.mAdView.getVisibility());
		assertTrue(ad_cfama.interstitial_ready);
		assertTrue(Chartboost.hasInterstitial("Start") && ad_cfama.fb_int.isAdLoaded() && ad_cfama.adMob_int.isLoaded()
			&& MobileCore.isReady(MobileCore.AD_UNITS.INTERSTITIAL, MobileCore.AD_UNIT_TRIGGER.MAIN_MENU));
		// assertSame: nativeAd must be the list's own element, which the stub replaces on each
		// successful load.
		assertSame(ad_cfama.startAppNativeAd.getNativeAds().get(0), ad_cfama.nativeAd);
	}
}
