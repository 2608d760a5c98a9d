/*
 * Plays the game's six sound effects, each fetched lazily from ResourceUtil on first use and kept
 * in a public static field. Each play method checks Constants.SOUND_ON first, so while sound is
 * off no effect is fetched, and otherwise plays at volume 0.6. dispose releases only the sounds
 * fetched so far.
 */
package com.galtalix.guess.miyu.util;

import com.badlogic.gdx.audio.Sound;

public class SoundUtils {

	public static Sound pressSound;
	public static Sound coinSound;
	public static Sound letterdownSound;
	public static Sound letterupSound;
	public static Sound rightSound;
	public static Sound wrongSound;
	
	/**
	 * The null check means the lookup happens only once. getSound throws if the audio has not
	 * finished loading, so the first play must come after asset loading; the five getters below
	 * follow the same pattern.
	 */
	private static Sound getPressSound() {
		if(pressSound == null) {
			pressSound = ResourceUtil.getSound("click2");
		}
		return pressSound;
	}
	private static Sound getCoinSound() {
		if(coinSound == null) {
			coinSound = ResourceUtil.getSound("coin2");
		}
		return coinSound;
	}
	private static Sound getLetterdownSound() {
		if(letterdownSound == null) {
			letterdownSound = ResourceUtil.getSound("letterdown");
		}
		return letterdownSound;
	}
	private static Sound getLetterupSound() {
		if(letterupSound == null) {
			letterupSound = ResourceUtil.getSound("letterup");
		}
		return letterupSound;
	}
	private static Sound getRightSound() {
		if(rightSound == null) {
			rightSound = ResourceUtil.getSound("right");
		}
		return rightSound;
	}
	private static Sound getWrongSound() {
		if(wrongSound == null) {
			wrongSound = ResourceUtil.getSound("wrong");
		}
		return wrongSound;
	}
	
	/**
	 * 功能: 按钮点击 音效
	 */
	public static void playPressSound() {
		if (Constants.SOUND_ON) {
			// The getter is called twice, but the first call fills the field, so there is at most
			// one lookup.
			if (getPressSound() != null) {
				getPressSound().play(0.6f);
			}
		}
    }
	/**
     * 功能: 金币 音效
     */
	public static void playCoinSound() {
		if (Constants.SOUND_ON) {
			if (getCoinSound() != null) {
				getCoinSound().play(0.6f);
			}
		}
	}
	 /**
     * 功能: 落字 音效
     */
	public static void playLetterdownSound() {
		if (Constants.SOUND_ON) {
			if (getLetterdownSound() != null) {
				getLetterdownSound().play(0.6f);
			}
		}
	}
    /**
     * 功能: 起字 音效
     */
	public static void playLetterupSound() {
		if (Constants.SOUND_ON) {
			if (getLetterupSound() != null) {
				getLetterupSound().play(0.6f);
			}
		}
	}
    /**
     * 功能: 正确答案 提示
     */
	public static void playRightSound() {
		if (Constants.SOUND_ON) {
			if (getRightSound() != null) {
				getRightSound().play(0.6f);
			}
		}
	}
    /**
     * 功能: 错误答案 提示
     */
	public static void playWrongSound() {
		if (Constants.SOUND_ON) {
			if (getWrongSound() != null) {
				getWrongSound().play(0.6f);
			}
		}
	}
	
	/**
	 * The null checks skip sounds that were never played, because their fields were never filled.
	 */
	public static void dispose() {
		if(pressSound!=null) {
			pressSound.dispose();
		}
		if(coinSound!=null) {
			coinSound.dispose();
		}
		if(letterdownSound!=null) {
			letterdownSound.dispose();
		}
		if(letterupSound!=null) {
			letterupSound.dispose();
		}
		if(rightSound!=null) {
			rightSound.dispose();
		}
		if(wrongSound!=null) {
			wrongSound.dispose();
		}
	}
}
