// Stand-in for the StartApp SDK: what became of a show.
package com.startapp.android.publish;

public interface AdDisplayListener
{
	void adHidden(Ad ad);
	void adClicked(Ad ad);
	void adDisplayed(Ad ad);
	void adNotDisplayed(Ad ad);
}
