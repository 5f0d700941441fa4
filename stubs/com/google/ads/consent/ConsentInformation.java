// Stand-in for Google's consent SDK: with no consent server here, the location stays unknown and
// every status update fails, as on a device without a network.
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {

	private static ConsentInformation instance;

	public static synchronized ConsentInformation getInstance(Context context) {
		if (instance == null) {
			instance = new ConsentInformation();
		}
		return instance;
	}

	public boolean isRequestLocationInEeaOrUnknown() {
		return true;
	}

	/**
	 * publisherIds are ignored here; the SDK sends them with its update request.
	 */
	public void requestConsentInfoUpdate(String[] publisherIds, final ConsentInfoUpdateListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onFailedToUpdateConsentInfo("No consent server could be reached");
			}
		});
	}
}
