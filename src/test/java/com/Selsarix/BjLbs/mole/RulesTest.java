/*
 * Checks three pieces on their own: RandomMouse's mapping of a 0 to 99 draw to a kind per level,
 * DrawNumber's digit placement, and GameFile's slots and flags across instances.
 */
package com.Selsarix.BjLbs.mole;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	/**
	 * Every draw returns r, so randomMouse sees exactly that value.
	 */
	static int kindAt(int level, int r) {
		RandomMouse rm = new RandomMouse();
		rm.random = new Random() {
			@Override
			public int nextInt(int bound) {
				return r;
			}
		};
		return rm.randomMouse(level);
	}

	@Test
	public void randomMouseSplitsZeroToNinetyNineByTheLevelRow() {
		// Level 10's row: craze 55, king 5, pretty 30, angel 1, the other 9 rabbits.
		int[] r = {0, 54, 55, 59, 60, 89, 90, 91, 99};
		int[] kind = {0, 0, 1, 1, 2, 2, 3, 4, 4};
		for (int i = 0; i < r.length; i++) {
			assertEquals("R " + r[i], kind[i], kindAt(9, r[i]));
		}
		// At level 0 even 99 is a CRAZE_MOUSE, at level 3 it is a PRETTY_MOUSE, and at level 19 a
		// draw of 81 is already a rabbit.
		assertEquals(RandomMouse.CRAZE_MOUSE, kindAt(0, 99));
		assertEquals(RandomMouse.PRETTY_MOUSE, kindAt(3, 99));
		assertEquals(RandomMouse.RABBIT, kindAt(19, 81));
	}

	/** Draws each bitmap as its width, at the x it is given. */
	static List<String> drawn(int num, int anchor, int fuhao) {
		// Image i is 10 + i wide, so width minus 10 names the image and each entry reads image@x.
		Bitmap[] image = new Bitmap[11];
		for (int i = 0; i < image.length; i++) {
			image[i] = Bitmap.createBitmap(10 + i, 5, Bitmap.Config.ARGB_8888);
		}
		List<String> drawn = new ArrayList<>();
		Canvas canvas = new Canvas() {
			@Override
			public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
				drawn.add(bitmap.getWidth() - 10 + "@" + (int) left);
			}
		};
		new DrawNumber().drawNum(canvas, image, num, 100, 7, anchor, fuhao, null);
		return drawn;
	}

	@Test
	public void drawNumberPlacesDigitsByAnchor() {
		// Digits advance by image width: 3 at 100, 0 at 113, 5 at 123, 38 wide in all; anchor 1
		// starts at x, 2 centres on it (100 - 19 = 81) and 0 ends at it (100 - 38 = 62).
		assertEquals(List.of("3@100", "0@113", "5@123"), drawn(305, 1, 14));
		assertEquals(List.of("3@81", "0@94", "5@104"), drawn(305, 2, 14));
		assertEquals(List.of("3@62", "0@75", "5@85"), drawn(305, 0, 14));
		// A fuhao of 10 draws image 10 before the digits, 20 + 14 = 34 wide, so 66 at anchor 0;
		// zero draws one 0 at x, and a negative draws nothing.
		assertEquals(List.of("10@66", "4@86"), drawn(4, 0, 10));
		assertEquals(List.of("0@100"), drawn(0, 2, 10));
		assertEquals(List.of(), drawn(-5, 1, 14));
	}

	@Test
	public void gameFileKeepsEachSlotApartWithItsDefaults() {
		Context context = RuntimeEnvironment.getApplication();
		GameFile file = new GameFile(context);
		for (int i = 0; i < 11; i++) {
			// Fresh storage reads 0 in every slot but 5 and 6, which read 132, the menu's top row.
			assertEquals("slot " + i, i == 5 || i == 6 ? 132 : 0, file.readData(i));
		}
		for (int i = 0; i < 3; i++) {
			assertFalse(file.Read(i));
		}
		for (int i = 0; i < 11; i++) {
			// The value comes first and the slot second.
			file.saveData(1000 + i, i);
		}
		file.Save(true, 1);
		// A new GameFile on the same context reads back every saved slot and flag 1.
		GameFile again = new GameFile(context);
		for (int i = 0; i < 11; i++) {
			assertEquals(1000 + i, again.readData(i));
		}
		assertEquals(1010, again.readData(11));
		assertArrayEquals(new boolean[] {false, false, true, true},
				new boolean[] {again.Read(0), again.Read(2), again.Read(1), again.Read(3)});
		again.Save(false, 3);
		assertTrue(again.Read(1));
	}
}
