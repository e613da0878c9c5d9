/* Plain stand-in for the old cocos2d for Android engine, so that the game runs under Robolectric. */
package org.cocos2d.nodes;

import org.cocos2d.opengl.Texture2D;

public class Sprite extends CocosNode {
	private final Texture2D texture;

	public Sprite(Texture2D texture) { this.texture = texture; }

	public static Sprite sprite(String path) { return new Sprite(TextureManager.sharedTextureManager().addImage(path)); }

	public Texture2D getTexture() { return texture; }

	public float getHeight() { return texture.getHeight(); }
}
