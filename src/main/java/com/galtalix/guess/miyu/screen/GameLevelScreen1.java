package com.galtalix.guess.miyu.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.galtalix.guess.miyu.GuessMiyuPeople;
import com.galtalix.guess.miyu.sprite.IdiomLevel;
import com.galtalix.guess.miyu.util.Constants;
import com.galtalix.guess.miyu.util.FontUtil;
import com.galtalix.guess.miyu.util.ResourceUtil;

/**
 * 选择级别: 两列排列的 Constants.MAX_LEVEL 个级别. Back 回到开始界面.
 */
public class GameLevelScreen1 extends BaseScreen {

	public GameLevelScreen1(GuessMiyuPeople game) {
		super(game);
	}

	@Override
	void createActors() {
		font = FontUtil.getFreetypeBitmapFont("", 0, "0123456789");

		// Odd levels take (x, y) as their top-right corner, even ones as their bottom-left, so each
		// row's odd level stands left of the centre line and its even level right of it.
		float height = ResourceUtil.getResourcesAtlasRegion("miyuRankBg").getRegionHeight() * 0.75f * Constants.SCALE_Y;
		float gap = 20 * Constants.SCALE_X;
		for (int level = 1; level <= Constants.MAX_LEVEL; level++) {
			int row = (level - 1) / 2;
			float top = Gdx.graphics.getHeight() - 10 * Constants.SCALE_Y - row * (height + 25 * Constants.SCALE_Y);
			if (level % 2 == 1) {
				stage.addActor(new IdiomLevel(game, Gdx.graphics.getWidth() / 2f - gap / 2f, top, level, String.valueOf(level), font));
			} else {
				stage.addActor(new IdiomLevel(game, Gdx.graphics.getWidth() / 2f + gap / 2f, top - height, level, String.valueOf(level), font));
			}
		}
	}

	@Override
	Screen getBackScreen() {
		return new StartScreen(game);
	}
}
