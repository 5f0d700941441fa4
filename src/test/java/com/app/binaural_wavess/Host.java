/*
 * Base of the Robolectric tests that drives the app as a user would. Before each test it fixes
 * track lengths, pauses frame drawing and resets Splash's static consent flags. startSplash,
 * startMenu and open then chain, each building the next activity from the intent the previous one
 * started. Each step idles the main looper so posted callbacks, such as the consent and ad
 * answers, run before that intent is read.
 */
package com.app.binaural_wavess;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;
import java.util.List;

/** The host's part in the tests: starts the app from its splash and walks it as a user taps. */
@RunWith(RobolectricTestRunner.class)
public abstract class Host {

	/**
	 * Index i opens F(i+1), so open takes ICONS[N-1] for class FN.
	 */
	static final int[] ICONS = { R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4,
			R.id.imageView5, R.id.imageView6, R.id.imageView7, R.id.imageView8, R.id.imageView9,
			R.id.imageView10, R.id.imageView11 };

	Splash splash;
	/** The consent form's option that startMenu picks: 0 personalized, 1 non-personalized. */
	int consent;

	@Before
	public void host() throws Exception {
		// The host knows every track as two seconds of media.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
		// The wave screens animate without end: frames are drawn only as the tests move the clock.
		ShadowChoreographer.setPaused(true);
		// These are static in Splash, so they are reset for every test; non-personalized consent
		// flips them to 0 and 1.
		Splash.Personalized = 1;
		Splash.NonPersonalized = 0;
	}

	/** A device with a browser and no store app: market:// links find no activity. */
	static void browserOnly() throws Exception {
		// With activity checks on, an intent that no activity resolves fails as it would on a
		// device; only http VIEW intents resolve, to the browser added below.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
		ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		packageManager.addActivityIfNotPresent(browser);
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme("http");
		packageManager.addIntentFilterForActivity(browser, filter);
	}

	/** Runs what is due and the next frame. */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
	}

	static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	static String lastAdRequest() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("InterstitialAd");
		// Messages read "loadAd <unit>: <extras>"; if no load was logged, get(-1) throws.
		return logs.get(logs.size() - 1).msg;
	}

	static AlertDialog consentForm() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	Splash startSplash() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		splash = Robolectric.buildActivity(Splash.class, launcher).setup().get();
		idle();
		return splash;
	}

	MainActivity startMenu() {
		startSplash();
		// Positions follow the form's labels: 0 personalized, 1 non-personalized, 2 ad-free, which
		// opens a store page, not the menu.
		shadowOf(consentForm()).clickOnItem(consent);
		idle();
		// getNextStartedActivity removes the intent it returns, so each started intent can be read
		// only once.
		return Robolectric.buildActivity(MainActivity.class, next(splash)).setup().get();
	}

	/** Opens a wave screen from the menu. */
	<T extends Activity> T open(Class<T> screen) throws Exception {
		MainActivity menu = startMenu();
		// F7 gives 7 and ICONS[6]; a name that is not F plus a number throws
		// NumberFormatException.
		menu.findViewById(ICONS[Integer.parseInt(screen.getSimpleName().substring(1)) - 1]).performClick();
		Intent intent = next(menu);
		if (!intent.getComponent().getClassName().equals(screen.getName())) {
			throw new AssertionError("the menu opened " + intent.getComponent());
		}
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		idle();
		return activity;
	}
}
