/*
 * Stores game settings and progress in two private SharedPreferences files: flags go to "sound"
 * through Save and Read, and ints go to "GameData" through saveData and readData. Each call picks
 * one key from a small slot number, so a writer and its reader must use the same slot for a value.
 * The read methods keep the last fetched value in the sound or data field and return that field.
 * Because of this, an unknown slot returns whatever was read last. Each write commits on its own,
 * so the value is on disk when the call returns.
 */
package com.Selsarix.BjLbs.mole;

import android.content.Context;
import android.content.SharedPreferences;

public class GameFile {
	public Context c;
	/**
	 * Last flag returned by Read; it stays unchanged when Read gets a slot other than 0 to 2.
	 */
	boolean sound;
	/**
	 * Last value returned by readData; it stays unchanged for a slot outside 0 to 10.
	 */
	int data;

	public GameFile(Context context) {
		c = context;
	}

	/**
	 * 保存声音设置，state 选择键：0 sound，1 sound1，2 isCont
	 */
	public boolean Save(boolean sound, int state) {

		// The flag is saved under one of three keys chosen by state.
		SharedPreferences settings = c.getSharedPreferences("sound", Context.MODE_PRIVATE);
		// Editor经常用来编辑并提交其他数据
		switch (state) {
		case 0:
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("sound", sound);// 将某个值放在键sound中
			// commit writes synchronously, and its boolean success result is not checked.
			editor.commit();// 提交
			break;
		case 1:
			SharedPreferences.Editor editor1 = settings.edit();
			editor1.putBoolean("sound1", sound);
			editor1.commit();
			break;
		case 2:
			SharedPreferences.Editor editor2 = settings.edit();
			editor2.putBoolean("isCont", sound);
			editor2.commit();
			break;
		// Any other state writes nothing, yet the method still returns true.
		default:
			break;
		}
		return true;
	}

	/**
	 * Stores an int in "GameData" under the key for state: 0 all_score, 1 score, 2 gameLevel, 3
	 * aim_loop, 4 time_loop, 5 menu_key, 6 menu_y, 7 kind, 8 whole_num, 9 speed, 10 r. A slot
	 * outside 0 to 10 is ignored and true is returned anyway, and readData uses the same
	 * numbering.
	 */
	public boolean saveData(int data, int state) {

		SharedPreferences settings = c
				.getSharedPreferences("GameData", Context.MODE_PRIVATE);
		// Editor经常用来编辑并提交其他数据
		switch (state) {
		case 0:
			SharedPreferences.Editor editor = settings.edit();
			editor.putInt("all_score", data);
			editor.commit();// 提交
			break;
		case 1:
			SharedPreferences.Editor editor1 = settings.edit();
			editor1.putInt("score", data);
			editor1.commit();
			break;
		case 2:
			SharedPreferences.Editor editor2 = settings.edit();
			editor2.putInt("gameLevel", data);
			editor2.commit();
			break;
		case 3:
			SharedPreferences.Editor editor3 = settings.edit();
			editor3.putInt("aim_loop", data);
			editor3.commit();
			break;
		case 4:
			SharedPreferences.Editor editor4 = settings.edit();
			editor4.putInt("time_loop", data);
			editor4.commit();
			break;
		case 5:
			SharedPreferences.Editor editor5 = settings.edit();
			editor5.putInt("menu_key", data);
			editor5.commit();
			break;
		case 6:
			SharedPreferences.Editor editor6 = settings.edit();
			editor6.putInt("menu_y", data);
			editor6.commit();
			break;
		case 7:
			SharedPreferences.Editor editor7 = settings.edit();
			editor7.putInt("kind", data);
			editor7.commit();
			break;
		case 8:
			SharedPreferences.Editor editor8 = settings.edit();
			editor8.putInt("whole_num", data);
			editor8.commit();
			break;
		case 9:
			SharedPreferences.Editor editor9 = settings.edit();
			editor9.putInt("speed", data);
			editor9.commit();
			break;
		case 10:
			SharedPreferences.Editor editor10 = settings.edit();
			editor10.putInt("r", data);
			editor10.commit();
			break;

		default:
			break;
		}
		return true;
	}

	/**
	 * 读取声音设置，state 选择键：0 sound，1 sound1，2 isCont；读取值写入sound
	 */
	public boolean Read(int state) {

		SharedPreferences settings = c.getSharedPreferences("sound", Context.MODE_PRIVATE);
		switch (state) {
		case 0:
			// A key that was never saved reads as false.
			sound = settings.getBoolean("sound", false);
			break;
		case 1:
			sound = settings.getBoolean("sound1", false);
			break;
		case 2:
			sound = settings.getBoolean("isCont", false);
			break;
		default:
			break;
		}
		// For state 3, say, no case matches and the previous value of sound is returned.
		return sound;
	}

	/**
	 * Reads back an int stored by saveData under the same slot numbers; a missing key gives 0,
	 * except slots 5 and 6, which give 132.
	 */
	public int readData(int state) {

		SharedPreferences settings = c
				.getSharedPreferences("GameData", Context.MODE_PRIVATE);
		switch (state) {
		case 0:
			data = settings.getInt("all_score", 0);
			break;
		case 1:
			data = settings.getInt("score", 0);
			break;
		case 2:
			data = settings.getInt("gameLevel", 0);
			break;
		case 3:
			data = settings.getInt("aim_loop", 0);
			break;
		case 4:
			data = settings.getInt("time_loop", 0);
			break;
		case 5:
			// 132 is one of MenuView's row values (59, 132, 205, 278, 351), so an unsaved menu
			// position lands on the second row.
			data = settings.getInt("menu_key", 132);
			break;
		case 6:
			data = settings.getInt("menu_y", 132);
			break;
		case 7:
			data = settings.getInt("kind", 0);
			break;
		case 8:
			data = settings.getInt("whole_num", 0);
			break;
		case 9:
			data = settings.getInt("speed", 0);
			break;
		case 10:
			data = settings.getInt("r", 0);
			break;
		default:
			break;
		}
		return data;
	}
}
