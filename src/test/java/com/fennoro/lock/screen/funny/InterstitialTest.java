/*
 * Checks how show_next_Int picks and paces interstitials across the stub networks, reading the
 * order of shows back from Robolectric's log through shown(). An empty or null name goes on from
 * the last network shown, a named one shows that network, a network not yet loaded is skipped, and
 * nothing new shows while an ad is open.
 */
package com.fennoro.lock.screen.funny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** By name, so that the first test makes the process's first call of show_next_Int. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest
{
	/** The networks whose interstitial the app has shown, in order. */
	private static List<String> shown()
	{
		// The tag is the network name as logged, so case differs: "Chartboost" is capitalised, the
		// others are lower case.
		return ShadowLog.getLogs().stream().filter(log -> "interstitial_showing".equals(log.msg)).map(log -> log.tag).collect(Collectors.toList());
	}

	/** Lets the main looper run: loads answer, and a shown ad is closed. */
	private static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void emptyFirstCallAndNullCallShowAnAd() throws Exception
	{
		Launch.launch();
		// The process's first call with an empty name starts the rotation at Facebook; null
		// afterwards moves on to AdMob.
		ad_cfama.show_next_Int("");
		idle();
		ad_cfama.show_next_Int(null);
		idle();
		assertEquals(List.of("facebook", "admob"), shown());
	}

	@Test
	public void notReadyNetworkIsSkippedAndAskedToLoad() throws Exception
	{
		Launch.launch();
		ad_cfama.show_next_Int("facebook");
		idle();
		// Facebook's ad was used by the first show and its reload is answered only on idle, so
		// this call finds it not loaded.
		ad_cfama.show_next_Int("facebook");
		assertFalse(ad_cfama.fb_int.isAdLoaded());
		idle();
		assertEquals(List.of("facebook", "admob"), shown());
		assertTrue(ad_cfama.fb_int.isAdLoaded());
	}

	@Test
	public void offlineFromTheStartNothingShows() throws Exception
	{
		// Offline before launch, so every load the start posts fails.
		Launch.online(false);
		Launch.launch();
		ad_cfama.show_next_Int("");
		idle();
		assertFalse(ad_cfama.interstitial_ready);
		assertEquals(List.of(), shown());
	}

	@Test
	public void oneShowsAtATimeUntilItCloses() throws Exception
	{
		Launch.launch();
		ad_cfama.show_next_Int("admob");
		// AdMob's close is only posted, so its ad is still open and this call must show nothing.
		ad_cfama.show_next_Int("");
		assertEquals(List.of("admob"), shown());
		idle();
		// The close has run during idle, so an empty name now moves on from AdMob to MobileCore.
		ad_cfama.show_next_Int("");
		idle();
		assertEquals(List.of("admob", "mobilecore"), shown());
	}

	@Test
	public void rotationShowsEachNetworkInOrder() throws Exception
	{
		Launch.launch();
		ad_cfama.show_next_Int("chartboost");
		// Each idle closes the previous ad and answers its reload; five more calls go once round
		// all five networks, so the sixth show is Facebook again.
		for (int i = 0; i < 5; i++) {
			idle();
			ad_cfama.show_next_Int("");
		}
		idle();
		assertEquals(List.of("Chartboost", "facebook", "admob", "mobilecore", "startapp", "facebook"), shown());
	}
}
