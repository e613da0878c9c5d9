/*
 * Hosts the game under Robolectric and holds the helpers the tests share. main runs only the play
 * test, which builds the activity, waits past the splash, then reads one command per line from
 * standard input, advancing the clock a second and printing the screen after each. Screen pixels
 * start top-left while engine y grows upward; tap and images convert between the two.
 */
package com.caldario.parachute.panic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import com.google.android.gms.ads.InterstitialAd;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.time.Duration;
import org.cocos2d.menus.MenuItemImage;
import org.cocos2d.nodes.CocosNode;
import org.cocos2d.nodes.Director;
import org.cocos2d.nodes.Scene;
import org.cocos2d.nodes.Sprite;
import org.cocos2d.transitions.TransitionScene;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The game's host here, not part of the game: a 720x1280 phone under Robolectric (its screen, touch, Back key
 * and clock), driven by commands on standard input. Tests use its helpers too.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	public static void main(String[] args) {
		Result result = new JUnitCore().run(Launcher.class);
		result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	/** Builds Drop through onCreate, onStart and onResume, with the host's media player serving the sounds. */
	static ActivityController<Drop> start() {
		// Every sound source gets media info of 500 ms with no preparation delay, so each sound
		// the game loads has info to report.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		return Robolectric.buildActivity(Drop.class).setup();
	}

	static void idle(double seconds) {
		// Advancing the main looper's clock runs every task due in that span, including director
		// frames posted 1/60 s apart; time is rounded to whole milliseconds.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
	}

	/** A finger down and up at screen pixel x, y (origin top-left). */
	static void tap(Activity activity, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Only the up event reaches the director, which flips y against the view height, so screen
		// 360, 533 becomes engine 360, 747.
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
		}
	}

	static boolean back(Activity activity) {
		// Only the key-down result is returned; the up event is still sent so the activity sees a
		// full press.
		boolean handled = activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		return handled;
	}

	static AlertDialog dialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// A dialog already dismissed counts as none, so callers see null after a button closes it.
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	/** The running layer's class, or the transition's while it runs. */
	static String screen() {
		Scene scene = Director.sharedDirector().getRunningScene();
		if (scene == null) return "none";
		// Outside a transition this relies on the screen's layer being the scene's first child.
		return (scene instanceof TransitionScene ? scene : scene.getChildren().get(0)).getClass().getSimpleName();
	}

	/** Each visible image under node: its path and its centre in screen pixels, buttons marked. */
	static String images(CocosNode node) {
		// A hidden node hides its whole subtree, as in drawing.
		if (node == null || !node.getVisible()) return "";
		StringBuilder out = new StringBuilder();
		if (node instanceof Sprite) {
			// y is flipped with the camera height, so engine 1213 on a 1280-high camera prints as
			// 67.
			out.append(String.format("  %s %d,%d%s%n", ((Sprite) node).getTexture().path, Math.round(node.getAbsoluteX()),
					Math.round(Global.camera_height - node.getAbsoluteY()), node instanceof MenuItemImage ? " button" : ""));
		}
		for (CocosNode child : node.getChildren()) out.append(images(child));
		return out.toString();
	}

	static boolean interstitialShown(Drop drop) throws ReflectiveOperationException {
		// The ad field is private, so it is read by reflection by its name.
		Field field = Drop.class.getDeclaredField("interstitial");
		field.setAccessible(true);
		return ((InterstitialAd) field.get(drop)).isShown();
	}

	private static void print(Drop drop) throws ReflectiveOperationException {
		AlertDialog dialog = dialog();
		System.out.print("screen: " + screen() + " banner=" + (drop.adView.getVisibility() == View.VISIBLE ? "visible" : "hidden")
				+ " interstitial=" + (interstitialShown(drop) ? "shown" : "none")
				+ " dialog=" + (dialog == null ? "none" : shadowOf(dialog).getTitle())
				+ " finishing=" + drop.isFinishing() + "\n" + images(Director.sharedDirector().getRunningScene()));
	}

	@Test
	public void play() throws Exception {
		ActivityController<Drop> host = start();
		Drop drop = host.get();
		idle(2);
		print(drop);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			String[] word = line.trim().split("\\s+");
			try {
				switch (word[0]) {
				case "tap": tap(drop, Float.parseFloat(word[1]), Float.parseFloat(word[2])); break;
				case "back": back(drop); break;
				case "yes": dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); break;
				case "no": dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); break;
				case "pause": host.pause().stop(); break;
				case "resume": host.restart().resume(); break;
				case "wait": idle(Double.parseDouble(word[1])); break;
				// continue skips the wait and print, so an unknown line changes nothing.
				default: System.out.println("unknown command: " + line); continue;
				}
			} catch (RuntimeException e) {
				System.out.println("cannot do '" + line + "': " + e);
				continue;
			}
			// One second outlasts any half-second fade, so the printed screen is the one the
			// command led to.
			idle(1);
			print(drop);
		}
		host.destroy();
	}
}
