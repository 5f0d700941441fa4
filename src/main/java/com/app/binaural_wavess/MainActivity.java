/*
 * The main menu screen. On creation it goes fullscreen with no title, starts an animation on the
 * head image, and rebuilds the shared click-sound pool. It wires the info icon to a dialog and
 * eleven icons each to its own screen, finishing the menu as it leaves. The back key opens a rate,
 * share and exit dialog instead of closing the screen, and its exit also finishes the splash
 * activity held in Splash's static field. Every handler plays the click through the static pool
 * built in onCreate.
 */
package com.app.binaural_wavess;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff.Mode;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class MainActivity extends Activity {

	public static int volume  = 13;
	public AudioManager audio;
	/**
	 * Static so every click handler on this screen plays through the same pool. Each onCreate
	 * releases it and makes a new pool.
	 */
	public static SoundPool soundPool;
	/**
	 * Sample id returned by soundPool.load. Every click handler passes it to play, and a play
	 * issued before loading has finished produces no sound.
	 */
	public static int soundIDclick;
	/**
	 * Static and reassigned on each onCreate, so it always holds the animation of the latest menu
	 * instance.
	 */
	public static Animation headAnimation;

	ImageView head, ivInfo;
	/**
	 * Icon iN opens screen FN, from i1 opening F1 to i11 opening F11.
	 */
	ImageView i1,i2,i3,i4,i5,i6,i7,i8,i9,i10,i11;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestFeature must run before setContentView, or the platform throws an
		// AndroidRuntimeException.
		this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		head = findViewById(R.id.imageViewHead);
		ivInfo = findViewById(R.id.imageViewInfo);


		i1= findViewById(R.id.imageView1);
		i2= findViewById(R.id.imageView2);
		i3= findViewById(R.id.imageView3);
		i4= findViewById(R.id.imageView4);
		i5= findViewById(R.id.imageView5);
		i6= findViewById(R.id.imageView6);
		i7= findViewById(R.id.imageView7);
		i8= findViewById(R.id.imageView8);
		i9= findViewById(R.id.imageView9);
		i10= findViewById(R.id.imageView10);
		i11= findViewById(R.id.imageView11);

		// Loaded from the application context and started at once, so the head animates as soon as
		// the layout appears.
		headAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.head);
		head.startAnimation(headAnimation);


		audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// Only one stream is allowed, so a new click sound cuts off one that is still playing
		// instead of layering on it. The pool of an earlier menu is released first.
		if (soundPool != null) soundPool.release();
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		// The last argument is the load priority. The returned id is only valid for this pool
		// instance, which is why it is reloaded together with the pool.
		soundIDclick = soundPool.load(this, R.raw.blop, 1);


		// info button
		final Dialog dialogInfo = new Dialog(MainActivity.this);
		dialogInfo.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		// As with the activity, the title feature is requested before setContentView. The dialog
		// is built once and shown again on each tap.
		dialogInfo.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogInfo.setContentView(R.layout.information);
		ivInfo.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// Both channels play at volume 0.3, with priority 0, loop 0 (play once) and rate
				// 1f (normal speed).
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
				dialogInfo.show();
			}
		});


		// Icons: each one opens its own screen

		i1.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
				Intent intent1 = new Intent(getApplicationContext(), F1.class);
				startActivity(intent1);
				// Finishing the menu leaves no menu instance underneath the opened screen on the
				// back stack.
				finish();
			}
		});



		i2.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
				Intent intent1 = new Intent(getApplicationContext(), F2.class);
				startActivity(intent1);
				finish();
			}
		});


		i3.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
				Intent intent1 = new Intent(getApplicationContext(), F3.class);
				startActivity(intent1);
				finish();
			}
		});

		i4.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
				Intent intent1 = new Intent(getApplicationContext(), F4.class);
				startActivity(intent1);
				finish();
			}
		});

		i5.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
				Intent intent1 = new Intent(getApplicationContext(), F5.class);
				startActivity(intent1);
				finish();
			}
		});
		i6.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
				Intent intent1 = new Intent(getApplicationContext(), F6.class);
				startActivity(intent1);
				finish();
			}
		});
		i7.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
				Intent intent1 = new Intent(getApplicationContext(), F7.class);
				startActivity(intent1);
				finish();
			}
		});
		i8.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
				Intent intent1 = new Intent(getApplicationContext(), F8.class);
				startActivity(intent1);
				finish();
			}
		});


		i9.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
				Intent intent1 = new Intent(getApplicationContext(), F9.class);
				startActivity(intent1);
				finish();
			}
		});

		i10.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
				Intent intent1 = new Intent(getApplicationContext(), F10.class);
				startActivity(intent1);
				finish();
			}
		});


		i11.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
				Intent intent1 = new Intent(getApplicationContext(), F11.class);
				startActivity(intent1);
				finish();
			}
		});




	}


	@Override
	public void onBackPressed() {

		// A new dialog is built on every back press. super.onBackPressed is not called, so the
		// back key never closes the menu by itself.
		final Dialog dialogR = new Dialog(MainActivity.this);
		dialogR.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialogR.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogR.setContentView(R.layout.r_dialog);
		// Not cancelable, so neither the back key nor an outside touch dismisses it. Only the
		// Cancel, Exit and data handlers close it.
		dialogR.setCancelable(false);

		Button buttonRate = dialogR.findViewById(R.id.buttonRatee);
		Button buttonExit = dialogR.findViewById(R.id.buttonExitt);
		Button buttonCancel = dialogR.findViewById(R.id.buttonCancekk);
		Button buttonShare = dialogR.findViewById(R.id.button_Share);

		TextView textView = dialogR.findViewById(R.id.textView);
		TextView textViewData = dialogR.findViewById(R.id.textViewData);

		ImageView imageViewSolAd = dialogR.findViewById(R.id.imageViewSolAd);

		// MULTIPLY with cyan tints each button background while keeping its shading.
		buttonRate.getBackground().setColorFilter(Color.CYAN, Mode.MULTIPLY);
		buttonExit.getBackground().setColorFilter(Color.CYAN, Mode.MULTIPLY);
		buttonCancel.getBackground().setColorFilter(Color.CYAN, Mode.MULTIPLY);
		buttonShare.getBackground().setColorFilter(Color.CYAN, Mode.MULTIPLY);


		imageViewSolAd.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// A market: link needs a store app to handle it. If none exists,
				// ActivityNotFoundException sends the same listing to the web address instead.
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.app.solfeggiomedi")));
				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.app.solfeggiomedi")));
				}
			}
		});


		textViewData.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// Starts a fresh splash, then cancels the dialog and finishes the old splash
				// instance and this menu, so only the new splash remains.
				Intent intent = new Intent(getApplicationContext(), Splash.class);
				startActivity(intent);
				dialogR.cancel();
				Splash.theSplashActivity.finish();	
				finish();
			}
		});

		textView.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-homepage.example/")));

				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-homepage.example/")));
				}
			}
		});

		buttonRate.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
				try {
					// Same pattern as the ad image: try the store app first, then fall back to the
					// web listing.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.app.binaural_wavess")));
				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.app.binaural_wavess")));
				}
			}
		});

		buttonShare.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Liked this app !");
				sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.app.binaural_wavess&hl=RU");
				// createChooser lets the user pick the sharing app each time, instead of any
				// default the system may have remembered.
				startActivity(Intent.createChooser(sendIntent, "Share By :"));
			}
		});

		buttonExit.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
				dialogR.cancel();
				// The splash activity stays on the back stack under the menu, so it is finished
				// through its static reference before the menu finishes itself.
				Splash.theSplashActivity.finish();	
				finish();
			}
		});
		// cancel
		buttonCancel.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
				// Only the dialog closes, and the menu stays open.
				dialogR.cancel();
			}
		});


		// Shown only after all of the listeners above are attached.
		dialogR.show();
	}




}
