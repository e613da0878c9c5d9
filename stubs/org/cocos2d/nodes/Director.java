/* Plain stand-in for the old cocos2d for Android engine, so that the game runs under Robolectric. */
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import org.cocos2d.actions.ActionManager;
import org.cocos2d.transitions.TransitionScene;

/** Runs one scene at 60 frames per second of host time on the main looper: actions, transition, then a visit. */
public class Director {
	private static final float FRAME = 1 / 60f;
	private static final Director shared = new Director();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable frame = this::frame;
	private Activity activity;
	private Scene running;
	private boolean paused;
	private long startTime;
	private int frames;

	public static Director sharedDirector() { return shared; }

	public Activity getActivity() { return activity; }

	public void setActivity(Activity activity) { this.activity = activity; }

	public void attachInView(View view) {}

	public Scene getRunningScene() { return running; }

	public void runWithScene(Scene scene) {
		running = scene;
		start();
	}

	public void replaceScene(Scene scene) { running = scene; }

	public void pause() {
		paused = true;
		handler.removeCallbacks(frame);
	}

	public void resume() {
		paused = false;
		start();
	}

	public void end() {
		running = null;
		handler.removeCallbacks(frame);
	}

	/** A tap in engine coordinates goes to the running scene's buttons, not to a transition. */
	public void touch(float x, float y) {
		if (running != null && !(running instanceof TransitionScene)) running.tap(x, y);
	}

	private void start() {
		handler.removeCallbacks(frame);
		frames = 0;
		startTime = SystemClock.uptimeMillis();
		next();
	}

	private void next() {
		if (running != null && !paused) handler.postAtTime(frame, startTime + 1000L * ++frames / 60);
	}

	private void frame() {
		ActionManager.sharedManager().tick(FRAME);
		if (running instanceof TransitionScene && ((TransitionScene) running).step(FRAME)) {
			running = ((TransitionScene) running).getInScene();
		}
		running.visit(null);
		next();
	}
}
