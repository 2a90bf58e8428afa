// Stand-in for the ad library's AdView (net.youmi.android): a plain banner in the background
// colour it is given; it fetches and shows no ads, so it never calls its listener. See README,
// "stubs/".
package net.youmi.android;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, int backgroundColor, int textColor, int alpha) {
		super(context);
		setBackgroundColor(backgroundColor);
	}

	public void setAdListener(AdListener listener) {
	}
}
