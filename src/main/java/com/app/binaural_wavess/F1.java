/*
 * Gives F4 this screen's layout, info dialog layout and track.
 */
package com.app.binaural_wavess;

public class F1 extends F4
{
	public F1()
	{
		layout = R.layout.activity_f1;
		infoLayout = R.layout.info1;
		track = R.raw.delta_2hz;
	}
}
