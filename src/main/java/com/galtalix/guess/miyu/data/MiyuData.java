package com.galtalix.guess.miyu.data;

import com.badlogic.gdx.Gdx;

/**
 * 一道谜语: 题号 (level_number, 例如 3_12), 谜面 与 谜底.
 */
public class MiyuData {

	// 谜语文件: 每行一题, 格式为 题号|谜面|谜底
	public static final String MIYU_FILE_PATH = "data/miyu.txt";

	String riddle;
	String correctAnswer;

	public MiyuData(String riddle, String correctAnswer) {
		this.riddle = riddle;
		this.correctAnswer = correctAnswer;
	}

	/**
	 * Reads the riddle file and returns the riddle of the given code, or null where the file has none.
	 */
	public static MiyuData getMiyuData(String code) {
		String[] lines = Gdx.files.internal(MIYU_FILE_PATH).readString("UTF-8").split("\n");
		for (String line : lines) {
			String[] fields = line.trim().split("\\|");
			if (fields.length == 3 && fields[0].equals(code)) {
				return new MiyuData(fields[1], fields[2]);
			}
		}
		return null;
	}

	public String getRiddle() {
		return riddle;
	}

	public String getCorrectAnswer() {
		return correctAnswer;
	}
}
