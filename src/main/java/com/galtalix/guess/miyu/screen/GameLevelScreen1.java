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
import com.galtalix.guess.miyu.sprite.IdiomLevel;
import com.galtalix.guess.miyu.util.Constants;
import com.galtalix.guess.miyu.util.FontUtil;
import com.galtalix.guess.miyu.util.ResourceUtil;

/**
 * 选择级别: 两列排列的 Constants.MAX_LEVEL 个级别.
 */
public class GameLevelScreen1 extends InputAdapter implements Screen {

	GuessMiyuPeople game;
	SpriteBatch batch;
	Stage stage;
	Sprite gameBg;
	BitmapFont font;

	public GameLevelScreen1(GuessMiyuPeople game) {
		this.game = game;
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
	 * Back returns to the start screen.
	 */
	@Override
	public boolean keyDown(int keycode) {
		if (keycode == Keys.BACK) {
			dispose();
			game.setScreen(new StartScreen(game));
		}
		return false;
	}
}
