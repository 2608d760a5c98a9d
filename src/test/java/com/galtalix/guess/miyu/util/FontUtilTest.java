/*
 * Starts the game, then checks that getRandomWords fills a WORD_ROWS by WORD_COLUMNS grid with the
 * answer's characters and no repeats, and how filterWords merges two strings.
 */
package com.galtalix.guess.miyu.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.galtalix.guess.miyu.android.Device;

@RunWith(RobolectricTestRunner.class)
public class FontUtilTest {

	@Test
	public void randomWordsFillTheGridWithTheAnswerAndDistinctOtherCharacters() {
		Device.start();
		List<String> words = FontUtil.getRandomWords("司马迁");

		assertEquals(Constants.WORD_ROWS * Constants.WORD_COLUMNS, words.size());
		assertTrue(words.contains("司") && words.contains("马") && words.contains("迁"));
		assertEquals(words.size(), new HashSet<String>(words).size());
		// The second string comes first, followed by each character of the first not yet present:
		// "cd", then a and b, while the repeated c and a are dropped.
		assertEquals("cdab", FontUtil.filterWords("abca", "cd"));
	}
}
