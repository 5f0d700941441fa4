/*
 * Plays one looping wave track for as long as this screen is open. The user can layer one of six
 * looping ambient sounds and one of two looping sleep sounds on top, and tapping the lit icon
 * again turns that sound off. The three MediaPlayer fields and the onOf flags are static, and the
 * three release helpers tear down whichever player is currently sounding. A sleep timer counts
 * down the chosen minutes, then stops all sound and finishes both this screen and the splash
 * activity. Back opens an exit dialog, and its Exit button stops everything, returns to
 * MainActivity and shows the interstitial ad if one has loaded.
 */
package com.app.binaural_wavess;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff.Mode;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Other wave screens can extend this class and reuse all the behaviour, changing only the layout,
 * info dialog and wave track fields.
 */
public class F4 extends Activity
{
	ImageView Sign, Sign2, ivInfo, falling, om, Timer, f_orest, j_ungle, s_ea, r_iver, r_ain, f_ire, aura;
	/**
	 * Player for the main wave track: created in onCreate and released by R_Mp.
	 */
	public static MediaPlayer MP;
	/**
	 * Player for whichever ambient sound is on; ReMP releases it before a button starts another,
	 * so only one ambient loop plays at a time.
	 */
	public static MediaPlayer Mp;
	/**
	 * Player for the falling or om sleep loop; ReMPOmSleep releases it before a button starts the
	 * other one.
	 */
	public static MediaPlayer mpOmSpeep;
	/**
	 * One-stream pool used only for the short click sound played on button taps.
	 */
	public static SoundPool soundPool;
	private static InterstitialAd advertisement;
	/**
	 * The running sleep timer; startedTimer set to 1 marks that it may need cancelling.
	 */
	public static CountDownTimer myTimer;
	/**
	 * Text of the spinner item last selected in the timer dialog, later parsed into valInt.
	 */
	public static String val;
	/**
	 * onOf_Sound1 to onOf_Sound6 record which ambient track is on, and at most one of them is 1.
	 * onOf_Sound11 and onOf_Sound22 do the same for the two sleep tracks. These fields are static,
	 * and onCreate clears them with the players.
	 */
	public static int onOf_Sound1, onOf_Sound2, onOf_Sound3, onOf_Sound4, onOf_Sound5, onOf_Sound6, onOf_Sound11, 
						onOf_Sound22, soundIDclick, startedTimer, volume = 14, valInt;
	
	public Animation rotateSign, rotateSign_out, fade, fade_out;
	private static int SPLASH_TIME_OUT;
	private static int SPLASH_TIME_OUT2 = 5000;

	/**
	 * Countdown length in milliseconds; the timer dialog overwrites it and onFinish resets it to
	 * this default.
	 */
	public static double schotchikSetTo = 40000000;

	/**
	 * Choices offered by the timer spinner, in minutes; each must parse with Integer.valueOf.
	 */
	String[] timerMinutes = { "1", "2", "3", "5", "7", "10", "15", "20", "25", "30", "40", "50", "60" };

	/**
	 * Exit confirmation dialog, shown by onBackPressed and closed only by its two buttons.
	 */
	public Dialog dialogLodad;
	public AudioManager audio;
	public Dialog dialog;

	/** The wave this screen plays; each other wave screen extending F4 sets its own. */
	protected int layout = R.layout.activity_f4, infoLayout = R.layout.info4, track = R.raw.high_theta_6hz;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The window flag and the no-title feature below are requested before setContentView,
		// because a window feature must be requested before content is added.
		super.onCreate(savedInstanceState);

		// Removing notification bar
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// Removing title bar
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);

		setContentView(layout);

		// Interstitial ad
		advertisement = new InterstitialAd(this);
		advertisement.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// The ad consent flags held by Splash choose the request: personalized when only
		// Personalized is 1, non-personalized when only NonPersonalized is 1; with any other
		// combination no ad is requested, so displayInterstitial shows nothing.
		if(Splash.Personalized == 1 && Splash.NonPersonalized == 0)
		{
			Bundle extras = new Bundle();
			extras.putString("max_ad_content_rating", "G");
			
			AdRequest adRequest = new AdRequest.Builder()
									.addNetworkExtrasBundle(AdMobAdapter.class, extras)
									.build();

			advertisement.loadAd(adRequest);

		}
		else if(Splash.NonPersonalized == 1 && Splash.Personalized == 0)
		{
			// The npa extra set to 1 asks AdMob for non-personalized ads; both branches limit ad
			// content to the G rating.
			Bundle extras = new Bundle();
			extras.putString("npa", "1");
			
			extras.putString("max_ad_content_rating", "G");
			
			AdRequest adRequest = new AdRequest.Builder()
									.addNetworkExtrasBundle(AdMobAdapter.class, extras)
									.build();

			advertisement.loadAd(adRequest);
		}
		
		
		// The listener is empty, so loading success or failure has no effect here;
		// displayInterstitial checks isLoaded on its own.
		advertisement.setAdListener(new AdListener()
		{

			@Override
			public void onAdLoaded()
			{

			}
		});

		// Exit confirm dialog
		dialog = new Dialog(this);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.e);
		// Not cancelable, so touching outside or pressing back while it shows does not close it;
		// only Exit or Cancel does.
		dialog.setCancelable(false);
		Button buttonExit = dialog.findViewById(R.id.button_Exit);
		Button buttonCancel = dialog.findViewById(R.id.button_Cancek);
		buttonExit.getBackground().setColorFilter(Color.YELLOW, Mode.MULTIPLY);
		buttonCancel.getBackground().setColorFilter(Color.YELLOW, Mode.MULTIPLY);
		buttonExit.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// Releases the wave, ambient and sleep players before leaving, so no loop keeps
				// sounding after this screen finishes.
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
				R_Mp();
				ReMP();
				ReMPOmSleep();
				// A running sleep timer ends with this screen, so it cannot stop a later one.
				if (startedTimer == 1)
				{
					myTimer.cancel();
				}
				// MainActivity is started and the ad is shown before finish, so the ad appears
				// over the next screen.
				Intent intent = new Intent(getApplicationContext(), MainActivity.class);
				startActivity(intent);
				displayInterstitial();
				dialog.cancel();
				finish();

			}
		});

		// Cancel only closes the dialog and leaves every sound and the timer running.
		buttonCancel.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
				dialog.cancel();

			}
		});

		// Sound Click; the pool of an earlier screen is released first
		if (soundPool != null) soundPool.release();
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		soundIDclick = soundPool.load(this, R.raw.blop, 1);

		// Loading buttons and images from layout
		Sign = findViewById(R.id.imageViewSignC7);
		Sign2 = findViewById(R.id.imageViewSignC77);
		ivInfo = findViewById(R.id.imageViewInfo);
		falling = findViewById(R.id.imageViewVolMinus);
		om = findViewById(R.id.imageViewVolPlus);
		Timer = findViewById(R.id.imageViewTimer);
		f_orest = findViewById(R.id.imageViewForest);
		j_ungle = findViewById(R.id.imageViewJungle);
		s_ea = findViewById(R.id.imageViewSea);
		r_iver = findViewById(R.id.imageViewRiver);
		r_ain = findViewById(R.id.imageViewRain);
		f_ire = findViewById(R.id.imageViewFire);
		aura = findViewById(R.id.imageViewSign1Aura);
		// AudioManager obtained here and again below, though nothing in this class reads it after
		// assignment.
		audio = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
		
		// Some animations
		rotateSign = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
		rotateSign_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_out);

		fade = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade);
		fade_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);

		// fade and fade_out restart each other from their end callbacks, so the aura pulses for as
		// long as the screen lives.
		aura.startAnimation(fade);

		fade.setAnimationListener(new AnimationListener()
		{

			@Override
			public void onAnimationStart(Animation animation)
			{

			}

			@Override
			public void onAnimationRepeat(Animation animation)
			{

			}

			@Override
			public void onAnimationEnd(Animation animation)
			{
				aura.startAnimation(fade_out);

			}
		});

		fade_out.setAnimationListener(new AnimationListener()
		{

			@Override
			public void onAnimationStart(Animation animation)
			{

			}

			@Override
			public void onAnimationRepeat(Animation animation)
			{

			}

			@Override
			public void onAnimationEnd(Animation animation)
			{
				aura.startAnimation(fade);
			}
		});

		// An idle looping player, so the sleep buttons and ReMPOmSleep have an object to query
		// before any sleep sound is chosen.
		mpOmSpeep = new MediaPlayer();
		mpOmSpeep.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mpOmSpeep.setLooping(true);

		// Toggle for the falling loop: the release call first stops whatever sleep loop is
		// sounding, then the flag decides between starting falling and leaving both off.
		falling.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				ReMPOmSleep();
				if (onOf_Sound11 == 0)
				{
					falling.setColorFilter(Color.CYAN, Mode.MULTIPLY);
					om.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					// MediaPlayer.create returns a player already prepared, so start can be called
					// directly; CYAN marks the active icon and WHITE the inactive one.
					mpOmSpeep = MediaPlayer.create(F4.this, R.raw.falling);
					mpOmSpeep.setVolume(0.5f, 0.5f);
					mpOmSpeep.setLooping(true);
					mpOmSpeep.start();
					onOf_Sound11 = 1;
					onOf_Sound22 = 0;
				}
				else if (onOf_Sound11 == 1)
				{
					falling.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					om.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					// An unstarted player takes the place of the released one, so a later
					// isPlaying call in ReMPOmSleep finds an object that is not playing and does
					// nothing.
					mpOmSpeep = new MediaPlayer();
					ReMPOmSleep();
					onOf_Sound11 = 0;
					onOf_Sound22 = 0;

				}

			}
		});

		// Mirror of the falling toggle for the om loop; both flags are set together so at most one
		// sleep loop is marked on.
		om.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				ReMPOmSleep();
				if (onOf_Sound22 == 0)
				{
					falling.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					om.setColorFilter(Color.CYAN, Mode.MULTIPLY);
					mpOmSpeep = MediaPlayer.create(F4.this, R.raw.om);
					mpOmSpeep.setVolume(0.5f, 0.5f);
					mpOmSpeep.setLooping(true);
					mpOmSpeep.start();
					onOf_Sound11 = 0;
					onOf_Sound22 = 1;

				}
				else if (onOf_Sound22 == 1)
				{
					falling.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					om.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					mpOmSpeep = new MediaPlayer();
					ReMPOmSleep();
					onOf_Sound11 = 0;
					onOf_Sound22 = 0;

				}

			}
		});

		// Built once per screen and reopened on each info tap, with the layout chosen by
		// infoLayout.
		final Dialog dialogInfo_1 = new Dialog(this);
		dialogInfo_1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		
		dialogInfo_1.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogInfo_1.setContentView(infoLayout);

		ivInfo.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
				dialogInfo_1.show();

			}
		});

		// Signs moving
		Sign.startAnimation(rotateSign);
		// Both signs share one pair of animations; rotateSign and rotateSign_out start each other
		// on end, so the rotation loops without stopping.
		Sign2.startAnimation(rotateSign);

		rotateSign.setAnimationListener(new AnimationListener()
		{

			@Override
			public void onAnimationStart(Animation animation)
			{

			}

			@Override
			public void onAnimationRepeat(Animation animation)
			{

			}

			@Override
			public void onAnimationEnd(Animation animation)
			{
				Sign.startAnimation(rotateSign_out);
				Sign2.startAnimation(rotateSign_out);
			}
		});

		rotateSign_out.setAnimationListener(new AnimationListener()
		{

			@Override
			public void onAnimationStart(Animation animation)
			{

			}

			@Override
			public void onAnimationRepeat(Animation animation)
			{

			}

			@Override
			public void onAnimationEnd(Animation animation)
			{
				Sign.startAnimation(rotateSign);
				Sign2.startAnimation(rotateSign);
			}
		});

		audio = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
		// Starts as an idle player so the ambient buttons' first ReMP call has an object to check.
		Mp = new MediaPlayer();
		// The new players play nothing, so no sound is on when the screen opens.
		onOf_Sound1 = onOf_Sound2 = onOf_Sound3 = onOf_Sound4 = onOf_Sound5 = onOf_Sound6 = onOf_Sound11 = onOf_Sound22 = 0;
		
		try
		{
			// The three catches only print the trace and carry on to the start call below.
			MP = MediaPlayer.create(this, track);
			MP.setLooping(true);
			MP.start();
		}
		catch (IllegalArgumentException e)
		{

			e.printStackTrace();
		}
		catch (SecurityException e)
		{

			e.printStackTrace();
		}
		catch (IllegalStateException e)
		{

			e.printStackTrace();
		}
		// Second start call on the wave player; for a player already playing, starting again keeps
		// it playing.
		MP.start();
		
		// Each tap builds a new timer dialog with a fresh spinner, so the choice is made again
		// every time.
		Timer.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
				final Dialog dialogTimer = new Dialog(F4.this);
				dialogTimer.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				dialogTimer.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogTimer.setContentView(R.layout.timer_dialog);
				dialogTimer.setCancelable(true);
				
				ImageView imageViewOk = dialogTimer.findViewById(R.id.imageViewOkay);

				final Spinner spn = dialogTimer.findViewById(R.id.spinner1);
				// simple_list_item_1 shows the closed spinner and the drop-down resource set below
				// shows the open list.
				ArrayAdapter<String> adapter = new ArrayAdapter<String>(F4.this, android.R.layout.simple_list_item_1, timerMinutes);

				adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spn.setAdapter(adapter);
				spn.setPrompt("Time in minutes");
				spn.setSelection(0);
				// val changes only when the spinner reports a selection; the OK button reads
				// whatever value it holds at that moment.
				spn.setOnItemSelectedListener(new OnItemSelectedListener()
				{

					@Override
					public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
					{
						val = spn.getSelectedItem().toString();

					}

					@Override
					public void onNothingSelected(AdapterView<?> parent)
					{

					}
				});

				dialogTimer.show();

				// OK turns the chosen minutes into a countdown; a timer already running is
				// cancelled first, so only the newest one can end the screen.
				imageViewOk.setOnClickListener(new View.OnClickListener()
				{

					@Override
					public void onClick(View v)
					{
						soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
						// val holds the spinner's current text, set by onItemSelected. Every entry
						// in timerMinutes is a plain number, so the result is a whole number of minutes
						// from 1 to 60.
						valInt = Integer.valueOf(val);

						// Minutes to milliseconds: for "15", 15 * 60 * 1000 = 900000, so the timer
						// fires after fifteen minutes; the int product cannot overflow for values
						// up to 60.
						schotchikSetTo = valInt * 60 * 1000;
						dialogTimer.dismiss();
						if (startedTimer == 1)
						{
							myTimer.cancel();
						}

						dialogTimer.dismiss();
						// The one-second tick interval is unused because onTick is empty; only
						// onFinish acts.
						myTimer = new CountDownTimer((long) schotchikSetTo, 1000)
						{

							@Override
							public void onTick(long millisUntilFinished)
							{

							}

							@Override
							public void onFinish()
							{
								// On expiry every sound is stopped first, then the default length
								// is restored, then the splash activity and this screen are
								// finished.
								R_Mp();
								ReMP();
								ReMPOmSleep();
								myTimer.cancel();
								schotchikSetTo = 40000000;
								Splash.theSplashActivity.finish();
								finish();

							}
						};
						// Marks that myTimer holds a timer, so the next OK or Exit cancels it.
						startedTimer = 1;
						myTimer.start();
						Toast.makeText(F4.this, "Timer Started !", Toast.LENGTH_LONG).show();
					}
				});

			}
		});
		
		// Toggle for the forest loop; the other five ambient buttons follow the same pattern with
		// their own flag, icon and track.
		f_orest.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// Stopping the current ambient player first means switching from one ambient sound
				// to another never leaves two playing.
				ReMP();
				if (onOf_Sound1 == 0)
				{
					f_orest.setColorFilter(Color.CYAN, Mode.MULTIPLY);
					j_ungle.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					s_ea.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					r_iver.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					r_ain.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					f_ire.setColorFilter(Color.WHITE, Mode.MULTIPLY);					
					// Volume 0.9 keeps the ambient loop a little under full volume, while the
					// sleep loops use 0.5.
					Mp = MediaPlayer.create(F4.this, R.raw.les);
					Mp.setVolume(0.9f, 0.9f);
					Mp.setLooping(true);
					Mp.start();
					onOf_Sound1 = 1;
					onOf_Sound2 = 0;
					onOf_Sound3 = 0;
					onOf_Sound4 = 0;
					onOf_Sound5 = 0;
					onOf_Sound6 = 0;
				}
				else if (onOf_Sound1 == 1)
				{
					f_orest.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					// Turning off leaves an unstarted player in Mp, so ReMP and later buttons find
					// an object that is not playing, and all six flags become 0.
					Mp = new MediaPlayer();
					ReMP();
					onOf_Sound1 = 0;
					onOf_Sound2 = 0;
					onOf_Sound3 = 0;
					onOf_Sound4 = 0;
					onOf_Sound5 = 0;
					onOf_Sound6 = 0;
				}
			}
		});

		j_ungle.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				ReMP();
				if (onOf_Sound2 == 0)
				{
					f_orest.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					j_ungle.setColorFilter(Color.CYAN, Mode.MULTIPLY);
					s_ea.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					r_iver.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					r_ain.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					f_ire.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					Mp = MediaPlayer.create(F4.this, R.raw.djungli);
					Mp.setVolume(0.9f, 0.9f);
					Mp.setLooping(true);
					Mp.start();
					onOf_Sound1 = 0;
					onOf_Sound2 = 1;
					onOf_Sound3 = 0;
					onOf_Sound4 = 0;
					onOf_Sound5 = 0;
					onOf_Sound6 = 0;
				}
				else if (onOf_Sound2 == 1)
				{
					j_ungle.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					Mp = new MediaPlayer();
					ReMP();
					onOf_Sound1 = 0;
					onOf_Sound2 = 0;
					onOf_Sound3 = 0;
					onOf_Sound4 = 0;
					onOf_Sound5 = 0;
					onOf_Sound6 = 0;
				}
			}
		});
		
		s_ea.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				ReMP();
				if (onOf_Sound3 == 0)
				{
					f_orest.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					j_ungle.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					s_ea.setColorFilter(Color.CYAN, Mode.MULTIPLY);
					r_iver.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					r_ain.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					f_ire.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					Mp = MediaPlayer.create(F4.this, R.raw.more);
					Mp.setVolume(0.9f, 0.9f);
					Mp.setLooping(true);
					Mp.start();
					onOf_Sound1 = 0;
					onOf_Sound2 = 0;
					onOf_Sound3 = 1;
					onOf_Sound4 = 0;
					onOf_Sound5 = 0;
					onOf_Sound6 = 0;
				}
				else if (onOf_Sound3 == 1)
				{
					s_ea.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					Mp = new MediaPlayer();
					ReMP();
					onOf_Sound1 = 0;
					onOf_Sound2 = 0;
					onOf_Sound3 = 0;
					onOf_Sound4 = 0;
					onOf_Sound5 = 0;
					onOf_Sound6 = 0;
				}
			}
		});

		r_iver.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				ReMP();
				if (onOf_Sound4 == 0)
				{
					f_orest.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					j_ungle.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					s_ea.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					r_iver.setColorFilter(Color.CYAN, Mode.MULTIPLY);
					r_ain.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					f_ire.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					Mp = MediaPlayer.create(F4.this, R.raw.reka);
					Mp.setVolume(0.9f, 0.9f);
					Mp.setLooping(true);
					Mp.start();
					onOf_Sound1 = 0;
					onOf_Sound2 = 0;
					onOf_Sound3 = 0;
					onOf_Sound4 = 1;
					onOf_Sound5 = 0;
					onOf_Sound6 = 0;
				}
				else if (onOf_Sound4 == 1)
				{
					r_iver.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					Mp  = new MediaPlayer();
					ReMP();
					onOf_Sound1 = 0;
					onOf_Sound2 = 0;
					onOf_Sound3 = 0;
					onOf_Sound4 = 0;
					onOf_Sound5 = 0;
					onOf_Sound6 = 0;
				}
			}
		});
		
		r_ain.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				ReMP();
				if (onOf_Sound5 == 0)
				{
					f_orest.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					j_ungle.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					s_ea.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					r_iver.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					r_ain.setColorFilter(Color.CYAN, Mode.MULTIPLY);
					f_ire.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					Mp = MediaPlayer.create(F4.this, R.raw.dojd);
					Mp.setVolume(0.9f, 0.9f);
					Mp.setLooping(true);
					Mp.start();
					onOf_Sound1 = 0;
					onOf_Sound2 = 0;
					onOf_Sound3 = 0;
					onOf_Sound4 = 0;
					onOf_Sound5 = 1;
					onOf_Sound6 = 0;
				}
				else if (onOf_Sound5 == 1)
				{
					r_ain.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					Mp = new MediaPlayer();
					ReMP();
					onOf_Sound1 = 0;
					onOf_Sound2 = 0;
					onOf_Sound3 = 0;
					onOf_Sound4 = 0;
					onOf_Sound5 = 0;
					onOf_Sound6 = 0;
				}
			}
		});
		
		f_ire.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				ReMP();
				if (onOf_Sound6 == 0)
				{
					f_orest.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					j_ungle.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					s_ea.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					r_iver.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					r_ain.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					f_ire.setColorFilter(Color.CYAN, Mode.MULTIPLY);
					Mp = MediaPlayer.create(F4.this, R.raw.ogon);
					Mp.setVolume(0.9f, 0.9f);
					Mp.setLooping(true);
					Mp.start();
					onOf_Sound1 = 0;
					onOf_Sound2 = 0;
					onOf_Sound3 = 0;
					onOf_Sound4 = 0;
					onOf_Sound5 = 0;
					onOf_Sound6 = 1;
				}
				else if (onOf_Sound6 == 1)
				{
					f_ire.setColorFilter(Color.WHITE, Mode.MULTIPLY);
					Mp = new MediaPlayer();
					ReMP();
					onOf_Sound1 = 0;
					onOf_Sound2 = 0;
					onOf_Sound3 = 0;
					onOf_Sound4 = 0;
					onOf_Sound5 = 0;
					onOf_Sound6 = 0;
				}
			}
		});

	}
	
	

	/**
	 * Stops, resets and releases the wave player only while it is playing, then sets MP to null; a
	 * player that is not playing is left as it is.
	 */
	public void R_Mp()
	{
		try
		{
			// IllegalStateException from this call or from stop, reset or release is caught, so a
			// player in a bad state is left alone rather than crashing the screen.
			if (MP.isPlaying())
			{
				MP.stop();
				MP.reset();
				MP.release();
				MP = null;
			}
		}
		catch (IllegalStateException e)
		{
			// Player already in an invalid state; nothing to release
		}
	}

	/**
	 * Same stop, reset and release sequence for the ambient player; being static, it works on the
	 * shared Mp rather than on any one screen's field.
	 */
	public static void ReMP()
	{

		try
		{
			if (Mp.isPlaying())
			{
				Mp.stop();
				Mp.reset();
				Mp.release();
				Mp = null;
			}
		}
		catch (IllegalStateException e)
		{
			// Player already in an invalid state; nothing to release
		}

	}

	/**
	 * Same sequence for the sleep loop player; the sleep buttons call it before starting a loop so
	 * the two sleep loops never overlap.
	 */
	public static void ReMPOmSleep()
	{
		try
		{
			if (mpOmSpeep.isPlaying())
			{
				mpOmSpeep.stop();
				mpOmSpeep.reset();
				mpOmSpeep.release();
				mpOmSpeep = null;
			}
		}
		catch (IllegalStateException e)
		{
			// Player already in an invalid state; nothing to release
		}
	}

	@Override
	public void onBackPressed()
	{
		// Back only asks for confirmation; leaving happens through the dialog's Exit button, which
		// also stops the sound.
		dialog.show();
	}

	public static void displayInterstitial()
	{
		// show is called only once an ad has loaded; otherwise nothing is displayed and exit
		// continues normally.
		if (advertisement.isLoaded())
			advertisement.show();

	}

}
