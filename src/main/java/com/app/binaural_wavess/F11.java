/*
 * Gives F4 this screen's layout, info dialog layout and track.
 */
package com.app.binaural_wavess;

public class F11 extends F4
{
	public F11()
	{
		layout = R.layout.activity_f11;
		infoLayout = R.layout.info11;
		track = R.raw.gamma_40hz;
	}
}
