/*
 * Shows a puzzle picture from a texture region, sized to a 220-unit square scaled by SCALE_X_Y,
 * with its origin at the lower-left corner.
 */
package com.galtalix.guess.miyu.sprite;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.galtalix.guess.miyu.util.Constants;

public class IdiomImage extends Image {
	public IdiomImage(TextureRegion miyuImage) {
		super(miyuImage);
		this.setWidth(220 * Constants.SCALE_X_Y);
		this.setHeight(220 * Constants.SCALE_X_Y);
		setOrigin(0, 0);
	}

}
