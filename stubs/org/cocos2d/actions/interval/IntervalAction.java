/* Plain stand-in for the old cocos2d for Android engine, so that the game runs under Robolectric. */
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CocosNode;

/** An action that runs on one node for a duration, stepped frame by frame. */
public abstract class IntervalAction {
	protected final float duration;
	private float elapsed;
	private CocosNode target;

	protected IntervalAction(float duration) { this.duration = duration; }

	public void setTarget(CocosNode target) { this.target = target; }

	/** Advances by dt seconds; true once the duration is over. */
	public boolean step(float dt) {
		float before = Math.min(elapsed / duration, 1);
		elapsed += dt;
		float now = Math.min(elapsed / duration, 1);
		update(target, before, now);
		return now >= 1;
	}

	/** Moves the target from progress before to progress now, both in 0..1. */
	protected abstract void update(CocosNode target, float before, float now);
}
