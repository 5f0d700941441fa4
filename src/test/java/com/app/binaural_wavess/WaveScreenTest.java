/*
 * Tests the wave screens F1 to F11: each screen's looping track and alternating animations, and,
 * on a sample of five, the nature and sleep sounds with their highlights and flags, the info
 * dialog, the sleep timer and the exit dialog. Players, animations and flags are read by
 * reflection from public fields named MP, Mp, mpOmSpeep, fade, fade_out, rotateSign,
 * rotateSign_out and onOf_SoundN, so renaming them breaks these tests. Every screen is opened
 * fresh from the menu through open, and time moves only through idle and after, which the timer
 * checks rely on.
 */
package com.app.binaural_wavess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class WaveScreenTest extends Host {

	/** Two new screens and the three of the first commit. */
	private static final Class<?>[] SCREENS = { F1.class, F4.class, F6.class, F9.class, F11.class };
	/**
	 * Parallel to NATURE_TRACKS: icon i plays track i and owns flag onOf_Sound(i+1), so the jungle
	 * is sound 2.
	 */
	private static final int[] NATURE = { R.id.imageViewForest, R.id.imageViewJungle, R.id.imageViewSea,
			R.id.imageViewRiver, R.id.imageViewRain, R.id.imageViewFire };
	private static final int[] NATURE_TRACKS = { R.raw.les, R.raw.djungli, R.raw.more, R.raw.reka, R.raw.dojd, R.raw.ogon };
	/**
	 * PorterDuffColorFilter compares by colour and mode, so assertEquals matches a fresh filter;
	 * PLAIN is white multiply, which leaves the icon's colours unchanged.
	 */
	private static final PorterDuffColorFilter CHOSEN = new PorterDuffColorFilter(Color.CYAN, PorterDuff.Mode.MULTIPLY);
	private static final PorterDuffColorFilter PLAIN = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

	private static MediaPlayer player(Activity screen, String name) throws Exception {
		// Static fields only: get(null) on an instance field throws NullPointerException, and
		// getField finds only public fields.
		return (MediaPlayer) screen.getClass().getField(name).get(null);
	}

	private static boolean playing(MediaPlayer player) {
		return shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED;
	}

	private static Animation animation(Activity screen, String name) throws Exception {
		return (Animation) screen.getClass().getField(name).get(screen);
	}

	/** Runs the view's animation past its end; returns the animation that follows it. */
	private static Animation end(View view) {
		// The first call sets the start time to now if it is unset. The second, a minute later, is
		// past the end, so the animation ends and any end listener runs before idle lets posted
		// work follow.
		long now = SystemClock.uptimeMillis();
		view.getAnimation().getTransformation(now, new Transformation());
		view.getAnimation().getTransformation(now + 60000, new Transformation());
		idle();
		return view.getAnimation();
	}

	private static int flag(Activity screen, int sound) throws Exception {
		// Sound 2 reads onOf_Sound2; the sleep sounds use 11 and 22.
		return screen.getClass().getField("onOf_Sound" + sound).getInt(null);
	}

	private static void tap(Activity screen, int id) {
		screen.findViewById(id).performClick();
		idle();
	}

	/** The clock jumps ahead, then what is due runs once: the endless animations skip their frames. */
	private static void after(Duration duration) {
		// A timer whose delay has passed runs in this single idle.
		ShadowSystemClock.advanceBy(duration);
		idle();
	}

	/** Sets the timer through its dialog: the spinner's entry at position, then OK. */
	private static Dialog setTimer(Activity screen, int position) {
		tap(screen, R.id.imageViewTimer);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((Spinner) dialog.findViewById(R.id.spinner1)).setSelection(position);
		// Lets the new selection reach the spinner's listener before OK is tapped.
		idle();
		dialog.findViewById(R.id.imageViewOkay).performClick();
		idle();
		return dialog;
	}

	@Test
	public void eachScreenLoopsItsOwnTrackAndAnimates() throws Exception {
		// Parallel to tracks: screens[i] must loop tracks[i].
		Class<?>[] screens = { F1.class, F2.class, F3.class, F4.class, F5.class, F6.class, F7.class, F8.class,
				F9.class, F10.class, F11.class };
		int[] tracks = { R.raw.delta_2hz, R.raw.low_theta_4hz, R.raw.mid_theta_5hz, R.raw.high_theta_6hz,
				R.raw.low_alpha_8hz, R.raw.mid_alpha_10hz, R.raw.high_alpha_12hz, R.raw.low_beta_15hz,
				R.raw.mid_beta_20hz, R.raw.high_beta_25hz, R.raw.gamma_40hz };
		for (int i = 0; i < screens.length; i++) {
			Activity screen = open(screens[i].asSubclass(Activity.class));
			MediaPlayer track = player(screen, "MP");
			assertTrue(playing(track));
			assertTrue(track.isLooping());
			// The message names the screen whose track differs.
			assertEquals(screens[i].getSimpleName(), tracks[i], shadowOf(track).getSourceResId());
			View aura = screen.findViewById(R.id.imageViewSign1Aura);
			View sign = screen.findViewById(R.id.imageViewSignC7);
			View sign2 = screen.findViewById(R.id.imageViewSignC77);
			// Each end swaps the aura between fade and fade_out, back and forth.
			assertSame(animation(screen, "fade"), aura.getAnimation());
			assertSame(animation(screen, "fade_out"), end(aura));
			assertSame(animation(screen, "fade"), end(aura));
			// sign and sign2 share one rotation: ending sign's rotation swaps both to
			// rotateSign_out and then back.
			assertSame(animation(screen, "rotateSign"), sign2.getAnimation());
			assertSame(animation(screen, "rotateSign_out"), end(sign));
			assertSame(sign.getAnimation(), sign2.getAnimation());
			assertSame(animation(screen, "rotateSign"), end(sign));
		}
	}

	@Test
	public void natureSoundTapStartsAndHighlightsSecondTapStops() throws Exception {
		for (Class<?> type : SCREENS) {
			Activity screen = open(type.asSubclass(Activity.class));
			for (int i = 0; i < NATURE.length; i++) {
				ImageView icon = screen.findViewById(NATURE[i]);
				tap(screen, NATURE[i]);
				// Read after the tap, since a tap can put a new player in Mp; the next test keeps
				// the forest player to see that it stopped.
				MediaPlayer sound = player(screen, "Mp");
				assertTrue(playing(sound));
				assertTrue(sound.isLooping());
				assertEquals(NATURE_TRACKS[i], shadowOf(sound).getSourceResId());
				assertEquals(CHOSEN, icon.getColorFilter());
				tap(screen, NATURE[i]);
				assertFalse(playing(sound));
				assertEquals(PLAIN, icon.getColorFilter());
			}
		}
	}

	@Test
	public void anotherNatureSoundStopsTheFirstAndKeepsOneFlag() throws Exception {
		for (Class<?> type : SCREENS) {
			Activity screen = open(type.asSubclass(Activity.class));
			tap(screen, R.id.imageViewForest);
			MediaPlayer forest = player(screen, "Mp");
			tap(screen, R.id.imageViewJungle);
			assertFalse(playing(forest));
			assertTrue(playing(player(screen, "Mp")));
			assertEquals(PLAIN, ((ImageView) screen.findViewById(R.id.imageViewForest)).getColorFilter());
			assertEquals(CHOSEN, ((ImageView) screen.findViewById(R.id.imageViewJungle)).getColorFilter());
			for (int sound = 1; sound <= 6; sound++) {
				// Only the chosen sound's flag is 1; tapping that sound again clears every flag.
				assertEquals(sound == 2 ? 1 : 0, flag(screen, sound));
			}
			tap(screen, R.id.imageViewJungle);
			assertFalse(playing(player(screen, "Mp")));
			for (int sound = 1; sound <= 6; sound++) {
				assertEquals(0, flag(screen, sound));
			}
		}
	}

	@Test
	public void sleepSoundsToggleAtHalfVolumeOneAtATime() throws Exception {
		for (Class<?> type : SCREENS) {
			Activity screen = open(type.asSubclass(Activity.class));
			// Minus picks the falling sound and plus the om sound, both held in mpOmSpeep, one at
			// a time and at half volume.
			tap(screen, R.id.imageViewVolMinus);
			MediaPlayer falling = player(screen, "mpOmSpeep");
			assertTrue(playing(falling));
			assertEquals(R.raw.falling, shadowOf(falling).getSourceResId());
			// Zero tolerance: the left volume must be exactly 0.5.
			assertEquals(0.5f, shadowOf(falling).getLeftVolume(), 0f);
			assertTrue(falling.isLooping());
			assertEquals(CHOSEN, ((ImageView) screen.findViewById(R.id.imageViewVolMinus)).getColorFilter());

			tap(screen, R.id.imageViewVolPlus);
			MediaPlayer om = player(screen, "mpOmSpeep");
			assertFalse(playing(falling));
			assertTrue(playing(om));
			assertEquals(R.raw.om, shadowOf(om).getSourceResId());
			// Flag 11 belongs to falling and 22 to om: choosing om clears falling's flag.
			assertEquals(0, flag(screen, 11));
			assertEquals(1, flag(screen, 22));
			assertEquals(PLAIN, ((ImageView) screen.findViewById(R.id.imageViewVolMinus)).getColorFilter());

			tap(screen, R.id.imageViewVolPlus);
			assertFalse(playing(om));
			assertEquals(0, flag(screen, 22));
		}
	}

	@Test
	public void infoOpensTheScreensOwnInfoDialog() throws Exception {
		// In SCREENS order; each is the first text in that screen's info dialog.
		String[] texts = { "Delta, 2 Hz", "High theta, 6 Hz", "Mid alpha, 10 Hz", "Mid beta, 20 Hz", "Gamma, 40 Hz" };
		for (int i = 0; i < SCREENS.length; i++) {
			Activity screen = open(SCREENS[i].asSubclass(Activity.class));
			tap(screen, R.id.imageViewInfo);
			Dialog info = ShadowDialog.getLatestDialog();
			assertTrue(info.isShowing());
			ViewGroup content = info.findViewById(android.R.id.content);
			assertEquals(texts[i], ((TextView) content.getChildAt(0)).getText().toString());
		}
	}

	@Test
	public void timerEndStopsEverySoundAndClosesTheScreenAndTheSplash() throws Exception {
		for (Class<?> type : SCREENS) {
			Activity screen = open(type.asSubclass(Activity.class));
			tap(screen, R.id.imageViewRain);
			tap(screen, R.id.imageViewVolMinus);
			// Captured before the timer so the same players are checked after it ends.
			MediaPlayer[] players = { player(screen, "MP"), player(screen, "Mp"), player(screen, "mpOmSpeep") };
			Dialog dialog = setTimer(screen, 1);
			assertFalse(dialog.isShowing());
			assertEquals("Timer Started !", ShadowToast.getTextOfLatestToast());
			// Position 1 is two minutes: at 119 s the screen still runs, and at 121 s it has
			// closed.
			after(Duration.ofSeconds(119));
			assertFalse(screen.isFinishing());
			after(Duration.ofSeconds(2));
			for (MediaPlayer player : players) {
				assertFalse(playing(player));
			}
			assertTrue(screen.isFinishing());
			// The timer also finishes the splash that Host kept from open.
			assertTrue(splash.isFinishing());
		}
	}

	@Test
	public void aNewTimerReplacesTheRunningOneAndBackingOutChangesNothing() throws Exception {
		for (Class<?> type : SCREENS) {
			Activity screen = open(type.asSubclass(Activity.class));
			tap(screen, R.id.imageViewTimer);
			// Backing out of the dialog sets no timer and shows no toast.
			ShadowDialog.getLatestDialog().onBackPressed();
			idle();
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
			assertNull(ShadowToast.getLatestToast());
			setTimer(screen, 0);
			// One minute, then three: at 150 s the first timer would have fired, so a screen still
			// running proves it was replaced; 181 s passes the three minutes.
			setTimer(screen, 2);
			tap(screen, R.id.imageViewTimer);
			// Backing out here keeps the running timer.
			ShadowDialog.getLatestDialog().onBackPressed();
			after(Duration.ofSeconds(150));
			assertFalse(screen.isFinishing());
			after(Duration.ofSeconds(31));
			assertTrue(screen.isFinishing());
			// The next pass expects no toast until a timer is set.
			ShadowToast.reset();
		}
	}

	@Test
	public void nonPersonalizedConsentRequestsNpaOnEachScreen() throws Exception {
		// Set before open, since startMenu reads it.
		consent = 1;
		for (Class<?> type : new Class<?>[] { F1.class, F6.class, F9.class }) {
			open(type.asSubclass(Activity.class));
			assertTrue(lastAdRequest().contains("npa=1"));
			assertTrue(lastAdRequest().contains("max_ad_content_rating=G"));
		}
	}

	@Test
	public void exitDialogExitStopsEverySoundAndOpensTheMenuCancelCloses() throws Exception {
		for (Class<?> type : SCREENS) {
			Activity screen = open(type.asSubclass(Activity.class));
			tap(screen, R.id.imageViewSea);
			tap(screen, R.id.imageViewVolPlus);
			// A one-minute timer that exit must cancel, checked 61 s later.
			setTimer(screen, 0);
			MediaPlayer[] players = { player(screen, "MP"), player(screen, "Mp"), player(screen, "mpOmSpeep") };
			screen.onBackPressed();
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			tap(dialog.findViewById(R.id.button_Cancek));
			assertFalse(dialog.isShowing());
			assertTrue(playing(players[0]));

			screen.onBackPressed();
			// Taps the dialog held from the first back press, which the screen shows again.
			tap(dialog.findViewById(R.id.button_Exit));
			for (MediaPlayer player : players) {
				assertFalse(playing(player));
			}
			assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());
			assertTrue(screen.isFinishing());
			// The sleep timer ended with the screen, and the screen opens again with its sounds off.
			after(Duration.ofSeconds(61));
			assertFalse(splash.isFinishing());
			// open also builds a new splash, replacing the one Host kept.
			screen = open(type.asSubclass(Activity.class));
			tap(screen, R.id.imageViewSea);
			tap(screen, R.id.imageViewVolPlus);
			assertTrue(playing(player(screen, "Mp")));
			assertTrue(playing(player(screen, "mpOmSpeep")));
		}
	}

	private static void tap(View view) {
		view.performClick();
		idle();
	}
}
