/*
 * Runs the settings screen: it loads its bitmaps once, draws the music and sound switches and the
 * back button, and moves a selection with the keypad. set_key holds the y coordinate of the
 * selected row (182, 243 or 304), so it serves both as the selection state and as the marker's
 * drawing position. Confirming a row either flips a flag and saves it through gc.gf, or returns to
 * the menu.
 */
package com.Selsarix.BjLbs.mole;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.KeyEvent;

public class SetView {

    public Context c;
    public GameCanvas gc;
    public Bitmap[] imageSet;
    public boolean isMusicOff;
    public boolean isSoundOff;
    public int set_key;
    public boolean select;
    //设置界面里的每个选项的坐标和宽高
    public int XXYY[][] = {{300, 180, 240, 50}, {300, 240, 240, 50},

            {300, 300, 240, 60}};

    public SetView(Context c, GameCanvas gc) {
        this.c = c;
        this.gc = gc;
        init();
    }

    public void init() {
        // Eleven images load here; draw uses 0 to 5 as layers, 6 as the row marker, 7 and 8 as the
        // on and off switch, and 9 and 10 as the back highlight.
        imageSet = new Bitmap[11];
        for (int i = 0; i < imageSet.length; i++)
            imageSet[i] = BitmapFactory.decodeResource(c.getResources(), GameData.imageSet[i]);
        set_key = 182;
        // The flags come from saved slots 0 and 1, the same slots that keyDown writes.
        isMusicOff = gc.gf.Read(0);
        isSoundOff = gc.gf.Read(1);
    }

public void logic()
{
	
}
    public void draw(Canvas c) {
        int i;
        //绘制设置界面底图(前2张)
        for (i = 0; i < 2; i++)
            c.drawBitmap(imageSet[i], GameData.set_coord[i][0], GameData.set_coord[i][1],null);

        if (set_key == 182 || set_key == 243) {
            //在选中项旁绘制标记
            c.drawBitmap(imageSet[6], 277, set_key,null);
        }
        //绘制背景音乐开关
        if (!isMusicOff)
            c.drawBitmap(imageSet[7], 328, 182,null);
        else
            c.drawBitmap(imageSet[8], 328, 182,null);

        //绘制音效开关
        if (!isSoundOff)
            c.drawBitmap(imageSet[7], 328, 243,null);
        else
            c.drawBitmap(imageSet[8], 328, 243,null);
        for (i = 2; i < 6; i++)
            c.drawBitmap(imageSet[i], GameData.set_coord[i][0], GameData.set_coord[i][1],null);
        //选中返回按钮时绘制高亮
        if (set_key == 304) {
            c.drawBitmap(imageSet[9], 308, 302,null);
            c.drawBitmap(imageSet[10], 308, 302,null);
        }

    }

    public void keyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                //返回
                gc.GameState = GameCanvas.MENU;
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                // Up is refused on the top row, and one step of 61 moves 304 to 243 and 243 to
                // 182.
                if (set_key > 182 && set_key <= 304) {
                    if (!gc.sv.isSoundOff)
                        gc.gs.playSonud(0);
                    set_key -= 61;
                }
                break;

            case KeyEvent.KEYCODE_DPAD_DOWN:
                // Down works only from 182 or 243, so the lowest row it can reach is the back row
                // at 304.
                if (set_key >= 182 && set_key < 304) {
                    if (!gc.sv.isSoundOff)
                        gc.gs.playSonud(0);
                    set_key += 61;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                switch (set_key) {
                    case 182:
                        isMusicOff = !isMusicOff;
                        gc.gf.Save(isMusicOff, 0);
                        // The flag is saved before the music is switched.
                        if (isMusicOff) {
                            gc.gs.stopMusic(0);
                        } else {
                            gc.gs.playMusic(0);
                        }

                        break;
                    case 243:
                        // Only the flag changes here; the click sounds in this method read it
                        // through gc.sv before playing.
                        isSoundOff = !isSoundOff;
                        gc.gf.Save(isSoundOff, 1);
                        break;
                    case 304:

                        gc.GameState = GameCanvas.MENU;
                        break;

                }
                break;
        }
    }

    public void keyUp(int keyCode, KeyEvent event) {

    }
}
