/* Plain stand-in for the old cocos2d for Android engine, so that the game runs under Robolectric. */
package org.cocos2d.actions;

import java.util.ArrayList;
import java.util.List;
import org.cocos2d.actions.interval.IntervalAction;
import org.cocos2d.nodes.CocosNode;

/** The running actions, each with its node; the director steps them every frame. */
public class ActionManager {
	private static final ActionManager shared = new ActionManager();
	private final List<IntervalAction> actions = new ArrayList<>();

	public static ActionManager sharedManager() { return shared; }

	public void addAction(IntervalAction action, CocosNode target) {
		action.setTarget(target);
		actions.add(action);
	}

	public void removeAllActions() {
		actions.clear();
	}

	public void tick(float dt) {
		actions.removeIf(action -> action.step(dt));
	}
}
