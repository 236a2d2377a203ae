// Stand-in for the Facebook Audience Network SDK: why a load failed.
package com.facebook.ads;

public class AdError
{
	static final AdError NETWORK_ERROR = new AdError();
}
