/* Plain stand-in for the old cocos2d for Android engine, so that the game runs under Robolectric. */
package org.cocos2d.nodes;

public class Scene extends CocosNode {
	public static Scene node() { return new Scene(); }
}
