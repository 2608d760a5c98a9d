/*
 * Launches the game under Robolectric and checks what the launch leaves behind. It confirms the
 * assets are loaded with nothing still queued, that the loading image is scaled to the screen
 * size, and that the first launch saves its starting values. It also checks that a later launch
 * keeps the saved ones, and how the two Back paths behave. The default locale decides the first
 * font type, so each test puts it back afterwards.
 */
package com.galtalix.guess.miyu.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.galtalix.guess.miyu.GuessMiyuPeople;
import com.galtalix.guess.miyu.android.Device;
import com.galtalix.guess.miyu.util.Constants;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	/**
	 * Taken when the instance is built, before any test changes the default.
	 */
	private final Locale locale = Locale.getDefault();

	@After
	public void restoreLocale() {
		Locale.setDefault(locale);
	}

	@Test
	public void launchLoadsEveryAssetThenShowsTheStartScreen() {
		Device device = Device.start();

		assertTrue(device.screen() instanceof StartScreen);
		assertTrue(GuessMiyuPeople.getManager().isLoaded("data/images/buttons/buttons", TextureAtlas.class));
		assertTrue(GuessMiyuPeople.getManager().isLoaded("data/images/ranks/ranks", TextureAtlas.class));
		assertTrue(GuessMiyuPeople.getManager().isLoaded("data/audio/background.mp3", Music.class));
		assertTrue(GuessMiyuPeople.getManager().isLoaded("data/audio/wrong.mp3", Sound.class));
		// Zero queued assets means loading finished and did not stop partway.
		assertEquals(0, GuessMiyuPeople.getManager().getQueuedAssets());
	}

	@Test
	public void theLoadingImageTakesTheScaleOfThisScreen() {
		Device device = Device.open(600, 1200);
		LoadingScreen screen = (LoadingScreen) device.screen();
		// On a 600 × 1200 screen the second actor's width must be 300 × 0.85 × 1.25, which is
		// 318.75.
		assertEquals(300 * .85f * 1.25f, screen.stage.getActors().get(1).getWidth(), 0.01f);
		// Frames run until loading hands over to the start screen.
		device.frameUntil(() -> device.screen() instanceof StartScreen);
	}

	@Test
	public void firstLaunchSavesTheStartValuesAndALaterLaunchKeepsWhatWasSaved() {
		Locale.setDefault(Locale.CHINA);
		Device.start();
		Preferences preferences = GuessMiyuPeople.getPreferences();
		// On the first launch under Locale.CHINA the saved values are 5536 coins, level 1, number
		// 1 and font type 0.
		assertEquals(5536, preferences.getInteger(Constants.MAX_GOLD_COIN_KEY));
		assertEquals(1, preferences.getInteger(Constants.PLAYED_LEVEL_KEY));
		assertEquals(1, preferences.getInteger(Constants.PLAYED_LEVEL_NUMBER_KEY));
		assertEquals(0, preferences.getInteger(Constants.FONT_TYPE_KEY));

		preferences.putInteger(Constants.MAX_GOLD_COIN_KEY, 120);
		preferences.putInteger(Constants.PLAYED_LEVEL_KEY, 3);
		preferences.putInteger(Constants.PLAYED_LEVEL_NUMBER_KEY, 7);
		preferences.flush();
		// The second launch uses a different locale, yet the font type stays 0, so saved values
		// win over the locale.
		Locale.setDefault(Locale.US);
		Device.start();

		assertEquals(120, Constants.MAX_GOLD_COIN_AMOUNT);
		assertEquals(3, Constants.PLAYED_LEVEL);
		assertEquals(7, Constants.PLAYED_LEVEL_NUMBER);
		assertEquals(0, Constants.FONT_TYPE);
	}

	@Test
	public void firstLaunchOutsideChinaTakesFontTypeOne() {
		Locale.setDefault(Locale.TAIWAN);
		Device.start();

		assertEquals(1, GuessMiyuPeople.getPreferences().getInteger(Constants.FONT_TYPE_KEY));
		assertEquals(1, Constants.FONT_TYPE);
	}

	@Test
	public void backButtonKeepsTheActivityAndTheGamesBackOpensTheExitWindowThatCancelCloses() {
		Device device = Device.start();
		// The platform's own Back does not finish the activity.
		device.launcher.onBackPressed();
		assertFalse(device.launcher.isFinishing());

		// The game's Back on the start screen opens the exit window, named promptWindow.
		device.back();
		StartScreen screen = (StartScreen) device.screen();
		assertNotNull(screen.stage.getRoot().findActor("promptWindow"));

		device.tap(screen.cancelButton);
		// Cancel removes the window, and Back opens it again.
		assertNull(screen.stage.getRoot().findActor("promptWindow"));
		device.back();
		assertNotNull(screen.stage.getRoot().findActor("promptWindow"));
	}
}
