/*
 * Checks the start screen's images, named by their atlas regions, under each font type, along with
 * the settings panel, the language toggle and the sound toggle. The default Locale and
 * Constants.SOUND_ON are static, so each test puts them back afterwards. Constants.FONT_TYPE and
 * the saved preferences are not reset there.
 */
package com.galtalix.guess.miyu.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.galtalix.guess.miyu.GuessMiyuPeople;
import com.galtalix.guess.miyu.android.Device;
import com.galtalix.guess.miyu.util.Constants;
import com.galtalix.guess.miyu.util.ResourceUtil;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

	/**
	 * JUnit builds a new instance for each test, so this holds the locale as it was before that
	 * test.
	 */
	private final Locale locale = Locale.getDefault();

	@After
	public void restore() {
		Locale.setDefault(locale);
		// The sound test turns sound off and back on, and this makes sure later tests start with
		// sound on whatever happened.
		Constants.SOUND_ON = true;
	}

	/**
	 * Fails with a ClassCastException unless the Image draws a TextureRegionDrawable backed by an
	 * AtlasRegion; the buttons pass because they are Images.
	 */
	static String region(Image image) {
		return ((AtlasRegion) ((TextureRegionDrawable) image.getDrawable()).getRegion()).name;
	}

	@Test
	public void startScreenShowsTheJiantiImagesForFontTypeZeroAndTheFantiOnesForOne() {
		Locale.setDefault(Locale.CHINA);
		StartScreen screen = (StartScreen) Device.start().screen();
		assertEquals("titleJianti", region(screen.titleImage));
		assertEquals("startBtnJianti", region(screen.startButton));
		assertEquals("continueBtnJianti", region(screen.continueButton));
		assertEquals("exitBtnJianti", region(screen.exitButton));

		Locale.setDefault(Locale.US);
		// Clears the saved preferences so the second start reads no stored value and is checked
		// against the US locale alone.
		GuessMiyuPeople.getPreferences().clear();
		GuessMiyuPeople.getPreferences().flush();
		screen = (StartScreen) Device.start().screen();
		assertEquals("titleFanti", region(screen.titleImage));
		assertEquals("startBtnFanti", region(screen.startButton));
		assertEquals("continueBtnFanti", region(screen.continueButton));
		assertEquals("exitBtnFanti", region(screen.exitButton));
	}

	@Test
	public void settingButtonShowsAndHidesTheLanguageAndSoundButtons() {
		Device device = Device.start();
		StartScreen screen = (StartScreen) device.screen();
		// The settings buttons stay hidden until the settings button is tapped.
		assertFalse(screen.languageButton.isVisible());

		device.tap(screen.settingButton);
		assertTrue(screen.languageButton.isVisible());
		assertTrue(screen.soundButton.isVisible());
		assertTrue(screen.settingBg.isVisible());

		// A second tap hides them again, so the settings button toggles.
		device.tap(screen.settingButton);
		assertFalse(screen.languageButton.isVisible());
		assertFalse(screen.soundButton.isVisible());
	}

	@Test
	public void languageButtonFlipsAndSavesTheFontTypeAndSwapsTheImages() {
		// Under the US locale the screen starts with font type 1, so the first tap flips it to 0
		// and the second flips it back to 1.
		Locale.setDefault(Locale.US);
		Device device = Device.start();
		StartScreen screen = (StartScreen) device.screen();
		device.tap(screen.settingButton);

		device.tap(screen.languageButton);
		assertEquals(0, Constants.FONT_TYPE);
		// The flip is also saved under FONT_TYPE_KEY, not only kept in Constants.
		assertEquals(0, GuessMiyuPeople.getPreferences().getInteger(Constants.FONT_TYPE_KEY));
		assertEquals("languagecn", region(screen.languageButton));
		assertEquals("titleJianti", region(screen.titleImage));
		assertEquals("startBtnJianti", region(screen.startButton));

		device.tap(screen.languageButton);
		assertEquals(1, Constants.FONT_TYPE);
		assertEquals(1, GuessMiyuPeople.getPreferences().getInteger(Constants.FONT_TYPE_KEY));
		assertEquals("languagetw", region(screen.languageButton));
		assertEquals("exitBtnFanti", region(screen.exitButton));
	}

	@Test
	public void soundButtonTurnsTheMusicAndSoundOffAndOn() {
		Device device = Device.start();
		StartScreen screen = (StartScreen) device.screen();
		// The background music plays from the start, before any setting is touched.
		assertTrue(ResourceUtil.getBackgroundMusic().isPlaying());
		device.tap(screen.settingButton);

		// A single tap turns off both the SOUND_ON flag and the music, and switches the button's
		// region.
		device.tap(screen.soundButton);
		assertFalse(Constants.SOUND_ON);
		assertFalse(ResourceUtil.getBackgroundMusic().isPlaying());
		assertEquals("musicOff", region(screen.soundButton));

		device.tap(screen.soundButton);
		assertTrue(Constants.SOUND_ON);
		assertTrue(ResourceUtil.getBackgroundMusic().isPlaying());
		assertEquals("musicOn", region(screen.soundButton));
	}
}
