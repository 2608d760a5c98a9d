/*
 * Holds the game's shared settings and progress as mutable statics that any class can read or
 * change: screen scaling, the sound and font switches, storage key names, level counters, grid
 * size and state codes. GameUtil reads FONT_TYPE, where 0 selects the Cn images and any other
 * value selects Tw, and SoundUtils reads SOUND_ON before every effect.
 */
package com.galtalix.guess.miyu.util;

import com.badlogic.gdx.Gdx;

public class Constants {

	public static final String IMAGE_FILE_PATH = "data/images/";

	/**
	 * Logical design size; the real screen size is divided by these to get the scale factors
	 * below.
	 */
	public static int SCREEN_WIDTH = 480;
	public static int SCREEN_HEIGHT = 800;

	// 游戏画面与真实屏幕, 比例大小
	public static float SCALE_X = (float)Gdx.graphics.getWidth() / SCREEN_WIDTH;
	/**
	 * Computed once when the class loads, so Gdx.graphics must exist by then. A 720x1280 screen
	 * gives SCALE_X 1.5 and SCALE_Y 1.6, and the unified value below always equals SCALE_Y.
	 */
	public static float SCALE_Y = (float)Gdx.graphics.getHeight() / SCREEN_HEIGHT;
	// 统一缩放基准值, 以屏幕高度比例计算
	public static float SCALE_X_Y = (float)Gdx.graphics.getHeight() / SCREEN_HEIGHT;

	// 是否播放音效
	public static boolean SOUND_ON = true;

	// 最大金币数量
	public static int MAX_GOLD_COIN_AMOUNT = 0;

	// 字体类型: 简体字 或 繁体字
	public static int FONT_TYPE = 0;

	// 存储用的键名
	public static String MAX_GOLD_COIN_KEY = "maxGoldcoinAmountMiyuPeople";
	/**
	 * Each key is a distinct string, so values saved under them cannot overwrite one another.
	 */
	public static String MAX_SCORE_KEY = "maxScoreAmountMiyuPeople";
	public static String FIRST_TIME_KEY = "firstTimeGuessMiyuPeopleGame";
	public static String PLAYED_LEVEL_KEY = "playedLevelMiyuPeople";
	public static String PLAYED_LEVEL_NUMBER_KEY = "playedLevelNumberMiyuPeople";
	public static String FONT_TYPE_KEY = "gameFontTypeKeyMiyuPeople";

	// 已完成最高级别: 1,2,3, ...
	public static int PLAYED_LEVEL = 1;
	// 当前游戏关卡级别: 1,2,3, ...
	public static int CURRENT_LEVEL = 1;
	// 已完成最高关卡: 1,2,3, ...
	public static int PLAYED_LEVEL_NUMBER = 1;
	// 当前游戏关卡: 1,2,3, ...
	public static int CURRENT_LEVEL_NUMBER = 1;
	// 最大级别 与 每级别关卡数
	public static int MAX_LEVEL = 12;
	/**
	 * These 12 levels match the 12 cases GameUtil switches over; at 50 stages each that makes 600
	 * stages in all.
	 */
	public static int MAX_LEVEL_NUM = 50;

	// 是否首次进入游戏
	public static boolean FIRST_TIME = true;

	// 问字格子 行数 与 列数
	public static int WORD_ROWS = 3;
	/**
	 * 3 rows by 7 columns give 21 question cells.
	 */
	public static int WORD_COLUMNS = 7;

	// 成语问字 组名称
	public static final String IDIOM_WORD_GROUP = "idiomWordGroup";
	// 成语问字 个体名称
	public static final String IDIOM_WORD_NAME = "idiomWord";
	// 成语答字 组名称
	public static final String IDIOM_ANSWER_GROUP = "idiomAnswerGroup";
	// 成语答字 个体名称
	public static final String IDIOM_ANSWER_NAME = "idiomAnswer";

	// 游戏状态: 运行中; 暂停; 结束
	public static final int GAME_STATE_RUNNING = 0;
	/**
	 * State codes are plain distinct ints, compared by value.
	 */
	public static final int GAME_STATE_PAUSE = 1;
	public static final int GAME_STATE_OVER = 2;

	// 插屏广告 展示次数计算器
	public static int INTERSTITIAL_AD_COUNTER = 0;
	
}
