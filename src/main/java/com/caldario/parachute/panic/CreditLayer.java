/*
 * Shows a scaled about image with the ad banner hidden and one back button, which returns to an
 * OptionLayer scene through the 0.5-second fade from Global.newScene.
 */
package com.caldario.parachute.panic;

import org.cocos2d.layers.Layer;
import org.cocos2d.menus.Menu;
import org.cocos2d.menus.MenuItemImage;
import org.cocos2d.nodes.Director;
import org.cocos2d.nodes.Scene;
import org.cocos2d.nodes.Sprite;

public class CreditLayer extends Layer {
	private final float BACK_X = 27*Global.scaled_width;
	private final float BACK_Y = 455*Global.scaled_height;
	
	public CreditLayer(){
		Global.g_Activity.hideBanner();
		Sprite back = Sprite.sprite("gfx/about.png");
		back.setScaleX(Global.scaled_width);
		back.setScaleY(Global.scaled_height);
		// Places the image so its scaled top edge meets the top of the screen.
		back.setPosition(Global.camera_width/2,
				 Global.camera_height - (back.getHeight()/2*Global.scaled_height));
		addChild(back);
		
		MenuItemImage back_button = MenuItemImage.item("gfx/back_button.png", "gfx/back_button2P.png", this, "onBack");
		back_button.setPosition(BACK_X,BACK_Y);
		back_button.setScaleX(Global.scaled_width);
		back_button.setScaleY(Global.scaled_height);
		Menu menu = Menu.menu(back_button);
		// With the menu at the origin, the item positions are screen coordinates.
		menu.setPosition(0,0);
		addChild(menu);	
	}
	
	public void onBack(){
		Scene scene = Scene.node();
		scene.addChild(new OptionLayer(),-1);
		Director.sharedDirector().replaceScene(Global.newScene(0.5f, scene));
	}
}
