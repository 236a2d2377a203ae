// Stand-in for the Facebook Audience Network SDK: a banner's height.
package com.facebook.ads;

public class AdSize
{
	public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);
	public static final AdSize BANNER_HEIGHT_90 = new AdSize(90);

	final int heightDp;

	AdSize(int heightDp) { this.heightDp = heightDp; }
}
