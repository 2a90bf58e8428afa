// Stand-in for the ad library's AdManager (net.youmi.android): the ad service cannot be reached
// here, so there is nothing to set up. See README, "stubs/".
package net.youmi.android;

public class AdManager {
	public static void init(String appId, String appSecret, int requestInterval, boolean testMode,
			double version) {
	}
}
