// Stand-in helper shared by the banner stand-ins in stubs/: not an SDK class.
package standin;

import android.content.Context;
import android.view.View;

/** A banner drawn as one solid colour, as wide as it is let be and heightDp high. */
public class Banner extends View
{
	protected int heightDp;

	public Banner(Context context, int color, int heightDp)
	{
		super(context);
		setBackgroundColor(color);
		this.heightDp = heightDp;
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec)
	{
		setMeasuredDimension(getDefaultSize(0, widthSpec), Math.round(heightDp * getResources().getDisplayMetrics().density));
	}
}
