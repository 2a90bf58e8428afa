/*
 * Runs a key script on GameMain with its own render thread and saves a PNG of the last posted
 * frame after each step. Steps come from the keys property split on whitespace: wait:N sleeps,
 * pause and resume drive the activity and the surface together, and any other step is a key name
 * sent as one ACTION_DOWN. A System.exit from the game is caught through Device.ExitTrap, printed,
 * and ends the script.
 */
package com.Selsarix.BjLbs.mole;

import android.graphics.Bitmap;
import android.view.KeyEvent;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Plays a key script on GameMain, doing only the device's part: a surface for GameCanvas's own
 * render thread, media info, keys, pause and resume. Run with
 * mvn -q test -Dtest=Play -Dkeys="wait:40 DOWN ENTER" [-Dsize=1280x720]; frames go to target/play.
 */
@RunWith(Play.Runner.class)
@Config(shadows = Device.Surface.class)
public class Play {
	/** Real pixels: Robolectric's native graphics. */
	public static class Runner extends RobolectricTestRunner {
		static {
			// Set in a static block so it is in place before the super constructor runs.
			System.setProperty("robolectric.graphicsMode", "NATIVE");
		}

		public Runner(Class<?> testClass) throws InitializationError {
			super(testClass);
		}
	}

	static int code(String name) {
		// A single digit maps by offset from KEYCODE_0, so "7" gives KEYCODE_0 + 7; an unknown
		// name stops the script with an exception.
		if (name.matches("[0-9]")) {
			return KeyEvent.KEYCODE_0 + Integer.parseInt(name);
		}
		switch (name) {
		case "UP": return KeyEvent.KEYCODE_DPAD_UP;
		case "DOWN": return KeyEvent.KEYCODE_DPAD_DOWN;
		case "ENTER": return KeyEvent.KEYCODE_ENTER;
		case "BACK": return KeyEvent.KEYCODE_BACK;
		case "SPACE": return KeyEvent.KEYCODE_SPACE;
		case "MENU": return KeyEvent.KEYCODE_MENU;
		case "X": return KeyEvent.KEYCODE_BUTTON_X;
		default: throw new IllegalArgumentException("unknown key " + name);
		}
	}

	@Test
	public void play() throws Exception {
		String[] size = System.getProperty("size", "800x480").split("x");
		// The size is taken as dp, which mdpi makes equal to pixels: 1280x720 gives
		// w1280dp-h720dp-land-mdpi.
		RuntimeEnvironment.setQualifiers("w" + size[0] + "dp-h" + size[1] + "dp-land-mdpi");
		Device.answerMediaInfo();
		ActivityController<GameMain> controller = Robolectric.buildActivity(GameMain.class).setup();
		GameMain activity = controller.get();
		Device.Holder holder = (Device.Holder) activity.gc.getHolder();
		holder.create();
		File dir = new File("target/play");
		dir.mkdirs();
		Device.ExitTrap trap = new Device.ExitTrap();
		System.setSecurityManager(trap);
		try {
			String[] steps = System.getProperty("keys", "wait:40").trim().split("\\s+");
			for (int n = 1; n <= steps.length; n++) {
				String step = steps[n - 1];
				if (step.startsWith("wait:")) {
					// Each wait unit is 90 ms, so wait:40 sleeps 3.6 s.
					Thread.sleep(90L * Integer.parseInt(step.substring(5)));
				} else if (step.equals("pause")) {
					controller.pause();
					holder.destroy();
				} else if (step.equals("resume")) {
					controller.resume();
					holder.create();
				} else {
					try {
						activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code(step)));
					} catch (SecurityException exit) {
						// The step number and key that made the game exit are printed with the
						// trapped status, and no frame is saved for that step.
						System.out.println(String.format("%02d %s: the game exited with status %d", n, step, trap.status));
						return;
					}
				}
				// The 200 ms pause lets the render thread post a frame after the step; until a
				// first frame is posted holder.last is null and no file is written.
				Thread.sleep(200);
				// Colons are dropped, so step 1 "wait:40" becomes 01-wait40.png.
				String name = String.format("%02d-%s", n, step.replace(":", ""));
				Bitmap frame = holder.last;
				if (frame != null) {
					try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
						frame.compress(Bitmap.CompressFormat.PNG, 100, out);
					}
				}
				System.out.println(name + " GameState=" + activity.gc.GameState);
			}
		} finally {
			System.setSecurityManager(null);
			// Done in finally, so the activity is paused after an exit or an error too.
			controller.pause();
		}
	}
}
