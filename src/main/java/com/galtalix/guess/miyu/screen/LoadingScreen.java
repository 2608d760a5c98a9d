/*
 * Shows a background and a localized loading image while the shared asset manager loads the
 * resources that ResourceUtil.loadResource queues. Before that, it sets up the global state that
 * later screens use: script type, screen scale factors, coin amount and level progress. Each value
 * is read from preferences, and on first launch defaults are written and flushed. Once the
 * manager's update() returns true, the screen disposes itself and switches to StartScreen.
 */
package com.galtalix.guess.miyu.screen;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.galtalix.guess.miyu.GuessMiyuPeople;
import com.galtalix.guess.miyu.util.Constants;
import com.galtalix.guess.miyu.util.ResourceUtil;

import java.util.Locale;

public class LoadingScreen implements Screen  {
	Stage stage;
	GuessMiyuPeople game;
	// Freed in dispose(), as disposing the stage does not free the textures of its images.
	Texture bgTexture, loadingTexture;
	
	public LoadingScreen(GuessMiyuPeople game){
		this.game=game;
              // Sets the log level so only errors are printed, which hides the info messages that
              // isZH logs.
              Gdx.app.setLogLevel(Application.LOG_ERROR);//关闭日志怎警告，信息
		 game.actionResolver.showOrLoadInterstitial();
	}
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1f);  
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);  
        // AssetManager.update() loads a step each frame and returns true once the queue is empty;
        // return stops the disposed stage from being drawn.
        if (GuessMiyuPeople.getManager().update())
		{
        	 dispose();//关闭当前界面
        	 game.setScreen(new StartScreen(game));//跳转到游戏主界面
        	 return;
		} 
        stage.act();
        stage.draw();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
		stage =new Stage();
		ResourceUtil.loadResource();//加载资源
		
		
		Image startbg = new Image(bgTexture = new Texture(Gdx.files.internal("data/images/gameBg.png")));
		startbg.setWidth(Gdx.graphics.getWidth());
		startbg.setHeight(Gdx.graphics.getHeight());
		stage.addActor(startbg);
		
		 
		 
		Constants.MAX_GOLD_COIN_AMOUNT=GuessMiyuPeople.getPreferences().getInteger(Constants.MAX_GOLD_COIN_KEY); //获取已拥有的金币
		// libGDX Preferences return 0 for a missing key, so 0 here means the first launch. The
		// coin amount read just above is also 0 then and is replaced further down.
		int times =GuessMiyuPeople.getPreferences().getInteger(Constants.FIRST_TIME_KEY); //判断游戏是否第一次启动
		if(times==0){
			// On first launch, Jianti (0) is chosen when the device country matches China's,
			// otherwise Fanti (1); later launches read the stored choice.
			if(isZH()){
				Constants.FONT_TYPE=0;//简体
			}else{
				Constants.FONT_TYPE=1; //繁体
			}
			GuessMiyuPeople.getPreferences().putInteger(Constants.FONT_TYPE_KEY,Constants.FONT_TYPE);
			GuessMiyuPeople.getPreferences().flush();	
		}else{
			Constants.FONT_TYPE=GuessMiyuPeople.getPreferences().getInteger(Constants.FONT_TYPE_KEY);
		}
		
		Constants.SCALE_X=(float)Gdx.graphics.getWidth()/Constants.SCREEN_WIDTH;
		
		
		Constants.SCALE_Y=(float)Gdx.graphics.getHeight()/Constants.SCREEN_HEIGHT;
		// SCALE_X_Y is the smaller of the two scales, so images scaled by it fit both dimensions;
		// for example, SCALE_X 1.5 and SCALE_Y 1.2 give 1.2.
		Constants.SCALE_X_Y=Constants.SCALE_X>Constants.SCALE_Y?Constants.SCALE_Y:Constants.SCALE_X; 
		
		Image loading;
		if(Constants.FONT_TYPE==0){
			 loading = new Image(loadingTexture = new Texture(Gdx.files.internal("data/images/loading_Jianti.png")));	
		}else{
		     loading = new Image(loadingTexture = new Texture(Gdx.files.internal("data/images/loading_Fanti.png")));
		}
		
		loading.setWidth(loading.getWidth()*.85f*Constants.SCALE_X_Y);
		loading.setHeight(loading.getHeight()*.85f*Constants.SCALE_X_Y);
        loading.setPosition(Gdx.graphics.getWidth()/2-loading.getWidth()/2, Gdx.graphics.getHeight()/2-loading.getHeight()/2);
		stage.addActor(loading);
		
		
		if(times==0){
			GuessMiyuPeople.getPreferences().putInteger(Constants.MAX_GOLD_COIN_KEY, 5536); //设置已拥有的金币
			GuessMiyuPeople.getPreferences().putInteger(Constants.FIRST_TIME_KEY, 1);
			GuessMiyuPeople.getPreferences().flush();
			Constants.MAX_GOLD_COIN_AMOUNT=5536;
		}else{
			Constants.FIRST_TIME=false;
		}
		 Constants.PLAYED_LEVEL=GuessMiyuPeople.getPreferences().getInteger(Constants.PLAYED_LEVEL_KEY);
         // A stored 0 means no level has been saved yet, so the level is set to 1 and persisted;
         // the level number below is handled the same way.
         if(Constants.PLAYED_LEVEL==0){
        	 Constants.PLAYED_LEVEL=1;
    		 GuessMiyuPeople.getPreferences().putInteger(Constants.PLAYED_LEVEL_KEY, 1);
    		 GuessMiyuPeople.getPreferences().flush();
         }
         
         Constants.PLAYED_LEVEL_NUMBER=GuessMiyuPeople.getPreferences().getInteger(Constants.PLAYED_LEVEL_NUMBER_KEY);
         if(Constants.PLAYED_LEVEL_NUMBER==0){
        	 Constants.PLAYED_LEVEL_NUMBER=1;
    		 GuessMiyuPeople.getPreferences().putInteger(Constants.PLAYED_LEVEL_NUMBER_KEY, 1);
    		 GuessMiyuPeople.getPreferences().flush();
         }
	}
	/**
	 * Compares the default locale's country code with Locale.CHINA's, ignoring case.
	 */
	private boolean isZH() {
		String country = Locale.getDefault().getCountry();
        Gdx.app.log("LoadingScreen ==== ", "The default country is == "+country);
        Gdx.app.log("LoadingScreen ==== ", "Locale.CHINA.getCountry() is == "+Locale.CHINA.getCountry());
        return country.equalsIgnoreCase(Locale.CHINA.getCountry());
     
	}
	
	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {
	}

	/**
	 * dispose() is called from render() before the screen switches, which frees the stage and both
	 * textures.
	 */
	@Override
	public void dispose() {
	  stage.dispose();
	  bgTexture.dispose();
	  loadingTexture.dispose();
	}
	

}
