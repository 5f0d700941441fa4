// Stand-in for Google's mobile ads SDK: the ad events an app can override, each empty by default.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's onAdOpened.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdLeftApplication() {
	}

	public void onAdClosed() {
	}
}
