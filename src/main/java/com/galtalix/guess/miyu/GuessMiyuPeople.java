/*
 * Sets up the game's shared asset manager and preferences in create, then opens the loading
 * screen. Both are static and stay null until create runs, so screens reach them only after launch
 * through the two getters.
 */
package com.galtalix.guess.miyu;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.galtalix.guess.miyu.screen.LoadingScreen;

/**
 * The libGDX game: holds the shared asset manager and preferences, and opens the loading screen.
 */
public class GuessMiyuPeople extends Game {

	/**
	 * Created in create and disposed in dispose; the assets loaded into it are shared by every
	 * screen.
	 */
	private static AssetManager manager;
	/**
	 * Saved under the name "GuessMiyuPeople"; screens write coins and progress here and flush
	 * them.
	 */
	private static Preferences preferences;

	// 平台消息句柄 与 广告处理
	public IActivityRequestHandler activityRequestHandler;
	public ActionResolver actionResolver;

	/**
	 * Both handlers are passed in by the platform launcher; GameScreen's help button sends the
	 * riddle through activityRequestHandler.
	 */
	public GuessMiyuPeople(IActivityRequestHandler activityRequestHandler, ActionResolver actionResolver) {
		this.activityRequestHandler = activityRequestHandler;
		this.actionResolver = actionResolver;
	}

	public static AssetManager getManager() {
		return manager;
	}

	public static Preferences getPreferences() {
		return preferences;
	}

	@Override
	public void create() {
		manager = new AssetManager();
		preferences = Gdx.app.getPreferences("GuessMiyuPeople");
		setScreen(new LoadingScreen(this));
	}

	@Override
	public void dispose() {
		super.dispose();
		// Runs after super.dispose, so the current screen is dealt with before the assets it may
		// use are released.
		manager.dispose();
	}
}
