/*
 * Runs one whack-a-mole round. It loads every bitmap once, then logic() advances one tick of
 * timers and animations, draw(Canvas) paints the frame from the same public fields, and keyDown()
 * turns key presses into hits, misses, pause and menu choices. The state field picks the branch in
 * all three methods: GAMEIN is play, GAMEPASS and GAMEOVER are the result screens, and GAMECALL is
 * the pause menu. Sound and music go through gv.gc.gs and are skipped when gv.gc.sv.isSoundOff or
 * isMusicOff is true. Progress is written to numbered slots through gv.gc.gf.saveData.
 */
package com.Selsarix.BjLbs.mole;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.KeyEvent;

import java.util.Random;

public class MouseView {
	// 游戏状态常量
	public final int GAMEIN = 0;// 游戏进行中
	public final int GAMEPASS = 1;// 游戏过关的状态
	public final int GAMEOVER = 2;// 游戏失败的状态
	public final int GAMECALL = 3;// 游戏暂停的状态
	// 老鼠的状态
	public final int IN = 0;// 老鼠在洞内
	public final int UP = 1;// 老鼠上升
	public final int DOWN = 2;// 老鼠下降
	public final int STOP = 3;// 老鼠停留在洞外
	// 老鼠的种类
	public final int CRAZE_MOUSE = 0;// 疯老鼠
	public final int KING_MOUSE = 1;// 金老鼠
	public final int PRETTY_MOUSE = 2;
	public final int ANGLE_MOUSE = 3;// 天使老鼠
	public final int RABBIT = 4;// 兔子
	// 时间常量
	public final int TIME_STOP = 9;
	public final int TIME_UP = 5;
	public final int TIME_IN = 5;

	/**
	 * Current screen, one of GAMEIN, GAMEPASS, GAMEOVER or GAMECALL.
	 */
	public int state;
	public Context c;
	public GameView gv;
	public Paint p;
	public Bitmap[] imageWhole;// 所有的洞
	/**
	 * Indexed [kind][frame]: five kinds with three frames each, the frame coming from
	 * GameData.mouse_frame[loop].
	 */
	public Bitmap[][] imageMouse;// 所有的老鼠
	public Bitmap[] imageHitMouse;// 所有的被锤了的老鼠
	public Bitmap[] imageStart;// 启动画面
	public Bitmap[] imageHammer;// 锤子
	public Bitmap[] imageHammerScore;// 锤到老鼠的加减分
	public Bitmap[] imageOther;// 其他图片
	public Bitmap imageTime;// 时间图片
	// 游戏过关图片文件
	public Bitmap imageBack;// 后面背景图则
	public Bitmap[] imagePass;// 游戏过关时的图片文件
	public Bitmap[] imageScorePass;// 游戏过关的成绩文件
	public Bitmap[] imageLevelPass;// 过关时的游戏等级
	public Bitmap[] imageOver;// 游戏失败时的图片文件
	// 游戏中的成绩时间公辅助文件
	public Bitmap imageBlack;// 黑色的遮罩层
	public Bitmap[] imageScore;// 成绩数字文件
	public Bitmap[] imageStar;// 星星
	public Bitmap[] imageLevel;// 游戏级别文件
	public Bitmap[] imageCushaw;// 南瓜
	public Bitmap imageMoshroom;// 蘑菇
	public Bitmap[] imageFlower;// 花
	public Bitmap[] imageDot;// 点
	public Bitmap[] imageCall;// 暂停菜单时的图片资源;

	// 实例化各个类

	public DrawNumber dn;// 绘制数字的类
	public RandomMouse rm;// 随机获得老鼠的类
	// 全局变量
	public Matrix m;
	public Random random;
	public GameSound gs;
	// 启动动画的变量
	public boolean isPause, isStart;
	/**
	 * isPause is set true on pause and false on resume, and it blocks the GAMEIN work in logic().
	 * isStart turns true once the intro fade reaches alpha 115, which starts the clock and moles
	 * and hides the intro image. start_loop picks the imageStart entry, start_x and start_y are
	 * the half width and half height of the intro rectangle centred on (400, 240), start_time
	 * counts hold ticks and start_alpha is the intro paint alpha.
	 */
	public int start_loop, start_y, start_x, start_time, start_alpha;
	// 游戏结束的时候用
	public int over_key;// 文本框选择的状态
	// 老鼠变化的时候用来
	public int whole_num;// 洞的编号
	/**
	 * Holds IN, UP, DOWN or STOP; changeTime counts the ticks spent in it and is reset to zero at
	 * each change.
	 */
	public int mouse_state;// 老鼠变化的状态
	public int changeTime;// 修改状态的时间
	/**
	 * Vertical offset added to the mole's y in draw(): 0 means fully in the hole, and UP lowers it
	 * by 27 per tick down to the clamp of -135, which is five steps of 27.
	 */
	public int speed;// 老鼠移动的速度
	public int kind;// 老鼠的各个种类的编号加入随机取得
	public long time;
	/**
	 * Starts at 295 and drops by one every third tick once isStart is set; draw() clips the time
	 * bar to time_loop + 1 pixels, and the round is judged when the value goes below zero.
	 */
	public int time_loop;// 剩余的时间
	/**
	 * time1 counts ticks so that loop advances every second tick; loop runs 0 to 3 and indexes
	 * GameData.mouse_frame.
	 */
	public int time1, loop;// 老鼠的移动的时候用
	// 锤老鼠的时候用
	public boolean canHit;// 是否能够锤在老鼠上
	/**
	 * True during the six-tick hit animation; draw() then shows imageHitMouse and the hammer at
	 * the hit coordinates instead of the rising mole.
	 */
	public boolean isHit;// 是否锤在老鼠上
	/**
	 * isNoHit runs the miss animation, isTime marks the item phase started by the mushroom,
	 * isGetScore blocks a second score for the same mole and shows the score popup, and isAlpha
	 * decides whether the cushaw fades in or out.
	 */
	public boolean isNoHit, isTime, isGetScore, isAlpha;
	/**
	 * hit_time is shared by the hit and miss animations; hammer_loop is the imageHammer frame, 0
	 * or 1; hammer_num is the hole, 0 to 8, where a missed swing is drawn.
	 */
	public int hammer_num, hit_time, hammer_loop;
	public int touch_x, touch_y;// 触屏的时候的坐标
	public int[][] XXYY = { { 310, 155, 219, 62 }, { 310, 217, 219, 62 },
			{ 310, 280, 219, 50 }, { 310, 340, 219, 50 },
			{ 274, 370, 268, 30 }, { 298, 271, 219, 62 },
			{ 298, 333, 219, 62 }, };
	// 当过关的时候的状态
	public int gameLevel;// 游戏的过关的等级
	/**
	 * Score of the current level, compared with the level threshold when time runs out; initData()
	 * resets it each round.
	 */
	public int score;// 当前的游戏成绩
	/**
	 * Total over all levels, drawn in the header. Only initLv() resets it, so it survives moving
	 * on to the next level.
	 */
	public int all_score;
	/**
	 * Pause menu selection. It takes 155, 217, 279 or 341, steps by 62, and doubles as the y
	 * coordinate where draw() puts the highlight.
	 */
	public int call_key;
	// 蘑菇出现
	public int cushaw_loop, mushroom_loop, mushroom_time, cushaw_time,
			hammerScoreLoop, score_speed, cushaw_alpha, star_loop, flower_alpha;
	// 出现点
	public int dot_random, dot_random1, dot_random2, dot_random3;
	/**
	 * Filled by logic() with a permutation of 0 to 3; each entry is an index into
	 * GameData.dot_coord_x and dot_coord_y.
	 */
	public int[] dot_coord;
	/**
	 * isMushroom stops the mushroom sway counter during the item phase, isDot lets draw() show the
	 * dots, and isRandom is set once this round's music track has been picked.
	 */
	public boolean isMushroom, isDot, isRandom;
	/**
	 * dot_m is the first dot_coord slot drawn, so 4 - dot_m dots appear; dot_speed is their
	 * downward drift in pixels.
	 */
	public int dot_m, dot_speed;
	// 目标成绩
	public int aim_loop;
	public int bee_loop;
	public boolean select;
	public int bee_time, bee_x, bee_y;// 蜜蜂的参数
	public int save_time;
	/**
	 * Background track, chosen each round from 1 to 4 and never equal to the previous one. It is
	 * saved in slot 10 so the pause menu can stop or restart it, and it stays 0 until the first
	 * pick.
	 */
	public int r;// 背景音乐的编号

	/**
	 * Helpers are set up before init(), which needs c to decode the bitmaps. initData() and
	 * initLv() then give a fresh round at level 0 with a zero total, and because r is still 0 the
	 * first track pick always succeeds.
	 */
	public MouseView(Context context, GameView gv) {
		this.gv = gv;
		c = context;
		random = new Random();
		p = new Paint();
		m = new Matrix();
		rm = new RandomMouse();
		dn = new DrawNumber();
		gs = new GameSound(c);
		dot_coord = new int[4];
		initData();
		initLv();
		init();
	}

	/**
	 * 初始化数据方法
	 */
	public void initData() {
		isPause = false;
		start_loop = 0;
		start_x = 0;
		start_y = 0;
		start_time = 0;
		start_alpha = 255;
		isStart = false;
		// Retry is the selected option when the game over screen opens.
		over_key = 271;
		state = GAMEIN;
		mouse_state = IN;
		kind = CRAZE_MOUSE;
		whole_num = 0;
		speed = 0;
		changeTime = 0;
		time = 0;
		// Full time bar. At one decrement every three ticks it drops below zero after 296
		// decrements, about 888 ticks after the intro ends.
		time_loop = 295;
		loop = 0;
		time1 = 0;
		canHit = false;
		isHit = false;
		isNoHit = false;
		hammer_num = 0;
		hit_time = 0;
		hammer_loop = 0;
		score = 0;
		// The pause menu opens on its first item.
		call_key = 155;
		cushaw_loop = 0;
		mushroom_loop = 0;
		mushroom_time = 0;
		isMushroom = false;
		isTime = false;
		isGetScore = false;// 没加载锤老鼠分数的
		hammerScoreLoop = 0;
		score_speed = 0;
		cushaw_alpha = 255;
		star_loop = 0;
		isDot = false;
		dot_random = 0;
		dot_random1 = 0;
		dot_random2 = 0;
		dot_random3 = 0;
		isRandom = false;
		dot_m = 0;
		dot_speed = 0;
	}

	/**
	 * Resets the level progression and the total score. Here it runs only on construction and on
	 * the retry option of the game over screen; advancing a level calls initData() alone.
	 */
	public void initLv() {
		gameLevel = 0;
		all_score = 0;
		aim_loop = 0;
	}

	/**
	 * Clears the per-mole counters after a hit, so the state machine restarts from IN and a new
	 * mole rises five ticks later. kind and whole_num are kept, so the last hole stays drawn until
	 * the next pick.
	 */
	public void initMouseData() {
		changeTime = 0;
		mouse_state = IN;
		canHit = false;
		hammer_loop = 0;
		score_speed = 0;
	}

	/**
	 * 动画图片初始化
	 */
	public void init() {
		// 游戏背景图片
		imageBack = BitmapFactory.decodeResource(c.getResources(),
				R.drawable.background);
		// Decodes every bitmap once. Each array length must match the number of resource ids in
		// its GameData table, since entries are read by index. The sizes also bound indexes used
		// elsewhere: nine holes, five kinds, twelve star frames for star_loop 0 to 11, two hammer
		// frames and fourteen pause menu images.
		imageBlack = BitmapFactory.decodeResource(c.getResources(),
				R.drawable.black_ground);
		// 定义洞的图片资源
		imageWhole = new Bitmap[9];
		for (int i = 0; i < imageWhole.length; i++) {
			imageWhole[i] = BitmapFactory.decodeResource(
					c.getResources(), GameData.imageWhole[i]);
		}
		// 各个老鼠的图片资源
		imageMouse = new Bitmap[5][3];
		for (int i = 0; i < imageMouse.length; i++) {
			for (int j = 0; j < 3; j++) {
				imageMouse[i][j] = BitmapFactory.decodeResource(
						c.getResources(), GameData.imageMouse[i][j]);
			}
		}
		// 各个被锤了的老鼠的图片资源
		imageHitMouse = new Bitmap[5];
		for (int i = 0; i < imageHitMouse.length; i++) {
			imageHitMouse[i] = BitmapFactory.decodeResource(
					c.getResources(), GameData.imageMouseHit[i]);
		}
		// 启动画面图片
		imageStart = new Bitmap[4];
		for (int i = 0; i < imageStart.length; i++) {
			imageStart[i] = BitmapFactory.decodeResource(
					c.getResources(), GameData.imageStart[i]);
		}
		// 定义锤子的图片资源
		imageHammer = new Bitmap[2];
		for (int i = 0; i < imageHammer.length; i++) {
			imageHammer[i] = BitmapFactory.decodeResource(
					c.getResources(), GameData.imageHammer[i]);
		}
		// 定义锤老鼠的各个分数的图片资源
		imageHammerScore = new Bitmap[5];
		for (int i = 0; i < imageHammerScore.length; i++) {
			imageHammerScore[i] = BitmapFactory.decodeResource(
					c.getResources(), GameData.imageHammerScore[i]);
		}
		// 定定义其他图片资源
		imageOther = new Bitmap[7];
		for (int i = 0; i < imageOther.length; i++) {
			imageOther[i] = BitmapFactory.decodeResource(c.getResources(),
					GameData.imageOther[i]);
		}
		// 绘制时间的图片
		imageTime = BitmapFactory.decodeResource(c.getResources(),
				R.drawable.time_item);
		// 过关的图片
		imagePass = new Bitmap[8];
		for (int i = 0; i < imagePass.length; i++) {
			imagePass[i] = BitmapFactory.decodeResource(c.getResources(),
					GameData.imagePass[i]);
		}
		// 失败的图片
		imageOver = new Bitmap[8];
		for (int i = 0; i < imageOver.length; i++) {
			imageOver[i] = BitmapFactory.decodeResource(c.getResources(),
					GameData.imageOver[i]);
		}
		// 成绩数字的图片
		imageScore = new Bitmap[10];
		for (int i = 0; i < imageScore.length; i++) {
			imageScore[i] = BitmapFactory.decodeResource(c.getResources(),
					GameData.imageNum[i]);
		}
		// 星星图片
		imageStar = new Bitmap[12];
		for (int i = 0; i < imageStar.length; i++) {
			imageStar[i] = BitmapFactory.decodeResource(c.getResources(),
					GameData.imageStar[i]);
		}
		// 等级的资源文件
		imageLevel = new Bitmap[10];
		for (int i = 0; i < imageLevel.length; i++) {
			imageLevel[i] = BitmapFactory.decodeResource(
					c.getResources(), GameData.imageLvevl[i]);
		}
		// 过关时的数字
		imageScorePass = new Bitmap[10];
		for (int i = 0; i < imageScorePass.length; i++) {
			imageScorePass[i] = BitmapFactory.decodeResource(
					c.getResources(), GameData.imageNumPass[i]);
		}

		// 过关时的游戏等级
		imageLevelPass = new Bitmap[10];
		for (int i = 0; i < imageLevelPass.length; i++) {
			imageLevelPass[i] = BitmapFactory.decodeResource(
					c.getResources(), GameData.imageLvevlPass[i]);
		}

		// 游戏叫起时的图片
		imageCall = new Bitmap[14];
		for (int i = 0; i < imageCall.length; i++) {
			imageCall[i] = BitmapFactory.decodeResource(c.getResources(),
					GameData.imageCall[i]);
		}
		/**
		 * 各类道具
		 */
		imageCushaw = new Bitmap[2];
		for (int i = 0; i < imageCushaw.length; i++) {
			imageCushaw[i] = BitmapFactory.decodeResource(
					c.getResources(), GameData.imageCushaw[i]);
		}
		imageMoshroom = BitmapFactory.decodeResource(c.getResources(),
				GameData.imageMushroom);
		imageFlower = new Bitmap[2];
		for (int i = 0; i < imageFlower.length; i++) {
			imageFlower[i] = BitmapFactory.decodeResource(
					c.getResources(), GameData.imageFlower[i]);
		}
		imageDot = new Bitmap[3];
		for (int i = 0; i < imageDot.length; i++) {
			imageDot[i] = BitmapFactory.decodeResource(c.getResources(),
					GameData.imageDot[i]);
		}

	}

	/**
	 * 绘制图片方法
	 */
	public void draw(Canvas canvas) {
		// Paints in layers: background and header items, the clipped mole, its hole, hammer and
		// stars, numbers, the time bar, items, the score popup and the intro image, then the dim
		// overlay and the GAMEPASS, GAMEOVER or GAMECALL screen. Order matters because each bitmap
		// covers what came before, so the hole must follow the mole to hide its lower part.
		canvas.drawBitmap(imageBack, 0, 0, null);
		for (int i = 0; i < 5; i++) {
			canvas.drawBitmap(imageOther[i], GameData.other_coord[i][0],
					GameData.other_coord[i][1], null);
		}
		// 绘制老鼠
		if (whole_num == 0 || whole_num == 1 || whole_num == 2) {
			// Holes come in rows of three. The clip cuts the mole off at its row's line, y 196,
			// 287 or 386, so it seems to rise out of the ground as speed goes negative.
			canvas.clipRect(0, 0, 800, 196);
		}
		if (whole_num == 3 || whole_num == 4 || whole_num == 5) {
			canvas.clipRect(0, 0, 800, 287);
		}
		if (whole_num == 6 || whole_num == 7 || whole_num == 8) {
			canvas.clipRect(0, 0, 800, 386);
		}
		// 剪裁后用restore()方法恢复画布
		if (isHit) {
			// A hit mole is drawn at fixed hit coordinates with no speed offset.
			canvas.drawBitmap(imageHitMouse[kind],
					GameData.hit_mouse_coord[whole_num][0],
					GameData.hit_mouse_coord[whole_num][1], null);

		} else {

			// GameData.mouse_frame needs entries for loop values 0 to 3, each one a frame index
			// from 0 to 2.
			canvas.drawBitmap(imageMouse[kind][GameData.mouse_frame[loop]],
					GameData.whole_num[whole_num][0],
					GameData.whole_num[whole_num][1] + speed, null);
		}
		// restore() drops the hole-row clip so the hole and everything after it can draw outside
		// it, and the save() that follows pushes a state again for the time-bar clip further down.
		// The pair assumes a save() is already on the stack when draw() begins.
		canvas.restore();
		canvas.save();
		canvas.drawBitmap(imageWhole[whole_num],
				GameData.whole_coord[whole_num][0],
				GameData.whole_coord[whole_num][1], null);
		// 当打到老鼠的时候绘制锤子被打时候的样子
		if (isHit) {
			// logic() cycles star_loop from 0 to 11, which spins the stars over the hit mole.
			canvas.drawBitmap(imageStar[star_loop],
					GameData.star_coord[whole_num][0],
					GameData.star_coord[whole_num][1], null);
			canvas.drawBitmap(imageHammer[hammer_loop],
					GameData.hammer_coord[whole_num][0],
					GameData.hammer_coord[whole_num][1], null);

		}
		// 当锤子没打到老鼠的时候绘制没有打到老鼠的图片
		if (isNoHit) {
			// A miss puts the hammer over the hole of the pressed digit key, not over the mole's
			// hole.
			canvas.drawBitmap(imageHammer[hammer_loop],
					GameData.hammer_no_coord[hammer_num][0],
					GameData.hammer_no_coord[hammer_num][1], null);
		}

		// The three header numbers: the total, this level's score, and the target from
		// GameData.aim_score[aim_loop].
		dn.drawNum(canvas, imageScore, all_score, 163, 47, 1, 14, null);// 总分数
		dn.drawNum(canvas, imageScore, score, 420, 47, 1, 14, null);// 本关的分数
		dn.drawNum(canvas, imageScore, GameData.aim_score[aim_loop],
				638, 47, 1, 14, null);// 目标分数

		for (int i = 5; i < 7; i++) {
			canvas.drawBitmap(imageOther[i], GameData.other_coord[i][0],
					GameData.other_coord[i][1], null);
		}
		// gameLevel is zero-based, so the display adds one.
		dn.drawNum(canvas, imageLevel, gameLevel + 1, 601, 427, 1, 14,
				null);
		// The clip width is time_loop + 1 pixels from x 191, so the time image is cut from the
		// right as time runs down; at 295 the bar is 296 pixels wide.
		canvas.clipRect(191, 426, time_loop + 192, 443);
		canvas.drawBitmap(imageTime, 191, 426, null);
		// Same restore and save pairing as above, so the time-bar clip does not reach the items.
		canvas.restore();
		canvas.save();
		// 画蘑菇，南瓜等道具
		canvas.drawBitmap(imageCushaw[1], 0, 196, null);
		p.setAlpha(cushaw_alpha);
		canvas.drawBitmap(imageCushaw[0], 0, 196, p);
		// The mushroom and both flowers rotate by the same sway angle, each about its own pivot,
		// and are then moved into place. setRotate resets the matrix each time, so postTranslate
		// adds only to this rotation.
		m.setRotate(GameData.mushroom_angle[mushroom_loop], 30, 80);
		m.postTranslate(690, 218);
		canvas.drawBitmap(imageMoshroom, m, null);
		m.setRotate(GameData.mushroom_angle[mushroom_loop], 49, 24);
		m.postTranslate(719, 62);
		// Only the second flower is drawn with p, so only it fades with flower_alpha.
		p.setAlpha(flower_alpha);
		canvas.drawBitmap(imageFlower[0], m, null);
		m.setRotate(GameData.mushroom_angle[mushroom_loop], 65, 28);
		m.postTranslate(719, 62);
		canvas.drawBitmap(imageFlower[1], m, p);
		if (isDot) {// 画点
			// Dots are drawn from slot dot_m to 3, so between one and four of the four distinct
			// positions show, all falling by dot_speed.
			for (int i = dot_m; i < 4; i++) {
				canvas.drawBitmap(imageDot[dot_random],
						GameData.dot_coord_x[dot_coord[i]],
						GameData.dot_coord_y[dot_coord[i]] + dot_speed, null);
			}
		}

		// The score popup rises from the hammer position by score_speed, five pixels per hit tick.
		if (isGetScore) {
			canvas.drawBitmap(imageHammerScore[hammerScoreLoop],
					GameData.hammer_coord[whole_num][0],
					GameData.hammer_coord[whole_num][1] - score_speed, null);
		}
		// The intro image is stretched into a rectangle centred on (400, 240) with half sizes
		// start_x and start_y, and faded by start_alpha.
		p.setAlpha(start_alpha);
		if (!isStart) {
			canvas.drawBitmap(imageStart[start_loop], null,
					new Rect(400 - start_x, 240 - start_y, 400 + start_x,
							240 + start_y), p);
		}

		// The overlay tiles imageBlack 20 by 12 times at 40-pixel steps, covering 800 by 480.
		if (state == GAMEPASS || state == GAMEOVER || state == GAMECALL) {// 当游戏结束或暂停的时候
			for (int i = 0; i < 20; i++) {
				for (int j = 0; j < 12; j++) {
					canvas.drawBitmap(imageBlack, 0 + i * 40, 0 + j * 40, null);
				}
			}
		}
		switch (state) {

		case GAMEPASS:
			// 游戏过关的视图
			for (int i = 0; i < imagePass.length; i++) {
				canvas.drawBitmap(imagePass[i], GameData.pass_coord[i][0],
						GameData.pass_coord[i][1], null);
			}
			// Same values as the header, drawn with the larger result digits.
			dn.drawNum(canvas, imageScorePass, score, 332, 169, 1, 14,
					null);// 本关的分数
			dn.drawNum(canvas, imageScorePass,
					GameData.aim_score[aim_loop], 525, 167, 1, 14, null);// 目标分数
			dn.drawNum(canvas, imageScorePass, all_score, 284, 201, 1,
					14, null);// 获得的总分数
			dn.drawNum(canvas, imageLevelPass, gameLevel + 1, 491, 239,
					1, 14, null);
			break;
		case GAMEOVER:
			// 游戏失败的视图
			for (int i = 0; i < 2; i++) {
				canvas.drawBitmap(imageOver[i], GameData.over_coord[i][0],
						GameData.over_coord[i][1], null);
			}
			// The game over screen reuses the score label from the pass images.
			canvas.drawBitmap(imagePass[4], 330, 230, null);// 积分
			dn.drawNum(canvas, imageScorePass, all_score, 390, 232, 1,
					14, null);// 获得的总分数
			// Both buttons get base image 2 with their labels 4 and 6. The one selected by
			// over_key is then drawn again with image 3 and label 5 or 7.
			canvas
					.drawBitmap(imageOver[2], GameData.over_coord[2][0],
							GameData.over_coord[2][1], null);
			canvas
					.drawBitmap(imageOver[4], GameData.over_coord[2][0],
							GameData.over_coord[2][1], null);
			canvas
					.drawBitmap(imageOver[2], GameData.over_coord[3][0],
							GameData.over_coord[3][1], null);
			canvas
					.drawBitmap(imageOver[6], GameData.over_coord[3][0],
							GameData.over_coord[3][1], null);
			switch (over_key) {
			case 271:
				canvas.drawBitmap(imageOver[3], GameData.over_coord[2][0],
						GameData.over_coord[2][1], null);
				canvas.drawBitmap(imageOver[5], GameData.over_coord[2][0],
						GameData.over_coord[2][1], null);
				break;
			case 333:
				canvas.drawBitmap(imageOver[3], GameData.over_coord[3][0],
						GameData.over_coord[3][1], null);
				canvas.drawBitmap(imageOver[7], GameData.over_coord[3][0],
						GameData.over_coord[3][1], null);
				break;
			}
			break;
		case GAMECALL:
			// 绘制游戏暂停时
			for (int i = 0; i < 2; i++) {
				canvas.drawBitmap(imageCall[i], GameData.call_coord[i][0],
						GameData.call_coord[i][1], null);
			}
			// For the two toggle rows the highlight is drawn at y = call_key. The first two rows
			// use image 8 plus 9 or 10 further down instead.
			if (call_key == 279 || call_key == 341) {
				canvas.drawBitmap(imageCall[11], 280, call_key, null);
			}
			// 按钮的绘制
			if (!gv.gc.sv.isMusicOff) {
				canvas.drawBitmap(imageCall[12], 331, 283, null);
			} else {
				canvas.drawBitmap(imageCall[13], 331, 283, null);
			}
			if (!gv.gc.sv.isSoundOff) {
				canvas.drawBitmap(imageCall[12], 331, 344, null);
			} else {
				canvas.drawBitmap(imageCall[13], 331, 344, null);
			}
			for (int i = 2; i < 8; i++) {
				canvas.drawBitmap(imageCall[i], GameData.call_coord[i][0],
						GameData.call_coord[i][1], null);
			}
			// 绘制选中的菜单项
			switch (call_key) {
			case 155:
				// 继续
				canvas.drawBitmap(imageCall[8], 310, 155, null);
				canvas.drawBitmap(imageCall[9], 310, 155, null);
				break;
			case 217:
				// 退出
				canvas.drawBitmap(imageCall[8], 310, 217, null);
				canvas.drawBitmap(imageCall[10], 310, 217, null);
				break;

			}
			break;
		}
	}

	/**
	 * Advances one tick. In GAMEIN, unless paused, it picks the round's music and runs the intro,
	 * then the clock, the mole state machine and the hit or miss animations, checks for the end of
	 * the round, and runs the mushroom and item phase. Other states do nothing here.
	 */
	public void logic() {
		switch (state) {
		case GAMEIN:
			if (!isPause) {
				if (!isRandom) {
					// Picks a track from 1 to 4. When it equals last round's track, isRandom stays
					// false and the pick is retried next tick, so consecutive rounds never reuse a
					// track.
					int r1 = random.nextInt(4) + 1;
					if (r != r1) {
						r = r1;
						gv.gc.gf.saveData(r, 10);
						isRandom = true;
					}
				}
				if (!isStart) {
					// Intro part two: after the three small images, the fourth grows, holds, then
					// fades. Trace: start_x goes 35, 70 (sound 3), 105, 140, then it is pinned at
					// 143 by 40 for the hold ticks until start_time reaches 11.
					if (start_loop >= 3) {
						start_x += 35;
						start_y += 10;
						if (start_x == 70) {
							// 进场
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(3);
							}
						}
						if (start_x >= 140 && start_time <= 10) {
							start_x = 143;
							start_y = 40;
							start_time++;
						}
						// Fade: start_alpha drops 20 per tick while the image grows to 213 by 60.
						// Seven drops take it from 255 to 115, which starts the music and sets
						// isStart. The == 115 test depends on the start value of 255 and the step
						// of 20; other values would step past it.
						if (start_time > 10) {
							start_alpha -= 20;
							start_x += 35;
							start_y += 10;
							if (start_x > 213) {
								start_x = 213;
								start_y = 60;
							}
							if (start_alpha == 115) {
								// 播放背景音乐
								if (!gv.gc.sv.isMusicOff) {
									gv.gc.gs
									
									.playMusic(r);
								}
								isStart = true;
							}
							if (start_alpha <= 0) {
								start_alpha = 0;
								start_time = 0;

							}
						}

					} else {
						// Intro part one, for start_loop 0 to 2: the image grows by 5 by 10 per
						// tick and reaches 20 by 40 in four ticks, then holds. Sound 2 plays on
						// the second hold tick, and after nine hold ticks start_loop advances and
						// the size restarts from zero.
						start_x += 5;
						start_y += 10;
						if (start_x >= 20) {
							start_time++;
							start_x = 20;
							start_y = 40;
							if (start_time == 2) {
								// 进场
								if (!gv.gc.sv.isSoundOff) {
									gv.gc.gs.playSonud(2);
								}
							}
							if (start_time > 8) {
								start_loop++;
								start_x = 0;
								start_y = 0;
								start_time = 0;
							}
						}
					}
				}
				if (isStart) {
					// The clock runs only after the intro; time_loop drops on every third tick,
					// e.g. ticks 3, 6 and 9.
					time++;
					if (time % 3 == 0) {
						time_loop--;
					}
					time1++;
					if (time1 % 2 == 0) {
						loop++;
						if (loop > 3) {
							loop = 0;
						}
					}

					// Mole cycle: IN for 5 ticks, after which a kind for the level and a hole are
					// picked and the mole becomes hittable; UP for 5 ticks at 27 pixels each, down
					// to -135; STOP for 9 ticks; DOWN for 5 ticks back to 0, after which it can no
					// longer be hit. A full cycle is 24 ticks.
					switch (mouse_state) {
					case IN:
						changeTime++;
						if (changeTime == 5) {// 改变老鼠的状态
							mouse_state = UP;
							changeTime = 0;
							kind = rm.randomMouse(gameLevel);
							whole_num = rm.RandomWhole();
							canHit = true;// 锤
						}
						break;
					case UP:
						changeTime++;
						speed -= 27;
						if (speed <= -135) {
							speed = -135;
						}
						if (changeTime == 5) {// 改变老鼠的状态
							mouse_state = STOP;
							changeTime = 0;
						}
						break;
					case DOWN:
						changeTime++;
						speed += 27;
						if (speed >= 0) {
							speed = 0;
						}
						if (changeTime == 5) {// 改变老鼠的状态
							mouse_state = IN;
							canHit = false;
							changeTime = 0;
						}
						break;
					case STOP:
						changeTime++;
						if (changeTime == 9) {// 改变老鼠的状态
							mouse_state = DOWN;
							changeTime = 0;
						}
						break;
					}
					// 打老鼠时空锤
					if (isNoHit) {
						// Miss swing: the hammer switches to frame 1 on the second tick, and the
						// animation ends after six ticks.
						hit_time++;
						if (hit_time == 2) {
							hammer_loop = 1;
						}
						if (hit_time > 5) {
							isNoHit = false;
							hit_time = 0;
							hammer_loop = 0;
						}

					}
					// 打老鼠时的动画及显示得分
					if (isHit) {
						// Hit: the stars spin and the popup rises each tick. After six ticks
						// initMouseData() sends the mole back to IN and isGetScore is cleared so
						// the next mole can score.
						hit_time++;
						score_speed = score_speed + 5;
						star_loop++;
						if (star_loop > 11) {
							star_loop = 0;
						}
						if (hit_time == 2) {
							hammer_loop = 1;
						}

						if (hit_time > 5) {
							initMouseData();
							hit_time = 0;
							isHit = false;
							isGetScore = false;// 没加载锤老鼠分数的
						}

					}

				}
				// 剩余时间快结束时的提示音
				switch (time_loop) {
				// Warning beep while time_loop is odd and below 10. It sits outside the isStart
				// check and fires on every logic tick the value holds.
				case 1:
				case 3:
				case 5:
				case 7:
				case 9:
					if (!gv.gc.sv.isSoundOff) {
						// 滴滴声
						gv.gc.gs.playSonud(10);
					}
					break;
				}
				// The round ends once the bar is below zero. Each level needs score >= 1500 + 300
				// * gameLevel, e.g. 2400 at level 3 and 7200 at level 19. Passing or failing stops
				// the music, plays sound 11 or 12, clears isStart and switches the screen. Only
				// levels 0 to 19 have a case.
				if (time_loop < 0) {
					// 判断游戏是否结束
					switch (gameLevel) {
					case 0:
						if (score >= 1500) {

							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(11);
							}
							isStart = false;
							state = GAMEPASS;
						} else {

							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(12);
							}
							isStart = false;
							state = GAMEOVER;
						}
						break;
					case 1:
						if (score >= 1800) {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(11);
							}
							isStart = false;
							state = GAMEPASS;
						} else {

							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(12);
							}
							isStart = false;
							state = GAMEOVER;
						}
						break;
					case 2:
						if (score >= 2100) {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(11);
							}
							isStart = false;
							state = GAMEPASS;
						} else {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(12);
							}
							isStart = false;
							state = GAMEOVER;
						}
						break;
					case 3:
						if (score >= 2400) {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(11);
							}
							isStart = false;
							state = GAMEPASS;
						} else {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(12);
							}
							isStart = false;
							state = GAMEOVER;
						}
						break;
					case 4:
						if (score >= 2700) {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(11);
							}
							isStart = false;
							state = GAMEPASS;
						} else {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(12);
							}
							isStart = false;
							state = GAMEOVER;
						}
						break;
					case 5:
						if (score >= 3000) {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(11);
							}
							isStart = false;
							state = GAMEPASS;
						} else {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(12);
							}
							isStart = false;
							state = GAMEOVER;
						}
						break;
					case 6:
						if (score >= 3300) {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(11);
							}
							isStart = false;
							state = GAMEPASS;
						} else {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(12);
							}
							isStart = false;
							state = GAMEOVER;
						}
						break;
					case 7:
						if (score >= 3600) {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(11);
							}
							isStart = false;
							state = GAMEPASS;
						} else {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(12);
							}
							isStart = false;
							state = GAMEOVER;
						}
						break;
					case 8:
						if (score >= 3900) {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(11);
							}
							isStart = false;
							state = GAMEPASS;
						} else {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(12);
							}
							isStart = false;
							state = GAMEOVER;
						}
						break;
					case 9:
						if (score >= 4200) {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(11);
							}
							isStart = false;
							state = GAMEPASS;
						} else {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(12);
							}
							isStart = false;
							state = GAMEOVER;
						}
						break;
					case 10:
						if (score >= 4500) {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(11);
							}
							isStart = false;
							state = GAMEPASS;
						} else {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(12);
							}
							isStart = false;
							state = GAMEOVER;
						}
						break;
					case 11:
						if (score >= 4800) {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(11);
							}
							isStart = false;
							state = GAMEPASS;
						} else {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(12);
							}
							isStart = false;
							state = GAMEOVER;
						}
						break;
					case 12:
						if (score >= 5100) {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(11);
							}
							isStart = false;
							state = GAMEPASS;
						} else {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(12);
							}
							isStart = false;
							state = GAMEOVER;
						}
						break;
					case 13:
						if (score >= 5400) {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(11);
							}
							isStart = false;
							state = GAMEPASS;
						} else {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(12);
							}
							isStart = false;
							state = GAMEOVER;
						}
						break;
					case 14:
						if (score >= 5700) {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(11);
							}
							isStart = false;
							state = GAMEPASS;
						} else {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(12);
							}
							isStart = false;
							state = GAMEOVER;
						}
						break;
					case 15:
						if (score >= 6000) {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(11);
							}
							isStart = false;
							state = GAMEPASS;
						} else {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(12);
							}
							isStart = false;
							state = GAMEOVER;
						}
						break;
					case 16:
						if (score >= 6300) {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(11);
							}
							isStart = false;
							state = GAMEPASS;
						} else {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(12);
							}
							isStart = false;
							state = GAMEOVER;
						}
						break;
					case 17:
						if (score >= 6600) {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(11);
							}
							isStart = false;
							state = GAMEPASS;
						} else {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(12);
							}
							isStart = false;
							state = GAMEOVER;
						}
						break;
					case 18:
						if (score >= 6900) {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(11);
							}
							isStart = false;
							state = GAMEPASS;
						} else {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(12);
							}
							isStart = false;
							state = GAMEOVER;
						}
						break;
					case 19:
						if (score >= 7200) {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(11);
							}
							isStart = false;
							state = GAMEPASS;
						} else {
							if (!gv.gc.sv.isMusicOff) {
								gv.gc.gs.stopMusic(r);
							}
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(12);
							}
							isStart = false;
							state = GAMEOVER;
						}
						break;
					}
				}

				// Mushroom sway: mushroom_loop counts 0 to 7 as the angle index. The step that
				// reaches 8 starts the item phase and wraps to 0 in the same call, so
				// GameData.mushroom_angle is only read at 0 to 7.
				if (!isMushroom) {
					mushroom_loop++;
				}
				if (mushroom_loop > 7) {
					isMushroom = true;
					mushroom_loop = 0;
					isTime = true;
					// Random dot image, one of three.
					dot_random = random.nextInt(3);
					// 随机取四个互不相同的点的位置
					for (int i = 0; i < 4; i++) {
						// Rejection sampling: a value that is already used makes i step back, so
						// the same slot is drawn again. With four slots and four values the result
						// is a permutation of 0 to 3.
						dot_coord[i] = random.nextInt(4);
						if (i > 0) {
							for (int j = 0; j < i; j++) {
								if (dot_coord[j] == dot_coord[i]) {
									i--;
									break;
								}
							}
						}
					}
					// A value from 0 to 3, so draw() shows 4, 3, 2 or 1 dots.
					dot_m = random.nextInt(4);
					isDot = true;
				}
			}
			// 当蘑菇出现的时候执技一系列的道具功能
			if (isTime) {
				// The item phase lasts 21 ticks: the dots fall 3 pixels per tick, and when
				// mushroom_time passes 20 the mushroom starts swaying again. This sits outside the
				// isPause check, but pausing sets state to GAMECALL, so it is not reached while
				// paused.
				dot_speed += 3;
				mushroom_time++;
				if (mushroom_time > 20) {
					isMushroom = false;
					isTime = false;
					mushroom_time = 0;
					isDot = false;
					dot_speed = 0;
				}
				cushaw_time++;
				// The cushaw pulses by 25 per tick. From 255 it reaches 5 after ten steps and
				// clamps at 0 on the eleventh, then climbs back. At 255 it holds until cushaw_time
				// is a multiple of 20, then fades again. flower_alpha moves with it and is set
				// equal to it at each clamp.
				if (isAlpha) {
					cushaw_alpha += 25;
					flower_alpha += 25;
					if (cushaw_alpha > 255) {
						cushaw_alpha = 255;
						flower_alpha = 255;
						if (cushaw_time % 20 == 0) {
							isAlpha = false;
						}
					}
				} else {
					cushaw_alpha -= 25;
					flower_alpha -= 25;
					if (cushaw_alpha < 0) {
						cushaw_alpha = 0;
						flower_alpha = 0;
						isAlpha = true;
					}
				}
				// Scores are floored at zero, and only on item-phase ticks.
				if (score < 0) {
					score = 0;
				}
				if (all_score < 0) {

					all_score = 0;
				}
			}

			break;

		}
	}

	/**
	 * 按键按下的逻辑方法
	 * 
	 * @param keyCode
	 *            所按按键的编号
	 * @param event
	 *            事件
	 */
	public void keyDown(int keyCode, KeyEvent event) {
		// Handles a key according to state. In play, back, space, menu and button X pause, and
		// digit keys 1 to 9 swing at holes 0 to 8 while a mole can be hit. On the result screens
		// and the pause menu, up and down move a selection in steps of 62, and enter or centre
		// acts on it.
		switch (state) {
		case GAMEIN:
			switch (keyCode) {
			// No break here, so back falls through and pauses like the keys below.
			case KeyEvent.KEYCODE_BACK:

			case KeyEvent.KEYCODE_SPACE:
			case KeyEvent.KEYCODE_MENU:
			case KeyEvent.KEYCODE_BUTTON_X:
				// 游戏暂停的音效
				if (!gv.gc.sv.isSoundOff) {
					gv.gc.gs.playSonud(1);
				}
				state = GAMECALL;

				call_key = 155;
				isPause = true;

				// Snapshot of the round in save slots 0 to 10: total, level score, level, target
				// index, time left, two menu positions, the mole and the track. Slots 5 and 6 get
				// 59, the same value the pause menu's return option gives menu_key and menu_y.
				gv.gc.gf.saveData(all_score, 0);// 总分数
				// 保存游戏的数据
				gv.gc.gf.saveData(score, 1);// 当前临时的成绩
				gv.gc.gf.saveData(gameLevel, 2);// 游戏级别
				gv.gc.gf.saveData(aim_loop, 3);// 等级对应的目标
				gv.gc.gf.saveData(time_loop, 4);// 时间的剩余的数
				gv.gc.gf.saveData(59, 5);
				gv.gc.gf.saveData(59, 6);
				// 游戏种随机状态
				gv.gc.gf.saveData(kind, 7);// 老鼠的种类
				gv.gc.gf.saveData(whole_num, 8);// 位置
				gv.gc.gf.saveData(speed, 9);// 速度
				gv.gc.gf.saveData(r, 10);// 背景音乐
				gv.gc.gf.Save(true, 2);
				break;
			}
			// Only while a mole is up. KEYCODE_1 to KEYCODE_9 are consecutive, so whole_num +
			// KEYCODE_1 is the digit key for that hole: hole 0 is key 1 and hole 8 is key 9.
			if (canHit) {
				if (keyCode == whole_num + KeyEvent.KEYCODE_1) {
					// Every matching press sets isHit; the isGetScore checks below make sure each
					// mole scores only once.
					speed = 0;
					isHit = true;
					switch (kind) {
					// Adds 100 to both scores. This kind also clears canHit, so further presses do
					// nothing until the next mole rises.
					case CRAZE_MOUSE:
						if (!isGetScore) {
							// 音效
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(4);
							}
							score += 100;
							all_score += 100;
							isGetScore = true;
							canHit = false;
							hammerScoreLoop = 0;
						}
						break;
					// Adds 1000. canHit stays set, so repeat presses on this hole reach the hit
					// branch but add nothing more.
					case KING_MOUSE:
						if (!isGetScore) {
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(6);
							}
							score += 1000;
							all_score += 1000;
							isGetScore = true;
							hammerScoreLoop = 2;
						}
						break;
					// Takes 100 from both scores; the popup image index is 1.
					case PRETTY_MOUSE:
						if (!isGetScore) {
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(5);
							}
							score -= 100;
							all_score -= 100;
							isGetScore = true;
							hammerScoreLoop = 1;
						}
						break;
					// Doubles the level score and adds the old score to the total: a score of 400
					// becomes 800 and all_score grows by 400.
					case ANGLE_MOUSE:
						if (!isGetScore) {
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(7);
							}
							score = score * 2;
							all_score = all_score + score / 2;
							isGetScore = true;
							hammerScoreLoop = 3;
						}
						break;
					// Halves the level score, rounding half up, and takes the new half off the
					// total: a score of 301 gives 301 / 2f = 150.5, rounded to 151, and all_score
					// drops by 151.
					case RABBIT:
						if (!isGetScore) {
							if (!gv.gc.sv.isSoundOff) {
								gv.gc.gs.playSonud(8);
							}
							score = Math.round(score / 2f);
							all_score = all_score - score;
							isGetScore = true;
							hammerScoreLoop = 4;
						}
						break;

					}
					// Returning here keeps a correct press from also being handled as a miss
					// below.
					return;
				}
				// Any other digit while a mole is up is a miss over that key's hole. A new miss
				// starts only when the previous one has finished.
				switch (keyCode) {
				case KeyEvent.KEYCODE_1:
					if (!isNoHit) {
						if (!gv.gc.sv.isSoundOff) {
							gv.gc.gs.playSonud(9);
						}
						isNoHit = true;
						hammer_num = 0;
					}
					break;
				case KeyEvent.KEYCODE_2:
					if (!isNoHit) {
						if (!gv.gc.sv.isSoundOff) {
							gv.gc.gs.playSonud(9);
						}
						isNoHit = true;
						hammer_num = 1;
					}
					break;
				case KeyEvent.KEYCODE_3:
					if (!isNoHit) {
						if (!gv.gc.sv.isSoundOff) {
							gv.gc.gs.playSonud(9);
						}
						isNoHit = true;
						hammer_num = 2;
					}
					break;
				case KeyEvent.KEYCODE_4:
					if (!isNoHit) {
						if (!gv.gc.sv.isSoundOff) {
							gv.gc.gs.playSonud(9);
						}
						isNoHit = true;
						hammer_num = 3;
					}
					break;
				case KeyEvent.KEYCODE_5:
					if (!isNoHit) {
						if (!gv.gc.sv.isSoundOff) {
							gv.gc.gs.playSonud(9);
						}
						isNoHit = true;
						hammer_num = 4;
					}
					break;
				case KeyEvent.KEYCODE_6:
					if (!isNoHit) {
						if (!gv.gc.sv.isSoundOff) {
							gv.gc.gs.playSonud(9);
						}
						isNoHit = true;
						hammer_num = 5;
					}
					break;
				case KeyEvent.KEYCODE_7:
					if (!isNoHit) {
						if (!gv.gc.sv.isSoundOff) {
							gv.gc.gs.playSonud(9);
						}
						isNoHit = true;
						hammer_num = 6;
					}
					break;
				case KeyEvent.KEYCODE_8:
					if (!isNoHit) {
						if (!gv.gc.sv.isSoundOff) {
							gv.gc.gs.playSonud(9);
						}
						isNoHit = true;
						hammer_num = 7;
					}
					break;
				case KeyEvent.KEYCODE_9:
					if (!isNoHit) {
						if (!gv.gc.sv.isSoundOff) {
							gv.gc.gs.playSonud(9);
						}
						isNoHit = true;
						hammer_num = 8;
					}
					break;
				}
			}
			break;
		case GAMEPASS:
			switch (keyCode) {
			case KeyEvent.KEYCODE_DPAD_CENTER:
			case KeyEvent.KEYCODE_ENTER:
				// Passing level 19 with 7200 or more ends the game and returns to the main menu,
				// writing 132 to both menu slots and setting isCont false. Otherwise the next
				// level starts with the total kept, since only initData() runs.
				if (score >= 7200 && gameLevel == 19) {
					if (!gv.gc.sv.isMusicOff) {
						gv.gc.gs.playMusic(0);
					}
					gv.gc.GameState = GameCanvas.MENU;
					gv.gc.mv.isCont = false;
					gv.gc.mv.menu_key = 132;
					gv.gc.mv.menu_y = 132;
					gv.gc.gf.saveData(132, 5);
					gv.gc.gf
							.saveData(132, 6);
					gv.gc.gf.Save(false, 2);
				} else {
					gameLevel++;
					aim_loop++;
					initData();
				}
				break;
			}
			break;
		case GAMEOVER:
			switch (keyCode) {
			case KeyEvent.KEYCODE_DPAD_UP:
				// over_key moves between 271 and 333, and the bounds stop it at either end.
				if (over_key > 271 && over_key <= 333) {
					if (!gv.gc.sv.isSoundOff) {
						gv.gc.gs.playSonud(0);
					}
					over_key -= 62;
				}
				break;
			case KeyEvent.KEYCODE_DPAD_DOWN:
				if (over_key >= 271 && over_key < 333) {
					if (!gv.gc.sv.isSoundOff) {
						gv.gc.gs.playSonud(0);
					}
					over_key += 62;
				}
				break;
			case KeyEvent.KEYCODE_ENTER:
			case KeyEvent.KEYCODE_DPAD_CENTER:
				switch (over_key) {
				// Retry resets both the round and the level progression, back to the first level
				// with a total of 0.
				case 271:// 再玩一次
					initData();
					initLv();
					break;
				// Exit goes to the main menu with isCont false and menu selection 132, and stores
				// the mole and track in slots 7 to 10.
				case 333:// 退出游戏
					if (!gv.gc.sv.isMusicOff) {
						gv.gc.gs.playMusic(0);
					}
					gv.gc.GameState = GameCanvas.MENU;
					gv.gc.mv.isCont = false;
					gv.gc.mv.menu_key = 132;
					gv.gc.mv.menu_y = 132;
					gv.gc.gf.saveData(132, 5);
					gv.gc.gf
							.saveData(132, 6);
					gv.gc.gf.saveData(kind, 7);// 老鼠的种类
					gv.gc.gf.saveData(whole_num, 8);// 位置
					gv.gc.gf.saveData(speed, 9);// 速度
					gv.gc.gf.saveData(r, 10);// 背景音乐
					gv.gc.gf.Save(false, 2);
					break;
				}
				break;
			}
			break;
		case GAMECALL:
			switch (keyCode) {
			// Back closes the pause menu and resumes play; nothing saved on pause is read back
			// here.
			case KeyEvent.KEYCODE_BACK:
				state = GAMEIN;
				isPause = false;
				break;

			case KeyEvent.KEYCODE_DPAD_UP:
				// The rows are 155, 217, 279 and 341, and the bounds keep the selection inside
				// them.
				if (call_key > 155 && call_key <= 341) {
					if (!gv.gc.sv.isSoundOff) {
						gv.gc.gs.playSonud(0);
					}
					call_key -= 62;
				}
				break;
			case KeyEvent.KEYCODE_DPAD_DOWN:
				if (call_key >= 155 && call_key < 341) {
					if (!gv.gc.sv.isSoundOff) {
						gv.gc.gs.playSonud(0);
					}
					call_key += 62;
				}
				break;

			case KeyEvent.KEYCODE_DPAD_CENTER:
			case KeyEvent.KEYCODE_ENTER:
				switch (call_key) {
				case 155:
					// 继续游戏
					state = GAMEIN;
					isPause = false;
					break;
				case 217:
					// 返回主菜单
					if (!gv.gc.sv.isMusicOff) {
						gv.gc.gs.playMusic(0);
						gv.gc.gs.stopMusic(gv.gc.gf.readData(10));
					}
					gv.gc.GameState = GameCanvas.MENU;
					gv.gc.mv.isCont = true;
					gv.gc.mv.menu_key = 59;
					gv.gc.mv.menu_y = 59;
					break;
				// 音乐开关
				case 279:
					// Music toggle: while isMusicOff is true this stops the round's track and every
					// music call is skipped. The new value is stored through Save with index 0.
					gv.gc.sv.isMusicOff = !gv.gc.sv.isMusicOff;
					gv.gc.gf.Save(gv.gc.sv.isMusicOff, 0);
					if (gv.gc.sv.isMusicOff) {
						gv.gc.gs.stopMusic(gv.gc.gf.readData(10));
					} else {

						gv.gc.gs
							.playMusic(gv.gc.gf.readData(10));
					}
					break;
				// 音效开关
				case 341:
					// Sound toggle: while isSoundOff is true every playSonud call is skipped. The
					// new value is stored with index 1.
					gv.gc.sv.isSoundOff = !gv.gc.sv.isSoundOff;
					gv.gc.gf.Save(gv.gc.sv.isSoundOff, 1);
					break;
				}
				break;
			}
			break;
		}
	}

	/**
	 * 碰撞检测方法
	 * 
	 * @param pint_x
	 *            获取事件的x坐标
	 * @param pint_y
	 *            获取事件的y坐标
	 * @param x
	 *            碰撞的矩形的左边坐标
	 * @param y
	 *            碰撞的矩形的上方坐标
	 * @param w
	 *            碰撞的矩形的宽
	 * @param h
	 *            碰撞的矩形的高
	 * @return 坐标是否在矩形内
	 */
	public boolean colWith(int pint_x, int pint_y, float x, float y, float w,
			float h) {
		// Bounds are inclusive, so a point exactly on an edge counts as inside, e.g. x from 310 to
		// 529 for a rectangle at x 310 with width 219. Int coordinates are compared against float
		// edges with no rounding.
		if (pint_x < x || pint_x > x + w || pint_y < y || pint_y > y + h) {
			return false;
		}
		return true;
	}
}
