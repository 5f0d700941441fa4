// Stand-in for Google's mobile ads SDK: an ad request holding the extras each adapter is given.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdRequest {

	private final Map<String, Bundle> extras;

	/**
	 * Holds only network extras; the SDK's request also carries keywords, test devices and more.
	 */
	private AdRequest(Map<String, Bundle> extras) {
		this.extras = extras;
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, Bundle> entry : extras.entrySet()) {
			for (String key : entry.getValue().keySet()) {
				text.append(key).append('=').append(entry.getValue().get(key)).append(' ');
			}
		}
		return text.toString().trim();
	}

	public static class Builder {

		private final Map<String, Bundle> extras = new LinkedHashMap<>();

		/** One bundle is sent to each adapter: a later bundle for the same adapter replaces the first. */
		public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
			extras.put(adapterClass.getName(), networkExtras);
			return this;
		}

		public AdRequest build() {
			return new AdRequest(extras);
		}
	}
}
