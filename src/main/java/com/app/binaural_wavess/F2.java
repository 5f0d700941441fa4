/*
 * Gives F4 this screen's layout, info dialog layout and track.
 */
package com.app.binaural_wavess;

public class F2 extends F4
{
	public F2()
	{
		layout = R.layout.activity_f2;
		infoLayout = R.layout.info2;
		track = R.raw.low_theta_4hz;
	}
}
