/*
 * Queues the game's atlases and audio on the shared asset manager from GuessMiyuPeople and later
 * fetches them by the same paths. The load methods only enqueue; loading must finish before any
 * getter runs, because get on an unloaded path throws. Regions are looked up by name in one of
 * three atlases, and sounds by file stem. The background music is fetched once, given its
 * settings, and kept in bgMusic.
 */
package com.galtalix.guess.miyu.util;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.galtalix.guess.miyu.GuessMiyuPeople;

public class ResourceUtil {

	private static Music bgMusic;
	
	/**
	 * 游戏资源加载方法, 将全部资源加入加载队列.
	 * 注: 在某个类内使用某项资源, 只需通过 ResourceUtil 工具类中, 获取资源的方法 (例如, 音效为 getSound(String name))
	 * 		便能获取.
	 */
	public static void loadResource() {
		// Call order only sets the queue order; nothing is loaded until the manager is updated.
		loadBitmapResource();
		loadFileResource();
		loadMusicResource();
	}

	// 加载各类 游戏内图像资源. 只加载打包后的图集文件.
	public static void loadBitmapResource() {
		// These paths must match the getters below exactly, since the manager keys each asset by
		// its path.
		GuessMiyuPeople.getManager().load("data/images/buttons/buttons", TextureAtlas.class);
		GuessMiyuPeople.getManager().load("data/images/resources/resources", TextureAtlas.class);
		GuessMiyuPeople.getManager().load("data/images/ranks/ranks", TextureAtlas.class);
	}
	
	// 加载各类 游戏数据文件
	public static void loadFileResource() {

	}

	// 加载 背景音乐 与 各类音效资源
	public static void loadMusicResource() {
		// The track is queued as Music and the six effects as Sound; getSound rebuilds these paths
		// from the stem, so "click2" becomes data/audio/click2.mp3.
		GuessMiyuPeople.getManager().load("data/audio/background.mp3", Music.class);

		GuessMiyuPeople.getManager().load("data/audio/click2.mp3", Sound.class);
		GuessMiyuPeople.getManager().load("data/audio/coin2.mp3", Sound.class);
		GuessMiyuPeople.getManager().load("data/audio/letterdown.mp3", Sound.class);
		GuessMiyuPeople.getManager().load("data/audio/letterup.mp3", Sound.class);
		GuessMiyuPeople.getManager().load("data/audio/right.mp3", Sound.class);
		GuessMiyuPeople.getManager().load("data/audio/wrong.mp3", Sound.class);
	}

	public static AtlasRegion getButtonsAtlasRegion(String name) {
		// findRegion returns null for an unknown name, and GameUtil passes that result straight
		// into an Image.
		return GuessMiyuPeople.getManager().get("data/images/buttons/buttons", TextureAtlas.class).findRegion(name);
	}

	public static AtlasRegion getResourcesAtlasRegion(String name) {
		return GuessMiyuPeople.getManager().get("data/images/resources/resources", TextureAtlas.class).findRegion(name);
	}

	public static AtlasRegion getRanksAtlasRegion(String name) {
		return GuessMiyuPeople.getManager().get("data/images/ranks/ranks", TextureAtlas.class).findRegion(name);
	}

	// 获取 各类 音效
	public static Sound getSound(String name) {
		return GuessMiyuPeople.getManager().get("data/audio/" + name + ".mp3", Sound.class);
	}

	//获取背景音乐
	public static Music getBackgroundMusic() {
		// Looping and volume 0.3 are set only on the first fetch; later calls return the same
		// instance, so any changes callers make to it remain.
		if(bgMusic == null) {
			bgMusic = GuessMiyuPeople.getManager().get("data/audio/background.mp3", Music.class);
			bgMusic.setLooping(true);
			bgMusic.setVolume(0.3f);
		}
		return bgMusic;
	}
	
}
