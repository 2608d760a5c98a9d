/*
 * Turns puzzle codes of the form level_index into numbers and builds the rank-atlas images shown
 * for a level. getLevelName chooses between Cn and Tw regions by Constants.FONT_TYPE for levels 1,
 * 3, 4, 5, 10 and 12, while every other level has one shared region; getLevelImage maps level n to
 * the region named level plus n. Both fall back to the level 12 image for any value outside 1 to
 * 12, including 0 and negatives. The ranks atlas must already be loaded through ResourceUtil
 * before either image method runs.
 */
package com.galtalix.guess.miyu.util;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class GameUtil {

	// 截取 成语级别, 例如: 1_1 --> 1
	public static int getGameLevelFromIdiomCode(String code) {
    	// Takes the text before the first underscore, so "3_17" gives 3. With no underscore,
    	// indexOf returns -1 and substring throws; a non-numeric prefix throws
    	// NumberFormatException.
    	return Integer.valueOf(code.substring(0, code.indexOf("_")));
    }
	// 截取 成语级别中 第几个成语, 例如: 1_10 --> 10
    public static int getGameLevelNumFromIdiomCode(String code) {
    	// Takes everything after the first underscore, so "3_17" gives 17, while "3_1_2" fails on
    	// parsing "1_2". With no underscore, indexOf is -1 and the whole string is parsed, so "12"
    	// gives 12.
    	return Integer.valueOf(code.substring(code.indexOf("_")+1));
    }
    
    /**
     * Builds a new Image on each call, so callers get their own actor for each use.
     */
    public static Image getLevelName(int level) {
    	Image levelName = null;
    	switch (level) {
		case 1:
			// FONT_TYPE 0 picks the Cn region; 1 or any other value picks Tw.
			if (Constants.FONT_TYPE == 0) {
				levelName = new Image(ResourceUtil.getRanksAtlasRegion("levelname1Cn"));
			} else {
				levelName = new Image(ResourceUtil.getRanksAtlasRegion("levelname1Tw"));
			}
			break;
		case 2:
			// Level 2 uses one region for both font types, as do levels 6 to 9 and 11.
			levelName = new Image(ResourceUtil.getRanksAtlasRegion("levelname2"));
			break;
		case 3:
			if (Constants.FONT_TYPE == 0) {
				levelName = new Image(ResourceUtil.getRanksAtlasRegion("levelname3Cn"));
			} else {
				levelName = new Image(ResourceUtil.getRanksAtlasRegion("levelname3Tw"));
			}
			break;
		case 4:
			if (Constants.FONT_TYPE == 0) {
				levelName = new Image(ResourceUtil.getRanksAtlasRegion("levelname4Cn"));
			} else {
				levelName = new Image(ResourceUtil.getRanksAtlasRegion("levelname4Tw"));
			}
			break;
		case 5:
			if (Constants.FONT_TYPE == 0) {
				levelName = new Image(ResourceUtil.getRanksAtlasRegion("levelname5Cn"));
			} else {
				levelName = new Image(ResourceUtil.getRanksAtlasRegion("levelname5Tw"));
			}
			break;
		case 6:
			levelName = new Image(ResourceUtil.getRanksAtlasRegion("levelname6"));
			break;
		case 7:
			levelName = new Image(ResourceUtil.getRanksAtlasRegion("levelname7"));
			break;
		case 8:
			levelName = new Image(ResourceUtil.getRanksAtlasRegion("levelname8"));
			break;
		case 9:
			levelName = new Image(ResourceUtil.getRanksAtlasRegion("levelname9"));
			break;
		case 10:
			if (Constants.FONT_TYPE == 0) {
				levelName = new Image(ResourceUtil.getRanksAtlasRegion("levelname10Cn"));
			} else {
				levelName = new Image(ResourceUtil.getRanksAtlasRegion("levelname10Tw"));
			}
			break;
		case 11:
			levelName = new Image(ResourceUtil.getRanksAtlasRegion("levelname11"));
			break;
		case 12:
			if (Constants.FONT_TYPE == 0) {
				levelName = new Image(ResourceUtil.getRanksAtlasRegion("levelname12Cn"));
			} else {
				levelName = new Image(ResourceUtil.getRanksAtlasRegion("levelname12Tw"));
			}
			break;
		default:
			// 默认: 与第 12 级相同
			if (Constants.FONT_TYPE == 0) {
				levelName = new Image(ResourceUtil.getRanksAtlasRegion("levelname12Cn"));
			} else {
				levelName = new Image(ResourceUtil.getRanksAtlasRegion("levelname12Tw"));
			}
			break;
    	}
    	return levelName;
    }
    
    /**
     * Returns a new Image on every call: level 5 uses region "level5", while 13 or -1 reach the
     * default and show "level12".
     */
    public static Image getLevelImage(int level) {
    	Image levelImage = null;
    	switch (level){
    		case 1:
    			levelImage = new Image(ResourceUtil.getRanksAtlasRegion("level1"));
    			break;
    		case 2:
    			levelImage = new Image(ResourceUtil.getRanksAtlasRegion("level2"));
    			break;
    		case 3:
    			levelImage = new Image(ResourceUtil.getRanksAtlasRegion("level3"));
    			break;
    		case 4:
    			levelImage = new Image(ResourceUtil.getRanksAtlasRegion("level4"));
    			break;
    		case 5:
    			levelImage = new Image(ResourceUtil.getRanksAtlasRegion("level5"));
    			break;
    		case 6:
    			levelImage = new Image(ResourceUtil.getRanksAtlasRegion("level6"));
    			break;
    		case 7:
    			levelImage = new Image(ResourceUtil.getRanksAtlasRegion("level7"));
    			break;
    		case 8:
    			levelImage = new Image(ResourceUtil.getRanksAtlasRegion("level8"));
    			break;
    		case 9:
    			levelImage = new Image(ResourceUtil.getRanksAtlasRegion("level9"));
    			break;
    		case 10:
    			levelImage = new Image(ResourceUtil.getRanksAtlasRegion("level10"));
    			break;
    		case 11:
    			levelImage = new Image(ResourceUtil.getRanksAtlasRegion("level11"));
    			break;
    		case 12:
    			levelImage = new Image(ResourceUtil.getRanksAtlasRegion("level12"));
    			break;
    		default:
    			// 默认: 与第 12 级相同
    			levelImage = new Image(ResourceUtil.getRanksAtlasRegion("level12"));
    			break;
    	}
    	return levelImage;
    }
    
}
