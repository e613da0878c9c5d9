/* Plain stand-in for the old cocos2d for Android engine, so that the game runs under Robolectric. */
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;
import javax.microedition.khronos.opengles.GL10;
import org.cocos2d.actions.ActionManager;
import org.cocos2d.actions.interval.IntervalAction;

/** A node of the scene tree. Positions are relative to the parent, origin bottom-left. */
public class CocosNode {
	private final List<CocosNode> children = new ArrayList<>();
	private CocosNode parent;
	private int zOrder;
	private float x, y, scaleX = 1, scaleY = 1;
	private boolean visible = true;

	public void addChild(CocosNode child) { addChild(child, 0); }

	/** Children stay sorted by z order; equal z keeps the order of adding. */
	public void addChild(CocosNode child, int z) {
		int i = 0;
		while (i < children.size() && children.get(i).zOrder <= z) i++;
		child.zOrder = z;
		child.parent = this;
		children.add(i, child);
	}

	public List<CocosNode> getChildren() { return children; }

	public void setPosition(float x, float y) { this.x = x; this.y = y; }

	public float getPositionX() { return x; }

	public float getPositionY() { return y; }

	public float getAbsoluteX() { return parent == null ? x : parent.getAbsoluteX() + x; }

	public float getAbsoluteY() { return parent == null ? y : parent.getAbsoluteY() + y; }

	public float getAbsoluteScaleX() { return parent == null ? scaleX : parent.getAbsoluteScaleX() * scaleX; }

	public float getAbsoluteScaleY() { return parent == null ? scaleY : parent.getAbsoluteScaleY() * scaleY; }

	public void setScaleX(float s) { scaleX = s; }

	public void setScaleY(float s) { scaleY = s; }

	public float getScaleX() { return scaleX; }

	public float getScaleY() { return scaleY; }

	public void setVisible(boolean v) { visible = v; }

	public boolean getVisible() { return visible; }

	public void runAction(IntervalAction action) { ActionManager.sharedManager().addAction(action, this); }

	public void draw(GL10 gl) {}

	/** Draws this node, then its children; a hidden node draws nothing. */
	public void visit(GL10 gl) {
		if (!visible) return;
		draw(gl);
		for (CocosNode child : children) child.visit(gl);
	}

	/** Hands a tap at x, y (engine coordinates) to the visible children, topmost first. */
	public boolean tap(float x, float y) {
		if (!visible) return false;
		for (int i = children.size() - 1; i >= 0; i--) {
			if (children.get(i).tap(x, y)) return true;
		}
		return false;
	}
}
