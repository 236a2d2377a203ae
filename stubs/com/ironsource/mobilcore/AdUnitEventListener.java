// Stand-in for the MobileCore SDK: the events of its ad units.
package com.ironsource.mobilcore;

public abstract class AdUnitEventListener
{
	public enum EVENT_TYPE { AD_UNIT_READY, AD_UNIT_NOT_READY, AD_UNIT_DISMISSED }

	public abstract void onAdUnitEvent(MobileCore.AD_UNITS adUnit, EVENT_TYPE eventType, MobileCore.AD_UNIT_TRIGGER... adUnitTriggers);
}
