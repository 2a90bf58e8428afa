/*
 * Plays rounds of the mole game from a new game started on the menu, steering chance by swapping
 * the Random on MouseView or its RandomMouse and by writing round fields directly. tickUntil runs
 * single frames, up to 1000, and fails if its condition never holds. moleUp and endRound build on
 * it to reach a raised mole or a level's result screen. Tests cover the intro, mole motion, hits
 * and misses, the score floor, level targets, the pass and game-over screens and the pause screen
 * with its save.
 */
package com.Selsarix.BjLbs.mole;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;

import java.util.Random;

import org.junit.Before;
import org.junit.Test;

public class RoundTest extends Device {
	MouseView m;

	@Before
	public void newGame() throws Exception {
		toMenu();
		key(KEYCODE_ENTER);
		m = round();
	}

	void tickUntil(java.util.function.BooleanSupplier done) {
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			ticks(1);
		}
		assertTrue(done.getAsBoolean());
	}

	/** Ticks until the next mole is up, then makes it of the given kind. */
	void moleUp(int kind) {
		// Waits for a raised, unhit mole in a started round, then overwrites its kind so any kind
		// can be scored in the hole chance chose.
		tickUntil(() -> m.isStart && !m.isHit && m.mouse_state == m.UP);
		m.kind = kind;
	}

	void endRound(int level, int score) {
		m.gameLevel = m.aim_loop = level;
		m.score = score;
		// A clock below zero plus one tick ends the round at once, judged against the level and
		// score set here.
		m.time_loop = -1;
		ticks(1);
	}

	@Test
	public void introCountsDownThenStartsTheClockAndAnotherTrack() {
		m.r = 2;
		m.random = new Random() {
			int calls;

			@Override
			public int nextInt(int bound) {
				// The first draw returns 1 and later ones are real; whatever they pick, the new
				// track must differ from the 2 set before and be stored in slot 10.
				return calls++ == 0 ? 1 : super.nextInt(bound);
			}
		};
		ticks(1);
		assertFalse(m.isRandom);
		tickUntil(() -> m.isStart);
		assertEquals(3, m.start_loop);
		assertTrue(gc.gs.gameSound[2].isPlaying() && gc.gs.gameSound[3].isPlaying());
		assertNotEquals(2, m.r);
		assertEquals(m.r, gc.gf.readData(10));
		assertTrue(gc.gs.gameMusic[m.r].isPlaying());
		// The clock starts at 295 and drops one per three ticks: 30 ticks take it to 285.
		assertEquals(295, m.time_loop);
		ticks(30);
		assertEquals(285, m.time_loop);
	}

	@Test
	public void molesRiseByTheLevelsOddsInARandomHoleAndGoBack() {
		Random highest = new Random() {
			@Override
			public int nextInt(int bound) {
				// Every draw returns its top value, which at level 0 gives a CRAZE_MOUSE in hole
				// 8, the last of 9.
				return bound - 1;
			}
		};
		m.rm.random = highest;
		tickUntil(() -> m.mouse_state == m.UP);
		assertEquals(m.CRAZE_MOUSE, m.kind);
		assertEquals(8, m.whole_num);
		assertTrue(m.canHit);
		ticks(5);
		// Five ticks after rising the speed is -135; fourteen more bring the mole back in with
		// speed 0, and it can no longer be hit.
		assertEquals(-135, m.speed);
		ticks(9 + 5);
		assertEquals(m.IN, m.mouse_state);
		assertEquals(0, m.speed);
		assertFalse(m.canHit);

		// Level 9 uses the tenth row, where a draw of 99 gives a rabbit.
		m.gameLevel = 9;
		tickUntil(() -> m.mouse_state == m.UP);
		assertEquals(m.RABBIT, m.kind);
	}

	@Test
	public void theHolesDigitHitsOnceAndScoresByKind() {
		// From 400 and 1000 the kinds add 100, 1000, -100 and 400 to both scores; the rabbit, from
		// 301, takes 150 from the round score and 151 from the total.
		int[][] expected = {{500, 1100}, {1400, 2000}, {300, 900}, {800, 1400}, {151, 849}};
		int[] popup = {0, 2, 1, 3, 4};
		for (int kind = 0; kind < 5; kind++) {
			moleUp(kind);
			m.score = kind == m.RABBIT ? 301 : 400;
			m.all_score = 1000;
			// Key n + 1 hits hole n; popup is the expected hammerScoreLoop and, plus 4, the hit
			// sound index.
			key(KEYCODE_1 + m.whole_num);
			assertTrue(m.isHit && m.isGetScore);
			assertEquals(popup[kind], m.hammerScoreLoop);
			assertTrue(gc.gs.gameSound[4 + popup[kind]].isPlaying());
			// A second press while the hit shows and a third once it has cleared must leave both
			// scores unchanged.
			key(KEYCODE_1 + m.whole_num);
			ticks(6);
			assertFalse(m.isHit);
			key(KEYCODE_1 + m.whole_num);
			assertArrayEquals("kind " + kind, expected[kind], new int[] {m.score, m.all_score});
		}
	}

	@Test
	public void anotherDigitMissesAndTheTimeBarRunsDown() {
		moleUp(m.CRAZE_MOUSE);
		// The next hole modulo 9 always differs from the mole's, so the press misses.
		int time = m.time_loop, other = (m.whole_num + 1) % 9;
		key(KEYCODE_1 + other);
		assertTrue(m.isNoHit && !m.isHit);
		assertEquals(other, m.hammer_num);
		assertTrue(gc.gs.gameSound[9].isPlaying());
		assertEquals(0, m.score);
		ticks(6);
		assertFalse(m.isNoHit);
		// The drop matches six ticks of clock at one per three ticks.
		assertEquals(time - 2, m.time_loop);
	}

	@Test
	public void scoresBelowZeroAreSetToZero() {
		m.score = -100;
		m.all_score = -100;
		// Negative values are written mid-round; by the time the round's time flag is set both
		// read zero.
		tickUntil(() -> m.isTime);
		assertEquals(0, m.score);
		assertEquals(0, m.all_score);
	}

	@Test
	public void roundEndsOnThePassScreenOnlyAtTheLevelsTarget() {
		// With no hits the score stays below level 0's target, so the round ends on GAMEOVER,
		// stopping the round track and playing sound 12.
		tickUntil(() -> m.state != m.GAMEIN);
		assertEquals(m.GAMEOVER, m.state);
		assertFalse(gc.gs.gameMusic[m.r].isPlaying());
		assertTrue(gc.gs.gameSound[12].isPlaying());
		for (int level = 0; level < 20; level++) {
			// The target is 1500 + 300 per level: 1500 at level 0, 2400 at level 3, 7200 at level
			// 19; one point short fails and the exact target passes.
			int target = 1500 + 300 * level;
			m.state = m.GAMEIN;
			endRound(level, target - 1);
			assertEquals("level " + level, m.GAMEOVER, m.state);
			m.state = m.GAMEIN;
			endRound(level, target);
			assertEquals("level " + level, m.GAMEPASS, m.state);
		}
		assertTrue(gc.gs.gameSound[11].isPlaying());
	}

	@Test
	public void passScreenEnterStartsTheNextLevelUntilTheLast() {
		m.all_score = 9000;
		// 2400 is level 3's target; ENTER on the pass screen moves to level 4 with a new score and
		// clock but keeps the total.
		endRound(3, 2400);
		key(KEYCODE_ENTER);
		assertArrayEquals(new int[] {m.GAMEIN, 4, 4, 0, 9000, 295},
				new int[] {m.state, m.gameLevel, m.aim_loop, m.score, m.all_score, m.time_loop});

		gc.gf.Save(true, 2);
		// Level 19 is the last: passing it returns to the menu, clears the saved round flag and
		// the continue row, and starts the menu track.
		endRound(19, 7200);
		key(KEYCODE_ENTER);
		assertEquals(GameCanvas.MENU, gc.GameState);
		assertFalse(gc.mv.isCont || gc.gf.Read(2));
		assertEquals(132, gc.mv.menu_key);
		assertTrue(gc.gs.gameMusic[0].isPlaying());
	}

	@Test
	public void gameOverRetriesFromLevelOneOrExitsToTheMenu() {
		endRound(2, 0);
		assertEquals(m.GAMEOVER, m.state);
		key(KEYCODE_DPAD_UP);
		// UP gives row 271 and two DOWNs row 333; back on 271, ENTER restarts from level 0 with
		// the total cleared.
		assertEquals(271, m.over_key);
		key(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN);
		assertEquals(333, m.over_key);
		key(KEYCODE_DPAD_UP);
		m.all_score = 700;
		key(KEYCODE_ENTER);
		assertArrayEquals(new int[] {m.GAMEIN, 0, 0, 0}, new int[] {m.state, m.gameLevel, m.aim_loop, m.all_score});

		gc.gf.Save(true, 2);
		endRound(0, 0);
		// On row 333 ENTER leaves for the menu and drops any saved round.
		key(KEYCODE_DPAD_DOWN, KEYCODE_ENTER);
		assertEquals(GameCanvas.MENU, gc.GameState);
		assertFalse(gc.mv.isCont || gc.gf.Read(2));
		assertTrue(gc.gs.gameMusic[0].isPlaying());
	}

	@Test
	public void pauseSavesTheRoundAndItsMenuActs() {
		tickUntil(() -> m.isStart);
		// Each of these keys opens the pause screen; the one BACK opened is closed with ENTER, the
		// others with BACK.
		for (int code : new int[] {KEYCODE_BACK, KEYCODE_SPACE, KEYCODE_MENU, KEYCODE_BUTTON_X}) {
			key(code);
			assertEquals(m.GAMECALL, m.state);
			key(code == KEYCODE_BACK ? KEYCODE_ENTER : KEYCODE_BACK);
			assertEquals(m.GAMEIN, m.state);
		}
		m.all_score = 3000;
		m.score = 700;
		m.gameLevel = m.aim_loop = 2;
		key(KEYCODE_SPACE);
		ticks(3);
		assertFalse(m.isHit || m.isNoHit);
		// Slots 0 to 10 hold total, score, level, aim, clock, 59 twice, kind, hole, speed and
		// track, and flag 2 marks the save.
		int[] saved = new int[11];
		for (int i = 0; i < 11; i++) {
			saved[i] = gc.gf.readData(i);
		}
		assertArrayEquals(new int[] {3000, 700, 2, 2, m.time_loop, 59, 59, m.kind, m.whole_num, m.speed, m.r}, saved);
		assertTrue(gc.gf.Read(2));

		// Two DOWNs and ENTER toggle music into flag 0, ENTER toggles it back, and two more DOWNs
		// reach 341, which toggles sound into flag 1.
		key(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_ENTER);
		assertTrue(gc.sv.isMusicOff && gc.gf.Read(0));
		assertFalse(gc.gs.gameMusic[m.r].isPlaying());
		key(KEYCODE_ENTER);
		assertFalse(gc.sv.isMusicOff || gc.gf.Read(0));
		assertTrue(gc.gs.gameMusic[m.r].isPlaying());
		key(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_ENTER);
		assertEquals(341, m.call_key);
		assertTrue(gc.sv.isSoundOff && gc.gf.Read(1));

		// Two UPs and ENTER leave for the menu, which offers continue from row 59 and plays the
		// menu track instead of the round's.
		key(KEYCODE_DPAD_UP, KEYCODE_DPAD_UP, KEYCODE_ENTER);
		assertEquals(GameCanvas.MENU, gc.GameState);
		assertTrue(gc.mv.isCont);
		assertEquals(59, gc.mv.menu_key);
		assertTrue(gc.gs.gameMusic[0].isPlaying());
		assertFalse(gc.gs.gameMusic[m.r].isPlaying());
	}
}
