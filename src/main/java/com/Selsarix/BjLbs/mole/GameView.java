/*
 * Holds one MouseView and forwards draw, logic and key events to it unchanged; the constructor
 * resets its data and level through init before first use.
 */
package com.Selsarix.BjLbs.mole;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;

public class GameView {
	public Context c;
	public Paint p;
	public GameCanvas gc;
	public MouseView mouseView;

	public GameView(Context context, GameCanvas gameCanvas) {
		this.gc = gameCanvas;
		this.c = context;
		p = new Paint();
		mouseView = new MouseView(c, this);
		init();
	}

	/**
	 * initData runs before initLv, the same order MenuView uses when it starts a new game.
	 */
	public void init() {
		mouseView.initData();
		mouseView.initLv();
	}

	public void draw(Canvas canvas) {
		mouseView.draw(canvas);
	}

	public void logic() {
		mouseView.logic();
	}

	public void keyDown(int keyCode, KeyEvent event) {
		mouseView.keyDown(keyCode, event);
	}

}
