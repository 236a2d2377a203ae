// Stand-in for the StartApp SDK: an ad of the context that asked for it.
package com.startapp.android.publish;

import android.content.Context;

public abstract class Ad
{
	protected final Context context;

	protected Ad(Context context) { this.context = context; }
}
