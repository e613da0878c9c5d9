/* Plain stand-in for the old cocos2d for Android engine, so that the game runs under Robolectric. */
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.Animation;

/** Plays an animation. Nothing in the game runs one yet, so it only holds it. */
public class Animate {
	public final Animation animation;

	private Animate(Animation animation) {
		this.animation = animation;
	}

	public static Animate action(Animation animation, boolean repeat) { return new Animate(animation); }
}
