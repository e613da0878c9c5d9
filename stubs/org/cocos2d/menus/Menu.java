/* Plain stand-in for the old cocos2d for Android engine, so that the game runs under Robolectric. */
package org.cocos2d.menus;

import org.cocos2d.layers.Layer;

public class Menu extends Layer {
	public static Menu menu(MenuItemImage... items) {
		Menu menu = new Menu();
		for (MenuItemImage item : items) menu.addChild(item);
		return menu;
	}
}
