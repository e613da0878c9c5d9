/* Plain stand-in for the old cocos2d for Android engine, so that the game runs under Robolectric. */
package org.cocos2d.menus;

import org.cocos2d.nodes.Sprite;
import org.cocos2d.nodes.TextureManager;

/** A button: a tap inside it calls the target's public no-argument method named by the selector. */
public class MenuItemImage extends Sprite {
	private final Object target;
	private final String selector;

	private MenuItemImage(String normal, Object target, String selector) {
		super(TextureManager.sharedTextureManager().addImage(normal));
		this.target = target;
		this.selector = selector;
	}

	public static MenuItemImage item(String normal, String selected, Object target, String selector) {
		TextureManager.sharedTextureManager().addImage(selected);
		return new MenuItemImage(normal, target, selector);
	}

	@Override
	public boolean tap(float x, float y) {
		if (!getVisible()
				|| Math.abs(x - getAbsoluteX()) * 2 > getTexture().getWidth() * Math.abs(getAbsoluteScaleX())
				|| Math.abs(y - getAbsoluteY()) * 2 > getTexture().getHeight() * Math.abs(getAbsoluteScaleY())) {
			return false;
		}
		try {
			target.getClass().getMethod(selector).invoke(target);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(selector, e);
		}
		return true;
	}
}
