/*
 * Lays out one character cell of a fixed grid: a scaled background placed from a row and column
 * under a given y, with the character centred on it. The actor copies the background's bounds.
 * Draw paints the background then the text, and clear drops both parts so later draws paint
 * nothing.
 */
package com.galtalix.guess.miyu.sprite;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.galtalix.guess.miyu.util.Constants;
import com.galtalix.guess.miyu.util.ResourceUtil;

/**
 * 顶部每个字显示和 底部每组内的每个字的显示
 *
 */
public class IdiomWord extends Actor {

	/** 问题信息 **/
	/** 问题背景信息 **/
	private Image wordBg;
	/** 问题最终字图片 **/
	private Label wordText;
	/** 问题所在的 行 **/
	int rowIndex;
	/** 问题所在的 列 **/
	int columnIndex;

	/** 字之间的间隔常量 **/
	private static final float interval = 5.0f;
	/** 字区域的起始 x **/
	float x;

	public IdiomWord(float topLabelBgY, int rowIndex, int columnIndex, String word, Label.LabelStyle labelStyle) {
		super();
		this.rowIndex = rowIndex;
		this.columnIndex = columnIndex;
		// 初始化问题背景图片
		wordBg = new Image(ResourceUtil.getButtonsAtlasRegion("word"));
		wordBg.setOrigin(0, 0);
		wordBg.setWidth(wordBg.getWidth() * 0.7f * Constants.SCALE_X_Y);
		wordBg.setHeight(wordBg.getHeight() * 0.7f * Constants.SCALE_X_Y);
		// Start x is half of what is left after 30 scaled units and WORD_COLUMNS cell widths; with
		// a 480 screen, 4 columns of 60 and scale 1, it is (480 - 30 - 240) / 2 = 105.
		x = (Gdx.graphics.getWidth() - 30.0f * Constants.SCALE_X - (Constants.WORD_COLUMNS * wordBg.getWidth())) / 2.0f;
		wordBg.setX(x - 0 * Constants.SCALE_X + columnIndex * wordBg.getWidth() + columnIndex * interval * Constants.SCALE_X);
		// Rows go downward: row r's bottom is (r+1) heights plus 50 plus 10r scaled units below
		// topLabelBgY.
		wordBg.setY(topLabelBgY - wordBg.getHeight() * (rowIndex + 1) - 50 * Constants.SCALE_Y - rowIndex * 10
				* Constants.SCALE_Y);
		// 设置本actor的位置
		this.setWidth(wordBg.getWidth());
		this.setHeight(wordBg.getHeight());
		this.setX(wordBg.getX());
		this.setY(wordBg.getY());
		// 初始化 显示的问题字
		wordText = new Label(word, labelStyle);
		// 设置字居中显示
		wordText.setOrigin(0, 0);
		wordText.setPosition(wordBg.getX() + wordBg.getWidth() / 2.0f - wordText.getWidth() / 2.0f,
				wordBg.getY() + wordBg.getHeight() / 2.0f - wordText.getHeight() / 2.0f);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (wordBg != null) {
			wordBg.draw(batch, parentAlpha);
		}
		if (wordText != null) {
			wordText.draw(batch, parentAlpha);
		}
	}

	public int getRowIndex() {
		return rowIndex;
	}

	public void setRowIndex(int rowIndex) {
		this.rowIndex = rowIndex;
	}

	public int getColumnIndex() {
		return columnIndex;
	}

	public void setColumnIndex(int columnIndex) {
		this.columnIndex = columnIndex;
	}

	public Label getWordText() {
		return wordText;
	}

	public Image getWordBg() {
		return wordBg;
	}

	@Override
	public void clear() {
		if (wordBg != null) {
			wordBg = null;
		}
		if (wordText != null) {
			wordText = null;
		}
	}

}
