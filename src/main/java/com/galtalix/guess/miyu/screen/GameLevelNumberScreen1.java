package com.galtalix.guess.miyu.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.galtalix.guess.miyu.GuessMiyuPeople;
import com.galtalix.guess.miyu.sprite.IdiomLevelNumber;
import com.galtalix.guess.miyu.util.Constants;
import com.galtalix.guess.miyu.util.FontUtil;
import com.galtalix.guess.miyu.util.ResourceUtil;

/**
 * 选择关卡: 一个级别的 Constants.MAX_LEVEL_NUM 道谜语, 每行 COLUMNS 个.
 */
public class GameLevelNumberScreen1 extends InputAdapter implements Screen {

	GuessMiyuPeople game;
	SpriteBatch batch;
	Stage stage;
	Sprite gameBg;
	BitmapFont font;
	int level;

	static final int COLUMNS = 5;

	public GameLevelNumberScreen1(GuessMiyuPeople game, int level) {
		this.game = game;
		this.level = level;
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(255, 255, 255, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.begin();
		gameBg.draw(batch);
		batch.end();
		stage.act();
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
		stage = new Stage();
		batch = new SpriteBatch();
		gameBg = new Sprite(new Texture(Gdx.files.internal("data/images/gameBg.png")));
		gameBg.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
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

		InputMultiplexer multiplexer = new InputMultiplexer();
		multiplexer.addProcessor(stage);
		multiplexer.addProcessor(this);
		Gdx.input.setInputProcessor(multiplexer);
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
		if (ResourceUtil.getBackgroundMusic() != null && ResourceUtil.getBackgroundMusic().isPlaying()) {
			ResourceUtil.getBackgroundMusic().pause();
		}
	}

	@Override
	public void resume() {
		if (ResourceUtil.getBackgroundMusic() != null && !ResourceUtil.getBackgroundMusic().isPlaying() && Constants.SOUND_ON) {
			ResourceUtil.getBackgroundMusic().play();
		}
	}

	@Override
	public void dispose() {
		stage.dispose();
		batch.dispose();
		gameBg.getTexture().dispose();
		font.dispose();
	}

	/**
	 * Back returns to the level select.
	 */
	@Override
	public boolean keyDown(int keycode) {
		if (keycode == Keys.BACK) {
			dispose();
			game.setScreen(new GameLevelScreen1(game));
		}
		return false;
	}
}
