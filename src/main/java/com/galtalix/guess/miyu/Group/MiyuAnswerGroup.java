/*
 * Holds the answer slots of a riddle and, on each update, checks the words the player has placed
 * in them against the correct answer. Each method casts every child to IdiomAnswer without
 * checking, so all children must be of that type. Words enter the slots through setIdiomAnswer and
 * are cleared by setAllIdiomAnswerHidden. Meanwhile update reads the joined slot text, colours the
 * slots white, red or green, and toggles the stage's successImage and failedImage actors. On a
 * correct answer it also awards coins, saves level progress to preferences and opens the game
 * screen's success window. The count and stateTime fields carry timing state from one update call
 * to the next.
 */
package com.galtalix.guess.miyu.Group;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.galtalix.guess.miyu.GuessMiyuPeople;
import com.galtalix.guess.miyu.data.MiyuData;
import com.galtalix.guess.miyu.screen.GameScreen;
import com.galtalix.guess.miyu.sprite.IdiomAnswer;
import com.galtalix.guess.miyu.sprite.IdiomWord;
import com.galtalix.guess.miyu.util.Constants;
import com.galtalix.guess.miyu.util.SoundUtils;

public class MiyuAnswerGroup extends Group {
	
	/**
	 * Frame counter advanced once per update; it drives the red blinking and wraps back to 1 at
	 * 100000 so it stays bounded.
	 */
	int count = 0;
	Stage stage;
	MiyuData idiomData;
	/**
	 * Seconds accumulated while the answer is correct; reset to 0 each time the reward step runs.
	 */
	float stateTime;
	/**
	 * Level code of the form level_number, such as "3_12", which is parsed on success to record
	 * progress.
	 */
	String idiomCode;

	public MiyuAnswerGroup(Stage stage,MiyuData idiomData,String miyuCode) {
		this.stage = stage;
		this.idiomData = idiomData;
		this.stateTime = 0;
		this.idiomCode = miyuCode;
	}

	/**
	 * The success path casts game.getScreen() to GameScreen, so this must only run while that
	 * screen is current. There are three outcomes: any empty slot gives white text with both
	 * result images hidden; all slots filled and matching gives green; all filled but different
	 * gives red.
	 */
	public void update(GuessMiyuPeople game) {
		count++;
		if(count==100000) {
			count = 1;
		}
		
		// begin() returns the children's backing array, which can be longer than the child count,
		// so loops are bounded by getChildren().size.
		Actor[] actors = getChildren().begin();
		if(isAllAnswerHasWord()) {
			if(getSelectedIdiomAnswer().equals(idiomData.getCorrectAnswer())) {
				stateTime += Gdx.graphics.getDeltaTime();
				for (int i = 0; i < getChildren().size; i++) {
					IdiomAnswer answerActor = (IdiomAnswer) actors[i];
					answerActor.getAnswerText().setColor(Color.GREEN);
					answerActor.getAnswerText().setVisible(true);
				}
				this.stage.getRoot().findActor("successImage").setVisible(true);
				this.stage.getRoot().findActor("failedImage").setVisible(false);
				SoundUtils.playRightSound();
				// The reward waits until more than 0.2 seconds of correct frames have accumulated,
				// so the green answer shows briefly before the success window opens.
				if(stateTime>0.2) {
					stateTime = 0;
					Constants.MAX_GOLD_COIN_AMOUNT = Constants.MAX_GOLD_COIN_AMOUNT + 5;
					GuessMiyuPeople.getPreferences().putInteger(Constants.MAX_GOLD_COIN_KEY,Constants.MAX_GOLD_COIN_AMOUNT);
					GuessMiyuPeople.getPreferences().flush();
					// Splits idiomCode at the first underscore: "3_12" gives levelAmount 3 and
					// levelNumber 12. A code with no underscore makes indexOf return -1, and
					// substring then throws.
					int levelAmount = Integer.valueOf(idiomCode.substring(0,idiomCode.indexOf("_")));
					int levelNumber = Integer.valueOf(idiomCode.substring(idiomCode.indexOf("_")+1));
					
					// Progress only moves forward: a higher level replaces PLAYED_LEVEL and is
					// saved.
					if(levelAmount>Constants.PLAYED_LEVEL) {
						Constants.PLAYED_LEVEL = levelAmount;
						GuessMiyuPeople.getPreferences().putInteger(Constants.PLAYED_LEVEL_KEY,levelAmount);
						GuessMiyuPeople.getPreferences().flush();
					}
					// Checked after PLAYED_LEVEL may have been raised. For example, with
					// PLAYED_LEVEL 3 and PLAYED_LEVEL_NUMBER 12, solving "3_12" stores 13, while
					// replaying "3_5" changes nothing.
					if(levelAmount>=Constants.PLAYED_LEVEL && levelNumber>=Constants.PLAYED_LEVEL_NUMBER) {
						Constants.PLAYED_LEVEL_NUMBER = levelNumber+1;
						GuessMiyuPeople.getPreferences().putInteger(Constants.PLAYED_LEVEL_NUMBER_KEY,Constants.PLAYED_LEVEL_NUMBER);
						GuessMiyuPeople.getPreferences().flush();
					}
					
					GameScreen screen = (GameScreen) game.getScreen();
					screen.setSuccessWindow();
				}
			} else {
				for (int i = 0; i < getChildren().size; i++) {
					IdiomAnswer answerActor = (IdiomAnswer) actors[i];
					answerActor.getAnswerText().setColor(Color.RED);
					// Within each 80-frame cycle of count, the red text is shown for 40 frames and
					// hidden for 40, which makes it blink.
					if((count%80)<40) {
						answerActor.getAnswerText().setVisible(true);
					} else {
						answerActor.getAnswerText().setVisible(false);
					}
				}
				this.stage.getRoot().findActor("successImage").setVisible(false);
				this.stage.getRoot().findActor("failedImage").setVisible(true);
				SoundUtils.playWrongSound();
			}
		} else {
			for (int i = 0; i < getChildren().size; i++) {
				IdiomAnswer answerActor = (IdiomAnswer) actors[i];
				answerActor.getAnswerText().setVisible(true);
				answerActor.getAnswerText().setColor(Color.WHITE);
			}
			this.stage.getRoot().findActor("successImage").setVisible(false);
			this.stage.getRoot().findActor("failedImage").setVisible(false);
		}
	}
	
	/**
	 * Returns the first slot whose interior (edges excluded) contains the point and whose text is
	 * not blank, or null. The point must be in this group's local coordinates, because child
	 * positions are relative to the group.
	 */
	public IdiomAnswer hasIdiomAnswer(float x, float y) {
		Actor[] actors = getChildren().begin();
		IdiomAnswer result = null;
		for (int i = 0; i < getChildren().size; i++) {
			IdiomAnswer actor = (IdiomAnswer) actors[i];
			if (x > actor.getX() && x < actor.getX() + actor.getWidth() && y > actor.getY()
					&& y < actor.getY() + actor.getHeight()) {
				if (actor.getAnswerText().getText()!=null && !"".equals(actor.getAnswerText().getText().toString().trim())) {
					result = actor;
					break;
				}
			}
		}
		return result;
	}
	
	/**
	 * Fills the first empty slot in child order with the word's text and records the word's grid
	 * row and column, so that MiyuWordGroup.setIdiomWord can put the word back later. If every
	 * slot is full, nothing changes.
	 */
	public void setIdiomAnswer(IdiomWord idiomWord) {
		Actor[] actors = getChildren().begin();
		for (int i = 0; i < getChildren().size; i++) {
			IdiomAnswer actor = (IdiomAnswer) actors[i];
			if (actor.getAnswerText()==null||actor.getAnswerText().getText()==null||"".equals(actor.getAnswerText().getText().toString())) {
				actor.getAnswerText().setText(idiomWord.getWordText().getText());
				actor.setWordRowIndex(idiomWord.getRowIndex());
				actor.setWordColumnIndex(idiomWord.getColumnIndex());
				break;
			}
		}
	}
	
	/**
	 * True only when every slot has non-empty text; whitespace counts as filled here, unlike in
	 * hasIdiomAnswer. A group with no children returns true.
	 */
	public boolean isAllAnswerHasWord() {
		Actor[] actors = getChildren().begin();
		for (int i = 0; i < getChildren().size; i++) {
			IdiomAnswer actor = (IdiomAnswer) actors[i];
			if (actor.getAnswerText()==null||actor.getAnswerText().getText()==null||"".equals(actor.getAnswerText().getText().toString())) {
				return false;
			} 
		}
		return true;
	}
	
	/**
	 * Clears the text of every slot and always returns true.
	 */
	public boolean setAllIdiomAnswerHidden() {
		Actor[] actors = getChildren().begin();
		for (int i = 0; i < getChildren().size; i++) {
			IdiomAnswer actor = (IdiomAnswer) actors[i];
			actor.getAnswerText().setText("");
		}
		return true;
	}
	
	/**
	 * Joins the non-empty slot texts in child order; slots "a", "" and "c" give "ac", which update
	 * compares with the correct answer.
	 */
	public String getSelectedIdiomAnswer() {
		String result = "";
		Actor[] actors = getChildren().begin();
		for (int i = 0; i < getChildren().size; i++) {
			IdiomAnswer actor = (IdiomAnswer) actors[i];
			if (actor.getAnswerText().getText()!=null&&!"".equals(actor.getAnswerText().getText().toString())) {
				result = result + actor.getAnswerText().getText().toString();
			}
		}
		return result;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
	
	/**
	 * Keeps the stage in this class's own field instead of calling Group's versions.
	 */
	@Override
	public Stage getStage() {
		return stage;
	}

	@Override
	public void setStage(Stage stage) {
		this.stage = stage;
	}

	/**
	 * Writes the correct answer one character per slot, with slot i getting character i. The
	 * answer must have at least as many characters as there are slots, or subSequence throws.
	 */
	public void setAnswerWithWords(MiyuData idiomData) {
		String answerWords = idiomData.getCorrectAnswer();
		Actor[] actors = getChildren().begin();
		for (int i = 0; i < getChildren().size; i++) {
			IdiomAnswer actor = (IdiomAnswer) actors[i];
			actor.getAnswerText().setText(answerWords.subSequence(i, i+1));
		}
	}

}
