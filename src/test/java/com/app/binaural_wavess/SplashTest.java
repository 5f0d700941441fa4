/*
 * Tests the splash and its consent form: what it shows, the three options, the web fallback for
 * the ad-free store link, the error path without a network, and that back is ignored. choose
 * starts a splash, taps an option by position and returns the activity the splash started.
 */
package com.app.binaural_wavess;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SplashTest extends Host {

	private Intent choose(int option) {
		startSplash();
		shadowOf(consentForm()).clickOnItem(option);
		idle();
		return next(splash);
	}

	@Test
	public void startShowsTheSplashAndTheConsentForm() {
		startSplash();
		ViewGroup content = splash.findViewById(android.R.id.content);
		assertEquals("Binaural Waves", ((TextView) content.getChildAt(0)).getText().toString());
		assertTrue(consentForm().isShowing());
		assertArrayEquals(new CharSequence[] { "Personalized ads", "Non-personalized ads", "Ad-free version" },
				shadowOf(consentForm()).getItems());
	}

	@Test
	public void personalizedRequestsAGRatedAdThenOpensTheMenu() {
		Intent menu = choose(0);
		// Option 0 leaves Host's starting values of 1 and 0 as they were; option 1 flips them.
		assertEquals(1, Splash.Personalized);
		assertEquals(0, Splash.NonPersonalized);
		// The split at ": " drops the unit id; the check is exact, so a personalized request
		// carries no npa extra.
		assertEquals("max_ad_content_rating=G", lastAdRequest().split(": ")[1]);
		assertEquals(MainActivity.class.getName(), menu.getComponent().getClassName());
		assertFalse(consentForm().isShowing());
	}

	@Test
	public void nonPersonalizedRequestsNpaThenOpensTheMenu() {
		Intent menu = choose(1);
		assertEquals(0, Splash.Personalized);
		assertEquals(1, Splash.NonPersonalized);
		// contains, not equals: two extras are logged and their order is not fixed here.
		assertTrue(lastAdRequest().contains("npa=1"));
		assertTrue(lastAdRequest().contains("max_ad_content_rating=G"));
		assertEquals(MainActivity.class.getName(), menu.getComponent().getClassName());
	}

	@Test
	public void adFreeOpensTheProStorePageAndClosesTheSplash() {
		Intent store = choose(2);
		assertEquals("market://details?id=com.app.binaural_wavesspro", store.getDataString());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void adFreeFallsBackToTheWebPageWithoutAStoreApp() throws Exception {
		browserOnly();
		Intent store = choose(2);
		assertEquals("http://play.google.com/store/apps/details?id=com.app.binaural_wavesspro", store.getDataString());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void consentFormErrorOpensTheMenu() {
		ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		// With no active network the form's load reports an error, so no option is ever chosen.
		shadowOf(network).setActiveNetworkInfo(null);
		startSplash();
		// The error alone starts the menu.
		assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
	}

	@Test
	public void backDoesNothing() {
		startSplash();
		splash.onBackPressed();
		assertFalse(splash.isFinishing());
		assertTrue(consentForm().isShowing());
	}
}
