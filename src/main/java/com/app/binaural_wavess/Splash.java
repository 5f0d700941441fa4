package com.app.binaural_wavess;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.net.MalformedURLException;
import java.net.URL;

public class Splash extends Activity {

	/**
	 * Defaults to 0 while Personalized starts at 1. The two are set as a pair, one 1 and one 0,
	 * when the consent form closes.
	 */
	public static int NonPersonalized;
	public static int Personalized = 1;

	private static InterstitialAd advertise;
	public boolean EURO;
	/**
	 * Set in onCreate so MainActivity can close this splash later. It holds the most recently
	 * created instance.
	 */
	public static Activity theSplashActivity;
	public static ConsentForm form;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		MobileAds.initialize(this, "\n" +
				"ca-app-pub-0000000000000000~0000000000");


		theSplashActivity = this;
		advertise = new InterstitialAd(this);
		advertise.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


		//EURO consent setup

		ConsentInformation consentInformation = ConsentInformation.getInstance(Splash.this);
		// True when the device's location is in the EEA or cannot be determined. Only when it is
		// false does an ad load right away, without waiting for the consent form.
		EURO = ConsentInformation.getInstance(this).isRequestLocationInEeaOrUnknown();

		if(EURO == false){

			Bundle extras = new Bundle();
			// Limits the interstitial to general-audience content. Every ad request in this class
			// sets it.
			extras.putString("max_ad_content_rating", "G");
			AdRequest adRequest =new AdRequest.Builder()
					.addNetworkExtrasBundle(AdMobAdapter.class, extras)
					.build();
			advertise.loadAd(adRequest);

			advertise.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					// Code to be executed when an ad finishes loading.
					displayInterstitial();
				}
				@Override
				public void onAdFailedToLoad(int errorCode) {
					// Code to be executed when an ad request fails.
					Intent intent = new Intent(getApplicationContext(), MainActivity.class);
					startActivity(intent);
				}
				@Override
				public void onAdLeftApplication() {
					// Code to be executed when the user has left the app.
				}
				@Override
				public void onAdClosed() {
					// Code to be executed when when the interstitial ad is closed.
				}
			});
		}


		// GDPR

		String [] publisherIds = {"pub-0000000000000000"};
		consentInformation.requestConsentInfoUpdate(publisherIds,
				new ConsentInfoUpdateListener() {
					@Override
					public void onConsentInfoUpdated(ConsentStatus consentStatus) {
						// User's consent status successfully updated.

						if ( consentStatus == ConsentStatus.NON_PERSONALIZED) {
						}
						else if ( consentStatus == ConsentStatus.UNKNOWN){
						}
					}
					@Override
					public void onFailedToUpdateConsentInfo(String errorDescription) {
						// User's consent status failed to update.
					}
				});


		URL privacyUrl = null;
		try {
			privacyUrl = new URL("https://support.google.com/admob/answer/6128543?hl=en");
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		// The form is built for every user, not only those inside the EEA.
		form = new ConsentForm.Builder(Splash.this, privacyUrl)
				.withListener(new ConsentFormListener() {
					@Override
					public void onConsentFormLoaded() {
						// Consent form loaded successfully.
						form.show();
					}

					@Override
					public void onConsentFormOpened() {
						// Consent form was displayed.
					}

					// PERSONALIZED requests a normal ad, NON_PERSONALIZED adds npa=1, and UNKNOWN
					// opens the store listing named below and closes the splash.
					@Override
					public void onConsentFormClosed(
							ConsentStatus consentStatus, Boolean userPrefersAdFree) {
						// Consent form was closed.

						if (consentStatus == ConsentStatus.PERSONALIZED){
							Personalized = 1;
							NonPersonalized = 0;


							Bundle extras = new Bundle();
							extras.putString("max_ad_content_rating", "G");

							AdRequest adRequest =new AdRequest.Builder()
									.addNetworkExtrasBundle(AdMobAdapter.class, extras)
									.build();
							advertise.loadAd(adRequest);

							advertise.setAdListener(new AdListener() {
								@Override
								public void onAdLoaded() {
									// Code to be executed when an ad finishes loading.
									displayInterstitial();
								}
								@Override
								public void onAdFailedToLoad(int errorCode) {
									// Code to be executed when an ad request fails.
									Intent intent = new Intent(getApplicationContext(), MainActivity.class);
									startActivity(intent);
								}
								@Override
								public void onAdClosed() {
									// Code to be executed when when the interstitial ad is closed.
								}
							});
						}
						// This is a separate if from the one above, so the else-if beneath it
						// binds to this check.
						if (consentStatus == ConsentStatus.NON_PERSONALIZED) {

							NonPersonalized = 1;
							Personalized = 0;


							Bundle extras = new Bundle();
							extras.putString("max_ad_content_rating", "G");

							extras.putString("npa", "1");

							AdRequest adRequest =new AdRequest.Builder()
									.addNetworkExtrasBundle(AdMobAdapter.class, extras)
									.build();
							advertise.loadAd(adRequest);


							advertise.setAdListener(new AdListener() {
								@Override
								public void onAdLoaded() {
									// Code to be executed when an ad finishes loading.
									displayInterstitial();
								}
								@Override
								public void onAdFailedToLoad(int errorCode) {
									// Code to be executed when an ad request fails.
									Intent intent = new Intent(getApplicationContext(), MainActivity.class);
									startActivity(intent);
								}
								@Override
								public void onAdClosed() {
									// Code to be executed when when the interstitial ad is closed.
								}
							});
						}
						else if (consentStatus == ConsentStatus.UNKNOWN) {

							try {
								Splash.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.app.binaural_wavesspro")));
								finish();

							} catch (ActivityNotFoundException anfe) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.app.binaural_wavesspro")));
								finish();
							}
						}	    				   

					}

					@Override
					public void onConsentFormError(String errorDescription) {
						// Consent form error: with no form to answer, the main screen opens, as it
						// does when no ad loads.
						Intent intent = new Intent(getApplicationContext(), MainActivity.class);
						startActivity(intent);
					}
				})
				.withPersonalizedAdsOption()
				.withNonPersonalizedAdsOption()
				.withAdFreeOption()
				.build();

		// Loading is asynchronous. onConsentFormLoaded above shows the form when it is ready.
		form.load();


	}

	/**
	 * Back is ignored here, so the user cannot leave while the consent form or ad is pending.
	 */
	@Override
	public void onBackPressed() {

	}

	// opens the main screen, then shows the interstitial if it is loaded

	public void displayInterstitial() {


		// The main screen starts first so a shown interstitial sits on top of it, and closing the
		// ad reveals the main screen. The splash is not finished here, which leaves it for
		// MainActivity to close. If no ad is loaded, only the main screen opens.
		Intent intent = new Intent(getApplicationContext(), MainActivity.class);
		startActivity(intent);

		if (advertise.isLoaded()) {

			advertise.show();

		}

	}




}
