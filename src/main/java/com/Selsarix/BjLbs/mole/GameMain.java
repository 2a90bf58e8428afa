/*
 * Entry activity that sets up a full-screen landscape window that keeps the screen on, shows a
 * GameCanvas as its content and lays an ad banner over the bottom of it. Key presses are handed to
 * the canvas, and pause and resume switch the canvas's isStop flag.
 */
package com.Selsarix.BjLbs.mole;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import net.youmi.android.AdListener;
import net.youmi.android.AdManager;
import net.youmi.android.AdView;

public class GameMain extends Activity implements AdListener {
	static {
		// The static block runs once when the class loads, before any instance exists, so the ad
		// library is set up before onCreate builds its AdView.
		AdManager.init("YOUR_APP_ID", "YOUR_APP_SECRET", 31, false, 2.1);
	}

	public GameCanvas gc;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, so it runs first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		gc = new GameCanvas(this);
		setContentView(gc);

		AdView adView = new AdView(this, Color.GRAY, Color.WHITE, 100);

		adView.setAdListener(this);

		// The banner is 400 by 50 pixels, shifted 400 pixels from the left edge and pinned to the
		// bottom of the frame.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				400, 50);

		layoutParams.leftMargin = 400;

		layoutParams.gravity = Gravity.BOTTOM;

		// addContentView puts the banner on top of the canvas instead of replacing it.
		addContentView(adView, layoutParams);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		gc.onKeyDown(keyCode, event);

		// Returning false reports the key as not handled; the canvas alone decides what the key
		// does.
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Ends the render thread; the next surfaceCreated starts a new one.
		gc.isStop = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		gc.isStop = false;
	}

	@Override
	public void onConnectFailed(AdView adView) {

	}

	@Override
	public void onReceiveAd(AdView adView) {

	}

}
