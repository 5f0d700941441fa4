/*
 * Tests the menu: each icon's click sound and wave screen, the info dialog, every control of the
 * exit dialog, and the web fallback for the store links. Each menu comes from startMenu with
 * personalized consent, and results are read from the intents the menu started.
 */
package com.app.binaural_wavess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends Host {

	/** Back on the menu, then a tap on one control of the exit dialog. */
	private Dialog tapOnExitDialog(MainActivity menu, int control) {
		// Each back press reopens the dialog, so one menu can try several controls in turn.
		menu.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(control).performClick();
		idle();
		return dialog;
	}

	@Test
	public void eachIconPlaysTheClickAndOpensItsWaveScreen() {
		// A fresh menu is needed for each icon, since a tap finishes the menu (checked below).
		for (int i = 0; i < ICONS.length; i++) {
			MainActivity menu = startMenu();
			menu.findViewById(ICONS[i]).performClick();
			assertEquals("com.app.binaural_wavess.F" + (i + 1), next(menu).getComponent().getClassName());
			assertTrue(menu.isFinishing());
			// soundPool is static on MainActivity; its shadow records every resource played.
			assertTrue(shadowOf(MainActivity.soundPool).wasResourcePlayed(R.raw.blop));
		}
	}

	@Test
	public void infoOpensTheInformationDialog() {
		MainActivity menu = startMenu();
		menu.findViewById(R.id.imageViewInfo).performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void exitDialogControls() {
		MainActivity menu = startMenu();
		// The link controls leave the menu open, so cancel and exit come last; exit finishes the
		// menu.
		tapOnExitDialog(menu, R.id.buttonRatee);
		assertEquals("market://details?id=com.app.binaural_wavess", next(menu).getDataString());

		tapOnExitDialog(menu, R.id.button_Share);
		Intent chooser = next(menu);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("https://play.google.com/store/apps/details?id=com.app.binaural_wavess&hl=RU",
				share.getStringExtra(Intent.EXTRA_TEXT));

		tapOnExitDialog(menu, R.id.textView);
		assertEquals("https://app-homepage.example/", next(menu).getDataString());

		tapOnExitDialog(menu, R.id.imageViewSolAd);
		assertEquals("market://details?id=com.app.solfeggiomedi", next(menu).getDataString());

		// Cancel only dismisses the dialog: the menu keeps running.
		assertFalse(tapOnExitDialog(menu, R.id.buttonCancekk).isShowing());
		assertFalse(menu.isFinishing());

		assertFalse(tapOnExitDialog(menu, R.id.buttonExitt).isShowing());
		// The exit also finishes the splash that Host kept.
		assertTrue(splash.isFinishing());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void dataLinkStartsAFreshSplashAndClosesTheOldOneAndTheMenu() {
		MainActivity menu = startMenu();
		Splash old = splash;
		tapOnExitDialog(menu, R.id.textViewData);
		assertEquals(Splash.class.getName(), next(menu).getComponent().getClassName());
		assertTrue(old.isFinishing());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void storeLinksFallBackToTheWebPageWithoutAStoreApp() throws Exception {
		// Set before startMenu so every store intent meets the narrowed package manager; the
		// fallback uses http, not https.
		browserOnly();
		MainActivity menu = startMenu();
		tapOnExitDialog(menu, R.id.buttonRatee);
		assertEquals("http://play.google.com/store/apps/details?id=com.app.binaural_wavess", next(menu).getDataString());
		tapOnExitDialog(menu, R.id.imageViewSolAd);
		assertEquals("http://play.google.com/store/apps/details?id=com.app.solfeggiomedi", next(menu).getDataString());
	}
}
