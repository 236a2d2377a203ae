// Stand-in for the MobileCore SDK: loads and shows its ad units, reporting each step as an event.
package com.ironsource.mobilcore;

import android.app.Activity;
import android.content.Context;
import java.util.EnumSet;
import java.util.Set;
import standin.Delivery;

public class MobileCore
{
	public enum LOG_TYPE { PRODUCTION }
	public enum AD_UNITS { INTERSTITIAL }
	public enum AD_UNIT_TRIGGER { MAIN_MENU }

	private static Context context;
	private static AdUnitEventListener listener;
	private static Set<AD_UNITS> ready = EnumSet.noneOf(AD_UNITS.class);

	/** A new init forgets what an earlier one loaded. */
	public static void init(Context appContext, String devHash, LOG_TYPE logType, AD_UNITS... adUnits)
	{
		context = appContext;
		ready = EnumSet.noneOf(AD_UNITS.class);
	}

	public static void setAdUnitEventListener(AdUnitEventListener eventListener) { listener = eventListener; }

	public static void loadAdUnit(AD_UNITS adUnit, AD_UNIT_TRIGGER trigger)
	{
		Delivery.load(context, () -> { ready.add(adUnit); listener.onAdUnitEvent(adUnit, AdUnitEventListener.EVENT_TYPE.AD_UNIT_READY, trigger); },
			() -> listener.onAdUnitEvent(adUnit, AdUnitEventListener.EVENT_TYPE.AD_UNIT_NOT_READY, trigger));
	}

	public static boolean isReady(AD_UNITS adUnit, AD_UNIT_TRIGGER trigger) { return ready.contains(adUnit); }

	/**
	 * Dismisses itself, while a real interstitial waits for the user.
	 */
	public static void showInterstitial(Activity activity, AD_UNIT_TRIGGER trigger, Object callback)
	{
		ready.remove(AD_UNITS.INTERSTITIAL);
		Delivery.later(() -> listener.onAdUnitEvent(AD_UNITS.INTERSTITIAL, AdUnitEventListener.EVENT_TYPE.AD_UNIT_DISMISSED, trigger));
	}
}
