/* Plain stand-in for the old cocos2d for Android engine, so that the game runs under Robolectric. */
package org.cocos2d.layers;

import org.cocos2d.nodes.CocosNode;

public class Layer extends CocosNode {}
