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
import com.galtalix.guess.miyu.util.Constants;
import com.galtalix.guess.miyu.util.ResourceUtil;

/**
 * What the level select, riddle select and riddle screens share: gameBg drawn under a stage, the
 * stage then the screen taking input, Back to the screen before, and the music paused with the game.
 */
public abstract class BaseScreen extends InputAdapter implements Screen {

	GuessMiyuPeople game;
	SpriteBatch batch;
	Stage stage;
	Sprite gameBg;
	// 本界面的字体, dispose 时释放
	BitmapFont font;

	public BaseScreen(GuessMiyuPeople game) {
		this.game = game;
	}

	/**
	 * Makes the font and adds this screen's actors to the stage.
	 */
	abstract void createActors();

	/**
	 * The screen that Back opens.
	 */
	abstract Screen getBackScreen();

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
		createActors();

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

	@Override
	public boolean keyDown(int keycode) {
		if (keycode == Keys.BACK) {
			dispose();
			game.setScreen(getBackScreen());
		}
		return false;
	}
}
