/*
 * Renders the app's first screen to a PNG. It builds whatever activity the manifest's launch
 * intent names and lets queued work run. It then draws every window root, the activity and any
 * dialog, centred onto one bitmap the size of the activity's decor view.
 */
package com.app.binaural_wavess;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: does the host's part of a phone's launcher. It starts the manifest's launcher
 * activity, lets the main looper run so the consent form shows, and writes what the screen shows
 * to target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void launch() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// asSubclass throws if the launcher class is not an Activity.
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();

		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
			View window = WindowManagerGlobal.getInstance().getRootView(name);
			int save = canvas.save();
			// Centres smaller windows: a 280x200 dialog on a 320x470 screen is shifted by (20,
			// 135).
			canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
			window.draw(canvas);
			// Undoes the shift so the next window is drawn from the origin.
			canvas.restoreToCount(save);
		}
		// The path is relative to the working directory; a missing target folder makes this throw.
		try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
