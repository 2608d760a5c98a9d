/*
 * Reads the riddle file straight from the source tree, with no running game. It checks that every
 * line has three fields, that no code repeats and that each answer is two to four characters long.
 * It also checks that the codes are exactly the 12 × 50 grid from 1_1 to 12_50.
 */
package com.galtalix.guess.miyu.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class MiyuDataTest {

	// MAX_LEVEL and MAX_LEVEL_NUM; Constants itself loads only inside the running game
	static final int MAX_LEVEL = 12;
	/**
	 * With MAX_LEVEL, these values must match Constants for the test to mean anything.
	 */
	static final int MAX_LEVEL_NUM = 50;

	@Test
	public void riddleFileHoldsEveryCodeOnceWithAnAnswerOfTwoToFourCharacters() throws IOException {
		// The path is relative to the working directory and joins the assets root to the same path
		// the game loads.
		List<String> lines = Files.readAllLines(Paths.get("src/main/assets/" + MiyuData.MIYU_FILE_PATH), StandardCharsets.UTF_8);
		Set<String> codes = new HashSet<String>();
		for (String line : lines) {
			String[] fields = line.split("\\|");
			assertEquals(line, 3, fields.length);
			// Set.add returns false on a repeated code, which fails the test with that line as the
			// message.
			assertTrue(line, codes.add(fields[0]));
			// GameScreen makes one slot per answer character, so this bounds the slot row at two
			// to four.
			assertTrue(line, fields[2].length() >= 2 && fields[2].length() <= 4);
		}
		for (int level = 1; level <= MAX_LEVEL; level++) {
			for (int number = 1; number <= MAX_LEVEL_NUM; number++) {
				assertTrue(level + "_" + number, codes.contains(level + "_" + number));
			}
		}
		// Together with the loop above, any code outside the grid, such as 13_1, makes the size
		// differ from 600.
		assertEquals(MAX_LEVEL * MAX_LEVEL_NUM, codes.size());
	}
}
