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
	private final List<CocosNode> targets = new ArrayList<>();

	public static ActionManager sharedManager() { return shared; }

	public void addAction(IntervalAction action, CocosNode target) {
		actions.add(action);
		targets.add(target);
	}

	public void removeAllActions() {
		actions.clear();
		targets.clear();
	}

	public void tick(float dt) {
		for (int i = actions.size() - 1; i >= 0; i--) {
			if (actions.get(i).step(targets.get(i), dt)) {
				actions.remove(i);
				targets.remove(i);
			}
		}
	}
}
