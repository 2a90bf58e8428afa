/*
 * Drives the main menu, settings, help and exit with key events from a freshly loaded menu,
 * checking cursor rows, GameCanvas states, which tracks and sounds play, and what survives a
 * restart. Restart destroys the activity and builds a new one, so the asserts after it test what
 * the new activity loads from the game file.
 */
package com.Selsarix.BjLbs.mole;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class MenuTest extends Device {
	@Before
	public void menu() throws Exception {
		toMenu();
	}

	@Test
	public void upAndDownStepARowWithinTheMenuAndClick() throws Exception {
		// The cursor starts on row 132 and UP there leaves it without a click; each DOWN moves 73,
		// through 205, 278 and 351, with click sound 0.
		key(KEYCODE_DPAD_UP);
		assertEquals(132, gc.mv.menu_key);
		assertFalse(gc.gs.gameSound[0].isPlaying());
		key(KEYCODE_DPAD_DOWN);
		assertEquals(205, gc.mv.menu_key);
		assertTrue(gc.gs.gameSound[0].isPlaying());
		key(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN);
		assertEquals(351, gc.mv.menu_key);

		// The earlier click is stopped first, so the next assert can only see a new play.
		gc.sv.isSoundOff = true;
		gc.gs.stopSound(0);
		key(KEYCODE_DPAD_UP);
		assertEquals(278, gc.mv.menu_key);
		assertFalse(gc.gs.gameSound[0].isPlaying());

		// Flag 2 marks a saved round; after a restart the menu has a row at 59, above 132, reached
		// by two UPs.
		gc.gf.Save(true, 2);
		restart();
		key(KEYCODE_DPAD_UP, KEYCODE_DPAD_UP);
		assertEquals(59, gc.mv.menu_key);
	}

	@Test
	public void menuAndRoundRunWhenNoTrackOrSoundCouldBeOpened() {
		// Null track and sound slots stand for files that could not be opened; menu moves and the
		// round's intro must run past them.
		java.util.Arrays.fill(gc.gs.gameMusic, null);
		java.util.Arrays.fill(gc.gs.gameSound, null);
		key(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_UP, KEYCODE_ENTER);
		for (int i = 0; i < 100 && !round().isStart; i++) {
			ticks(1);
		}
		assertTrue(round().isStart);
	}

	@Test
	public void newGameStartsLevelOneAndStopsMenuMusic() {
		// Stale level and total are set first to show that ENTER on the top row resets both to
		// zero.
		round().gameLevel = 5;
		round().all_score = 900;
		key(KEYCODE_ENTER);
		assertEquals(GameCanvas.GAME, gc.GameState);
		assertEquals(0, round().gameLevel);
		assertEquals(0, round().all_score);
		assertFalse(gc.gs.gameMusic[0].isPlaying());
	}

	@Test
	public void continueRestoresThePausedRoundAfterARestart() throws Exception {
		key(KEYCODE_ENTER);
		MouseView m = round();
		m.all_score = 5000;
		m.score = 900;
		// KING_MOUSE is set here and the restored array expects it as 1.
		m.gameLevel = m.aim_loop = 4;
		m.time_loop = 120;
		m.kind = m.KING_MOUSE;
		m.whole_num = 6;
		m.speed = -54;
		m.r = 3;
		// BACK pauses the round, which saves it, and the restart then shows the save outlives the
		// activity.
		key(KEYCODE_BACK);
		restart();

		assertTrue(gc.mv.isCont);
		// With a saved round the cursor starts on 59, and DOWN then ENTER resume it with every
		// field as set and its own track 3 playing.
		assertEquals(59, gc.mv.menu_key);
		key(KEYCODE_DPAD_DOWN, KEYCODE_ENTER);
		assertEquals(GameCanvas.GAME, gc.GameState);
		m = round();
		assertArrayEquals(new int[] {5000, 900, 4, 4, 120, 1, 6, -54, 3, m.GAMEIN},
				new int[] {m.all_score, m.score, m.gameLevel, m.aim_loop, m.time_loop, m.kind, m.whole_num, m.speed, m.r, m.state});
		assertTrue(m.isStart);
		assertTrue(gc.gs.gameMusic[3].isPlaying());
		assertFalse(gc.gs.gameMusic[0].isPlaying());
	}

	@Test
	public void settingsToggleMusicAndSoundAndKeepThem() throws Exception {
		key(KEYCODE_DPAD_DOWN, KEYCODE_ENTER);
		assertEquals(GameCanvas.SET, gc.GameState);
		// ENTER on the first settings row toggles music, stopping and restarting the menu track.
		key(KEYCODE_ENTER);
		assertTrue(gc.sv.isMusicOff);
		assertFalse(gc.gs.gameMusic[0].isPlaying());
		key(KEYCODE_ENTER);
		assertFalse(gc.sv.isMusicOff);
		assertTrue(gc.gs.gameMusic[0].isPlaying());
		// Music goes off again; DOWN to row 243 and ENTER turns sound off, and two more DOWNs
		// reach 304, whose ENTER leaves settings.
		key(KEYCODE_ENTER, KEYCODE_DPAD_DOWN, KEYCODE_ENTER);
		assertEquals(243, gc.sv.set_key);
		assertTrue(gc.sv.isSoundOff);
		key(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN);
		assertEquals(304, gc.sv.set_key);
		key(KEYCODE_ENTER);
		assertEquals(GameCanvas.MENU, gc.GameState);
		key(KEYCODE_ENTER);
		// Entering settings again puts its cursor back on 182, its first row, though it was last
		// on 304.
		assertEquals(182, gc.sv.set_key);
		key(KEYCODE_BACK);
		assertEquals(GameCanvas.MENU, gc.GameState);

		restart();
		assertTrue(gc.sv.isMusicOff);
		assertTrue(gc.sv.isSoundOff);
		assertFalse(gc.gs.gameMusic[0].isPlaying());
	}

	@Test
	public void helpShowsUntilBack() {
		// Help is the third row; ENTER, arrows, digits and SPACE leave it open and only BACK
		// returns.
		key(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_ENTER);
		assertEquals(GameCanvas.HELP, gc.GameState);
		key(KEYCODE_ENTER, KEYCODE_DPAD_UP, KEYCODE_5, KEYCODE_SPACE);
		assertEquals(GameCanvas.HELP, gc.GameState);
		key(KEYCODE_BACK);
		assertEquals(GameCanvas.MENU, gc.GameState);
	}

	@Test
	public void exitRowAndBackEndTheProcess() {
		// ExitTrap makes System.exit throw, so ENTER on the exit row and BACK on the menu each
		// surface as a SecurityException that keeps status 0.
		ExitTrap trap = new ExitTrap();
		System.setSecurityManager(trap);
		try {
			key(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN);
			assertThrows(SecurityException.class, () -> key(KEYCODE_ENTER));
			assertEquals(Integer.valueOf(0), trap.status);
			// Cleared so the second assert cannot pass on the first exit's status.
			trap.status = null;
			assertThrows(SecurityException.class, () -> key(KEYCODE_BACK));
			assertEquals(Integer.valueOf(0), trap.status);
		} finally {
			// Removed in finally so later code in the JVM is not trapped.
			System.setSecurityManager(null);
		}
	}
}
