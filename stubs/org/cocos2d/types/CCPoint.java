/* Plain stand-in for the old cocos2d for Android engine, so that the game runs under Robolectric. */
package org.cocos2d.types;

public class CCPoint {
	public float x, y;

	public static CCPoint ccp(float x, float y) {
		CCPoint p = new CCPoint();
		p.x = x;
		p.y = y;
		return p;
	}
}
