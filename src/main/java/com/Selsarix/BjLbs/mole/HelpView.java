/*
 * Help screen driven by GameCanvas, which calls draw, logic and keyDown; it keeps no state that
 * changes from frame to frame.
 */
package com.Selsarix.BjLbs.mole;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;

/**
 * Shows a fixed help image. Back sets GameState to MENU, and other keys are ignored.
 */
public class HelpView {
	public Context c;
	public GameCanvas gc;
	public Paint p;
	public Bitmap imageHelp;
	public int[][] XXYY = { { 260, 410, 300, 30 } };
	public boolean select;

	public HelpView(Context context, GameCanvas gameCanvas) {
		this.gc = gameCanvas;
		this.c = context;
		p = new Paint();
		init();
	}

	public void init() {
		// Decoded once at construction and kept for the life of the view.
		imageHelp = BitmapFactory.decodeResource(c.getResources(),
				GameData.imageHelp);
	}

	public void draw(Canvas canvas) {

		// Position comes from GameData.help_coord as x then y, and a null Paint draws the bitmap
		// unchanged.
		canvas.drawBitmap(imageHelp, GameData.help_coord[0],
				GameData.help_coord[1], null);

	}

	public void logic() {
	}

	public void keyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Only GameState is changed; nothing here is reset, so the menu keeps its selection.
			gc.GameState = GameCanvas.MENU;

			break;
		}
	}

	public void keyUp(int keyCode, KeyEvent event) {
	}

}
