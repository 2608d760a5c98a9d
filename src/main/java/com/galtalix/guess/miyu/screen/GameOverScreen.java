/*
 * Shows the end-of-game screen: on construction it saves the highest level number as the
 * played-level count, and show() builds a stage with a full-screen background sprite, a game-over
 * image and restart and exit buttons stacked vertically. Restart resets both saved level values to
 * 1 and returns to StartScreen. Exit opens a modal confirmation window: confirming ends the
 * process, and cancelling removes the window. While the window is open, input goes to the stage
 * alone, so the Back key does nothing. Otherwise the screen is second in an InputMultiplexer, and
 * its keyDown turns Back into a return to StartScreen.
 */
package com.galtalix.guess.miyu.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.galtalix.guess.miyu.GuessMiyuPeople;
import com.galtalix.guess.miyu.util.Constants;
import com.galtalix.guess.miyu.util.FontUtil;
import com.galtalix.guess.miyu.util.ResourceUtil;
import com.galtalix.guess.miyu.util.SoundUtils;

public class GameOverScreen implements Screen,InputProcessor {

	GuessMiyuPeople game;
	SpriteBatch batch; 
	Stage stage;
	
	Image restartBtn;
	Image exitButton;
	
	Sprite gameBg;
	Image gameOver;
	Window promptWindow;
	BitmapFont font;
	Image confirmButton;
	Image cancelButton;
	
	
	public GameOverScreen(GuessMiyuPeople game){
		this.game=game;
        // Both the static field and the preference are set, so the value holds for this session
        // and is stored for later launches; flush() writes it to storage.
        Constants.PLAYED_LEVEL_NUMBER = Constants.MAX_LEVEL_NUM;
        GuessMiyuPeople.getPreferences().putInteger(Constants.PLAYED_LEVEL_NUMBER_KEY, Constants.MAX_LEVEL_NUM);//记录已玩关卡数为最大关卡数
        GuessMiyuPeople.getPreferences().flush();
	}
	/**
	 * Clears the screen, then draws the background through its own SpriteBatch before the stage,
	 * so the stage's actors appear on top of it.
	 */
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
		
		stage=new Stage();
		batch = new SpriteBatch();
		createGameBg();
		gameOver=new Image(new Texture(Gdx.files.internal("data/images/gameOver.png")));
		// The image is shrunk to 80% of its texture size and then scaled by the shared screen
		// factor, so its proportions stay the same on any display.
		gameOver.setWidth(gameOver.getWidth()*.8f*Constants.SCALE_X_Y);
		gameOver.setHeight(gameOver.getHeight()*.8f*Constants.SCALE_X_Y);
		// This centres the image horizontally and puts its top edge 100*SCALE_Y below the top of
		// the screen; for example, an image 400 wide on a 720-wide screen sits at x = 360 - 200 =
		// 160.
		gameOver.setPosition(Gdx.graphics.getWidth()/2-gameOver.getWidth()/2, Gdx.graphics.getHeight()-gameOver.getHeight() - 100*Constants.SCALE_Y);
		stage.addActor(gameOver);
		// FONT_TYPE 0 selects the Jianti button art and any other value selects the Fanti art,
		// matching the values LoadingScreen stores.
		if(Constants.FONT_TYPE==0){
			restartBtn = new Image(ResourceUtil.getButtonsAtlasRegion("restartBtnJianti"));
		}else{
			restartBtn = new Image(ResourceUtil.getButtonsAtlasRegion("restartBtnFanti"));
		}
		restartBtn.setWidth(restartBtn.getWidth()*1f*Constants.SCALE_X_Y);
		restartBtn.setHeight(restartBtn.getHeight()*1f*Constants.SCALE_X_Y);
		restartBtn.setOrigin(0, 0);
		// The restart button goes 35*SCALE_Y below the bottom of the game-over image, so gameOver
		// must already be placed before this line runs.
		restartBtn.setPosition(Gdx.graphics.getWidth()/2-restartBtn.getWidth()/2, gameOver.getY()-restartBtn.getHeight() - 35*Constants.SCALE_Y);
		stage.addActor(restartBtn);
		restartBtn.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// The action runs on touchDown. Returning false means the listener does not ask
				// for the matching touchUp, which it does not need. Both the saved level and the
				// level-number count go back to 1 and are flushed before this screen is disposed.
				SoundUtils.playPressSound();
				Constants.PLAYED_LEVEL =1;
				GuessMiyuPeople.getPreferences().putInteger(Constants.PLAYED_LEVEL_KEY, 1);//重置为第一关
				GuessMiyuPeople.getPreferences().flush();
				
				Constants.PLAYED_LEVEL_NUMBER=1;
				GuessMiyuPeople.getPreferences().putInteger(Constants.PLAYED_LEVEL_NUMBER_KEY, 1);
				GuessMiyuPeople.getPreferences().flush();
				GameOverScreen.this.dispose();//关闭当前界面
				game.setScreen(new StartScreen(game));//跳转到游戏主界面
				return false;
				
			}
			
		});
		
		// createExitBtn reads restartBtn's position, so it must run after the restart button has
		// been placed.
		createExitBtn();
		InputMultiplexer multiplexer = new InputMultiplexer();
		multiplexer.addProcessor(stage);//加载一个Stage输入监听对象
		// Events reach the stage first and this screen second, so keyDown still gets the Back key
		// when no actor has handled it.
		multiplexer.addProcessor(this);//添加第二个监听，否则Back键无效
		Gdx.input.setInputProcessor(multiplexer);//设置输入监听
	}
	public void createGameBg(){
		gameBg=new Sprite(new Texture(Gdx.files.internal("data/images/gameBg.png")));
		gameBg.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
	}
	public void createExitBtn(){

		if(Constants.FONT_TYPE==0){
			exitButton = new Image(ResourceUtil.getButtonsAtlasRegion("exitBtnJianti"));
		}else{
			exitButton = new Image(ResourceUtil.getButtonsAtlasRegion("exitBtnFanti"));
		}
		
		exitButton.setWidth(exitButton.getWidth()*Constants.SCALE_X_Y);
		exitButton.setHeight(exitButton.getHeight()*Constants.SCALE_X_Y);
		exitButton.setOrigin(0, 0);
		// The exit button lines up with the left edge of the restart button and sits 15*SCALE_Y
		// below it.
		exitButton.setPosition(restartBtn.getX(), restartBtn.getY()-exitButton.getHeight() - 15*Constants.SCALE_Y);
		stage.addActor(exitButton);
		exitButton.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				SoundUtils.playPressSound();
				openExitWindow();
				
				return false;
				
			}
			
		});
		
		
	}
	/**
	 * Builds the confirmation dialog each time it is called. Any font from an earlier call is
	 * disposed before a new one is made from the prompt text after it passes through
	 * FontUtil.filterWords, so the font covers the characters the label uses.
	 */
	public void openExitWindow(){
		
		TextureRegionDrawable windowDrawable=new TextureRegionDrawable(ResourceUtil.getResourcesAtlasRegion("promptWindow"));	
		String exitGame=FontUtil.filterWords("提示确定要退出游戏吗？", "");
		if(font!=null) font.dispose();
		font = FontUtil.getFreetypeBitmapFont("", 28, exitGame);
		WindowStyle style=new WindowStyle(font,Color.WHITE,windowDrawable);
		promptWindow=new Window("",style);
		promptWindow.setName("promptWindow");
		promptWindow.setOrigin(0,0);
		promptWindow.setWidth(Gdx.graphics.getWidth()*.75f);
		promptWindow.setHeight(Gdx.graphics.getHeight()*.30f);
		promptWindow.setPosition(Gdx.graphics.getWidth()/2f-promptWindow.getWidth()/2, Gdx.graphics.getHeight()/2-promptWindow.getHeight()/2f);
		promptWindow.setMovable(false);
		promptWindow.setModal(true);
		
		// Child positions are relative to the window, because the children are added to
		// promptWindow and not to the stage.
		LabelStyle labelStyle=new LabelStyle(font, Color.valueOf("2e73a5"));
		cancelButton= new Image(ResourceUtil.getButtonsAtlasRegion("noBtn"));
		cancelButton.setWidth(cancelButton.getWidth()*.6f*Constants.SCALE_X_Y);
		cancelButton.setHeight(cancelButton.getHeight()*.6f*Constants.SCALE_X_Y);
		cancelButton.setOrigin(0, 0);
		// The cancel button sits to the left of the window's centre and the confirm button to its
		// right, each 20*SCALE_X from the centre line and 20*SCALE_Y above the window's bottom.
		cancelButton.setPosition(promptWindow.getWidth()/2f-cancelButton.getWidth()-20*Constants.SCALE_X,20*Constants.SCALE_Y);
		confirmButton=new Image(ResourceUtil.getButtonsAtlasRegion("yesBtn"));
		confirmButton.setWidth(confirmButton.getWidth()*.6f*Constants.SCALE_X_Y);
		confirmButton.setHeight(confirmButton.getHeight()*.6f*Constants.SCALE_X_Y);
		confirmButton.setOrigin(0, 0);
    	confirmButton.setPosition(promptWindow.getWidth()/2f+20*Constants.SCALE_X,cancelButton.getY());
    	
		Label exitGameLabel=new Label("确定要退出游戏吗？", labelStyle);
		exitGameLabel.setOrigin(0, 0);
		// The label is centred horizontally and placed 55*SCALE_Y above the top of the buttons.
		exitGameLabel.setPosition(promptWindow.getWidth()/2f-exitGameLabel.getWidth()/2,cancelButton.getY()+cancelButton.getHeight() + 55*Constants.SCALE_Y);
		promptWindow.addActor(exitGameLabel);
		promptWindow.addActor(confirmButton);
		promptWindow.addActor(cancelButton);

		confirmButton.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				SoundUtils.playPressSound();
    			confirmButton.setDrawable(new TextureRegionDrawable(ResourceUtil.getButtonsAtlasRegion("yesBtnPress")));
				// Returning true claims the touch, so this listener also receives touchUp, which
				// does the actual exit.
				return true;
				
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				// Clears the window's children, then disposes this screen and the game before
				// calling System.exit(0) to end the process.
				promptWindow.clear();
				GameOverScreen.this.dispose();//关闭当前界面
				game.dispose();//关闭游戏
				System.exit(0);//退出进程
				
			}
			
		});
		cancelButton.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				SoundUtils.playPressSound();
    			cancelButton.setDrawable(new TextureRegionDrawable(ResourceUtil.getButtonsAtlasRegion("noBtnPress")));
				return true;
				
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				promptWindow.clear();
				// The window is found by the name given to it when it was created and removed from
				// the stage root. Then the multiplexer is rebuilt so that the Back key reaches
				// keyDown again.
				stage.getRoot().removeActor(stage.getRoot().findActor("promptWindow"));
				InputMultiplexer multiplexer = new InputMultiplexer();
				multiplexer.addProcessor(stage);//加载一个Stage输入监听对象
				multiplexer.addProcessor(GameOverScreen.this);//添加第二个监听，否则Back键无效
				Gdx.input.setInputProcessor(multiplexer);//设置输入监听
				
			}
			
		});
		stage.addActor(promptWindow);
		// Only the stage receives input while the dialog is open, so keyDown does not react to
		// Back until the dialog is cancelled.
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void hide() {
	}

	/**
	 * Pauses the background music only when it exists and is playing; resume restarts it only when
	 * sound is enabled and it is not already playing.
	 */
	@Override
	public void pause() {
		if(ResourceUtil.getBackgroundMusic()!=null&&ResourceUtil.getBackgroundMusic().isPlaying()) 
		ResourceUtil.getBackgroundMusic().pause();
	}

	@Override
	public void resume() {
		if(ResourceUtil.getBackgroundMusic()!=null&&!ResourceUtil.getBackgroundMusic().isPlaying()&&Constants.SOUND_ON) 
		   ResourceUtil.getBackgroundMusic().play();
	}

	/**
	 * Frees the stage, the batch, the background texture, the game-over texture reached through
	 * its drawable's region, and the prompt font if one was made. The button images come from
	 * atlas regions obtained through ResourceUtil and are not freed here.
	 */
	@Override
	public void dispose() {

		stage.dispose();
		batch.dispose();
		gameBg.getTexture().dispose();
		((TextureRegionDrawable)gameOver.getDrawable()).getRegion().getTexture().dispose();
		if(font!=null) font.dispose();
	}

	/**
	 * Back disposes this screen and opens StartScreen; the method returns false for every key.
	 */
	@Override
	public boolean keyDown(int keycode) {
		
		if (keycode == Keys.BACK) {
			dispose();
			game.setScreen(new StartScreen(game));
		}
		return false;
	}

	/**
	 * These InputProcessor methods do nothing and return false, so they never consume an event.
	 */
	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

}
