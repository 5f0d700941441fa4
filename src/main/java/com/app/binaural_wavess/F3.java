/*
 * Gives F4 this screen's layout, info dialog layout and track.
 */
package com.app.binaural_wavess;

public class F3 extends F4
{
	public F3()
	{
		layout = R.layout.activity_f3;
		infoLayout = R.layout.info3;
		track = R.raw.mid_theta_5hz;
	}
}
