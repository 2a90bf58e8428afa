// Stand-in for the ad library's AdListener (net.youmi.android). See README, "stubs/".
package net.youmi.android;

public interface AdListener {
	void onConnectFailed(AdView adView);

	void onReceiveAd(AdView adView);
}
