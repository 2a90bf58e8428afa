/*
 * Draws a non-negative int as a row of digit bitmaps, image[d] for digit d, optionally led by a
 * sign bitmap image[10..13], placed from x, centred on x or ending at x; zero draws image[0] at x
 * alone.
 */
package com.Selsarix.BjLbs.mole;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class DrawNumber {	
	//打印分的动画
	public void drawNum(Canvas g, Bitmap[] image, int num, int x, int y, int anchor,
			int fuhao, Paint paint) {
		int tempW = 0, shu = 0, anchorW = 0, fuhaoW = 0;// 绘制偏移,位数,总宽度,符号宽度
		int i = 0, i1 = 1;
		if (num != 0) {
			while (num / i1 > 0) {
				shu++;
				i1 *= 10;
			}
			i1 = 1;
			i = 0;
			int[] number = new int[shu];// 得出的数
			while (num / i1 > 0) {
				number[i++] = num / i1 % 10;
				i1 *= 10;
			}
			for (i = number.length - 1; i >= 0; i--) {// 计算要打印数字的实际长度
				anchorW += image[number[i]].getWidth();
			}
			if (fuhao < 10 || fuhao > 14) {// 如果没有符号
				fuhao = 14;
				fuhaoW = 0;
			} else if (fuhao != 14) {
				fuhaoW = image[fuhao].getWidth();
			}
			anchorW += fuhaoW;
			// anchor 1 starts at x, 2 centres and anything else ends at x; e.g. 305 with 20-px
			// digits and anchor 2 gives anchorW 60/2 = 30, so the digits land at x-30, x-10 and
			// x+10.
			if (anchor == 1) {
				anchorW = 0;
			} else if (anchor == 2) {
				anchorW = anchorW / 2;
			}
			if (fuhao != 14) {
				g.drawBitmap(image[fuhao], x - anchorW, y, paint);
			}
			for (i = number.length - 1; i >= 0; i--) {
				if (fuhao != 14) {
					g.drawBitmap(image[number[i]],
							x + tempW - anchorW + fuhaoW, y, paint);
				} else {
					g.drawBitmap(image[number[i]], x + tempW - anchorW, y, paint);
				}
				tempW += image[number[i]].getWidth();
			}
		} else {
			g.drawBitmap(image[0], x, y, paint);
		}
	}
}
