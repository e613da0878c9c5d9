/* Plain stand-in for the old cocos2d for Android engine, so that the game runs under Robolectric. */
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;
import org.cocos2d.opengl.Texture2D;

/** The frames of an animation, loaded as textures. */
public class Animation {
	public final List<Texture2D> frames = new ArrayList<>();

	public Animation(String name, float delay, String[] paths) {
		for (String path : paths) frames.add(TextureManager.sharedTextureManager().addImage(path));
	}
}
