/*
 * Owns the game surface and its render thread: surfaceCreated computes fit scales against the
 * 800x480 design size and starts a thread that, at most once per frameTime ms, locks the canvas,
 * scales it, then calls logic() and paint() under a lock on the holder. Both of those, and the key
 * handlers, dispatch on GameState to the current screen object, so GameState decides which view
 * gets frames and input. Only the logo view is built by the constructor; initView builds the rest,
 * loads the shared bitmaps and moves to MENU. surfaceDestroyed sets isStop and joins the thread
 * before returning.
 */
package com.Selsarix.BjLbs.mole;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class GameCanvas extends SurfaceView  implements SurfaceHolder.Callback,Runnable {
	
	public Paint p;
	public SurfaceHolder sh;//声明一个SurfacaView 的控制器
	public volatile boolean isStop;//为true时线程结束
	public Thread thread;
	public   long frameTime = 90;//每帧的间隔时间
	long start =  System.currentTimeMillis();//当前系统的时间开始。
	long span ;//两帧之间的时间间隔
	public long tempStamp = 0;//判断是否小于frameTime
	public boolean isTitle;//是否画标题
	public boolean isTime;
	public Context c;
	public float screen_w, screen_h;
	public static float scale_x, scale_y;
	public GameSound gs ;
    public GameFile gf ;
    public GameView gv ;
    public MenuView mv ;
    public SetView sv ;
    public HelpView hv ;
    /**
     * Starts at LOGO, the only state whose view (lv) exists after the constructor; every other
     * state dereferences views that initView creates.
     */
    public int GameState = LOGO;
    public Bitmap imageTitle, imageBack, imageBlack;
    public int title_loop, time;
    public static final int LOGO = 0, MENU = 1, GAME = 2, SET = 3, HELP = 4;
	
	public GameCanvas(Context context){
		super(context);
		c = context;
		p = new Paint();
		p.setColor(Color.RED);
		sh = this.getHolder();//得到SurfaceHolder对象。
		sh.addCallback(this);//将该SurfaceView注册到SurfaceHolder中。
	    lv = new LogoView(c, this);
	}
	public LogoView lv ;
	//初始化方法
	public void initView(){
		gs = new GameSound(c);
	    gf = new GameFile(c);
	    gv = new GameView(c, this);
	    mv = new MenuView(c, this);
	    sv = new SetView(c, this);
	    hv = new HelpView(c, this);
	    init();
	    // Views and bitmaps are built before the switch, because the render thread may call paint
	    // for MENU on its next frame.
	    GameState = MENU;
	    mv.initSound();
	}
	
    public void init(){
    	//加载主界面标题图片
    	imageTitle = BitmapFactory.decodeResource(this.getResources(), GameData.imageTitle);
    	//加载背景图片
    	imageBack = BitmapFactory.decodeResource(this.getResources(), R.drawable.background);
    	//加载设置背景图片
    	imageBlack = BitmapFactory.decodeResource(c.getResources(), R.drawable.black_ground);
    }
    //重绘设置背景图
    public void drawBlack(Canvas g){
    	g.drawBitmap(imageBack, 0, 0, null);
		// Tiles the 40-px black_ground bitmap over the 800x480 design area: 800/40 = 20 columns by
		// 480/40 = 12 rows, 240 draws on top of the full background.
		for (int i = 0; i < GameData.SCREEN_W / 40; i++) {
			for (int j = 0; j < GameData.SCREEN_H / 40; j++) {
				g.drawBitmap(imageBlack, i * 40 + 0, j * 40 + 0, null);
			}
		}
    }
    //画标题
    public void drawTitle(Canvas g){
    	g.drawBitmap(imageTitle, 38, 18, null);
    }
    
	//绘制函数
	public void paint(Canvas g){
		g.drawColor(Color.BLACK);
		switch(GameState){
		case LOGO:
			lv.draw(g);
			break;
		
		case MENU:
			drawBlack(g);
			mv.draw(g);
			drawTitle(g);
			break;
		case GAME:
			gv.draw(g);
			drawTitle(g);
			break;
		case SET:
			drawBlack(g);
			sv.draw(g);
			drawTitle(g);
			break;
		case HELP:
			drawBlack(g);
			hv.draw(g);
			drawTitle(g);
			break;
		}
		
		
	}
	//标题滚动
	public void titleLogic(){
		if (isTime) {
			// isTitle and isTime are set together; while set, time counts calls and both clear
			// when time reaches its next multiple of 5, which is exactly five calls, then
			// title_loop counts up to 11 before setting them again.
			if (++time % 5 == 0) {// 等5帧再重画
				isTitle = false;
				isTime = false;
			}
		}
		if (!isTitle) {// 为true时重画标题
			if (++title_loop > 10) {
				title_loop = 0;
				isTime = true;
				isTitle = true;
			}
		}
	}
	//逻辑
	public void logic(){
		// SET and HELP have no case here, so those screens only draw and react to keys.
		switch (GameState) {
		case LOGO:
			lv.logic();
			break;
		case MENU:
			mv.logic();
			break;
		case GAME:
			gv.logic();
			break;
		}
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (GameState) {
		case MENU:
			mv.keyDown(keyCode, event);
			break;
		case GAME:
			gv.keyDown(keyCode, event);
			break;
		case SET:
			sv.keyDown(keyCode, event);
			break;
		case HELP:
			hv.keyDown(keyCode, event);
			break;
		}
		//屏幕比例控制
		if (keyCode == KeyEvent.KEYCODE_0) {
			scale_x = 1.00f;
			scale_y = 1.00f;
		}
		if (keyCode == KeyEvent.KEYCODE_1) {
			scale_x = screen_w / GameData.SCREEN_W;
			scale_y = screen_h / GameData.SCREEN_H;
		}
		// Returning true marks every key as handled, whatever the state.
		return true;
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch (GameState) {
		case MENU:
			break;
		case GAME:
			break;
		case HELP:
			break;
		case SET:
			break;
		}
		return false;
	}
	

	//线程方法
	public void run() {
		Canvas canvas = null;
		while (!isStop) {//循环运行，直到isStop为true
			tempStamp = System.currentTimeMillis();
			// Draws at most one frame per frameTime ms (90 ms, about 11 fps) and otherwise sleeps
			// for the remaining time.
			if (tempStamp > (start + frameTime)) {
				span = tempStamp - start;
				start = tempStamp;
				try {
					canvas = sh.lockCanvas();
					synchronized (sh) {
						// Scaling here lets the views draw in 800x480 design coordinates whatever
						// the surface size.
						canvas.scale(scale_x, scale_y);// 将在原有基础之上放大Canvas
						canvas.save();// 保存上次set的记录 
						// isStop can become true while waiting for the lock; logic is then skipped
						// but the frame is still drawn.
						if (!isStop){ 
							  logic();
						 }
						 
						   paint(canvas);
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				} finally {
					if (canvas != null) {
						sh.unlockCanvasAndPost(canvas);//解锁画布。
					}
				}
			} else {
				try {
					// Sleeps only the rest of the frame; e.g. 30 ms after the last frame it sleeps
					// 90 - 30 = 60 ms.
					Thread.sleep(frameTime - (tempStamp - start));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		// 包含了布局改变 和横竖转屏方法
	}
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// SurfacaView被创建要重绘； 
		screen_w = this.getWidth();
		screen_h = this.getHeight();
		// Fit factors; for example, a 1280x720 view gives scale_x = 1.6 and scale_y = 1.5.
		scale_x = screen_w / GameData.SCREEN_W;
		scale_y = screen_h / GameData.SCREEN_H;
		// Each surface gets one render thread; surfaceDestroyed ends it.
		isStop = false;
		thread = new Thread(this);
		thread.start();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The thread must no longer touch the surface once this returns.
		isStop = true;
		try {
			thread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	

}
