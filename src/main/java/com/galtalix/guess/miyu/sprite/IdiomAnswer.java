/*
 * Builds one answer slot: a scaled background image placed in a row below a given point, with a
 * centred white label that starts empty and is filled through getAnswerText. The actor's own
 * bounds copy the background's, so hit tests and layout match what draw paints. Draw paints the
 * background first and puts the label on top only while it is visible.
 */
package com.galtalix.guess.miyu.sprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.galtalix.guess.miyu.util.Constants;
import com.galtalix.guess.miyu.util.ResourceUtil;

public class IdiomAnswer extends Actor {
	/** 答案信息 **/
	/** 答案背景信息 **/
	private Image answerBg;
	/** 答案最终字图片 **/
	private Label answerText;
	/** 答案所在的 行 **/
	int wordRowIndex;
	/** 答案所在的 列 **/
	int wordColumnIndex;
	/** 答案所在的位置的索引 **/
	int answerIndex;
	/** 字体 **/
	BitmapFont font;
	Label.LabelStyle labelStyle;

	public IdiomAnswer(float topLabelBgX, float topLabelBgY, int index, String answerWord, Label.LabelStyle labelStyle) {
		super();
		// Sets white on the passed style object itself, so any other label sharing that style also
		// turns white.
		labelStyle.fontColor = Color.valueOf("ffffff");
		this.answerIndex = index;
		answerBg = new Image(ResourceUtil.getButtonsAtlasRegion("answer"));
		answerBg.setWidth(answerBg.getWidth() * 0.7f * Constants.SCALE_X_Y);
		answerBg.setHeight(answerBg.getHeight() * 0.7f * Constants.SCALE_X_Y);
		// Slots step right by width plus 20 scaled units; index 2 with width 50 and scale 1 starts
		// at topLabelBgX + 140.
		answerBg.setX(topLabelBgX + index * answerBg.getWidth() + index * 20 * Constants.SCALE_X_Y);
		answerBg.setY(topLabelBgY - answerBg.getHeight() - 30 * Constants.SCALE_Y);
		// 设置本actor的位置
		this.setWidth(answerBg.getWidth());
		this.setHeight(answerBg.getHeight());
		this.setX(answerBg.getX());
		this.setY(answerBg.getY());
		// 答案字
		answerText = new Label("锦", labelStyle);
		// 设置字居中显示
		answerText.setOrigin(0, 0);
		answerText.setPosition(answerBg.getX() + answerBg.getWidth() / 2.0f - answerText.getWidth() / 2.0f,
				answerBg.getY() + answerBg.getHeight() / 2.0f - answerText.getHeight() / 2.0f);
		answerText.setText("");// 开始时先置空
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (answerBg != null) {
			answerBg.draw(batch, parentAlpha);
		}
		if (answerText != null && answerText.isVisible()) {
			answerText.draw(batch, parentAlpha);
		}
	}

	public int getWordRowIndex() {
		return wordRowIndex;
	}

	public void setWordRowIndex(int wordRowIndex) {
		this.wordRowIndex = wordRowIndex;
	}

	public int getWordColumnIndex() {
		return wordColumnIndex;
	}

	public void setWordColumnIndex(int wordColumnIndex) {
		this.wordColumnIndex = wordColumnIndex;
	}

	public int getAnswerIndex() {
		return answerIndex;
	}

	public void setAnswerIndex(int answerIndex) {
		this.answerIndex = answerIndex;
	}

	public Label getAnswerText() {
		return answerText;
	}

	public Image getAnswerBg() {
		return answerBg;
	}

	public void setAnswerBg(Image answerBg) {
		this.answerBg = answerBg;
	}

}
