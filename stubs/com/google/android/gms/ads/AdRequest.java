// Stand-in for the AdMob SDK: a request for one ad.
package com.google.android.gms.ads;

public class AdRequest
{
	/** The error code a load reports when no network is connected. */
	static final int ERROR_CODE_NETWORK_ERROR = 2;

	public static class Builder
	{
		public AdRequest build() { return new AdRequest(); }
	}
}
