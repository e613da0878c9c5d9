/*
 * Shows three help pages as a horizontal strip three screens wide and pages through it with
 * forward and backward arrows, plus a back button that returns to OptionLayer. pageNumber, from 1
 * to 3, decides which arrow is visible: backward is hidden on page 1 and forward on page 3. Each
 * arrow tap slides all three pages one screen width over half a second, so the page in view
 * follows pageNumber.
 */
package com.caldario.parachute.panic;

import org.cocos2d.actions.interval.MoveBy;
import org.cocos2d.layers.Layer;
import org.cocos2d.menus.Menu;
import org.cocos2d.menus.MenuItemImage;
import org.cocos2d.nodes.Director;
import org.cocos2d.nodes.Scene;
import org.cocos2d.nodes.Sprite;

public class HelpLayer extends Layer {
	private final float      BACK_X = 27*Global.scaled_width;
	private final float      BACK_Y = 455*Global.scaled_height;
	private final float FOREWARD_X = 205*Global.scaled_width;
	private final float FOREWARD_Y = 25*Global.scaled_height;
	private final float BACKWARD_X = 114*Global.scaled_width;
	
	private Sprite             help1;
	private Sprite             help2;
	private Sprite             help3;
	
	
	private MenuItemImage    foreward;
	private MenuItemImage    backward;
	
	private int                pageNumber;
	
	public HelpLayer(){
		Global.g_Activity.hideBanner();
		
		help1 = Sprite.sprite("gfx/help1.png");
		help1.setScaleX(Global.scaled_width);
		help1.setScaleY(Global.scaled_height);
		help1.setPosition(Global.camera_width/2,
				Global.camera_height/2);
		addChild(help1,0);
		
		help2 = Sprite.sprite("gfx/help2.png");
		help2.setScaleX(Global.scaled_width);
		help2.setScaleY(Global.scaled_height);
		// The pages sit one screen width apart, at 1/2, 3/2 and 5/2 of the width, so only help1
		// starts on screen.
		help2.setPosition(Global.camera_width/2*3,
				Global.camera_height/2);
		addChild(help2,0);
		
		help3 = Sprite.sprite("gfx/help3.png");
		help3.setScaleX(Global.scaled_width);
		help3.setScaleY(Global.scaled_height);
		help3.setPosition(Global.camera_width/2*5,
				Global.camera_height/2);
		addChild(help3,0);
		
		MenuItemImage back_button = MenuItemImage.item("gfx/back_button.png", "gfx/back_button2P.png", this, "onBack");
		back_button.setPosition(BACK_X,BACK_Y);
		back_button.setScaleX(Global.scaled_width);
		back_button.setScaleY(Global.scaled_height);
		
		// Forward uses the same image as backward, mirrored by the negative x scale, and both
		// arrows share FOREWARD_Y.
		foreward = MenuItemImage.item("gfx/back.png","gfx/back.png",this,"onForeward");
		foreward.setPosition(FOREWARD_X,FOREWARD_Y);
		foreward.setScaleX(-Global.scaled_width);
		foreward.setScaleY(Global.scaled_height);
		
		backward = MenuItemImage.item("gfx/back.png", "gfx/back.png", this,"onBackward");
		backward.setPosition(BACKWARD_X,FOREWARD_Y);
		backward.setScaleX(Global.scaled_width);
		backward.setScaleY(Global.scaled_height);
		// Hidden at first because the strip starts on page 1.
		backward.setVisible(false);
		
		Menu menu = Menu.menu(back_button,foreward,backward);
		menu.setPosition(0,0);
		addChild(menu,1);
		
		pageNumber = 1;
		
	}
	public void onBack(){
		Scene scene = Scene.node();
		scene.addChild(new OptionLayer(), -1);
		Director.sharedDirector().replaceScene(Global.newScene(0.5f, scene));
	}
	
	public void onForeward(){
		// Only pages 1 and 2 change the counter; the slide below runs whatever the page.
		switch (pageNumber){
		case 1:
			pageNumber++;
			backward.setVisible(true);
			break;
		case 2:
			pageNumber++;
			foreward.setVisible(false);
			break;
		}
		
		// On a 480-wide screen, the first tap moves help2 from 720 to 240, the screen centre.
		help1.runAction(MoveBy.action(0.5f, -Global.camera_width, 0));
		help2.runAction(MoveBy.action(0.5f, -Global.camera_width, 0));
		help3.runAction(MoveBy.action(0.5f, -Global.camera_width, 0));
	}
	
	public void onBackward(){
		// Mirrors onForeward: only pages 2 and 3 step back, and the slide moves the pages one
		// width to the right.
		switch (pageNumber){
		case 2:
			pageNumber--;
			backward.setVisible(false);
			break;
		case 3:
			pageNumber--;
			foreward.setVisible(true);
			break;
		}
		help1.runAction(MoveBy.action(0.5f, Global.camera_width, 0));
		help2.runAction(MoveBy.action(0.5f, Global.camera_width, 0));
		help3.runAction(MoveBy.action(0.5f, Global.camera_width, 0));
	}
}
