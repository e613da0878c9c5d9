/* Plain stand-in for the old cocos2d for Android engine, so that the game runs under Robolectric. */
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.Animation;

/** Plays an animation, once or for ever. Nothing in the game runs one yet, so it only holds them. */
public class Animate {
	public final Animation animation;
	public final boolean repeat;

	private Animate(Animation animation, boolean repeat) {
		this.animation = animation;
		this.repeat = repeat;
	}

	public static Animate action(Animation animation, boolean repeat) { return new Animate(animation, repeat); }
}
