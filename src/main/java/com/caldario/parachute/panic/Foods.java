/*
 * Sprite for a food item, loaded from an image path through the shared texture cache; the caller
 * sets type.
 */
package com.caldario.parachute.panic;

import org.cocos2d.nodes.Sprite;
import org.cocos2d.nodes.TextureManager;
import org.cocos2d.opengl.Texture2D;

public class Foods extends Sprite {
	public int type;
	protected Foods(Texture2D t) {
		super(t);
	}
	public static Foods food(String name ) {
		return new Foods(TextureManager.sharedTextureManager().addImage(name));
	}
}
