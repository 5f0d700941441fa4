/*
 * Gives F4 this screen's layout, info dialog layout and track.
 */
package com.app.binaural_wavess;

public class F8 extends F4
{
	public F8()
	{
		layout = R.layout.activity_f8;
		infoLayout = R.layout.info8;
		track = R.raw.low_beta_15hz;
	}
}
