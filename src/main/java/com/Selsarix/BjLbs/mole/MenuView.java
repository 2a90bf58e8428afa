/*
 * Main menu with five stacked items whose row tops are 59, 132, 205, 278 and 351, 73 pixels apart;
 * menu_key holds the selected row's y and serves directly as the selection. logic animates a
 * looping background, and draw paints the item images plus highlighted versions for the selected
 * row. keyDown moves the selection and, on Enter or center, starts, resumes, opens settings or
 * help, or exits, and upEvent does the same actions. The isCont flag from GameFile decides whether
 * row 59 can be reached and whether row 132 restores a saved game.
 */
package com.Selsarix.BjLbs.mole;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;

public class MenuView {
	public Bitmap[] imageMenu;
	public int menu_y;
	public int menu_key;
	public Context c;
	public Paint p;
	public GameCanvas gc;
	public GameView gv;
	public boolean select;
	public int time;
	public boolean isBlink;
	/**
	 * Rectangles as x, y, width, height, one per menu row, matching the x of 462 and the row tops
	 * used in draw.
	 */
	public int[][] XXYY = { { 307 + 155, 59, 180, 73 },
			{ 307 + 155, 132, 180, 73 }, { 307 + 155, 205, 180, 73 },
			{ 307 + 155, 278, 180, 73 }, { 307 + 155, 351, 180, 73 } };
	public boolean isCont;
	public int mouseBack_loop;
	public int logoBack_loop;
	public Bitmap[] imageMouseBack;
	public Bitmap[] imageLogoBack;

	public MenuView(Context context, GameCanvas gameCanvas) {
		this.gc = gameCanvas;
		this.c = context;
		p = new Paint();
		init();
		loadData();

	}

	public void init() {
		// draw reads indices 0 through 20, so GameData.menuImage needs at least 21 entries.
		imageMenu = new Bitmap[21];
		for (int i = 0; i < imageMenu.length; i++) {
			imageMenu[i] = BitmapFactory.decodeResource(c.getResources(),
					GameData.menuImage[i]);
		}

		// Five background frames cycled by logic through mouseBack_loop.
		imageMouseBack = new Bitmap[5];
		for (int i = 0; i < imageMouseBack.length; i++) {
			imageMouseBack[i] = BitmapFactory.decodeResource(
					c.getResources(), GameData.imageMouseBack[i]);
		}
	}

	/**
	 * Loads the isCont flag and the two stored menu ints, each 132 if never saved.
	 */
	public void loadData() {
		isCont = gc.gf.Read(2);
		menu_y = gc.gf.readData(5);
		menu_key = gc.gf.readData(6);
	}

	public void initSound() {
		// Track 0 is the one stopped whenever a game is started from this menu.
		if (!gc.sv.isMusicOff) {
			gc.gs.playMusic(0);
		}
	}

	public void delete() {
		imageMenu = null;
		menu_y = 0;
		menu_key = 0;
	}

	public void draw(Canvas canvas) {
		canvas.drawBitmap(imageMenu[0], 80 + 18, 154, p);
		canvas.drawBitmap(imageMouseBack[mouseBack_loop], 307 - 1, 195, null);
		// Images 1 and 3 follow the loaded menu_y instead of a fixed row.
		canvas.drawBitmap(imageMenu[1], 307 + 155, menu_y, p);
		canvas.drawBitmap(imageMenu[3], 307 + 155, menu_y, p);
		canvas.drawBitmap(imageMenu[9], 307 + 155, 205, p);
		canvas.drawBitmap(imageMenu[11], 307 + 155, 205, p);
		canvas.drawBitmap(imageMenu[13], 307 + 155, 278, p);
		canvas.drawBitmap(imageMenu[15], 307 + 155, 278, p);
		canvas.drawBitmap(imageMenu[17], 307 + 155, 351, p);
		canvas.drawBitmap(imageMenu[19], 307 + 155, 351, p);
		// The selected row's highlight is drawn over its normal images; a menu_key that is none of
		// the five row values draws no highlight.
		switch (menu_key) {
		case 59:
			canvas.drawBitmap(imageMenu[2], 307 + 155, 59, p);
			canvas.drawBitmap(imageMenu[4], 307 + 155, 59, p);
			break;
		case 132:
			// With isCont set, row 132 is instead drawn with images 5 to 8 below.
			if (!isCont) {
				canvas.drawBitmap(imageMenu[2], 307 + 155, 132, p);
				canvas.drawBitmap(imageMenu[4], 307 + 155, 132, p);
			}

			break;
		case 205:
			canvas.drawBitmap(imageMenu[10], 307 + 155, 205, p);
			canvas.drawBitmap(imageMenu[12], 307 + 155, 205, p);
			break;
		case 278:
			canvas.drawBitmap(imageMenu[14], 307 + 155, 278, p);
			canvas.drawBitmap(imageMenu[16], 307 + 155, 278, p);
			break;
		case 351:
			canvas.drawBitmap(imageMenu[18], 307 + 155, 351, p);
			canvas.drawBitmap(imageMenu[20], 307 + 155, 351, p);
			break;
		}
		if (isCont) {
			canvas.drawBitmap(imageMenu[5], 307 + 155, 132, p);
			canvas.drawBitmap(imageMenu[7], 307 + 155, 132, p);

			if (menu_key == 132) {

				canvas.drawBitmap(imageMenu[6], 307 + 155, 132, p);
				canvas.drawBitmap(imageMenu[8], 307 + 155, 132, p);
			}
		}
	}

	public void logic() {
		// isBlink flips every 5 ticks and the background moves only while it is false: ticks 1 to
		// 4 advance, 5 to 9 hold, 10 to 14 advance, and the frame index wraps from 4 to 0.
		if (++time % 5 == 0) {
			isBlink = !isBlink;
		}
		if (!isBlink) {
			mouseBack_loop++;
			if (mouseBack_loop > 4) {
				mouseBack_loop = 0;
			}
		}
	}

	public void keyDown(int keyCode, KeyEvent event) {

		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_UP:
			// Moving up from 132 to 59 is allowed only when isCont is set; otherwise 132 is the
			// top row. For example, 205 moves up to 132, and the click sound plays only when the
			// selection really moves.
			if (isCont) {
				if (menu_key > 59
						&& menu_key <= 351) {
					if (!gc.sv.isSoundOff) {
						gc.gs.playSonud(0);
					}
					menu_key -= 73;
				}

			} else {
				if (menu_key > 132
						&& menu_key <= 351) {
					if (!gc.sv.isSoundOff) {
						gc.gs.playSonud(0);
					}
					menu_key -= 73;
				}
			}
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			// Down stops at 351 in both modes, and each step adds 73, so 278 becomes 351.
			if (isCont) {
				if (menu_key >= 59
						&& menu_key < 351) {
					if (!gc.sv.isSoundOff) {
						gc.gs.playSonud(0);
					}
					menu_key += 73;
				}
			} else {
				if (menu_key >= 132
						&& menu_key < 351) {
					if (!gc.sv.isSoundOff) {
						gc.gs.playSonud(0);
					}
					menu_key += 73;
				}
			}
			break;
		// 59 starts a new game, and 132 continues or starts new. 205 sets GameState SET with set_key
		// 182, 278 sets GameState HELP, and 351 exits.
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENTER:
			switch (menu_key) {
			// New game: the menu music is stopped and MouseView reset before GameState changes, so
			// the first GAME frame sees fresh data.
			case 59:
				gc.gs.stopMusic(0);
				gc.gv.mouseView.initData();
				gc.gv.mouseView.initLv();
				gc.GameState = GameCanvas.GAME;
				break;
			case 132:
				// Continue restores MouseView from GameFile slots 0 to 4 and 7 to 10, leaving out
				// the menu slots 5 and 6, and plays the music track whose index is stored in slot
				// 10.
				if (isCont) {
					gc.gs.stopMusic(0);
					if (!gc.sv.isMusicOff) {
						gc.gs.playMusic(gc.gf.readData(10));
					}
					gc.GameState = GameCanvas.GAME;
					// initData is not called on this path, so the game resumes with exactly the
					// restored values and is put straight into GAMEIN, unpaused.
					gc.gv.mouseView.isRandom = true;
					gc.gv.mouseView.all_score = gc.gf
							.readData(0);
					gc.gv.mouseView.score=gc.gf
							.readData(1);
					gc.gv.mouseView.gameLevel = gc.gf
							.readData(2);
					gc.gv.mouseView.aim_loop = gc.gf
							.readData(3);
					gc.gv.mouseView.time_loop = gc.gf
							.readData(4);
					gc.gv.mouseView.kind = gc.gf
							.readData(7);
					gc.gv.mouseView.whole_num = gc.gf
							.readData(8);
					gc.gv.mouseView.speed = gc.gf
							.readData(9);
					gc.gv.mouseView.r=gc.gf.readData(10);
					gc.gv.mouseView.state=gc.gv.mouseView.GAMEIN;
					gc.gv.mouseView.isPause=false;
					gc.gv.mouseView.isStart=true;
				} else {
					gc.gs.stopMusic(0);
					gc.gv.mouseView.initData();
					gc.gv.mouseView.initLv();
					gc.GameState = GameCanvas.GAME;
				}
				break;
			case 205:
				gc.GameState = GameCanvas.SET;
				// Preselects set_key 182 on the settings view before it is shown.
				gc.sv.set_key = 182;
				break;
			case 278:
				gc.GameState = GameCanvas.HELP;
				break;
			case 351:
				// System.exit ends the whole process at once instead of finishing the activity.
				System.exit(0);
				break;
			}
			break;
		case KeyEvent.KEYCODE_BACK:
			// Back on the menu exits the same way as the last row.
			System.exit(0);
			break;
		}
	}

	public void keyUp(int keyCode, KeyEvent event) {
	}

	/**
	 * Runs the action of the selected row just as Enter or center does in keyDown; a menu_key that
	 * is none of the row values does nothing.
	 */
	public void upEvent() {
		switch (menu_key) {
		case 59:
			gc.gs.stopMusic(0);
			gc.gv.mouseView.initData();
			gc.gv.mouseView.initLv();
			gc.GameState = GameCanvas.GAME;
			break;
		case 132:
			// Same restore sequence as in keyDown, slot for slot.
			if (isCont) {
				gc.gs.stopMusic(0);
				if (!gc.sv.isMusicOff) {
					gc.gs.playMusic(gc.gf.readData(10));
				}
				gc.GameState = GameCanvas.GAME;
				gc.gv.mouseView.isRandom = true;
				gc.gv.mouseView.all_score = gc.gf
						.readData(0);
				gc.gv.mouseView.score=gc.gf
						.readData(1);
				gc.gv.mouseView.gameLevel = gc.gf
						.readData(2);
				gc.gv.mouseView.aim_loop = gc.gf
						.readData(3);
				gc.gv.mouseView.time_loop = gc.gf
						.readData(4);
				gc.gv.mouseView.kind = gc.gf
						.readData(7);
				gc.gv.mouseView.whole_num = gc.gf
						.readData(8);
				gc.gv.mouseView.speed = gc.gf
						.readData(9);
				gc.gv.mouseView.r=gc.gf.readData(10);
				gc.gv.mouseView.state=gc.gv.mouseView.GAMEIN;
				gc.gv.mouseView.isPause=false;
				gc.gv.mouseView.isStart=true;
			} else {
				gc.gs.stopMusic(0);
				gc.gv.mouseView.initData();
				gc.gv.mouseView.initLv();
				gc.GameState = GameCanvas.GAME;
			}
			break;
		case 205:
			gc.GameState = GameCanvas.SET;
			gc.sv.set_key = 182;
			break;
		case 278:
			gc.GameState = GameCanvas.HELP;
			break;
		case 351:
			System.exit(0);
			break;
		}
	}
}
