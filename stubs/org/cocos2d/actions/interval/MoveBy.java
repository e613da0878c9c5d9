/* Plain stand-in for the old cocos2d for Android engine, so that the game runs under Robolectric. */
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CocosNode;

public class MoveBy extends IntervalAction {
	private final float dx, dy;

	private MoveBy(float duration, float dx, float dy) {
		super(duration);
		this.dx = dx;
		this.dy = dy;
	}

	public static MoveBy action(float duration, float dx, float dy) { return new MoveBy(duration, dx, dy); }

	@Override
	protected void update(CocosNode target, float before, float now) {
		target.setPosition(target.getPositionX() + dx * (now - before), target.getPositionY() + dy * (now - before));
	}
}
