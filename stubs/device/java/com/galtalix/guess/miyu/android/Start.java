/*
 * The start on this machine: AndroidLauncher on Robolectric through the phone's stand-ins, run until
 * its first screen after loading is up, then what that screen shows. README: the start command.
 */
package com.galtalix.guess.miyu.android;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() {
		Device device = Device.start();
		System.out.println("Screen: " + device.screen().getClass().getSimpleName());
		for (Actor actor : device.stage().getActors()) {
			String shows = actor.getClass().getSimpleName();
			if (actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable
					&& ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion() instanceof AtlasRegion) {
				shows += " " + ((AtlasRegion) ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion()).name;
			}
			System.out.printf("  %s at (%.0f, %.0f) %.0fx%.0f%s%n", shows, actor.getX(), actor.getY(), actor.getWidth(),
					actor.getHeight(), actor.isVisible() ? "" : " (hidden)");
		}
	}
}
