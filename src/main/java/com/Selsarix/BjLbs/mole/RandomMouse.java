/*
 * Picks a mouse kind by rolling 0 to 99 and finding the cumulative band it falls in, where each
 * band's width is a per-level share taken from GameData.DATE.
 */
package com.Selsarix.BjLbs.mole;

import java.util.Random;

public class RandomMouse {
	public static final int CRAZE_MOUSE=0;
	public static final int KING_MOUSE=1;
	public static final int PRETTY_MOUSE=2;
	public static final int ANGLE_MOUSE=3;
	public static final int RABBIT=4;
	
	public int R;
	public Random random;
	public RandomMouse(){
		random=new Random();
	}
	public int RandomWhole(){
		return random.nextInt(9);
	}
	//随机老鼠，通过老鼠出现概率处理返回对象的随机取值
	public int randomMouse(int gameLevel){
		// For a row of 30, 20, 10, 5, a roll of 45 lands in 30 to 49 and gives KING_MOUSE, while
		// rolls of 65 or more give RABBIT.
		R=random.nextInt(100);
		int craze=GameData.DATE[gameLevel][0];
		int king=GameData.DATE[gameLevel][1];
		int pretty=GameData.DATE[gameLevel][2];
		int angle=GameData.DATE[gameLevel][3];
		if(R>=0 && R<=craze-1){
			return CRAZE_MOUSE;
		}else if(craze<=R && R<=craze+king-1){
			return KING_MOUSE;
		}else if(craze+king<=R && R<=craze+king+pretty-1){
			return PRETTY_MOUSE;
		}else if(pretty+king+craze<=R && R<=craze+king+pretty+angle-1){
			return ANGLE_MOUSE;
		}else{
			return RABBIT;
		}
	}
}
