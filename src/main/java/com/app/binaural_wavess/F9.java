/*
 * Runs a full-screen audio session screen: on creation it starts the looping R.raw.mid_beta_20hz
 * track in MP, and taps on six scene icons and on two extra icons each toggle one more looping
 * sound. The three static players MP, Mp and mpOmSpeep are stopped through R_Mp, ReMP and
 * ReMPOmSleep, which release a player only while it is playing. A timer dialog schedules a
 * CountDownTimer whose finish stops all three players and closes this activity and the splash
 * activity. Back press opens an exit dialog that stops everything, opens MainActivity and shows an
 * interstitial ad if one has loaded.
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

public class F9 extends Activity
{
	/**
	 * MP holds the background track, Mp the current scene loop and mpOmSpeep the falling or om
	 * loop. At most one of each plays at a time, because every start is preceded by the matching
	 * stop method.
	 */
	public static MediaPlayer
			MP,
			Mp,
			mpOmSpeep;
	/**
	 * dialog is the exit confirmation shown by onBackPressed; it is built once in onCreate and
	 * reused.
	 */
	public Dialog dialog,dialogLodad;
	public AudioManager audio;
	/**
	 * Static so that the static displayInterstitial can reach it; onCreate replaces it with a
	 * fresh instance each time.
	 */
	private static InterstitialAd advertisement;
	private static int SPLASH_TIME_OUT;
	private static int SPLASH_TIME_OUT2 = 5000;
	/**
	 * These fields are static, so their values carry over to the next F9 instance in the same
	 * process, but onCreate clears the sound flags with the players.
	 */
	public static int
			onOf_Sound1 = 0,
			onOf_Sound2 = 0,
			onOf_Sound3 = 0,
			onOf_Sound4 = 0,
			onOf_Sound5 = 0,
			onOf_Sound6 = 0,
			onOf_Sound11 = 0,
			onOf_Sound22 = 0,
			valInt,
			startedTimer;
	public static String val;
	/**
	 * Countdown length in milliseconds, cast to long for CountDownTimer. The timer's Okay handler
	 * overwrites it, and onFinish restores this starting value.
	 */
	public static double schotchikSetTo = 4*10000000;
	public static int volume=14;
	/**
	 * Spinner choices in minutes, converted to milliseconds when Okay is tapped.
	 */
	String timerMinutes[];
	
	/**
	 * Static so that a later F9 instance can release the pool left by an earlier one before making
	 * its own.
	 */
	public static SoundPool soundPool;
	public static int soundIDclick;
	
	public Animation rotateSign,rotateSign_out,fade,fade_out;
	/**
	 * myTimer is static and is tracked by startedTimer. Both the exit button and a new timer
	 * cancel it only when startedTimer is 1.
	 */
	public static CountDownTimer myTimer;
	ImageView Sign,Sign2,ivInfo,falling,om,Timer,f_orest,j_ungle,s_ea,r_iver,r_ain,f_ire,aura;
	
	/**
	 * Replaces the default finish with the exit dialog, so leaving goes through the button that
	 * stops the players and the timer.
	 */
	@Override
	public void onBackPressed()
	{ 
		dialog.show();
	}

	/**
	 * Builds the ad, the dialogs, the animations and the click handlers, then starts the
	 * background track. Each handler reads and writes the static players and flags shared with the
	 * stop methods below.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState); 
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Window features must be requested before setContentView, which the next line calls.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_f9);

		advertisement = new InterstitialAd(this);  
		advertisement.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// Chooses the request from the Splash consent flags. If neither exact combination holds,
		// no ad is loaded, isLoaded stays false and displayInterstitial shows nothing.
		if (Splash.Personalized == 1 && Splash.NonPersonalized == 0)
		{
			Bundle extras = new Bundle();
			extras.putString("max_ad_content_rating", "G");

			AdRequest adRequest = new AdRequest.Builder()
					.addNetworkExtrasBundle(AdMobAdapter.class, extras)
					.build();

			advertisement.loadAd(adRequest);
		}
		else if (Splash.NonPersonalized == 1 && Splash.Personalized == 0)
		{
			// The "npa" extra set to "1" asks AdMob for non-personalized ads; the content rating
			// extra is the same in both branches.
			Bundle extras = new Bundle();
			extras.putString("npa", "1");

			extras.putString("max_ad_content_rating", "G");

			AdRequest adRequest = new AdRequest.Builder()
					.addNetworkExtrasBundle(AdMobAdapter.class, extras)
					.build();

			advertisement.loadAd(adRequest);

		}

		// The listener does nothing on load; showing happens only when displayInterstitial is
		// called.
		advertisement.setAdListener(new AdListener()
		{
			@Override
			public void onAdLoaded()
			{
			}
		});
		
		timerMinutes=new String[]
		{"1", "2", "3", "5", "7", "10", "15", "20", "25", "30", "40", "50", "60"};
		
		dialog = new Dialog(this);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.e);
		// Back or an outside tap cannot close this dialog; only Exit or Cancel can.
		dialog.setCancelable(false);
		Button button_Exit = dialog.findViewById(R.id.button_Exit);
		Button button_Cancel = dialog.findViewById(R.id.button_Cancek);
		button_Exit.getBackground().setColorFilter(Color.YELLOW, PorterDuff.Mode.MULTIPLY);
		button_Cancel.getBackground().setColorFilter(Color.YELLOW, PorterDuff.Mode.MULTIPLY);
		button_Exit.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Plays the click once at 30% volume on both channels, with priority 0, no loop
				// and normal rate.
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
				// Stops all three players before leaving, so no loop keeps playing after this
				// activity finishes.
				R_Mp();
				ReMP();
				ReMPOmSleep();
				// A running sleep timer ends with this screen.
				if(startedTimer==1)
				{
					myTimer.cancel();
				}
				// MainActivity is started before finish, so the user lands there rather than on
				// whatever was under this activity.
				Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);
				F9.this.startActivity(myIntent);
				// Shows the interstitial only if one has finished loading; otherwise the exit goes
				// ahead without an ad.
				displayInterstitial();
				dialog.cancel();
				finish();
			}
		});
		
		button_Cancel.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
				dialog.cancel();
			}
		});
		
		//SoundPool; the pool of an earlier screen is released first
		if (soundPool != null) soundPool.release();
		// At most one click stream plays at once, so a rapid second tap can cut off the first.
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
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
		audio = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
		rotateSign = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
		rotateSign_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_out);
		fade = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade);
		fade_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
		
		// The aura fades in and out endlessly
		aura.startAnimation(fade);  
		// Each animation's end starts the other, so fade and fade_out alternate on the aura until
		// the activity is gone.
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

		// An idle placeholder that keeps mpOmSpeep non-null, so the first ReMPOmSleep call can
		// test isPlaying without a null reference. ReMPOmSleep catches only IllegalStateException.
		mpOmSpeep = new MediaPlayer();
		mpOmSpeep.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mpOmSpeep.setLooping(true);

		falling.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) {
				// Stops whichever of the falling and om loops is playing, so switching between
				// them never layers the two.
				ReMPOmSleep();
			if(onOf_Sound11==0)  
			{
				falling.setColorFilter(Color.CYAN, PorterDuff.Mode.MULTIPLY);
				om.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

				// Replaces the placeholder with a player for R.raw.falling at half volume. Flags
				// are then set so that om reads as off: a later om tap starts om instead of
				// stopping it.
				mpOmSpeep =  MediaPlayer.create(F9.this, R.raw.falling);
				mpOmSpeep.setVolume(0.5f, 0.5f);
				mpOmSpeep.setLooping(true);
				mpOmSpeep.start();

				onOf_Sound11 = 1;
				onOf_Sound22 = 0;
			}
			else if(onOf_Sound11==1)
			{
				falling.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
				om.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

				// After ReMPOmSleep has released and nulled the playing loop, a fresh idle player
				// keeps mpOmSpeep non-null for the next stop call.
				mpOmSpeep = new MediaPlayer();
				ReMPOmSleep();

				onOf_Sound11 = 0;
				onOf_Sound22 = 0;
			}		}
		});

		om.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ReMPOmSleep();

				// Same toggle as falling, but for the R.raw.om loop.
				if(onOf_Sound22==0)
				{
					falling.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					om.setColorFilter(Color.CYAN, PorterDuff.Mode.MULTIPLY);

					mpOmSpeep =  MediaPlayer.create(F9.this, R.raw.om);
					mpOmSpeep.setVolume(0.5f, 0.5f);
					mpOmSpeep.setLooping(true);
					mpOmSpeep.start();

					onOf_Sound11 = 0;
					onOf_Sound22 = 1;
				}
				else if(onOf_Sound22==1)
				{
					falling.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					om.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

					mpOmSpeep = new MediaPlayer();
					ReMPOmSleep();

					onOf_Sound11 = 0;
					onOf_Sound22 = 0;
				}		}
		});

		// Built once and reused on every info tap; it keeps the default cancelable behaviour.
		final Dialog dialogInfo_1 = new Dialog(this);
		dialogInfo_1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialogInfo_1.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogInfo_1.setContentView(R.layout.info9);
		ivInfo.setOnClickListener(new OnClickListener()
		{
			@Override
		    public void onClick(View v) 
			{	
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
				dialogInfo_1.show();
			}
		});
		
		//Animation
		Sign.startAnimation(rotateSign);
		Sign2.startAnimation(rotateSign);
		// Same ping-pong as the aura: rotate and rotate_out alternate on both signs through their
		// end listeners.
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
		
		//AudioPlayer
		// The scene player Mp starts empty until a scene is tapped.
		audio = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
		Mp = new MediaPlayer();
		// The new players play nothing, so no sound is on when the screen opens.
		onOf_Sound1 = onOf_Sound2 = onOf_Sound3 = onOf_Sound4 = onOf_Sound5 = onOf_Sound6 = onOf_Sound11 = onOf_Sound22 = 0;
	      
	      try
	      { 
	    	  // The background track loops until R_Mp stops it from the exit button or the timer's
	    	  // finish.
	    	  MP = MediaPlayer.create(F9.this, R.raw.mid_beta_20hz);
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
	      MP.start();
	      
		//Timer
		Timer.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
				// A new dialog and adapter are built on every tap, so the spinner always reopens
				// on its first entry.
				final Dialog dialogTimer = new Dialog(F9.this);
				dialogTimer.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				dialogTimer.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogTimer.setContentView(R.layout.timer_dialog);
				dialogTimer.setCancelable(true);
				 
				ImageView okay_dialogButton = dialogTimer.findViewById(R.id.imageViewOkay);
				final Spinner spn = dialogTimer.findViewById(R.id.spinner1);
		
				ArrayAdapter<String> adapter=new ArrayAdapter<String>(F9.this, android.R.layout.simple_list_item_1, timerMinutes);
				adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spn.setAdapter(adapter);
				spn.setPrompt("Time in minutes");
				// Selects "1" as the starting choice; val is filled from the selection by the
				// listener below.
				spn.setSelection(0);

				spn.setOnItemSelectedListener(new OnItemSelectedListener()
				{
					@Override
					public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
					{
						// Stores the chosen text, for example "15", which the Okay handler then
						// parses.
						val=spn.getSelectedItem().toString();
					}
					@Override
					public void onNothingSelected(AdapterView<?> parent)
					{
					}
				});

				dialogTimer.show();
				okay_dialogButton.setOnClickListener(new OnClickListener()
				{  
					@Override
					public void onClick(View view) 
					{	  
						soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);  
						
						// val is set only by the spinner listener. Every entry in timerMinutes is a plain
						// digit string, so any value that listener stores parses.
						valInt = Integer.valueOf(val);
						// Example: choosing "15" gives 15 * 60 * 1000 = 900000 ms. The largest
						// entry, "60", gives 3600000, well within int range.
						schotchikSetTo = valInt * 60 * 1000;  
						dialogTimer.dismiss();	
						 
						// Cancels a timer already running, so a new choice replaces the old
						// countdown rather than adding a second one.
						if(startedTimer==1)  
						{  
							myTimer.cancel();
						}
						dialogTimer.dismiss();
						// Counts down the chosen milliseconds with a one-second tick interval;
						// only onFinish does any work.
						myTimer = new CountDownTimer((long)schotchikSetTo, 1000) 
						{	 
			                @Override  
			                public void onTick(long millisUntilFinished)  
			                {  
			                }  
			                @Override  
			                public void onFinish()  
			                { 
								// Stops all three players, then restores the default length and
								// closes the splash activity and this one.
								R_Mp();  
								ReMP();
								ReMPOmSleep();

					        	myTimer.cancel();  
					        	schotchikSetTo = 4*10000000;   
					        	// Reads the activity stored in the static Splash.theSplashActivity
					        	// and closes it as well.
					        	Splash.theSplashActivity.finish();  
					        	finish();  
				            	
				            }  
			             };  
			             // Marks a timer as running, so a later Okay tap or the exit button
			             // cancels it first.
			             startedTimer = 1;
			             myTimer.start();
						 
						Toast.makeText(F9.this, "Timer Started !", Toast.LENGTH_LONG).show();     
					    
					}  
				});  
								
			}			
		});
		
		//Scenes: each toggles its own looping sound and deselects the others
		f_orest.setOnClickListener(new OnClickListener()  
		{   
			@Override
			public void onClick(View v)
			{
				// Stops the scene loop that is playing, whichever it is, before toggling. Tapping
				// forest while rain plays therefore swaps the sounds instead of mixing them.
				ReMP();  
				  
				if(onOf_Sound1==0)  
				{
					f_orest.setColorFilter(Color.CYAN, PorterDuff.Mode.MULTIPLY);
					j_ungle.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					s_ea.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					r_iver.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					r_ain.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					f_ire.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

					// Starts the forest loop at 90% volume. The flags are set so that forest is
					// the only one on, which keeps at most one scene flag at 1.
					Mp =  MediaPlayer.create(F9.this, R.raw.les); 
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
				else if(onOf_Sound1==1) 
				{
					f_orest.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

					// ReMP above already released the playing loop and set Mp to null; this idle
					// player keeps Mp non-null for the next isPlaying check.
					Mp = new MediaPlayer();
					ReMP();

					onOf_Sound1 = 0;
					onOf_Sound2 = 0;		
					onOf_Sound3 = 0;
					onOf_Sound4 = 0;
					onOf_Sound5 = 0;
					onOf_Sound6 = 0;

				} 				
		}});
		
		// Same toggle as forest, using R.raw.djungli and flag onOf_Sound2.
		j_ungle.setOnClickListener(new OnClickListener()
		{   
			@Override
			public void onClick(View v)
			{
				ReMP();

				if(onOf_Sound2==0)  
				{
					f_orest.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					j_ungle.setColorFilter(Color.CYAN, PorterDuff.Mode.MULTIPLY);
					s_ea.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					r_iver.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					r_ain.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					f_ire.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

					Mp =  MediaPlayer.create(F9.this, R.raw.djungli);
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
				else if(onOf_Sound2==1) 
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
		}});
				
		// Same toggle as forest, using R.raw.more and flag onOf_Sound3.
		s_ea.setOnClickListener(new OnClickListener()  
		{ 
			@Override 
			public void onClick(View v)
			{
				ReMP();

				if(onOf_Sound3==0)  
				{
					f_orest.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					j_ungle.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					s_ea.setColorFilter(Color.CYAN, PorterDuff.Mode.MULTIPLY);
					r_iver.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					r_ain.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					f_ire.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

					Mp =  MediaPlayer.create(F9.this, R.raw.more);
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
				else if(onOf_Sound3==1) 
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
		}}); 
		   
		// Same toggle as forest, using R.raw.reka and flag onOf_Sound4.
		r_iver.setOnClickListener(new OnClickListener()  
		{ 
			@Override 
			public void onClick(View v)
			{
				ReMP();

				if(onOf_Sound4==0)  
				{
					f_orest.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					j_ungle.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					s_ea.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					r_iver.setColorFilter(Color.CYAN, PorterDuff.Mode.MULTIPLY);
					r_ain.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
					f_ire.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

					Mp =  MediaPlayer.create(F9.this, R.raw.reka);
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
				else if(onOf_Sound4==1) 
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
		}});
		   
		// Same toggle as forest, using R.raw.dojd and flag onOf_Sound5.
		r_ain.setOnClickListener(new OnClickListener() 
		{  
			@Override 
			public void onClick(View v)
			{
				ReMP();

			if(onOf_Sound5==0)  
			 {
				f_orest.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
				j_ungle.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
				s_ea.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
				r_iver.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
				r_ain.setColorFilter(Color.CYAN, PorterDuff.Mode.MULTIPLY);
				f_ire.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

				Mp =  MediaPlayer.create(F9.this, R.raw.dojd);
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
			else if(onOf_Sound5==1) 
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
		}}); 
		
		// Same toggle as forest, using R.raw.ogon and flag onOf_Sound6.
		f_ire.setOnClickListener(new OnClickListener()  
		{ 
			@Override 
			public void onClick(View v)  
			{
			 ReMP();

			 if(onOf_Sound6==0)  
			  {
				f_orest.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
				j_ungle.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
				s_ea.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
				r_iver.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
				r_ain.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
				f_ire.setColorFilter(Color.CYAN, PorterDuff.Mode.MULTIPLY);

				Mp =  MediaPlayer.create(F9.this, R.raw.ogon);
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
			   else if(onOf_Sound6==1) 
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
	 * Stops, resets and releases the background player, then nulls it, but only while it is
	 * playing. An IllegalStateException from a player in the wrong state is swallowed.
	 */
	public void R_Mp()  
	{
	    try  
	    {
	        if(MP.isPlaying())
	        {
	        	MP.stop();
	        	MP.reset();
	        	MP.release();
	        	MP = null;
	        }
	    }  
	    catch(IllegalStateException e){}
	}	  
	/**
	 * Stops and releases the scene loop only while it plays, and leaves an idle player untouched.
	 * Callers put an idle player in Mp after a stop, so this check finds a non-null player.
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

	    catch(IllegalStateException e){}
	}
	/**
	 * Works like ReMP for the falling or om loop held in mpOmSpeep.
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

		catch(IllegalStateException e){}
	}

	/**
	 * Called from the exit button; it shows the ad only if loading has finished by then.
	 */
	public static void displayInterstitial()  
	{
		if (advertisement.isLoaded()) 
		{  
			advertisement.show();
		}  
	}
}
