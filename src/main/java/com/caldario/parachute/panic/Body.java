/*
 * Builds screen-scaled sprites for the twenty Global b_ and h_ type constants through the static
 * factory body. The factory picks a texture and an outward offset for each type and scales the
 * sprite by the Global factors. It records the type in selfType, then places the sprite at the
 * given y. The x depends on alignment: -1 mirrors the sprite and anchors it to the right, 0
 * centres it, and any other value anchors it to the left.
 */
package com.caldario.parachute.panic;

import org.cocos2d.nodes.Sprite;
import org.cocos2d.nodes.TextureManager;
import org.cocos2d.opengl.Texture2D;
import org.cocos2d.types.CCPoint;

public class Body extends Sprite {
	/**
	 * These anchors are static, so they are computed once, when the class is first initialised,
	 * from the Global.scaled_width of that moment; the scale factors must already be set before
	 * Body is first used.
	 */
	private static final float DEFAULT_LEFT = 55* Global.scaled_width;
	private static final float DEFAULT_RIGHT = 265* Global.scaled_width;
	private static final float DELTA = 40*Global.scaled_width;
	/**
	 * Type constant the sprite was built from, set by body.
	 */
	public int selfType;
	protected Body(Texture2D t) {
		super(t);
	}
	public static Body body(int type,float y,int alignment) {
		Texture2D texture = null;
		CCPoint position = CCPoint.ccp(0, 0);
		float delta = 0;
		// Each case sets the texture and how far the sprite's outer edge reaches past its anchor;
		// a type with no case keeps texture null.
		switch(type) {
		case Global.b_1: 
			texture = TextureManager.sharedTextureManager().addImage("gfx/b-1.png");
			delta = DELTA*0.7f;
			break;
		case Global.b_2:
			texture = TextureManager.sharedTextureManager().addImage("gfx/b-2.png");
			delta = DELTA;
			break;
		case Global.b_3:
			texture = TextureManager.sharedTextureManager().addImage("gfx/b-3.png");
			delta = DELTA;
			break;
		case Global.b_4:
			texture = TextureManager.sharedTextureManager().addImage("gfx/b-4.png");
			delta = DELTA*1.5f;
			break;
		case Global.b_5:
			texture = TextureManager.sharedTextureManager().addImage("gfx/b-5.png");
			delta = DELTA*2;
			break;
		case Global.b_6:
			texture = TextureManager.sharedTextureManager().addImage("gfx/b-6.png");
			delta = DELTA;
			break;
		case Global.b_7:
			texture = TextureManager.sharedTextureManager().addImage("gfx/b-7.png");
			delta = DELTA/2;
			break;
		case Global.b_8:
			texture = TextureManager.sharedTextureManager().addImage("gfx/b-8.png");
			delta = DELTA;
			break;
		case Global.b_9:
			texture = TextureManager.sharedTextureManager().addImage("gfx/b-1.png");
			delta = DELTA;
			break;
		case Global.b_10:
			texture = TextureManager.sharedTextureManager().addImage("gfx/b-10.png");
			// This type, like h_5 and h_10, overrides the caller's alignment, so the sprite is
			// always centred.
			delta = 0;alignment = 0;
			break;
		case Global.h_1: 
			texture = TextureManager.sharedTextureManager().addImage("gfx/h-1.png");
			delta = DELTA*1.85f;
			break;
		case Global.h_2:
			texture = TextureManager.sharedTextureManager().addImage("gfx/h-2.png");
			delta = DELTA*1.3f;
			break;
		case Global.h_3:
			texture = TextureManager.sharedTextureManager().addImage("gfx/h-3.png");
			delta = DELTA;
			break;
		case Global.h_4:
			texture = TextureManager.sharedTextureManager().addImage("gfx/h-4.png");
			delta = DELTA;
			break;
		case Global.h_5:
			texture = TextureManager.sharedTextureManager().addImage("gfx/h-5.png");
			delta = 0;alignment = 0;
			break;
		case Global.h_6:
			texture = TextureManager.sharedTextureManager().addImage("gfx/h-6.png");
			delta = DELTA*1.5f;
			break;
		case Global.h_7:
			texture = TextureManager.sharedTextureManager().addImage("gfx/h-7.png");
			delta = 0;
			break;
		case Global.h_8:
			texture = TextureManager.sharedTextureManager().addImage("gfx/h-8.png");
			delta = 0;
			break;
		case Global.h_9:
			texture = TextureManager.sharedTextureManager().addImage("gfx/h-1.png");
			delta = 0;
			break;
		case Global.h_10:
			texture = TextureManager.sharedTextureManager().addImage("gfx/h-10.png");
			delta = 0;alignment = 0;
			break;
		}
		Body body = new Body(texture);
		body.setScaleY(Global.scaled_height);
		body.setScaleX(Global.scaled_width);
		body.selfType = type;
		// With scaled_width 1, a 100-wide texture and delta 40, alignment -1 gives x = 265 + 40 -
		// 50 = 255 (right edge at 305) and alignment 1 gives x = 55 - 40 + 50 = 65 (left edge at
		// 15).
		if (alignment == -1){
			// Negating the x scale mirrors the sprite for right-side placement.
			body.setScaleX(body.getScaleX()*alignment);
			position.x = DEFAULT_RIGHT + delta - (texture.getWidth()/2)*Global.scaled_width;
		}
		else if (alignment == 0){
			position.x = Global.camera_width/2;
		}
		else{
			position.x = DEFAULT_LEFT - delta + (texture.getWidth()/2)*Global.scaled_width;
		}
		position.y = y;
		body.setPosition(position.x, position.y);
		return body;
		
	}
}
