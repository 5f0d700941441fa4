/*
 * An Android screen that starts one looping background track as soon as it opens. It lets the user
 * lay sounds over that track from two groups: one of six looping scene sounds, and one of two
 * looping extra tracks. Each sound is toggled by tapping its image. The players live in static
 * fields so the static helpers ReMP and ReMPOmSleep can reach them; those helpers, like R_Mp, stop
 * and release a player only while it is playing. The onOf_Sound flags record which button in each
 * group is lit and drive every click handler. A countdown chosen in a dialog stops all three
 * players and finishes both this activity and Splash's. Back opens an exit dialog that stops
 * everything, returns to MainActivity and shows an interstitial ad if one has loaded.
 */
package com.app.binaural_wavess;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.View.OnClickListener;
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

public class F6 extends Activity {
	
	
	/**
	 * The six scene views toggle the Mp group, falling and om toggle the mpOmSpeep group, and
	 * aura, Sign and Sign2 only animate.
	 */
	ImageView falling, om, Sign, Sign2, Timer, f_orest, j_ungle, s_ea, r_iver, r_ain, f_ire, ivInfo, aura;
	/**
	 * The animations are chained in pairs by end listeners, so each pair loops for as long as its
	 * view exists.
	 */
	public Animation	rotateSign, rotateSign_out, fade, fade_out;
	
	/**
	 * Player for the six scene sounds. ReMP sets it to null after releasing a playing one, and
	 * each handler then puts an idle player or a new track back in place.
	 */
	public static MediaPlayer Mp;
	/**
	 * Only one countdown runs at a time, because a new one cancels the old when startedTimer is 1.
	 */
	public static CountDownTimer myTimer;
	/**
	 * Set to 1 when a countdown is started; this class never sets it back to 0.
	 */
	public static int startedTimer = 0;
	/**
	 * Background track created and started in onCreate and stopped by R_Mp.
	 */
	public static MediaPlayer MP;
	/**
	 * Static so the static displayInterstitial can reach it; a new ad object replaces it each time
	 * onCreate runs.
	 */
	private static InterstitialAd advertisement;
	
	//sleepOM
	public static MediaPlayer mpOmSpeep;
	/**
	 * A value of 1 means that scene button's sound is on. After any scene handler runs, at most
	 * one of the six flags is 1.
	 */
	public static int onOf_Sound1 = 0;
	public static int onOf_Sound2 = 0;
	public static int onOf_Sound3 = 0;
	public static int onOf_Sound4 = 0;
	public static int onOf_Sound5 = 0;
	public static int onOf_Sound6 = 0;
	/**
	 * Same on/off meaning for the falling button (11) and the om button (22); at most one of the
	 * two is 1.
	 */
	public static int onOf_Sound11 = 0;
	public static int onOf_Sound22 = 0;
	private static int SPLASH_TIME_OUT;
	private static int SPLASH_TIME_OUT2 = 5000;
	public AudioManager audio;
	public static int volume = 14;
	public Dialog dialog;
	/**
	 * Static, so the next screen that builds a pool can release this one first.
	 */
	public static SoundPool soundPool;
	public static int soundIDclick;
	public Dialog dialogLodad;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestFeature must run before setContentView, or the framework throws once content has
		// been added.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_f6);
		
		advertisement = new InterstitialAd(this);
		advertisement.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		
		// With Personalized 1 and NonPersonalized 0 the request carries only a content rating. The
		// reverse case also passes npa=1, which asks the AdMob adapter for non-personalized ads.
		// Any other pair of values (both 0 or both 1) sends no request, so the ad never loads and
		// displayInterstitial shows nothing.
		if(Splash.Personalized ==1 && Splash.NonPersonalized == 0)
		{
			Bundle extras = new Bundle();
			extras.putString("max_ad_content_rating", "G");
			AdRequest request = new AdRequest.Builder()
	        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
	        .build();
			advertisement.loadAd(request);
		}
		else
			if(Splash.NonPersonalized ==1 && Splash.Personalized == 0)
			{
				Bundle extras = new Bundle();
				extras.putString("npa", "1");
				extras.putString("max_ad_content_rating", "G");
				AdRequest request = new AdRequest.Builder()
		        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
		        .build();
				advertisement.loadAd(request);
			}

		// The listener does nothing on load; the ad appears only when displayInterstitial is
		// called.
		advertisement.setAdListener(new AdListener() {
		          @Override
		          public void onAdLoaded() {
		          }
		        });
		
		

		// Not cancelable, so back presses and outside touches leave it open; only its two buttons
		// close it.
		dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.e);
        dialog.setCancelable(false);
        Button button_Exit = dialog.findViewById(R.id.button_Exit); 
        Button button_Cancel = dialog.findViewById(R.id.button_Cancek);
        // MULTIPLY blends yellow into each button's existing background.
        button_Exit.getBackground().setColorFilter(Color.YELLOW, PorterDuff.Mode.MULTIPLY);
        button_Cancel.getBackground().setColorFilter(Color.YELLOW, PorterDuff.Mode.MULTIPLY);

        button_Exit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	// soundPool is assigned further down in onCreate, but a click can only come after
            	// onCreate returns, so it is set by then.
            	soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
            	
            	// All three players are stopped and any countdown is cancelled before leaving, so
            	// no sound outlives this screen through this path.
            	R_Mp();
            	
            	ReMP();
            	ReMPOmSleep();
            	// A running sleep timer ends with this screen.
            	if(startedTimer ==1)
            		myTimer .cancel();
            	
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);  
    			startActivity(intent);
    			
    			// Runs after MainActivity is started and shows the ad only if it has finished
    			// loading by now.
    			displayInterstitial();
            	dialog.cancel();
            	finish();
            	
            }
        });
        button_Cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
            	dialog.cancel();
            }
        });
        
        // Room for one stream only, so a new click sound cuts off one still playing. The pool
        // of an earlier screen is released first.
        if (soundPool != null) soundPool.release();
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
    	// The sound loads in the background. The returned id is shared by every click sound on
    	// this screen.
    	soundIDclick = soundPool.load(this, R.raw.blop, 1);
        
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
		
		rotateSign = AnimationUtils.loadAnimation
				(getApplicationContext(), R.anim.rotate);
		rotateSign_out = AnimationUtils.loadAnimation
			(getApplicationContext(), R.anim.rotate_out);
		fade = AnimationUtils.loadAnimation
				(getApplicationContext(), R.anim.fade); 
		fade_out = AnimationUtils.loadAnimation
				(getApplicationContext(), R.anim.fade_out);
		audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		
		// The fade listener is attached after this start but before the first end event, so aura
		// keeps switching: fade, fade_out, fade again, and so on.
		aura.startAnimation(fade);
		
		fade.setAnimationListener(new AnimationListener() {
	        @Override
	        public void onAnimationStart(Animation animation) {
	        }
	        @Override
	        public void onAnimationRepeat(Animation animation) {
	        }
	        @Override
	        public void onAnimationEnd(Animation animation) {
	        	aura.startAnimation(fade_out);
	        }
	    });
		fade_out.setAnimationListener(new AnimationListener() {
	        @Override
	        public void onAnimationStart(Animation animation) {
	        }
	        @Override
	        public void onAnimationRepeat(Animation animation) {
	        }
	        @Override
	        public void onAnimationEnd(Animation animation) {
	        	aura.startAnimation(fade);
	        }
	    });
		
		// An idle player, not null, so the first ReMPOmSleep call can ask isPlaying before any
		// track was chosen.
		mpOmSpeep = new MediaPlayer();
		mpOmSpeep.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mpOmSpeep.setLooping(true);
		falling.setOnClickListener(new OnClickListener() {
		
			
			@Override
			public void onClick(View v) {
				// Whatever this group is playing is stopped first. Example: falling is on (11=1)
				// and om is tapped. ReMPOmSleep stops falling, 22 is 0, so om starts and 11 is
				// cleared. Tapping falling while it plays stops it and nulls the field. Because 11
				// is 1, the off branch then runs.
				ReMPOmSleep();
				if(onOf_Sound11 == 0)
				{
					falling.setColorFilter(Color.CYAN, PorterDuff.Mode.MULTIPLY);
					om.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					
					// create returns a prepared player, so start can follow directly.
					mpOmSpeep = MediaPlayer.create(F6.this, R.raw.falling);
					mpOmSpeep.setVolume(0.5f, 0.5f);
					mpOmSpeep.setLooping(true);
					mpOmSpeep.start();
					
					onOf_Sound11 = 1;
					onOf_Sound22 = 0;
				}
				else if(onOf_Sound11 == 1)
				{
					falling.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					om.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					
					// Replaces the null left by the earlier ReMPOmSleep with an idle player. The
					// next isPlaying call therefore has an object, and this ReMPOmSleep does
					// nothing because the player is not playing.
					mpOmSpeep = new MediaPlayer();
					ReMPOmSleep();
					
					onOf_Sound11 = 0;
					onOf_Sound22 = 0;
				}
			}
		});
		om.setOnClickListener(new OnClickListener() {
		
			
			@Override
			public void onClick(View v) {
				// Same toggle as the falling button, with the roles of the two flags swapped.
				ReMPOmSleep();
				
				if(onOf_Sound22 == 0)
				{
					falling.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					om.setColorFilter(Color.CYAN, PorterDuff.Mode.MULTIPLY);

					mpOmSpeep = MediaPlayer.create(F6.this, R.raw.om);
					mpOmSpeep.setVolume(0.5f, 0.5f);
					mpOmSpeep.setLooping(true);
					mpOmSpeep.start();

					onOf_Sound11 = 0;
					onOf_Sound22 = 1;
				}
				else if(onOf_Sound22 == 1)
				{
					falling.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					om.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					
					mpOmSpeep = new MediaPlayer();
					ReMPOmSleep();
					
					onOf_Sound11 = 0;
					onOf_Sound22 = 0;
				}
			}
		});
		
		
		//info
		final Dialog dialogInfo_1 = new Dialog(this);
        dialogInfo_1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogInfo_1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogInfo_1.setContentView(R.layout.info6);
        ivInfo.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
				dialogInfo_1.show();
			}
		});
		
		
		// Both views share one Animation object, so the end listener fires once and restarts both
		// together.
		Sign.startAnimation(rotateSign);
		Sign2.startAnimation(rotateSign);
		rotateSign.setAnimationListener(new AnimationListener() {
	        @Override
	        public void onAnimationStart(Animation animation) {
	        }
	        @Override
	        public void onAnimationRepeat(Animation animation) {
	        }
	        @Override
	        public void onAnimationEnd(Animation animation) {
	            Sign.startAnimation(rotateSign_out);
	            Sign2.startAnimation(rotateSign_out);
	        }
	    });
		rotateSign_out.setAnimationListener(new AnimationListener() {
	        @Override
	        public void onAnimationStart(Animation animation) {
	        }
	        @Override
	        public void onAnimationRepeat(Animation animation) {
	        }
	        @Override
	        public void onAnimationEnd(Animation animation) {
	            Sign.startAnimation(rotateSign);
	            Sign2.startAnimation(rotateSign);
	        }
	    });
		
		audio=(AudioManager)getSystemService(Context.AUDIO_SERVICE);
		// Idle player so ReMP can ask isPlaying before any scene is tapped.
		Mp=new MediaPlayer();
		// The new players play nothing, so no sound is on when the screen opens.
		onOf_Sound1 = onOf_Sound2 = onOf_Sound3 = onOf_Sound4 = onOf_Sound5 = onOf_Sound6 = onOf_Sound11 = onOf_Sound22 = 0;
		
		// Any of the three exceptions is only logged, and onCreate carries on.
		try {
				MP=MediaPlayer.create(F6.this, R.raw.mid_alpha_10hz);
				MP.setLooping(true);
				MP.start();
		
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		// Calling start on a player that is already started has no effect.
		MP.start();
		
		
		Timer.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
				// A new dialog and spinner are built on every tap of the timer image.
				final Dialog dialogTimer = new Dialog(F6.this);
		        dialogTimer.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		        dialogTimer.requestWindowFeature(Window.FEATURE_NO_TITLE);
		        dialogTimer.setContentView(R.layout.timer_dialog);
		        dialogTimer.setCancelable(true);
		        
		        ImageView ivOkay = dialogTimer.findViewById(R.id.imageViewOkay);
		        
		        final Spinner spn = dialogTimer.findViewById(R.id.spinner1);				
				final ArrayAdapter<String> adapter =
				        new ArrayAdapter<String>(F6.this, android.R.layout.simple_list_item_1, timerMinutes);
				adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spn.setAdapter(adapter);
				spn.setPrompt("Time in minutes");
				// Selecting position 0 makes the spinner report "1" through onItemSelected once
				// laid out, so val is set before OK is tapped.
				spn.setSelection(0);
				spn.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {
						// Static, so it keeps the last choice reported by any timer dialog.
						val = spn.getSelectedItem().toString();
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});
				
				dialogTimer.show();
				
				ivOkay.setOnClickListener(new OnClickListener() {					
					@Override
					public void onClick(View v) {
						soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
						
						// val holds the text the spinner last reported. Every entry in timerMinutes is
						// digits only, so any selected value parses as a whole number of minutes.
						valInt = Integer.valueOf(val);
						// Minutes to milliseconds. For example "15" gives 15*60*1000 = 900000. The
						// largest entry, 60, gives 3600000, which fits in an int.
						schotchikSetTo=valInt*60*1000;
						
						dialogTimer.dismiss();
						
						// Cancels any earlier countdown so only the new one can fire onFinish.
						if(startedTimer ==1)
							myTimer .cancel();
						
						dialogTimer.dismiss();
						
						// Ticks every second, but onTick is empty; only onFinish acts.
						myTimer = new CountDownTimer((long) schotchikSetTo, 1000) {
					        @Override
					        public void onTick(long millisUntilFinished) {
					        	
					        }

					        @Override
					        public void onFinish() {
					        	// On expiry all three players are stopped, the duration goes back
					        	// to its starting value, and both Splash's activity and this one
					        	// are finished.
					        	R_Mp();
					        	
					        	ReMP();
					        	ReMPOmSleep();
					        	
					        	myTimer .cancel();
					        	
					        	schotchikSetTo = 40000000;
					        	
					        	Splash.theSplashActivity.finish();
					             
					        	finish();
					        	
					        }
					     };
					     // Marks that a timer exists so the next OK or Exit cancels it.
					     startedTimer = 1;
					     myTimer.start();
					     Toast.makeText(F6.this, "Timer Started !", Toast.LENGTH_LONG).show();
					}
				});	
				
			}
		});

		//sounds-------------------------------------------------------------------------------------------
		
		f_orest.setOnClickListener(new OnClickListener() {
		
			
		
			@Override
			public void onClick(View v) {
				// Stops the scene group first. If this scene was off, it lights itself cyan,
				// whitens the other five, starts its track at 0.9 volume and makes its flag the
				// only 1. If it was on, it whitens itself, leaves an idle player and clears all
				// six flags.
				ReMP();
				
				if(onOf_Sound1 == 0)
				{
					f_orest.setColorFilter(Color.CYAN, PorterDuff.Mode.MULTIPLY);
					j_ungle.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					s_ea.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					r_iver.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					r_ain.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					f_ire.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

					Mp = MediaPlayer.create(F6.this, R.raw.les);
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
				else if(onOf_Sound1 == 1)
				{
					f_orest.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					
					// Replaces the null ReMP left behind with an idle player, so later isPlaying
					// calls have an object.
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
		// Same toggle as forest, keyed on onOf_Sound2.
		j_ungle.setOnClickListener(new OnClickListener() {
		
			
			@Override
			public void onClick(View v) {
				ReMP();
				if(onOf_Sound2 == 0)
				{
					f_orest.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					j_ungle.setColorFilter(Color.CYAN, PorterDuff.Mode.MULTIPLY);
					s_ea.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					r_iver.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					r_ain.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					f_ire.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

					Mp = MediaPlayer.create(F6.this, R.raw.djungli);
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
				else if(onOf_Sound2 == 1)
				{
					j_ungle.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					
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
		// Same toggle as forest, keyed on onOf_Sound3.
		s_ea.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ReMP();
				if(onOf_Sound3 == 0)
				{
					f_orest.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					j_ungle.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					s_ea.setColorFilter(Color.CYAN, PorterDuff.Mode.MULTIPLY);
					r_iver.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					r_ain.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					f_ire.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

					Mp = MediaPlayer.create(F6.this, R.raw.more);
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
				else if(onOf_Sound3 == 1)
				{
					s_ea.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					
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
		// Same toggle as forest, keyed on onOf_Sound4.
		r_iver.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ReMP();
				if(onOf_Sound4 == 0)
				{
					f_orest.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					j_ungle.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					s_ea.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					r_iver.setColorFilter(Color.CYAN, PorterDuff.Mode.MULTIPLY);
					r_ain.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					f_ire.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

					Mp = MediaPlayer.create(F6.this, R.raw.reka);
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
				else if(onOf_Sound4 == 1)
				{
					r_iver.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					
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
		// Same toggle as forest, keyed on onOf_Sound5.
		r_ain.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ReMP();
				if(onOf_Sound5 == 0)
				{
					f_orest.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					j_ungle.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					s_ea.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					r_iver.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					r_ain.setColorFilter(Color.CYAN, PorterDuff.Mode.MULTIPLY);
					f_ire.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

					Mp = MediaPlayer.create(F6.this, R.raw.dojd);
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
				else if(onOf_Sound5 == 1)
				{
					r_ain.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					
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
		// Same toggle as forest, keyed on onOf_Sound6.
		f_ire.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ReMP();
				if(onOf_Sound6 == 0)
				{
					f_orest.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					j_ungle.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					s_ea.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					r_iver.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					r_ain.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					f_ire.setColorFilter(Color.CYAN, PorterDuff.Mode.MULTIPLY);

					Mp = MediaPlayer.create(F6.this, R.raw.ogon);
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
				else if(onOf_Sound6 == 1)
				{
					f_ire.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					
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
	 * Stops, resets and releases MP, then sets it to null, but only while it is playing. A player
	 * that is not playing is left as it is. An IllegalStateException from any step is swallowed.
	 */
	public void R_Mp()
	{
		
		try{
		if(MP.isPlaying())
		{
			MP.stop();
			MP.reset();
			MP.release();
			MP = null;
		}
		}
		catch(IllegalStateException e)
		{
			
		}
	}
	
	/**
	 * Same stop-and-release as R_Mp for the scene player Mp; static so code without an instance
	 * can call it.
	 */
	public static void ReMP()
	{
		try
		{
			if(Mp.isPlaying())
			{
				Mp.stop();
				Mp.reset();
				Mp.release();
				Mp = null;
			}
		}
		catch(IllegalStateException e)
		{
			
		}
	}
	
	/**
	 * Same stop-and-release for mpOmSpeep, the falling/om player.
	 */
	public static void ReMPOmSleep()
	{
		try
		{
			if(mpOmSpeep.isPlaying())
			{
				mpOmSpeep.stop();
				mpOmSpeep.reset();
				mpOmSpeep.release();
				mpOmSpeep = null;
			}
		}
		catch(IllegalStateException e)
		{
			
		}
	}
	
	/**
	 * Back never finishes this screen directly; it only shows the exit dialog, whose Exit button
	 * does the cleanup.
	 */
	@Override
	public void onBackPressed() {
		dialog.show();
	}
	
	public static int valInt;
	/**
	 * Countdown length in milliseconds. It starts at 40000000, is replaced from the spinner on OK,
	 * and is set back to 40000000 in onFinish.
	 */
	public static double schotchikSetTo=40000000;
	public static String val;
	
    /**
     * Choices offered by the spinner. All are digits only, so Integer.valueOf in the OK handler
     * accepts each one.
     */
    String timerMinutes[]={"1","2","3","5","7","10","15","20","25","30","40","50","60"};
   
    /**
     * Shows the ad only if it has loaded; otherwise it returns without effect.
     */
    public static void displayInterstitial() {
    	if (advertisement.isLoaded()) {
    	        	advertisement.show();
    	    }
    }

	
}
