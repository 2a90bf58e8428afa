package com.Selsarix.BjLbs.mole;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Does the device's part for the tests and Play: answers media info for every sound, builds
 * GameMain, sends keys through the activity and runs frames as GameCanvas.run() does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Device {
	ActivityController<GameMain> controller;
	GameMain activity;
	GameCanvas gc;

	static void answerMediaInfo() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
	}

	@Before
	public void launch() {
		answerMediaInfo();
		controller = Robolectric.buildActivity(GameMain.class).setup();
		activity = controller.get();
		gc = activity.gc;
	}

	/** The app starts again: the old activity goes and a new one reaches the main menu. */
	void restart() throws InterruptedException {
		controller.pause().stop().destroy();
		launch();
		toMenu();
	}

	void key(int... codes) {
		for (int code : codes) {
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		}
	}

	/** The body of GameCanvas.run() for one frame, without its clock. */
	void ticks(int n) {
		for (int i = 0; i < n; i++) {
			Canvas canvas = new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888));
			canvas.scale(GameCanvas.scale_x, GameCanvas.scale_y);
			canvas.save();
			gc.logic();
			gc.paint(canvas);
		}
	}

	/** Splash and loading: 30 logo ticks, one to start loading, then the loading thread's end. */
	void toMenu() throws InterruptedException {
		ticks(31);
		gc.lv.thread.join();
		ticks(1);
	}

	MouseView round() {
		return gc.gv.mouseView;
	}

	/** Turns System.exit into an exception that keeps its status, so the JVM lives on. */
	static class ExitTrap extends SecurityManager {
		Integer status;

		@Override
		public void checkExit(int status) {
			this.status = status;
			throw new SecurityException("the game exited with status " + status);
		}

		@Override
		public void checkPermission(java.security.Permission perm) {
		}
	}

	/** Android's surface: lockCanvas gives a Canvas on a Bitmap of the view's size. */
	@Implements(SurfaceView.class)
	public static class Surface extends ShadowSurfaceView {
		final Holder holder = new Holder();

		@Implementation
		protected SurfaceHolder getHolder() {
			holder.view = realView;
			return holder;
		}
	}

	public static class Holder extends ShadowSurfaceView.FakeSurfaceHolder {
		android.view.View view;
		Bitmap drawing;
		volatile Bitmap last;
		volatile int frames;

		/** A new surface, as Android gives after a resume. */
		public void create() {
			for (SurfaceHolder.Callback callback : getCallbacks()) {
				callback.surfaceCreated(this);
			}
		}

		/** The surface goes, as when the app is sent to the background. */
		public void destroy() {
			for (SurfaceHolder.Callback callback : getCallbacks()) {
				callback.surfaceDestroyed(this);
			}
		}

		@Override
		public Canvas lockCanvas() {
			drawing = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			return new Canvas(drawing);
		}

		@Override
		public synchronized void unlockCanvasAndPost(Canvas canvas) {
			last = drawing;
			frames++;
		}
	}
}
