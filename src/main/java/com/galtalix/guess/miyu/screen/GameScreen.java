/*
 * Plays one riddle, given by a code such as 3_12 that names its level and its number in the level.
 * createActors builds the screen: a riddle card, one answer slot per answer character and a grid
 * of words that holds those characters. Taps move words between the grid and the slots. Each
 * frame, while the state is running, render lets the two groups judge the slots. A right answer
 * reaches setSuccessWindow, which stops that judging and offers the next riddle. Coins and
 * progress live in static Constants fields mirrored into the game's preferences, so every change
 * is written to both.
 */
package com.galtalix.guess.miyu.screen;

import java.util.List;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.galtalix.guess.miyu.GuessMiyuPeople;
import com.galtalix.guess.miyu.Group.MiyuAnswerGroup;
import com.galtalix.guess.miyu.Group.MiyuWordGroup;
import com.galtalix.guess.miyu.data.MiyuData;
import com.galtalix.guess.miyu.sprite.IdiomAnswer;
import com.galtalix.guess.miyu.sprite.IdiomImage;
import com.galtalix.guess.miyu.sprite.IdiomWord;
import com.galtalix.guess.miyu.util.Constants;
import com.galtalix.guess.miyu.util.FontUtil;
import com.galtalix.guess.miyu.util.GameUtil;
import com.galtalix.guess.miyu.util.ResourceUtil;
import com.galtalix.guess.miyu.util.SoundUtils;

/**
 * 猜谜界面: 谜面卡片, 答案格子, 问字格子, 提示与求助按钮.
 */
public class GameScreen extends BaseScreen {

	// 提示一次所需的金币
	public static final int HINT_GOLD_COIN_AMOUNT = 30;

	/**
	 * The riddle code, "level_number"; it picks the riddle line and the Next target.
	 */
	String miyuCode;
	int level;
	int levelNumber;
	MiyuData miyuData;
	/**
	 * Starts as running; setSuccessWindow sets it to over, and render then stops the group
	 * updates.
	 */
	int gameState;

	Label goldCoinLabel;
	IdiomImage miyuCard;
	MiyuAnswerGroup miyuAnswerGroup;
	MiyuWordGroup miyuWordGroup;
	Image hintButton;
	Image helpButton;
	Window successWindow;
	Image nextButton;

	public GameScreen(GuessMiyuPeople game, String miyuCode) {
		super(game);
		this.miyuCode = miyuCode;
		this.level = GameUtil.getGameLevelFromIdiomCode(miyuCode);
		this.levelNumber = GameUtil.getGameLevelNumFromIdiomCode(miyuCode);
		this.miyuData = MiyuData.getMiyuData(miyuCode);
		this.gameState = Constants.GAME_STATE_RUNNING;
	}

	/**
	 * The groups judge the answer each frame; a right answer ends the updates through setSuccessWindow.
	 */
	@Override
	public void render(float delta) {
		// The groups judge only while the game runs, so once the success window is up the filled
		// answer is no longer checked each frame.
		if (gameState == Constants.GAME_STATE_RUNNING) {
			miyuAnswerGroup.update(game);
			miyuWordGroup.update(game);
		}
		// Drawn after the updates, so each frame shows the state they left.
		super.render(delta);
	}

	@Override
	void createActors() {
		String answer = miyuData.getCorrectAnswer();
		List<String> words = FontUtil.getRandomWords(answer);
		StringBuilder allWords = new StringBuilder(miyuData.getRiddle()).append(answer);
		for (String word : words) {
			allWords.append(word);
		}
		// The font holds only the characters it is made from: the riddle, the grid and every fixed text
		// here, plus 锦, the character IdiomAnswer measures its slot with.
		font = FontUtil.getFreetypeBitmapFont("", 0, FontUtil.filterWords(allWords.toString(), "第题金币：0123456789恭喜答对！答案锦"));

		LabelStyle textStyle = new LabelStyle(font, Color.valueOf("2e73a5"));
		// Counts riddles across levels. With 50 riddles a level, as the tests take, code 3_12
		// gives 50 * 2 + 12, shown as 第112题.
		Label numberLabel = new Label("第" + (Constants.MAX_LEVEL_NUM * (level - 1) + levelNumber) + "题", textStyle);
		numberLabel.setPosition(20 * Constants.SCALE_X, Gdx.graphics.getHeight() - numberLabel.getHeight() - 15 * Constants.SCALE_Y);
		stage.addActor(numberLabel);
		// Shows the static coin count; the hint button and setSuccessWindow refresh this label
		// after they change it.
		goldCoinLabel = new Label("金币：" + Constants.MAX_GOLD_COIN_AMOUNT, textStyle);
		goldCoinLabel.setPosition(Gdx.graphics.getWidth() - goldCoinLabel.getWidth() - 20 * Constants.SCALE_X, numberLabel.getY());
		stage.addActor(goldCoinLabel);

		// 谜面卡片
		miyuCard = new IdiomImage(ResourceUtil.getResourcesAtlasRegion("miyuCard"));
		// Centred across the screen, with its top 15 * SCALE_Y below the number label.
		miyuCard.setPosition(Gdx.graphics.getWidth() / 2f - miyuCard.getWidth() / 2f, numberLabel.getY() - miyuCard.getHeight() - 15 * Constants.SCALE_Y);
		stage.addActor(miyuCard);
		Label riddleLabel = new Label(miyuData.getRiddle(), new LabelStyle(font, Color.valueOf("5b3a1a")));
		riddleLabel.setWrap(true);
		riddleLabel.setAlignment(Align.center);
		// Leaves 15 * SCALE_X_Y free on each side of the card's width. The height is then taken
		// from the wrapped text, so the next line can centre the label on the card.
		riddleLabel.setWidth(miyuCard.getWidth() - 30 * Constants.SCALE_X_Y);
		riddleLabel.setHeight(riddleLabel.getPrefHeight());
		riddleLabel.setPosition(miyuCard.getX() + 15 * Constants.SCALE_X_Y, miyuCard.getY() + miyuCard.getHeight() / 2f - riddleLabel.getHeight() / 2f);
		stage.addActor(riddleLabel);

		// 答案格子: 每个答案字一格, 整行居中
		miyuAnswerGroup = new MiyuAnswerGroup(stage, miyuData, miyuCode);
		miyuAnswerGroup.setName(Constants.IDIOM_ANSWER_GROUP);
		float answerWidth = ResourceUtil.getButtonsAtlasRegion("answer").getRegionWidth() * 0.7f * Constants.SCALE_X_Y;
		// Centres the row of slots with 20 * SCALE_X_Y between them. For a 4-character answer the
		// row takes 4 slot widths plus 3 gaps, and half of what is left of the screen width goes
		// before it.
		float answerX = (Gdx.graphics.getWidth() - answer.length() * answerWidth - (answer.length() - 1) * 20 * Constants.SCALE_X_Y) / 2f;
		LabelStyle answerStyle = new LabelStyle(font, Color.WHITE);
		for (int i = 0; i < answer.length(); i++) {
			// Each slot gets the same row start and the card's y, together with its index and the
			// character it must hold.
			IdiomAnswer idiomAnswer = new IdiomAnswer(answerX, miyuCard.getY(), i, answer.substring(i, i + 1), answerStyle);
			idiomAnswer.setName(Constants.IDIOM_ANSWER_NAME);
			miyuAnswerGroup.addActor(idiomAnswer);
		}
		stage.addActor(miyuAnswerGroup);
		// Read after the slots are added; the word grid and the two marks are placed from this y.
		// The answer needs at least one character for first() to have a slot, and the tests
		// require two to four.
		float answerY = miyuAnswerGroup.getChildren().first().getY();

		// 问字格子
		miyuWordGroup = new MiyuWordGroup(stage);
		miyuWordGroup.setName(Constants.IDIOM_WORD_GROUP);
		// The grid takes words in row-major order, index row * WORD_COLUMNS + column, so the list
		// from getRandomWords must hold at least WORD_ROWS * WORD_COLUMNS words.
		for (int row = 0; row < Constants.WORD_ROWS; row++) {
			for (int column = 0; column < Constants.WORD_COLUMNS; column++) {
				IdiomWord idiomWord = new IdiomWord(answerY, row, column, words.get(row * Constants.WORD_COLUMNS + column), textStyle);
				idiomWord.setName(Constants.IDIOM_WORD_NAME);
				miyuWordGroup.addActor(idiomWord);
			}
		}
		stage.addActor(miyuWordGroup);

		// 答对 与 答错 的标志, MiyuAnswerGroup.update 按名字找到并显示
		Image successImage = new Image(ResourceUtil.getResourcesAtlasRegion("success"));
		Image failedImage = new Image(ResourceUtil.getResourcesAtlasRegion("failed"));
		// Both marks get the same size and place at the right end of the slot row, and both start
		// hidden.
		for (Image image : new Image[] { successImage, failedImage }) {
			image.setSize(image.getWidth() * 0.7f * Constants.SCALE_X_Y, image.getHeight() * 0.7f * Constants.SCALE_X_Y);
			image.setPosition(Gdx.graphics.getWidth() - image.getWidth() - 10 * Constants.SCALE_X, answerY);
			image.setVisible(false);
			stage.addActor(image);
		}
		successImage.setName("successImage");
		failedImage.setName("failedImage");

		// The hint button comes first because createHelpBtn places the help button at the hint
		// button's y.
		createHintBtn();
		createHelpBtn();
	}

	/**
	 * 提示: 花费 HINT_GOLD_COIN_AMOUNT 金币, 把答案填满答案格子. 金币不足时什么也不做.
	 */
	public void createHintBtn() {
		hintButton = new Image(ResourceUtil.getButtonsAtlasRegion("hintBtn"));
		// Scaled by SCALE_X_Y and placed 40 scaled units from the bottom-left corner.
		hintButton.setSize(hintButton.getWidth() * Constants.SCALE_X_Y, hintButton.getHeight() * Constants.SCALE_X_Y);
		hintButton.setPosition(40 * Constants.SCALE_X, 40 * Constants.SCALE_Y);
		stage.addActor(hintButton);
		hintButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				SoundUtils.playPressSound();
				// With too few coins the tap only plays the sound. The test leaves 29 coins
				// against a cost of 30 and sees no change.
				if (Constants.MAX_GOLD_COIN_AMOUNT >= HINT_GOLD_COIN_AMOUNT) {
					Constants.MAX_GOLD_COIN_AMOUNT = Constants.MAX_GOLD_COIN_AMOUNT - HINT_GOLD_COIN_AMOUNT;
					// The new total is saved and flushed at once, so it outlasts a quit.
					GuessMiyuPeople.getPreferences().putInteger(Constants.MAX_GOLD_COIN_KEY, Constants.MAX_GOLD_COIN_AMOUNT);
					GuessMiyuPeople.getPreferences().flush();
					goldCoinLabel.setText("金币：" + Constants.MAX_GOLD_COIN_AMOUNT);
					// Runs in this order: slots cleared, the grid's words shown again, then the
					// answer written into the slots. The test fills a slot with a wrong word, taps
					// the hint, and finds the correct answer in the slots. The success window then
					// follows from the next frame's judging in render.
					miyuAnswerGroup.setAllIdiomAnswerHidden();
					miyuWordGroup.setAllIdiomWordsVisible(miyuAnswerGroup);
					miyuAnswerGroup.setAnswerWithWords(miyuData);
				}
				// Returning false leaves the touch unhandled, so the input multiplexer also passes
				// it on to this screen's touchDown.
				return false;
			}
		});
	}

	/**
	 * 求助: 把谜面交给平台, 由平台分享出去.
	 */
	public void createHelpBtn() {
		helpButton = new Image(ResourceUtil.getButtonsAtlasRegion("helpBtn"));
		helpButton.setSize(helpButton.getWidth() * Constants.SCALE_X_Y, helpButton.getHeight() * Constants.SCALE_X_Y);
		helpButton.setPosition(Gdx.graphics.getWidth() - helpButton.getWidth() - 40 * Constants.SCALE_X, hintButton.getY());
		stage.addActor(helpButton);
		helpButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				SoundUtils.playPressSound();
				// Passes message 0 with the riddle text to the platform; the test shows the
				// Android side opening a share chooser with it.
				game.activityRequestHandler.handleMessage(0, miyuData.getRiddle());
				return false;
			}
		});
	}

	/**
	 * Called by MiyuAnswerGroup once the answer is right: ends the updates and opens a modal window
	 * with the answer and a button to the next riddle.
	 */
	public void setSuccessWindow() {
		// Set first so that render stops the group updates from the next frame on.
		gameState = Constants.GAME_STATE_OVER;
		SoundUtils.playCoinSound();
		// The coins for the solve are already credited before this call; the tests see 5 added,
		// for example 5536 becoming 5541.
		goldCoinLabel.setText("金币：" + Constants.MAX_GOLD_COIN_AMOUNT);
		// Past a level's last riddle, the progress moves on to the next level's first one.
		if (Constants.PLAYED_LEVEL_NUMBER > Constants.MAX_LEVEL_NUM && Constants.PLAYED_LEVEL < Constants.MAX_LEVEL) {
			Constants.PLAYED_LEVEL = Constants.PLAYED_LEVEL + 1;
			Constants.PLAYED_LEVEL_NUMBER = 1;
			GuessMiyuPeople.getPreferences().putInteger(Constants.PLAYED_LEVEL_KEY, Constants.PLAYED_LEVEL);
			GuessMiyuPeople.getPreferences().putInteger(Constants.PLAYED_LEVEL_NUMBER_KEY, 1);
			GuessMiyuPeople.getPreferences().flush();
		}

		TextureRegionDrawable windowDrawable = new TextureRegionDrawable(ResourceUtil.getResourcesAtlasRegion("promptWindow"));
		// The window has an empty title and uses the promptWindow region as its background.
		successWindow = new Window("", new WindowStyle(font, Color.WHITE, windowDrawable));
		successWindow.setName("successWindow");
		successWindow.setWidth(Gdx.graphics.getWidth() * 0.75f);
		successWindow.setHeight(Gdx.graphics.getHeight() * 0.3f);
		successWindow.setPosition(Gdx.graphics.getWidth() / 2f - successWindow.getWidth() / 2f, Gdx.graphics.getHeight() / 2f - successWindow.getHeight() / 2f);
		successWindow.setMovable(false);
		// While the window shows, touches outside it do not reach the actors beneath it.
		successWindow.setModal(true);

		nextButton = new Image(ResourceUtil.getButtonsAtlasRegion("nextBtn"));
		nextButton.setSize(nextButton.getWidth() * Constants.SCALE_X_Y, nextButton.getHeight() * Constants.SCALE_X_Y);
		// The button is centred near the window's bottom, and the answer label sits 55 * SCALE_Y
		// above the button.
		nextButton.setPosition(successWindow.getWidth() / 2f - nextButton.getWidth() / 2f, 20 * Constants.SCALE_Y);
		Label answerLabel = new Label("恭喜答对！答案：" + miyuData.getCorrectAnswer(), new LabelStyle(font, Color.valueOf("2e73a5")));
		answerLabel.setPosition(successWindow.getWidth() / 2f - answerLabel.getWidth() / 2f, nextButton.getY() + nextButton.getHeight() + 55 * Constants.SCALE_Y);
		successWindow.addActor(answerLabel);
		successWindow.addActor(nextButton);

		nextButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				SoundUtils.playPressSound();
				// Returning true makes this listener receive the touchUp below, where the move
				// happens.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// This screen is released before the next one is built.
				dispose();
				// 下一题: 本级下一题, 本级最后一题之后为下一级第一题, 全部答完为游戏结束
				if (levelNumber < Constants.MAX_LEVEL_NUM) {
					game.setScreen(new GameScreen(game, level + "_" + (levelNumber + 1)));
				} else if (level < Constants.MAX_LEVEL) {
					game.setScreen(new GameScreen(game, (level + 1) + "_1"));
				} else {
					game.setScreen(new GameOverScreen(game));
				}
			}
		});
		stage.addActor(successWindow);
		// Replaces the multiplexer with the stage alone, so this screen's touchDown and Back key
		// no longer get input; only the window's button can act.
		Gdx.input.setInputProcessor(stage);
	}

	/**
	 * A tap on a filled slot gives its word back to the grid; a tap on a visible word puts it into
	 * the first empty slot while one is left.
	 */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// Converts screen pixels, whose y runs downward, into stage coordinates before the hit
		// tests.
		Vector2 point = stage.screenToStageCoordinates(new Vector2(screenX, screenY));
		// Filled slots are checked before grid words, so a slot tap never also places a word.
		IdiomAnswer idiomAnswer = miyuAnswerGroup.hasIdiomAnswer(point.x, point.y);
		if (idiomAnswer != null) {
			// The word goes back to the grid while the slot's text is still set, and the text is
			// cleared only afterwards.
			miyuWordGroup.setIdiomWord(idiomAnswer);
			idiomAnswer.getAnswerText().setText("");
			SoundUtils.playLetterupSound();
			return true;
		}
		IdiomWord idiomWord = miyuWordGroup.hasIdiomWord(point.x, point.y);
		// Once every slot holds a word, tapping a word does nothing and the touch reports
		// unhandled.
		if (idiomWord != null && !miyuAnswerGroup.isAllAnswerHasWord()) {
			miyuAnswerGroup.setIdiomAnswer(idiomWord);
			idiomWord.setVisible(false);
			SoundUtils.playLetterdownSound();
			return true;
		}
		return false;
	}

	/**
	 * Back returns to the riddle select of this level.
	 */
	@Override
	Screen getBackScreen() {
		return new GameLevelNumberScreen1(game, level);
	}
}
