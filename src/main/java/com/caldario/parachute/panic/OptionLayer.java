/*
 * Builds the options screen: a scaled background under a menu of three buttons, each calling one
 * of the public handlers below by name. Every handler puts a new layer at z -1 in a new scene,
 * which keeps it the scene's first child, and fades to it over half a second.
 */
package com.caldario.parachute.panic;

import org.cocos2d.layers.Layer;
import org.cocos2d.menus.Menu;
import org.cocos2d.menus.MenuItemImage;
import org.cocos2d.nodes.Director;
import org.cocos2d.nodes.Scene;
import org.cocos2d.nodes.Sprite;

/**
 * Options: Help and About buttons, and a back button to the main menu.
 */
public class OptionLayer extends Layer {
	private final float BACK_X = 27*Global.scaled_width;
	/**
	 * At 2.25 by 2.667 the back button sits at about 61, 1213 in engine units, which is 61, 67
	 * counted from the top of a 1280-pixel screen.
	 */
	private final float BACK_Y = 455*Global.scaled_height;
	private final float BUTTON_X = 160*Global.scaled_width;
	/**
	 * Engine y grows upward, so Help at 280 (about 747) sits above About at 200 (about 533);
	 * counted from the top of the screen they are at 533 and 747.
	 */
	private final float HELP_Y = 280*Global.scaled_height;
	private final float ABOUT_Y = 200*Global.scaled_height;
	
	public OptionLayer(){
		Global.g_Activity.showBanner();
		Sprite back = Sprite.sprite("gfx/option_back.png");
		back.setScaleX(Global.scaled_width);
		back.setScaleY(Global.scaled_height);
		back.setPosition(Global.camera_width/2,
				Global.camera_height/2);
		addChild(back,0);
		
		MenuItemImage help = MenuItemImage.item("gfx/help_button.png", "gfx/help_button2P.png", this, "onHelp");
		help.setPosition(BUTTON_X,HELP_Y);
		help.setScaleX(Global.scaled_width);
		help.setScaleY(Global.scaled_height);
		
		MenuItemImage about = MenuItemImage.item("gfx/about_button.png", "gfx/about_button2P.png", this, "onAbout");
		about.setPosition(BUTTON_X,ABOUT_Y);
		about.setScaleX(Global.scaled_width);
		about.setScaleY(Global.scaled_height);
		
		MenuItemImage back_button = MenuItemImage.item("gfx/back_button.png", "gfx/back_button2P.png", this, "onBack");
		back_button.setPosition(BACK_X,BACK_Y);
		back_button.setScaleX(Global.scaled_width);
		back_button.setScaleY(Global.scaled_height);
		Menu menu = Menu.menu(help,about,back_button);
		menu.setPosition(0,0);
		addChild(menu,1);
	}
	
	public void onHelp(){
		Scene scene = Scene.node();
		scene.addChild(new HelpLayer(), -1);
		Director.sharedDirector().replaceScene(Global.newScene(0.5f, scene));
	}
	
	public void onAbout(){
		Scene scene = Scene.node();
		scene.addChild(new CreditLayer(), -1);
		Director.sharedDirector().replaceScene(Global.newScene(0.5f, scene));
	}
	
	public void onBack(){
		Scene scene = Scene.node();
		scene.addChild(new MainMenu(), -1);
		Director.sharedDirector().replaceScene(Global.newScene(0.5f, scene));
	}
}
