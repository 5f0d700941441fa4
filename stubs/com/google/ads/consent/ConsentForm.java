// Stand-in for Google's consent SDK: a plain dialog listing the options the builder enabled. It
// loads only while the device has a network, and reports an error otherwise. The choice closes it
// and reaches the listener: PERSONALIZED or NON_PERSONALIZED, or UNKNOWN with userPrefersAdFree
// for the ad-free option.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ConsentForm {

	private final Context context;
	private final ConsentFormListener listener;
	private final List<String> labels = new ArrayList<>();
	private final List<ConsentStatus> choices = new ArrayList<>();

	private ConsentForm(Builder builder) {
		context = builder.context;
		listener = builder.listener != null ? builder.listener : new ConsentFormListener() {
		};
		if (builder.personalized) {
			labels.add("Personalized ads");
			choices.add(ConsentStatus.PERSONALIZED);
		}
		if (builder.nonPersonalized) {
			labels.add("Non-personalized ads");
			choices.add(ConsentStatus.NON_PERSONALIZED);
		}
		if (builder.adFree) {
			labels.add("Ad-free version");
			choices.add(ConsentStatus.UNKNOWN);
		}
	}

	public void load() {
		NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		final boolean online = network != null && network.isConnected();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (online) {
					listener.onConsentFormLoaded();
				} else {
					listener.onConsentFormError("Network error");
				}
			}
		});
	}

	public void show() {
		// A plain list dialog here, unlike the SDK's web-page form.
		new AlertDialog.Builder(context)
				.setTitle("How may ads use your data?")
				.setCancelable(false)
				.setItems(labels.toArray(new String[0]), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						ConsentStatus status = choices.get(which);
						listener.onConsentFormClosed(status, status == ConsentStatus.UNKNOWN);
					}
				})
				.show();
		listener.onConsentFormOpened();
	}

	public static class Builder {

		private final Context context;
		private ConsentFormListener listener;
		private boolean personalized, nonPersonalized, adFree;

		/**
		 * privacyUrl is ignored here; the SDK's form shows it as the app's privacy policy link.
		 */
		public Builder(Context context, URL privacyUrl) {
			this.context = context;
		}

		public Builder withListener(ConsentFormListener listener) {
			this.listener = listener;
			return this;
		}

		public Builder withPersonalizedAdsOption() {
			personalized = true;
			return this;
		}

		public Builder withNonPersonalizedAdsOption() {
			nonPersonalized = true;
			return this;
		}

		public Builder withAdFreeOption() {
			adFree = true;
			return this;
		}

		public ConsentForm build() {
			return new ConsentForm(this);
		}
	}
}
