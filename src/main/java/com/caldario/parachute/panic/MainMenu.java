/*
 * Shows the screen after the splash: a background scaled to fill the screen under one button that
 * fades the running scene into an OptionLayer.
 */
package com.caldario.parachute.panic;

import org.cocos2d.layers.Layer;
import org.cocos2d.menus.Menu;
import org.cocos2d.menus.MenuItemImage;
import org.cocos2d.nodes.Director;
import org.cocos2d.nodes.Scene;
import org.cocos2d.nodes.Sprite;

/**
 * Main menu, opened after the splash: a full-screen background and an Options button.
 */
public class MainMenu extends Layer {
	/**
	 * Read when the layer is built, so Global's scale must already be set; at 2.25 by 2.667 this
	 * is 360, 640, the screen centre.
	 */
	private final float OPTIONS_X = 160*Global.scaled_width;
	private final float OPTIONS_Y = 240*Global.scaled_height;
	
	public MainMenu(){
		Global.g_Activity.showBanner();
		Sprite back = Sprite.sprite("gfx/menu_back.png");
		back.setScaleX(Global.scaled_width);
		back.setScaleY(Global.scaled_height);
		back.setPosition(Global.camera_width/2,
				Global.camera_height/2);
		addChild(back,0);
		
		MenuItemImage options = MenuItemImage.item("gfx/options_button.png", "gfx/options_button2P.png", this, "onOptions");
		options.setPosition(OPTIONS_X,OPTIONS_Y);
		options.setScaleX(Global.scaled_width);
		options.setScaleY(Global.scaled_height);
		Menu menu = Menu.menu(options);
		menu.setPosition(0,0);
		addChild(menu,1);
	}
	
	/**
	 * Invoked by name from the button's selector string, so it must stay public, take no arguments
	 * and keep the name onOptions.
	 */
	public void onOptions(){
		Scene scene = Scene.node();
		scene.addChild(new OptionLayer(), -1);
		Director.sharedDirector().replaceScene(Global.newScene(0.5f, scene));
	}
}
