/* Plain stand-in for the old cocos2d for Android engine, so that the game runs under Robolectric. */
package org.cocos2d.opengl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;
import org.cocos2d.nodes.Director;

/** An image from the assets: its path and its real size. */
public class Texture2D {
	public final String path;
	private int width, height;

	public Texture2D(String path) {
		this.path = path;
		try (InputStream in = Director.sharedDirector().getActivity().getAssets().open(path)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			width = bitmap.getWidth();
			height = bitmap.getHeight();
		} catch (IOException e) {
			throw new IllegalArgumentException(path, e);
		}
	}

	public float getWidth() { return width; }

	public float getHeight() { return height; }
}
