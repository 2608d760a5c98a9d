/*
 * Drives the game under Robolectric through a Device helper that starts the launcher, taps actors,
 * presses Back and runs frames. Each test starts a fresh game with the first-launch 5536 coins and
 * opens a riddle either by setting the static progress and tapping continue, or through the
 * selection screens. The helpers read the riddle file directly, find grid words by text or by
 * membership in the answer, and tap them in. Because the answer is judged in render, the helpers
 * run frames until the success window appears. The tests cover solving, wrong answers, progress
 * rollover and game over, the hint, the help share and Back.
 */
package com.galtalix.guess.miyu.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.galtalix.guess.miyu.GuessMiyuPeople;
import com.galtalix.guess.miyu.android.Device;
import com.galtalix.guess.miyu.sprite.IdiomAnswer;
import com.galtalix.guess.miyu.sprite.IdiomWord;
import com.galtalix.guess.miyu.util.Constants;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

	/** The riddle file's line of a code: code, riddle, answer. */
	static String[] line(String code) throws IOException {
		// Matches on code plus "|", so code 1_1 does not pick the line of 1_10.
		for (String line : Files.readAllLines(Paths.get("src/main/assets/data/miyu.txt"), StandardCharsets.UTF_8)) {
			if (line.startsWith(code + "|")) {
				return line.split("\\|");
			}
		}
		// Fails the test when the file has no line for the code.
		throw new AssertionError(code);
	}

	/** Starts the game with that progress and opens its riddle with the start screen's continue. */
	static GameScreen open(Device device, int level, int number) {
		// Continue opens the riddle of the static progress, so setting these fields chooses which
		// GameScreen appears.
		Constants.PLAYED_LEVEL = level;
		Constants.PLAYED_LEVEL_NUMBER = number;
		device.tap(((StartScreen) device.screen()).continueButton);
		return (GameScreen) device.screen();
	}

	static IdiomWord word(GameScreen screen, String text, boolean answerWord) {
		String answer = screen.miyuData.getCorrectAnswer();
		for (Actor actor : screen.miyuWordGroup.getChildren()) {
			IdiomWord word = (IdiomWord) actor;
			String wordText = word.getWordText().getText().toString();
			// With a text, it returns the first visible word showing it. With a null text, it
			// returns the first visible word whose presence in the answer equals answerWord. A
			// placed word turns invisible, so a repeated answer character finds another copy on
			// the next call.
			if (word.isVisible() && (text != null ? wordText.equals(text) : answer.contains(wordText) == answerWord)) {
				return word;
			}
		}
		throw new AssertionError(text);
	}

	static void solve(Device device, GameScreen screen) {
		for (char c : screen.miyuData.getCorrectAnswer().toCharArray()) {
			device.tap(word(screen, String.valueOf(c), true));
		}
		// The answer is judged in render, so frames must run before the window exists.
		device.frameUntil(() -> screen.successWindow != null);
	}

	static IdiomAnswer slot(GameScreen screen, int index) {
		return (IdiomAnswer) screen.miyuAnswerGroup.getChildren().get(index);
	}

	@Test
	public void riddleOfACodeShowsOnTheCardWithOneSlotPerAnswerCharacter() throws IOException {
		Device device = Device.start();
		// These are the first and last codes of the 12 × 50 grid.
		for (String code : new String[] { "1_1", "12_50" }) {
			String[] line = line(code);
			GameScreen screen = open(device, Integer.parseInt(code.split("_")[0]), Integer.parseInt(code.split("_")[1]));
			boolean shown = false;
			for (Actor actor : screen.stage.getActors()) {
				shown |= actor instanceof Label && ((Label) actor).getText().toString().equals(line[1]);
			}
			assertTrue(code, shown);
			assertEquals(line[2].length(), screen.miyuAnswerGroup.getChildren().size);
			assertEquals(Constants.WORD_ROWS * Constants.WORD_COLUMNS, screen.miyuWordGroup.getChildren().size);
			// Three Backs lead from the riddle to the riddle select, then the level select, then
			// the start screen, where the next loop finds continue.
			device.back();
			device.back();
			device.back();
		}
	}

	@Test
	public void solvingByTapsPaysCoinsSavesProgressAndNextOpensTheFollowingRiddle() {
		Device device = Device.start();
		GameScreen screen = open(device, 1, 1);
		String answer = screen.miyuData.getCorrectAnswer();
		IdiomWord first = word(screen, answer.substring(0, 1), true);
		device.tap(first);
		// The first tap fills slot 0 and hides the word; tapping the slot then empties it and
		// shows the word again.
		assertEquals(answer.substring(0, 1), slot(screen, 0).getAnswerText().getText().toString());
		assertFalse(first.isVisible());

		device.tap(slot(screen, 0));
		assertEquals("", screen.miyuAnswerGroup.getSelectedIdiomAnswer());
		assertTrue(first.isVisible());

		solve(device, screen);
		assertEquals(Color.GREEN, slot(screen, 0).getAnswerText().getColor());
		// 5536 starting coins plus the 5 paid for a solve.
		assertEquals(5541, Constants.MAX_GOLD_COIN_AMOUNT);
		assertEquals(5541, GuessMiyuPeople.getPreferences().getInteger(Constants.MAX_GOLD_COIN_KEY));
		// Solving 1_1 saves 2 as the played number.
		assertEquals(2, GuessMiyuPeople.getPreferences().getInteger(Constants.PLAYED_LEVEL_NUMBER_KEY));
		assertEquals(Constants.GAME_STATE_OVER, screen.gameState);

		device.tap(screen.nextButton);
		assertEquals("1_2", ((GameScreen) device.screen()).miyuCode);
	}

	@Test
	public void wrongAnswerShowsTheFailedImageAndPaysNothing() {
		Device device = Device.start();
		GameScreen screen = open(device, 1, 1);
		for (int i = 0; i < screen.miyuAnswerGroup.getChildren().size; i++) {
			device.tap(word(screen, null, false));
		}
		device.frames(3);

		assertTrue(screen.stage.getRoot().findActor("failedImage").isVisible());
		assertFalse(screen.stage.getRoot().findActor("successImage").isVisible());
		assertEquals(Color.RED, slot(screen, 0).getAnswerText().getColor());
		assertEquals(5536, Constants.MAX_GOLD_COIN_AMOUNT);
		assertEquals(1, GuessMiyuPeople.getPreferences().getInteger(Constants.PLAYED_LEVEL_NUMBER_KEY));
		assertEquals(Constants.GAME_STATE_RUNNING, screen.gameState);
	}

	@Test
	public void replayingAnEarlierRiddlePaysCoinsButLeavesTheProgress() {
		Device device = Device.start();
		// The two taps pick level 1 and then its third riddle, as the final 1_4 check bears out.
		LevelSelectTest.openLevelSelect(device, 2, 5);
		device.tap(device.stage().getActors().get(0));
		device.tap(device.stage().getActors().get(2));
		GameScreen screen = (GameScreen) device.screen();
		solve(device, screen);

		assertEquals(5541, Constants.MAX_GOLD_COIN_AMOUNT);
		assertEquals(2, Constants.PLAYED_LEVEL);
		assertEquals(5, Constants.PLAYED_LEVEL_NUMBER);
		// Only a riddle at the progress point moves it, so the saved number stays at the first
		// launch's 1.
		assertEquals(1, GuessMiyuPeople.getPreferences().getInteger(Constants.PLAYED_LEVEL_NUMBER_KEY));
		device.tap(screen.nextButton);
		assertEquals("1_4", ((GameScreen) device.screen()).miyuCode);
	}

	@Test
	public void lastRiddleOfALevelRollsTheProgressOverToTheNextLevel() {
		Device device = Device.start();
		GameScreen screen = open(device, 1, 50);
		solve(device, screen);

		// 1_50 is the level's last riddle, so the progress rolls to level 2, number 1, in memory
		// and in the preferences.
		assertEquals(2, Constants.PLAYED_LEVEL);
		assertEquals(1, Constants.PLAYED_LEVEL_NUMBER);
		assertEquals(2, GuessMiyuPeople.getPreferences().getInteger(Constants.PLAYED_LEVEL_KEY));
		assertEquals(1, GuessMiyuPeople.getPreferences().getInteger(Constants.PLAYED_LEVEL_NUMBER_KEY));
		device.tap(screen.nextButton);
		assertEquals("2_1", ((GameScreen) device.screen()).miyuCode);
	}

	@Test
	public void afterTheLastRiddleNextOpensGameOverWhichKeepsTheProgressAtTheEnd() {
		Device device = Device.start();
		GameScreen screen = open(device, 12, 50);
		solve(device, screen);
		device.tap(screen.nextButton);
		GameOverScreen gameOver = (GameOverScreen) device.screen();
		// After the last riddle the progress stays at 12_50, so continue reopens it further down.
		assertEquals(50, Constants.PLAYED_LEVEL_NUMBER);
		assertEquals(50, GuessMiyuPeople.getPreferences().getInteger(Constants.PLAYED_LEVEL_NUMBER_KEY));

		// Exit opens the prompt window; cancel keeps the game, and Back returns to the start
		// screen.
		device.tap(gameOver.exitButton);
		assertNotNull(gameOver.stage.getRoot().findActor("promptWindow"));
		device.tap(gameOver.cancelButton);
		device.back();
		device.tap(((StartScreen) device.screen()).continueButton);
		assertEquals("12_50", ((GameScreen) device.screen()).miyuCode);
	}

	@Test
	public void gameOverRestartResetsTheProgressAndOpensTheStartScreen() {
		Device device = Device.start();
		GameScreen screen = open(device, 12, 50);
		// 5536 coins cover the hint, which fills the answer, and the frames that follow bring the
		// window.
		device.tap(screen.hintButton);
		device.frameUntil(() -> screen.successWindow != null);
		device.tap(screen.nextButton);

		device.tap(((GameOverScreen) device.screen()).restartBtn);
		assertTrue(device.screen() instanceof StartScreen);
		assertEquals(1, Constants.PLAYED_LEVEL);
		assertEquals(1, Constants.PLAYED_LEVEL_NUMBER);
		assertEquals(1, GuessMiyuPeople.getPreferences().getInteger(Constants.PLAYED_LEVEL_KEY));
		assertEquals(1, GuessMiyuPeople.getPreferences().getInteger(Constants.PLAYED_LEVEL_NUMBER_KEY));
	}

	@Test
	public void hintSolvesTheRiddleForItsCostAndDoesNothingWithTooFewCoins() {
		Device device = Device.start();
		GameScreen screen = open(device, 1, 1);
		// One coin short of the cost, so the tap must change nothing.
		Constants.MAX_GOLD_COIN_AMOUNT = GameScreen.HINT_GOLD_COIN_AMOUNT - 1;
		device.tap(screen.hintButton);
		device.frames(3);
		assertEquals("", screen.miyuAnswerGroup.getSelectedIdiomAnswer());
		assertEquals(GameScreen.HINT_GOLD_COIN_AMOUNT - 1, Constants.MAX_GOLD_COIN_AMOUNT);
		assertEquals(Constants.GAME_STATE_RUNNING, screen.gameState);

		Constants.MAX_GOLD_COIN_AMOUNT = 100;
		// A word that is not in the answer goes into a slot first, so the hint has to replace it.
		device.tap(word(screen, null, false));
		device.tap(screen.hintButton);
		assertEquals(screen.miyuData.getCorrectAnswer(), screen.miyuAnswerGroup.getSelectedIdiomAnswer());
		assertEquals(100 - GameScreen.HINT_GOLD_COIN_AMOUNT, GuessMiyuPeople.getPreferences().getInteger(Constants.MAX_GOLD_COIN_KEY));
		device.frameUntil(() -> screen.successWindow != null);
		// 100 - 30 for the hint, then + 5 for the solve, gives 75.
		assertEquals(100 - GameScreen.HINT_GOLD_COIN_AMOUNT + 5, Constants.MAX_GOLD_COIN_AMOUNT);
	}

	@Test
	public void helpStartsTheShareChooserWithTheRiddle() {
		Device device = Device.start();
		GameScreen screen = open(device, 1, 1);
		device.tap(screen.helpButton);

		// Reads the activity that the help tap started on the launcher.
		Intent chooser = shadowOf(device.launcher).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(screen.miyuData.getRiddle(), share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("求助", share.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void backReturnsToTheRiddleSelectOfTheLevel() {
		Device device = Device.start();
		open(device, 3, 4);
		device.back();

		// Back from 3_4 opens the riddle select of level 3.
		assertEquals(3, ((GameLevelNumberScreen1) device.screen()).level);
	}
}
