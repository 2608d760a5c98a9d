package com.galtalix.guess.miyu.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.galtalix.guess.miyu.GuessMiyuPeople;
import com.galtalix.guess.miyu.sprite.IdiomLevelNumber;
import com.galtalix.guess.miyu.util.Constants;
import com.galtalix.guess.miyu.util.FontUtil;
import com.galtalix.guess.miyu.util.ResourceUtil;

/**
 * 选择关卡: 一个级别的 Constants.MAX_LEVEL_NUM 道谜语, 每行 COLUMNS 个. Back 回到选择级别.
 */
public class GameLevelNumberScreen1 extends BaseScreen {

	static final int COLUMNS = 5;

	int level;

	public GameLevelNumberScreen1(GuessMiyuPeople game, int level) {
		super(game);
		this.level = level;
	}

	@Override
	void createActors() {
		font = FontUtil.getFreetypeBitmapFont("", 0, "0123456789");

		// IdiomLevelNumber starts the first column 15*SCALE_X left of x and steps each column by its
		// width plus 11*SCALE_X, so x is chosen to centre the row.
		float width = ResourceUtil.getResourcesAtlasRegion("photoBg").getRegionWidth() * 0.80f * Constants.SCALE_X;
		float x = (Gdx.graphics.getWidth() - COLUMNS * width - (COLUMNS - 1) * 11 * Constants.SCALE_X) / 2f + 15 * Constants.SCALE_X;
		float y = Gdx.graphics.getHeight() - 20 * Constants.SCALE_Y;
		for (int number = 1; number <= Constants.MAX_LEVEL_NUM; number++) {
			int rowIndex = (number - 1) / COLUMNS;
			int columnIndex = (number - 1) % COLUMNS;
			stage.addActor(new IdiomLevelNumber(game, x, y, rowIndex, columnIndex, level, number, font));
		}
	}

	@Override
	Screen getBackScreen() {
		return new GameLevelScreen1(game);
	}
}
