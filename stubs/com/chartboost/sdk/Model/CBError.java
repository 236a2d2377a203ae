// Stand-in for the Chartboost SDK: why a location failed to cache.
package com.chartboost.sdk.Model;

public class CBError
{
	public enum CBImpressionError { INTERNET_UNAVAILABLE }
}
