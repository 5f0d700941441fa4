/*
 * Gives F4 this screen's layout, info dialog layout and track.
 */
package com.app.binaural_wavess;

public class F7 extends F4
{
	public F7()
	{
		layout = R.layout.activity_f7;
		infoLayout = R.layout.info7;
		track = R.raw.high_alpha_12hz;
	}
}
