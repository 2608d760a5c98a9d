/*
 * Drives the game through Device to check the level-select screen and the riddle-select screen it
 * leads to. openLevelSelect writes the played level and riddle into Constants' static fields
 * before tapping start, so each test sees a screen opened under that progress. The tests then
 * check lock state, tile placement inside the 480x800 surface, which taps change the screen, and
 * where Back leads.
 */
package com.galtalix.guess.miyu.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.galtalix.guess.miyu.android.Device;
import com.galtalix.guess.miyu.sprite.IdiomLevel;
import com.galtalix.guess.miyu.sprite.IdiomLevelNumber;
import com.galtalix.guess.miyu.util.Constants;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {

	/**
	 * Casts the current screen to StartScreen, so call it straight after Device.start(). The
	 * returned screen is cast to GameLevelScreen1, so a tap that leads anywhere else fails with a
	 * ClassCastException.
	 */
	static GameLevelScreen1 openLevelSelect(Device device, int playedLevel, int playedNumber) {
		Constants.PLAYED_LEVEL = playedLevel;
		Constants.PLAYED_LEVEL_NUMBER = playedNumber;
		device.tap(((StartScreen) device.screen()).startButton);
		return (GameLevelScreen1) device.screen();
	}

	@Test
	public void levelSelectLocksTheLevelsAbovePlayedAndOpensThePlayedOnes() {
		Device device = Device.start();
		GameLevelScreen1 screen = openLevelSelect(device, 2, 1);
		Array<Actor> levels = screen.stage.getActors();
		assertEquals(Constants.MAX_LEVEL, levels.size);
		for (Actor actor : levels) {
			IdiomLevel level = (IdiomLevel) actor;
			// With played level 2, levels 1 and 2 are open and every level from 3 up is locked;
			// for example, gameLevel 3 gives isLocked true.
			assertEquals(level.gameLevel > 2, level.isLocked);
			assertTrue(actor.getX() >= 0 && actor.getY() >= 0);
			assertTrue(actor.getX() + actor.getWidth() <= Device.WIDTH && actor.getY() + actor.getHeight() <= Device.HEIGHT);
		}
		assertTrue(levels.get(0).getX() < levels.get(1).getX());
		// Index i holds level i+1, as the tap on index 1 below shows, so index 2 is level 3 and
		// locked.
		IdiomLevel locked = (IdiomLevel) levels.get(2);
		float bgX = locked.levelBg.getX(), lockX = locked.lock.getX();
		// moveX(10) must shift the background and the lock by the same 10, and the text must stay
		// centred on the background.
		locked.moveX(10);
		assertEquals(bgX + 10, locked.levelBg.getX(), 0.01f);
		assertEquals(lockX + 10, locked.lock.getX(), 0.01f);
		assertEquals(locked.levelBg.getX() + locked.levelBg.getWidth() / 2f, locked.getLevelText().getX() + locked.getLevelText().getWidth() / 2f, 0.01f);

		// A locked level ignores the tap: the same screen instance stays current.
		device.tap(levels.get(2));
		assertSame(screen, device.screen());
		device.tap(levels.get(1));
		assertEquals(2, ((GameLevelNumberScreen1) device.screen()).level);
	}

	@Test
	public void riddleSelectOpensThePlayedRiddlesWithTheirOverallNumber() {
		Device device = Device.start();
		openLevelSelect(device, 2, 5);
		device.tap(device.stage().getActors().get(1));
		Array<Actor> tiles = device.stage().getActors();
		assertEquals(Constants.MAX_LEVEL_NUM, tiles.size);
		for (Actor actor : tiles) {
			IdiomLevelNumber tile = (IdiomLevelNumber) actor;
			// Only riddles above the played number 5 get a locked background.
			assertEquals(tile.getGameNumber() > 5, tile.levelBgLocked != null);
			assertTrue(actor.getY() >= 0 && actor.getX() + actor.getWidth() <= Device.WIDTH);
		}
		assertEquals("55", ((IdiomLevelNumber) tiles.get(4)).getLevelText().getText().toString());
		assertEquals("6", ((IdiomLevelNumber) tiles.get(5)).getLevelText().getText().toString());

		// Tapping a locked tile leaves a riddle-select screen current.
		device.tap(tiles.get(5));
		assertTrue(device.screen() instanceof GameLevelNumberScreen1);
		device.tap(tiles.get(2));
		// Level 2 with the tile at index 2, the third riddle, gives the code "2_3".
		assertEquals("2_3", ((GameScreen) device.screen()).miyuCode);
	}

	@Test
	public void backGoesFromRiddleSelectToLevelSelectAndThenToTheStartScreen() {
		Device device = Device.start();
		openLevelSelect(device, 1, 1);
		device.tap(device.stage().getActors().get(0));

		device.back();
		assertTrue(device.screen() instanceof GameLevelScreen1);
		device.back();
		assertTrue(device.screen() instanceof StartScreen);
		// Backing out to the start screen adds no actor named "promptWindow".
		assertNull(device.stage().getRoot().findActor("promptWindow"));
	}
}
