/*
 * Holds static tables for the game: Android resource ids (R.drawable, R.raw) grouped into Integer
 * arrays that callers decode, fixed positions, and per-level tuning. Coordinates fit the 800x480
 * space of SCREEN_W and SCREEN_H, the size GameCanvas scales its canvas from. The nine-entry
 * tables (touch_coord, whole_coord, whole_num, hit_mouse_coord, hammer_coord, hammer_no_coord,
 * hammerScore, star_coord) share one order of three rows of three, y growing row by row.
 * aim_score, DATE1 and DATE have twenty rows, one per level as their comments mark; aim_score
 * climbs by 300 from 1500, so index 19 gives 7200.
 */
package com.Selsarix.BjLbs.mole;

//游戏数据，存放图片，宽、高、坐标、常量。
public class GameData {
	//游戏画面的宽度和高度
	public static final int SCREEN_W = 800, SCREEN_H = 480;
	//控制键值
	public static final int KEY_UP = 19, KEY_RIGHT = 22,KEY_LEFT = 21, KEY_DOWN = 20,KEY_OK = 23;
	/**
	 * KEY_BACK and the values 19 to 23 equal Android's KeyEvent codes for Back and the D-pad up,
	 * down, left, right and center. touch_w by touch_h below is the size of each of the nine areas
	 * whose corners touch_coord lists.
	 */
	public static final int KEY_BACK = 4, KEY_MENU = 99;// 返回键,菜单键
	//触摸区域的宽和高
	public static final int touch_h = 94, touch_w = 75;
	//触摸区域坐标
	public static final int touch_coord[][] = { { 157, 101 }, { 343, 99 }, { 542, 105 },
			{ 129, 192 }, { 346, 193 }, { 545, 192 }, { 121, 289 }, { 345, 294 },
			{ 567, 296 } };

	// logo图片组；
	public static Integer[] imageLogo = { R.drawable.logo1, R.drawable.logo2,
			R.drawable.logo3, R.drawable.logo4, R.drawable.logo5, R.drawable.logo6,
			R.drawable.logo7};
	// logo坐标
	public static int[][] logo_coord = { { 233, 173 }, { 411, 193 }, { 449, 170 },
			{ 350, 263 } };
	// 主界面标题图片
	public static Integer imageTitle = R.drawable.luckybird;
	//游戏主界面图片
	public static Integer[] menuImage = { R.drawable.game_name,
			R.drawable.button_new, R.drawable.button_new_on, R.drawable.game_new,
			R.drawable.game_new_on, R.drawable.button_cont, R.drawable.button_cont_on,
			R.drawable.game_cont, R.drawable.game_cont_on, R.drawable.button_set,
			R.drawable.button_set_on, R.drawable.game_set, R.drawable.game_set_on,
			R.drawable.button_hlep, R.drawable.button_hlep_on, R.drawable.game_help,
			R.drawable.game_help_on, R.drawable.button_exit,
			R.drawable.button_exit_on, R.drawable.game_exit,
			R.drawable.game_exit_on };

	//设置画面图片
	public static Integer[] imageSet = { R.drawable.set_board,
			R.drawable.set_title, R.drawable.music, R.drawable.sound,
			R.drawable.button, R.drawable.back_menu, R.drawable.back_on,
			R.drawable.on, R.drawable.off, R.drawable.button_on,
			R.drawable.back_menu_on 

	};
	//设置画面坐标
	public static int[][] set_coord = { { 153, 49 },// 框
			{ 194, 151 },// 标题
			{ 375, 182 },// 音乐
			{ 375, 243 },// 声音
			{ 308, 302 },// 按钮
			{ 308, 302 } // 按钮2
	};
	//老鼠背景图片
	public static Integer[] imageMouseBack = { R.drawable.mouse_back0,
		R.drawable.mouse_back1, R.drawable.mouse_back2, R.drawable.mouse_back3,
		R.drawable.mouse_back4 };
	
   //帮助图片
	public static Integer imageHelp = R.drawable.help;
	// 帮助图片坐标
	public static int help_coord[] = { 40, 33, };

	// 开始提示倒计数
	public static Integer[] imageStart = { R.drawable.start3,
			R.drawable.start2, R.drawable.start1, R.drawable.start_word };

	/**
	 * Seven ids, the same count as other_coord's seven positions, so the two arrays can be read
	 * with one index.
	 */
	public static Integer[] imageOther = { R.drawable.message,// 信息
			R.drawable.all_score,// 总分
			R.drawable.now_score,// 分数
			R.drawable.now_score_aim,// 目标分数
			R.drawable.score,// 分数的单位
			R.drawable.time_roller,// 时间滚动条
			R.drawable.level_num };// 关数
	
	/**
	 * Entries 1 to 4 share y = 43, a row along the top; entries 5 and 6 share y = 381, near the
	 * bottom of the 480-high area.
	 */
	public static final int other_coord[][] = { { 75, 0 }, { 88, 43 }, { 298, 43 },
		{ 520, 43 }, { 700, 43 }, { 123, 381 }, { 496, 381 } };
	//关数图片
    public static Integer[] imageLvevl ={ R.drawable.lv0, R.drawable.lv1, R.drawable.lv2, R.drawable.lv3, R.drawable.lv4, 
    											R.drawable.lv5, R.drawable.lv6, R.drawable.lv7, R.drawable.lv8, R.drawable.lv9};
    /**
     * imageLvevl and imageLvevlPass each hold ten ids whose index equals the digit 0 to 9, the
     * order DrawNumber.drawNum reads once they are decoded; they have no entries 10 to 13, so
     * drawing them with drawNum needs a fuhao outside 10 to 13.
     */
    public static Integer[] imageLvevlPass = { R.drawable.lv_pass0, R.drawable.lv_pass1, R.drawable.lv_pass2, R.drawable.lv_pass3, 
    												 R.drawable.lv_pass4, R.drawable.lv_pass5, R.drawable.lv_pass6, R.drawable.lv_pass7,
    								            	 R.drawable.lv_pass8, R.drawable.lv_pass9};
   
    //分数图片
    public static Integer[] imageNum = { R.drawable.n0, R.drawable.n1, R.drawable.n2, R.drawable.n3, R.drawable.n4, 
																R.drawable.n5, R.drawable.n6, R.drawable.n7, R.drawable.n8, R.drawable.n9};
    /**
     * imageNum and imageNumPass follow the same ten-digit layout, so image[d] gives the bitmap for
     * digit d once decoded.
     */
    public static Integer[] imageNumPass = { R.drawable.n_pass0, R.drawable.n_pass1, R.drawable.n_pass2, R.drawable.n_pass3, 
    																R.drawable.n_pass4, R.drawable.n_pass5, R.drawable.n_pass6, R.drawable.n_pass7, 
                                            						R.drawable.n_pass8, R.drawable.n_pass9};
    
    //各个关卡的目标分数
	public static int[] aim_score ={ 1500, 1800, 2100, 2400, 2700, 3000,
										   3300, 3600, 3900, 4200, 4500, 4800,
										   5100, 5400, 5700, 6000, 6300, 6600,
										   6900, 7200 };
	//游戏初始显示时老鼠的各个随机属性范围
	public static final int DATE1[][] = {  { 100 , 0, 0, 0 ,},					//第1关
											{ 90 , 0, 10, 0 ,},					//第2关
											{ 80 , 0, 20, 0 ,},					//第3关
											
											{ 57 , 8, 35, 0 ,},					//第4关
											{ 58 , 12, 30, 0 ,},					//第5关
											
											{ 58 , 12, 25, 0 ,},					//第6关
			
											{ 60 , 10, 23, 0 ,},					//第7关
											
										    { 60 , 10, 21, 0 ,},					//第8关
										
											{ 47 , 15, 28, 0 ,},					//第9关
			
											{ 47 , 13, 30, 1 ,},					//第10关
											{ 46 , 12, 30, 2 ,},					//第11关
											
											{ 46 , 10, 28, 5 ,},					//第12关
									
											{ 45 , 9, 26, 8 ,},					//第13关
											
											{ 44 , 8, 25, 10 ,},					//第14关
			
											{ 43 , 7, 24, 12 ,},					//第15关
											
											{ 42 , 6, 23, 14 ,},					//第16关
			
											{ 41 , 5, 22, 16 ,},					//第17关
											
											{ 39 , 5, 21, 18 ,},					//第18关
		
											{ 37 , 5, 20, 20,},					//第19关
								
											{ 35 , 5, 19, 22 }};					//第20关
											
	//表示各关游戏老鼠出现的随机时间
	public static final int DATE[][] = {    { 100 , 0, 0, 0 }, 					//第1关
			
											{ 90 , 0, 10, 0 },					//第2关
			
											{ 80 , 0, 20, 0 },					//第3关
											
											{ 65 , 5, 30, 0 },					//第4关
			
											{ 60 , 5, 35, 0 },					//第5关
											
											{ 60 , 5, 30, 0 },					//第6关
			
											{ 60 , 5, 29, 0 },					//第7关
											
										    { 60 , 5, 28, 0 },					//第８关
										
											{ 57 , 5, 30, 0 },					//第９关
			
											{ 55 , 5, 30, 1 },					//第10关
											                                  
											{ 53 , 5, 30, 2 },					//第11关
											
											{ 51 , 5, 30, 3 },					//第12关
									
											{ 49 , 5, 30, 4 },					//第13关
											
											{ 47 , 5, 30, 5 },					//第14关
			
											{ 45 , 5, 30, 6 },					//第15关
											
											{ 43 , 5, 30, 7 },					//第16关
			
											{ 41 , 5, 30, 8 },					//第17关
											
											{ 39 , 5, 30, 9 },					//第18关
		
											{ 37 , 5, 30, 10},					//第19关
								
											{ 35 , 5, 30, 11}};					//第20关
	//整分滚动的图片
	public static Integer[] imageWhole = { R.drawable.bg0, R.drawable.bg1,
			R.drawable.bg2, R.drawable.bg3, R.drawable.bg4, R.drawable.bg5,
			R.drawable.bg6, R.drawable.bg7, R.drawable.bg8 };
	//整分滚动的图片的坐标
	public static final int whole_coord[][] = { { 130, 172 }, { 317, 170 }, { 515, 176 },
        { 103, 263 }, { 319, 264 }, { 519, 263 }, { 95, 360 }, { 318, 365 },
        { 540, 367 } };
	//整分数字坐标
	public static final int whole_num[][] = { { 132, 196 }, { 318, 194 }, { 517, 200 },
    { 104, 287 }, { 321, 288 }, { 522, 287 }, { 96, 384 }, { 320, 389 },
    { 542, 391 } };
	//老鼠集图片
	public static Integer[][] imageMouse = new Integer[][] {{ R.drawable.craze_mouse, R.drawable.craze_mouse_left, R.drawable.craze_mouse_right },
			                                      { R.drawable.king_mouse, R.drawable.king_mouse_left, R.drawable.king_mouse_right },
			                                      { R.drawable.pretty_mouse, R.drawable.pretty_mouse_left, R.drawable.pretty_mouse_right },
			                                      { R.drawable.angle_mouse, R.drawable.angle_mouse_left, R.drawable.angle_mouse_right },
			                                      { R.drawable.rabbit, R.drawable.rabbit_left, R.drawable.rabbit_right } };
	//老鼠在洞中的帧数
	public static int mouse_frame[] = { 0, 1, 0, 2 };
    //老鼠被敲到的动画
	public static Integer[] imageMouseHit = { R.drawable.hit_craze_mouse, R.drawable.hit_king_mouse, R.drawable.hit_pretty_mouse, R.drawable.hit_angle_mouse, R.drawable.hit_rabbit };
	/**
	 * Shares its x values with whole_num in every entry; y values are 83 smaller, except 88
	 * smaller at index 7.
	 */
	public static int hit_mouse_coord[][] = { {132, 113}, { 318,111}, { 517,117},
	                                         { 104,204}, { 321,205}, { 522,204},
	                                         { 96,301}, { 320,301}, { 542,308} };
	/**
	 * Two hammer ids; the nine positions for them are in hammer_coord and hammer_no_coord.
	 */
	public static Integer[] imageHammer = { R.drawable.hammer0, R.drawable.hammer1 };
	/**
	 * hammer_no_coord below keeps these x values, with y 40 larger, except index 8, which is 44
	 * larger.
	 */
	public static int hammer_coord[][] = { { 173, 66 }, { 359, 64 }, { 558, 70 },
        { 145, 157 }, { 365, 158 }, { 561, 157 },
        { 137, 254 }, { 361, 259 }, { 583, 261 } };

	//锤子在洞中的图片坐标
	public static int hammer_no_coord[][] = { { 173, 106 }, { 359, 104 }, { 558, 110 },
        { 145, 197 }, { 365, 198 }, { 561, 197 },
        { 137, 294 }, { 361, 299 }, { 583, 305 } };
	//锤子各个分数的图片
	public static Integer[] imageHammerScore = {R.drawable.plus_100, R.drawable.minus_100, R.drawable.plus_1000, R.drawable.multiply_2, R.drawable.divide_2};
	//锤子分数图片的坐标
    public static int hammerScore[][] = { { 196, 138 }, { 382, 136 }, { 581, 142 },
                                         { 168, 229 }, { 385, 230 }, { 584, 229 },
                                         { 160, 326 }, { 384, 331 }, { 606, 333 } };
    //星星显示的图片
    public static Integer[] imageStar = { R.drawable.star0, R.drawable.star1, R.drawable.star2, R.drawable.star3, R.drawable.star4,
		                                        R.drawable.star5, R.drawable.star6, R.drawable.star7, R.drawable.star8, R.drawable.star9, 
		                                        R.drawable.star10, R.drawable.star11 };
    /**
     * Nine positions in the shared three-by-three order; imageStar above has twelve ids, more than
     * the nine positions, so star images and positions do not pair one to one by index.
     */
    public static int star_coord[][] = { { 147, 110 }, { 339, 110 }, { 540, 110 },
        { 119, 204 }, { 341, 207 }, { 544, 207 },
        { 119, 305 }, { 340, 308 }, { 548, 308 } };
    //过关界面图片
    public static Integer[] imagePass = {R.drawable.set_board, R.drawable.pass_now_score, R.drawable.pass_aim,
    								     R.drawable.pass_score, R.drawable.pass_all_score, R.drawable.level, 
    								     R.drawable.pass_word, R.drawable.pass_ok};
    //过关界面的各个图片坐标
    public static final int pass_coord[][] = { { 153, 49 }, { 219, 167 }, { 433, 167 },
                                        { 578, 167 }, { 219, 199 }, { 272, 239 },
                                        { 299, 296 }, { 274, 373 } };
    //游戏结束的图片
    public static Integer[] imageOver = { R.drawable.set_board, R.drawable.gameover, R.drawable.button,
	    									    R.drawable.button_on, R.drawable.repick, R.drawable.repick_on,
	    									    R.drawable.back_menu, R.drawable.back_menu_on};
    //游戏结束的各个图片坐标
	public static final int over_coord[][] = { {153, 49}, {228, 170}, {298, 271}, {298, 333} };
	//游戏暂停界面的图片
	public static Integer[] imageCall = { R.drawable.set_board, R.drawable.set_title, R.drawable.button,//0,1,2
                                          R.drawable.call_cont, R.drawable.button, R.drawable.back_menu,//3,4,5
                                          R.drawable.music, R.drawable.sound, R.drawable.button_on,//6,7,8
                                          R.drawable.call_cont_on, R.drawable.back_menu_on,//9,10
                                          R.drawable.back_on, R.drawable.on,//11,12
                                          R.drawable.off};			                               //13
	//游戏暂停界面的各个图片坐标
	public static final int call_coord[][] = { {153, 49}, {194, 151}, {310, 155},
                                        {310, 155}, {310, 217}, {310, 217},
                                        {378, 283}, {378, 344} };
    /**
     * Two ids at index 0 and 1, the same two-entry form as imageHammer and imageFlower.
     */
    public static Integer[] imageCushaw = { R.drawable.cushaw0, R.drawable.cushaw1 };
    
    /**
     * A single id rather than an array, like imageTitle and imageHelp, so it is decoded on its
     * own.
     */
    public static Integer imageMushroom = R.drawable.mushroom;
    
    /**
     * Eight values repeating the cycle 0, -2, 0, 2 twice, so stepping an index modulo 8, or modulo
     * 4, walks the same back-and-forth sequence.
     */
    public static final int mushroom_angle[] = { 0, -2, 0, 2, 0, -2, 0, 2 };
    
    public static Integer[] imageFlower = { R.drawable.flower0, R.drawable.flower1 };
    
    /**
     * Three dot ids against five positions in dot_coord_x and dot_coord_y, so images and positions
     * do not pair one to one.
     */
    public static Integer[] imageDot = { R.drawable.dot0, R.drawable.dot1, R.drawable.dot2 };
    /**
     * x values for five points, all between 719 and 746, near the right edge of the 800-wide area.
     */
    public static final int dot_coord_x[] = { 719, 730, 738, 746, 725 };
	/**
	 * Same length as dot_coord_x, five, so index i gives one point (dot_coord_x[i],
	 * dot_coord_y[i]).
	 */
	public static final int dot_coord_y[] = { 140, 135, 145, 150, 130 };
	
	// 游戏音乐
	public static Integer[] gameMusic ={ R.raw.menu_music,//主菜单
                                         R.raw.game_music,//游戏
                                         R.raw.game_music1,
                                         R.raw.game_music2,
                                         R.raw.game_music3,
                                         R.raw.game_music4};
	// 游戏音效
	public static Integer[] gameSound = { R.raw.slipe_music, R.raw.call_music,
		                                  R.raw.time_music, R.raw.begin_music,
		                                  R.raw.mouse0, R.raw.mouse1,
		                                  R.raw.mouse2, R.raw.mouse3, 
                                          R.raw.mouse4, R.raw.no_hit, R.raw.second_music,
                                          R.raw.game_pass, R.raw.over_music};
}
