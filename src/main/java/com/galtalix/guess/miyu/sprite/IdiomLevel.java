/*
 * Builds one tile of the level-selection view: a background, an optional lock badge, a level
 * picture and a name picture, plus a centred number label. The actor takes the background's
 * bounds, so touches land on the painted tile. Levels up to PLAYED_LEVEL are open and get a touch
 * listener that plays a sound, disposes the current screen and opens the question-choice screen
 * for that level. Later levels get the lock badge and no listener. moveX shifts the background,
 * lock and label together by a given offset.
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
import com.galtalix.guess.miyu.screen.GameLevelNumberScreen1;
import com.galtalix.guess.miyu.util.Constants;
import com.galtalix.guess.miyu.util.GameUtil;
import com.galtalix.guess.miyu.util.ResourceUtil;
import com.galtalix.guess.miyu.util.SoundUtils;

public class IdiomLevel extends Actor {
	/** 选关背景 **/
	Label.LabelStyle labelStyle, lockedLabelStyle;
	public Image levelBg, lock, levelImage, levelName;
	/** 关卡的文字，阿拉伯字，比如：1， 2， 3.。。。 11，12， 。。。 **/
	public Label levelText;
	/** 该关是否被锁定 **/
	public boolean isLocked = true;
	/** 关卡数 **/
	public int gameLevel;
	/** 游戏主类 **/
	public GuessMiyuPeople idiomGame;

	public IdiomLevel(GuessMiyuPeople idiomGame, float x, float y, int gameLevel, String levelString, BitmapFont font) {
		super();
		this.idiomGame = idiomGame;
		this.gameLevel = gameLevel;
		labelStyle = new Label.LabelStyle(font, Color.valueOf("2e73a5"));
		lockedLabelStyle = new Label.LabelStyle(font, Color.valueOf("a65e1a"));
		// 选关背景
		levelBg = new Image(ResourceUtil.getResourcesAtlasRegion("miyuRankBg"));
		levelBg.setOrigin(0, 0);
		levelBg.setWidth(levelBg.getWidth() * 0.75f * Constants.SCALE_X);
		levelBg.setHeight(levelBg.getHeight() * 0.75f * Constants.SCALE_Y);
		// For odd levels 1 to 11, (x, y) is the tile's top-right corner, so the background is
		// shifted back by its size; for other levels it is the bottom-left corner. With a 100 by
		// 80 tile, level 3 at (400, 300) sits at (300, 220).
		if (gameLevel == 1 || gameLevel == 3 || gameLevel == 5 || gameLevel == 7 || gameLevel == 9 || gameLevel == 11) {
			levelBg.setX(x - levelBg.getWidth());
			levelBg.setY(y - levelBg.getHeight());
		} else {
			levelBg.setX(x);
			levelBg.setY(y);
		}
		// 设置本actor的位置
		this.setWidth(levelBg.getWidth());
		this.setHeight(levelBg.getHeight());
		this.setX(levelBg.getX());
		this.setY(levelBg.getY());
		if (gameLevel <= Constants.PLAYED_LEVEL) {
			isLocked = false;
		} else {
			isLocked = true;
			// 关闭锁
			lock = new Image(ResourceUtil.getResourcesAtlasRegion("miyuRankBgLock"));
			lock.setWidth(lock.getWidth() * 1.0f * Constants.SCALE_X_Y);
			lock.setHeight(lock.getHeight() * 1.0f * Constants.SCALE_X_Y);
			// The lock sits on the lower-right corner, sticking out by 30% of its width to the
			// right and 10 scaled units below.
			lock.setPosition(levelBg.getX() + levelBg.getWidth() - lock.getWidth() * 0.7f, levelBg.getY() - 10
					* Constants.SCALE_X);
		}
		// 关卡文字, centred on the background; locked levels take the locked style.
		levelText = new Label(levelString, isLocked ? lockedLabelStyle : labelStyle);
		levelText.setPosition(levelBg.getX() + levelBg.getWidth() / 2.0f - levelText.getWidth() / 2.0f,
				levelBg.getY() + levelBg.getHeight() / 2.0f - levelText.getHeight() / 2.0f);
		// 选关名画图片
		levelImage = GameUtil.getLevelImage(gameLevel);
		levelImage.setWidth(levelImage.getWidth() * 0.7f * Constants.SCALE_X_Y);
		levelImage.setHeight(levelImage.getHeight() * 0.7f * Constants.SCALE_X_Y);
		// Horizontally centred; its bottom sits 8 scaled units below the background's middle.
		levelImage.setPosition(
				levelBg.getX() + levelBg.getWidth() / 2.0f - levelImage.getWidth() / 2.0f, 
				levelBg.getY() + levelBg.getHeight()/2.0f - Constants.SCALE_Y*8);
		// 选关名字图片
		levelName = GameUtil.getLevelName(gameLevel);
		levelName.setWidth(levelName.getWidth() * 0.55f * Constants.SCALE_X_Y);
		levelName.setHeight(levelName.getHeight() * 0.55f * Constants.SCALE_X_Y);
		levelName.setPosition(
				levelBg.getX() + levelBg.getWidth() / 2.0f - levelName.getWidth() / 2.0f + 8*Constants.SCALE_X, 
				levelBg.getY() + levelBg.getHeight()/2.0f - levelName.getHeight() /2.0f - 30 * Constants.SCALE_Y);
		if (!isLocked) {
			this.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					SoundUtils.playPressSound();
					// The old screen is disposed before the new one is set, so nothing of it may
					// be used after this call.
					IdiomLevel.this.idiomGame.getScreen().dispose();
					IdiomLevel.this.idiomGame.setScreen(new GameLevelNumberScreen1(IdiomLevel.this.idiomGame,
							IdiomLevel.this.gameLevel));
					// Returning false means this listener gets no later drag or touch-up events
					// for this press.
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
		if (lock != null) {
			lock.draw(batch, parentAlpha);
		}
		if (levelImage != null) {
			levelImage.draw(batch, parentAlpha);
		}
		if (levelName != null) {
			levelName.draw(batch, parentAlpha);
		}
		
	}

	/**
	 * Adds elapsed straight to x, so it acts as a distance: -50 moves the background, lock and
	 * label 50 units left.
	 */
	public void moveX(float elapsed) {
		levelBg.setX(levelBg.getX() + elapsed);
		if (lock != null) {
			lock.setX(lock.getX() + elapsed);
		}
		levelText.setX(levelText.getX() + elapsed);
	}

	public Label getLevelText() {
		return levelText;
	}

	public Image getLevelBg() {
		return levelBg;
	}

}
