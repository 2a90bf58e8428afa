/*
 * Plays looping background music and one-shot effects, with each call taking an index into the
 * music or effect array built in the constructor.
 */
package com.Selsarix.BjLbs.mole;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Builds all 6 music players and 13 sound players up front. The state arguments below index these
 * arrays; a player that could not be created is skipped.
 */
public class GameSound {
	public MediaPlayer[] gameMusic;
	public MediaPlayer[] gameSound;
	public Context c;

	public GameSound(Context context) {
		c = context;
		gameMusic = new MediaPlayer[6];
		for (int i = 0; i < gameMusic.length; i++) {
			// MediaPlayer.create returns an already prepared player, or null when creation fails,
			// which the play and stop methods check for.
			gameMusic[i] = MediaPlayer.create(context,
					GameData.gameMusic[i].intValue());
		}

		gameSound = new MediaPlayer[13];
		for (int i = 0; i < gameSound.length; i++) {
			gameSound[i] = MediaPlayer.create(context,
					GameData.gameSound[i].intValue());
		}
	}

	public void playMusic(int state) {
		// An index outside 0 to 5 throws ArrayIndexOutOfBoundsException here, before the null
		// check can help.
		if (gameMusic[state] == null) {
			return;
		}
		// A stopped MediaPlayer cannot start until prepare runs again, so stop, prepare, start
		// restarts the track from its beginning.
		gameMusic[state].stop();
		gameMusic[state].setLooping(true);
		try {
			gameMusic[state].prepare();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		gameMusic[state].start();
	}

	public void playSonud(int state) {
		if (gameSound[state] == null) {
			return;
		}
		// Same restart sequence as playMusic but without looping, so repeating an effect cuts off
		// the copy still playing.
		gameSound[state].stop();

		gameSound[state].setLooping(false);
		try {
			gameSound[state].prepare();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		gameSound[state].start();
	}

	public void stopMusic(int state) {
		if (gameMusic[state] != null) {
			gameMusic[state].stop();
		}
	}

	public void stopSound(int state) {
		if (gameSound[state] != null) {
			gameSound[state].stop();
		}
	}
}
