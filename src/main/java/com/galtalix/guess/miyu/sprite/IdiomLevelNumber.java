/*
 * Builds one question tile in a grid on a level's question screen. The tile is placed from a row
 * and column and takes the background's bounds. It is either open, showing the question's global
 * number and opening the game screen on touch, or locked, showing its number within the level with
 * a grey tint and a lock overlay, and no listener. Draw paints the lock overlay last so it covers
 * the number.
 */
package com.galtalix.guess.miyu.sprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.galtalix.guess.miyu.GuessMiyuPeople;
import com.galtalix.guess.miyu.data.MiyuData;
import com.galtalix.guess.miyu.screen.GameScreen;
import com.galtalix.guess.miyu.util.Constants;
import com.galtalix.guess.miyu.util.ResourceUtil;
import com.galtalix.guess.miyu.util.SoundUtils;

public class IdiomLevelNumber extends Actor {
	/** 游戏主类 **/
	GuessMiyuPeople idiomGame;
	/** 选关背景 **/
	public Label.LabelStyle labelStyle;
	public Image levelBg, levelBgLocked;
	/** 关卡的文字，阿拉伯字，比如：1， 2， 3.。。。 **/
	public Label levelText;
	/** 该关是否被锁定 **/
	boolean isLocked = true;
	/** 关卡数 **/
	int gameLevel;
	/** 第几个，就是该关卡的标号 **/
	int gameNumber;
	/** 本关卡的谜语题目 **/
	MiyuData idiomData;
	/** 谜语答案 **/
	String miyuAnswer;
	/** 显示的答案 **/
	Label miyuAnswerLabel;

	public IdiomLevelNumber(GuessMiyuPeople idiomGame, float x, float y, int rowIndex, int columnIndex, int gameLevel,
			int gameNumber, BitmapFont font) {
		super();
		this.idiomGame = idiomGame;
		this.gameLevel = gameLevel;
		this.gameNumber = gameNumber;
		labelStyle = new Label.LabelStyle(font, Color.valueOf("2e73a5"));
		// 选关背景
		levelBg = new Image(ResourceUtil.getResourcesAtlasRegion("photoBg"));
		levelBg.setOrigin(0, 0);
		levelBg.setWidth(levelBg.getWidth() * 0.80f * Constants.SCALE_X);
		levelBg.setHeight(levelBg.getHeight() * 1.0f * Constants.SCALE_Y);
		// Columns step by width plus 11 scaled units from x minus 15. Rows grow downward: row r's
		// bottom is at y minus (r+1) heights minus 20 minus 10r scaled units, so row 1 with height
		// 60 and scale 1 sits at y - 150.
		levelBg.setX(x - 15 * Constants.SCALE_X + columnIndex * levelBg.getWidth() + columnIndex * 11 * Constants.SCALE_X);
		levelBg.setY(y - levelBg.getHeight() * (rowIndex + 1) - 20 * Constants.SCALE_Y - rowIndex * 10 * Constants.SCALE_Y);
		// 设置本actor的位置
		this.setWidth(levelBg.getWidth());
		this.setHeight(levelBg.getHeight());
		this.setX(levelBg.getX());
		this.setY(levelBg.getY());
		// Open when the level is before PLAYED_LEVEL, or is that level and the number is at most
		// PLAYED_LEVEL_NUMBER. With 2 and 5: level 1 number 9 is open and level 2 number 5 is
		// open, while level 2 number 6 and all of level 3 are locked.
		if (gameLevel <= Constants.PLAYED_LEVEL
				&& (gameLevel != Constants.PLAYED_LEVEL || gameNumber <= Constants.PLAYED_LEVEL_NUMBER)) {
			isLocked = false;
			// 显示全局的题号
			levelText = new Label(String.valueOf(Constants.MAX_LEVEL_NUM*(gameLevel-1)+gameNumber), labelStyle);
			levelText.setOrigin(0, 0);
			levelText.setPosition(levelBg.getX() + levelBg.getWidth() / 2.0f - levelText.getWidth() / 2.0f - 3 * Constants.SCALE_X, levelBg.getY()
					+ levelBg.getHeight() / 2.0f - levelText.getHeight() / 2.0f);
		} else {
			levelBgLocked = new Image(ResourceUtil.getResourcesAtlasRegion("photoBgLock"));
			levelBgLocked.setWidth(levelBgLocked.getWidth() * 1.0f * Constants.SCALE_X_Y);
			levelBgLocked.setHeight(levelBgLocked.getHeight() * 1.0f * Constants.SCALE_X_Y);
			// The overlay is aligned to the background's bottom-right corner.
			levelBgLocked.setPosition(levelBg.getX() + levelBg.getWidth() - levelBgLocked.getWidth(), levelBg.getY());

			isLocked = true;
			levelText = new Label(String.valueOf(gameNumber), labelStyle);
			levelText.setOrigin(0, 0);
			levelText.setPosition(levelBg.getX() + levelBg.getWidth() / 2.0f - levelText.getWidth() / 2.0f - 3 * Constants.SCALE_X, levelBg.getY()
					+ levelBg.getHeight() / 2.0f - levelText.getHeight() / 2.0f);
			// The tint multiplies the background's colours, dimming locked tiles.
			levelBg.setColor(Color.valueOf("ccd0cf"));
		}

		if (!isLocked) {
			this.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					SoundUtils.playPressSound();
					IdiomLevelNumber.this.idiomGame.getScreen().dispose();
					IdiomLevelNumber.this.idiomGame.setScreen(new GameScreen(IdiomLevelNumber.this.idiomGame,
							IdiomLevelNumber.this.gameLevel + "_" + IdiomLevelNumber.this.gameNumber));
					return false;
				}
			});
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (levelBg != null) {
			levelBg.draw(batch, parentAlpha);
		}
		if (levelText != null) {
			levelText.draw(batch, parentAlpha);
		}
		if (miyuAnswerLabel != null) {
			miyuAnswerLabel.draw(batch, parentAlpha);
		}
		if (levelBgLocked != null) {
			levelBgLocked.draw(batch, parentAlpha);
		}
	}

	public Image getLevelBg() {
		return levelBg;
	}

	public void setLevelBg(Image levelBg) {
		this.levelBg = levelBg;
	}

	public Label getLevelText() {
		return levelText;
	}

	public void setLevelText(Label levelText) {
		this.levelText = levelText;
	}

	public int getGameLevel() {
		return gameLevel;
	}

	public void setGameLevel(int gameLevel) {
		this.gameLevel = gameLevel;
	}

	public int getGameNumber() {
		return gameNumber;
	}

	public void setGameNumber(int gameNumber) {
		this.gameNumber = gameNumber;
	}

}
