/*
 * Splash screen ticked by GameCanvas: logic counts frames and moves from a single logo to a
 * loading screen, and draw renders whichever state is current. The time counter serves both states
 * and is reset at the switch. On the first loading frame logic starts this object's own thread,
 * which calls gc.initView once. The other views are therefore built apart from the ticking thread
 * while the loading dots animate.
 */
package com.Selsarix.BjLbs.mole;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;

public class LogoView implements Runnable {

	/** 上下文控制器变量 */
	public Context c;
	// 主游戏控制器变量
	public GameCanvas gc;
	public Paint p;
	public Bitmap Logo;
	public final int LOGO = 0;
	public final int LOGO1 = 1;
	public int state;
	public int changeX;
	public Bitmap[] imageLogo;
	public int time;
	public int m;
	public int show_time;
	public int arph = 150;
	public int change_state = 0;
	public boolean showLogo;
	public Thread thread;
	public boolean flag=false;

	public LogoView(Context context, GameCanvas gameCanvas) {
		this.c = context;
		this.gc = gameCanvas;
		p = new Paint();
		// The Thread is created here but not started until the first loading frame in logic.
		thread = new Thread(this);
		init();
		initData();
	}

	public void init() {
		Logo = BitmapFactory.decodeResource(c.getResources(),
				R.drawable.logo);
		imageLogo = new Bitmap[GameData.imageLogo.length];
		for (int i = 0; i < imageLogo.length; i++) {
			imageLogo[i] = BitmapFactory.decodeResource(c.getResources(),
					GameData.imageLogo[i]);
		}
	}

	/**
	 * 视图初始化数据
	 */
	public void initData() {
		m = 3;
		state = LOGO;
	}

	public void draw(Canvas canvas) {
		switch (state) {
		case LOGO:
			canvas.drawBitmap(Logo, 145, 115, null);
			break;
		case LOGO1:
			for (int i = 2; i < 6; i++) {
				// imageLogo entries 2 to 5 use logo_coord rows 0 to 3, and entry 6 is the dot, so
				// GameData.imageLogo needs at least 7 entries.
				canvas.drawBitmap(imageLogo[i], GameData.logo_coord[i - 2][0],
						GameData.logo_coord[i - 2][1], null);
			}
			// 加载中的圆点
			for (int i = m; i < 3; i++) {
				// Dots are drawn for i from m to 2 at x = 461 - 10i; with m = 1, two dots appear
				// at x 451 and 441, and with m = 3 none appear.
				canvas.drawBitmap(imageLogo[6], 480 - 19 - i * 10, 274, null);
			}
			break;

		}
	}

	public void logic() {
		switch (state) {
		case LOGO:
			time++;
			// The first logo stays for 30 logic ticks before the loading screen takes over.
			if (time >= 30) {
				state = LOGO1;
				time = 0;
			}
			break;
		case LOGO1:
			time++;
			// 第一帧时在后台线程中初始化其他视图
			if(time==1){
					flag=true;
					thread.start();
			}
			// Every 10 ticks m drops by one, so the dots grow from 0 to 3 and then start over, and
			// change_state counts the completed cycles.
			if (time % 10 == 0) {
				m--;
				if (m < 0) {
					change_state++;
					m = 3;
				}
			}
			 
			break;
		}

	}

	public void keyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		default:
			break;
		}
	}

	public void keyUp(int keyCode, KeyEvent event) {
	}

	@Override
	public void run() {
		// The loop body runs once, because flag is cleared right after initView returns.
		while (flag) {
			gc.initView();
			flag = false;
		}
	}

}
