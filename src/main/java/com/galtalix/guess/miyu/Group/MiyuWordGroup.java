/*
 * Holds the grid of selectable word tiles that feed the answer slots. hasIdiomWord finds the
 * visible tile under a touch point. setIdiomWord restores a tile whose text came back from an
 * answer slot, matching it by the row and column stored in that slot. setAllIdiomWordsVisible
 * shows every tile again. Each method casts every child to IdiomWord without checking.
 */
package com.galtalix.guess.miyu.Group;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.galtalix.guess.miyu.GuessMiyuPeople;
import com.galtalix.guess.miyu.sprite.IdiomAnswer;
import com.galtalix.guess.miyu.sprite.IdiomWord;

public class MiyuWordGroup extends Group {
	
	Stage stage;
	
	public MiyuWordGroup(Stage stage) {
		this.stage = stage;
	}

	/**
	 * Does nothing on each frame.
	 */
	public void update(GuessMiyuPeople game) {
	}

	/**
	 * Returns the first visible tile whose interior contains the point, given in group
	 * coordinates, or null; hidden tiles are skipped.
	 */
	public IdiomWord hasIdiomWord(float x ,float y) {
		Actor[] actors = getChildren().begin();
		IdiomWord result = null;
		for (int i = 0; i < getChildren().size; i++) {
			IdiomWord actor = (IdiomWord) actors[i];
			if (x > actor.getX() && x < actor.getX() + actor.getWidth() && y > actor.getY()
					&& y < actor.getY() + actor.getHeight()) {
				if (actor.isVisible()) {
					result = actor;
					break;
				}
			}
		}
		return result;
	}
	
	public boolean setAllIdiomWordsVisible(MiyuAnswerGroup miyuAnswerGroup) {
		Actor[] actors = getChildren().begin();
		for (int i = 0; i < getChildren().size; i++) {
			IdiomWord actor = (IdiomWord) actors[i];
			// Sets each tile's current text again unchanged, then makes the tile, its background
			// and its text visible.
			String wordText = actor.getWordText().getText().toString();
			actor.getWordText().setText(wordText);
			actor.getWordBg().setVisible(true);
			actor.getWordText().setVisible(true);
			actor.setVisible(true);
		}
		return true;
	}
	
	public void setIdiomWord(IdiomAnswer idiomAnswer) {
		Actor[] actors = getChildren().begin();
		for (int i = 0; i < getChildren().size; i++) {
			IdiomWord actor = (IdiomWord) actors[i];
			// Every tile at the answer slot's stored row and column gets the slot's text and is
			// shown again.
			if(actor.getRowIndex()==idiomAnswer.getWordRowIndex()&&actor.getColumnIndex()==idiomAnswer.getWordColumnIndex()) {
				actor.getWordText().setText(idiomAnswer.getAnswerText().getText());
				actor.setVisible(true);
			}
		}
	}

}
