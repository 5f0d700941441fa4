/*
 * Gives F4 this screen's layout, info dialog layout and track.
 */
package com.app.binaural_wavess;

public class F5 extends F4
{
	public F5()
	{
		layout = R.layout.activity_f5;
		infoLayout = R.layout.info5;
		track = R.raw.low_alpha_8hz;
	}
}
