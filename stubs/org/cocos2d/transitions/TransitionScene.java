/* Plain stand-in for the old cocos2d for Android engine, so that the game runs under Robolectric. */
package org.cocos2d.transitions;

import org.cocos2d.nodes.Scene;

/** Shows its scene for the duration; then the director runs that scene itself. */
public class TransitionScene extends Scene {
	private final float duration;
	private final Scene inScene;
	private float elapsed;

	public TransitionScene(float duration, Scene inScene) {
		this.duration = duration;
		this.inScene = inScene;
		addChild(inScene);
	}

	public float getDuration() { return duration; }

	public Scene getInScene() { return inScene; }

	/** True once the duration is over. */
	public boolean step(float dt) { return (elapsed += dt) >= duration; }
}
