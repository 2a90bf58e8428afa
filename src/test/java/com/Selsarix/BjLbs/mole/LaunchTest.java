/*
 * Checks GameMain's start-up using Device's frame loop and, where a test installs Device.Surface,
 * GameCanvas's own render thread. The first test walks window flags, view layout, the logo and
 * loading states and the menu track. The others cover a saved music-off flag, the two scale keys,
 * and how pause and surface callbacks end and start that thread.
 */
package com.Selsarix.BjLbs.mole;

import static org.junit.Assert.*;

import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import net.youmi.android.AdView;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class LaunchTest extends Device {
	@Test
	public void showsLogoThenMenuWithMusicUnderTheBanner() throws Exception {
		int flags = activity.getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertSame(gc, content.getChildAt(0));
		AdView ad = (AdView) content.getChildAt(1);
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ad.getLayoutParams();
		assertEquals(Gravity.BOTTOM, params.gravity);
		// On the default 800x480 screen the canvas fills the content view, and the banner is
		// expected to be 400 wide and 50 high along the bottom edge.
		assertEquals(new Rect(0, 0, 800, 480), new Rect(gc.getLeft(), gc.getTop(), gc.getRight(), gc.getBottom()));
		assertEquals(new Rect(400, 430, 800, 480), new Rect(ad.getLeft(), ad.getTop(), ad.getRight(), ad.getBottom()));

		// Twenty-nine ticks stay on the logo; two more move the loader to LOGO1 and start its
		// thread, which must be joined before one more tick can show the menu.
		ticks(29);
		assertEquals(GameCanvas.LOGO, gc.GameState);
		assertEquals(gc.lv.LOGO, gc.lv.state);
		ticks(2);
		assertEquals(gc.lv.LOGO1, gc.lv.state);
		gc.lv.thread.join();
		ticks(1);
		assertEquals(GameCanvas.MENU, gc.GameState);
		assertTrue(gc.gs.gameMusic[0].isPlaying());
	}

	@Test
	public void menuIsSilentWhenMusicIsOff() throws Exception {
		// Setting flag 0 before loading is enough to keep the menu track silent.
		new GameFile(activity).Save(true, 0);
		toMenu();
		assertEquals(GameCanvas.MENU, gc.GameState);
		assertFalse(gc.gs.gameMusic[0].isPlaying());
	}

	@Test
	@Config(qualifiers = "w1280dp-h720dp-land-mdpi", shadows = Device.Surface.class)
	public void scaleKeysDrawOneToOneOrFitTheView() throws Exception {
		Holder holder = (Holder) gc.getHolder();
		holder.create();
		// On a 1280x720 mdpi screen the fit scales are 1280/800 = 1.6 and 720/480 = 1.5; key 0
		// switches to 1:1 and key 1 back to fit.
		assertEquals(1.6f, GameCanvas.scale_x, 0.001f);
		assertEquals(1.5f, GameCanvas.scale_y, 0.001f);
		key(KeyEvent.KEYCODE_0);
		assertEquals(1f, GameCanvas.scale_x, 0f);
		assertEquals(1f, GameCanvas.scale_y, 0f);
		key(KeyEvent.KEYCODE_1);
		assertEquals(1.6f, GameCanvas.scale_x, 0.001f);
		assertEquals(1.5f, GameCanvas.scale_y, 0.001f);
		controller.pause();
	}

	@Test
	@Config(shadows = Device.Surface.class)
	public void pauseEndsTheRenderThreadAndANewSurfaceStartsIt() throws Exception {
		Holder holder = (Holder) gc.getHolder();
		holder.create();
		// The sleep lets GameCanvas's thread post frames, which Holder.unlockCanvasAndPost counts.
		Thread.sleep(400);
		assertTrue(holder.frames > 0);
		controller.pause();
		holder.destroy();
		// Checked at once with no sleep, so the thread must be gone by the time surfaceDestroyed
		// returns.
		assertEquals(0, renderThreads());
		int frames = holder.frames;
		controller.resume();
		holder.create();
		Thread.sleep(400);
		assertTrue(holder.frames > frames);

		// The surface goes and comes back without a pause: it ends its thread and gets one new one.
		holder.destroy();
		assertEquals(0, renderThreads());
		holder.create();
		Thread.sleep(100);
		assertEquals(1, renderThreads());
		holder.destroy();
	}

	/**
	 * Counts live threads with a GameCanvas.run frame on their stack, matched by class and method
	 * name.
	 */
	static long renderThreads() {
		return Thread.getAllStackTraces().values().stream().filter(stack -> java.util.Arrays.stream(stack)
				.anyMatch(e -> e.getClassName().equals(GameCanvas.class.getName()) && e.getMethodName().equals("run"))).count();
	}
}
