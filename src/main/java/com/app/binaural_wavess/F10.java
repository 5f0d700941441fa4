/*
 * Gives F4 this screen's layout, info dialog layout and track.
 */
package com.app.binaural_wavess;

public class F10 extends F4
{
	public F10()
	{
		layout = R.layout.activity_f10;
		infoLayout = R.layout.info10;
		track = R.raw.high_beta_25hz;
	}
}
