/* Plain stand-in for the old cocos2d for Android engine, so that the game runs under Robolectric. */
package org.cocos2d.nodes;

import java.util.HashMap;
import java.util.Map;
import org.cocos2d.opengl.Texture2D;

public class TextureManager {
	private static final TextureManager shared = new TextureManager();
	private final Map<String, Texture2D> textures = new HashMap<>();

	public static TextureManager sharedTextureManager() { return shared; }

	/** Loads each path once. */
	public Texture2D addImage(String path) { return textures.computeIfAbsent(path, Texture2D::new); }

	public void removeAllTextures() { textures.clear(); }
}
