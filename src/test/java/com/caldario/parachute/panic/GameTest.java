/*
 * Drives the game on the Launcher host and checks what each screen shows and how it reacts. Tests
 * start the activity, advance the clock with idle so the director's 60-per-second frames run, tap
 * in screen pixels, and read back the running screen's class and its image list. Transitions last
 * half a second, so tapTo waits a full second before checking which screen runs.
 */
package com.caldario.parachute.panic;

import static com.caldario.parachute.panic.Launcher.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import org.cocos2d.nodes.CocosNode;
import org.cocos2d.nodes.Director;
import org.cocos2d.nodes.Scene;
import org.cocos2d.nodes.Sprite;
import org.cocos2d.transitions.FadeTransition;
import org.cocos2d.transitions.TransitionScene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/**
	 * The running scene's first child, which is the screen's layer once no transition runs, since
	 * each screen is added at z -1.
	 */
	private static CocosNode layer() { return Director.sharedDirector().getRunningScene().getChildren().get(0); }

	private static String shown() { return images(Director.sharedDirector().getRunningScene()); }

	private static void tapTo(Drop drop, int x, int y, String screen) {
		tap(drop, x, y);
		idle(1);
		assertEquals(screen, screen());
	}

	/**
	 * Two seconds covers the splash and its fade, which end by about 1.2 s.
	 */
	private static Drop atMainMenu() {
		Drop drop = start().get();
		idle(2);
		return drop;
	}

	@Test
	public void startSetsUpScreenAdsSoundsAnimationsAndSplash() throws Exception {
		Drop drop = start().get();
		idle(0.1);
		assertNotEquals(0, drop.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertEquals(View.VISIBLE, drop.adView.getVisibility());
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) drop.adView.getLayoutParams()).gravity);
		assertTrue(interstitialShown(drop));
		// On the 720x1280 host these equal 720/320 and 1280/480, which maps layout point 160, 240
		// to the screen centre.
		assertEquals(2.25f, Global.scaled_width, 0);
		assertEquals(2.667f, Global.scaled_height, 0.001);
		for (MediaPlayer sound : new MediaPlayer[] {Global.dayLoop, Global.nightLoop, Global.drop_dance,
				Global.jackhammer_sound, Global.drop_sound, Global.menuLoop, Global.food, Global.crash}) {
			assertNotNull(sound);
		}
		assertEquals(6, Global.player_disco.animation.frames.size());
		assertEquals(2, Global.player_profela.animation.frames.size());
		assertEquals(1, Global.player_parachute.animation.frames.size());
		assertEquals(2, Global.player_attach.animation.frames.size());
		assertEquals("LogoLayer", screen());
		assertEquals("  gfx/Default.png 360,640\n", shown());
		assertEquals(2.25f, layer().getChildren().get(0).getScaleX(), 0);
	}

	@Test
	public void splashFadesIntoMainMenuOnceAfterFortyFrames() {
		start();
		// 0.65 s spans 39 frames; the 40th falls within the next 17 ms and starts the fade, which
		// then runs for half a second.
		idle(0.65);
		assertEquals("LogoLayer", screen());
		idle(0.017);
		assertEquals("FadeTransition", screen());
		idle(0.55);
		Scene menu = Director.sharedDirector().getRunningScene();
		assertEquals("MainMenu", screen());
		// The same scene two seconds later shows the splash switches only once.
		idle(2);
		assertSame(menu, Director.sharedDirector().getRunningScene());
	}

	@Test
	public void menusOpenEachScreenAndShowOrHideTheBanner() {
		Drop drop = atMainMenu();
		tapTo(drop, 360, 640, "OptionLayer");
		// A tap that hits no button leaves the screen as it was.
		tapTo(drop, 200, 900, "OptionLayer");
		tapTo(drop, 360, 533, "HelpLayer");
		assertEquals(View.GONE, drop.adView.getVisibility());
		// Taps at 61, 67 step back from Help, Credit and Options alike.
		tapTo(drop, 61, 67, "OptionLayer");
		assertEquals(View.VISIBLE, drop.adView.getVisibility());
		tapTo(drop, 360, 747, "CreditLayer");
		assertEquals(View.GONE, drop.adView.getVisibility());
		assertTrue(shown().startsWith("  gfx/about.png 360,640\n"));
		tapTo(drop, 61, 67, "OptionLayer");
		tapTo(drop, 61, 67, "MainMenu");
		assertEquals(View.VISIBLE, drop.adView.getVisibility());
	}

	@Test
	public void helpPagesSlideOneScreenAndArrowsFollowThePage() {
		Drop drop = atMainMenu();
		tapTo(drop, 360, 640, "OptionLayer");
		tapTo(drop, 360, 533, "HelpLayer");
		// The first help page; it starts at x 360, and each later page sits one 720-pixel screen
		// further right.
		CocosNode help1 = layer().getChildren().get(0);
		String forward = "back.png 461,1213", backward = "back.png 257,1213";
		assertTrue(shown().contains("help2.png 1080,640") && shown().contains("help3.png 1800,640"));
		assertTrue(shown().contains(forward) && !shown().contains(backward));
		tap(drop, 461, 1213);
		idle(0.25);
		// A quarter second in, the page is near 0, about halfway along its 720-pixel slide to
		// -360.
		assertEquals(0, help1.getPositionX(), 30);
		idle(1);
		assertTrue(shown().contains("help3.png 1080,640") && shown().contains(backward));
		tapTo(drop, 461, 1213, "HelpLayer");
		assertTrue(shown().contains("help3.png 360,640") && !shown().contains(forward));
		// On the last page the forward arrow is hidden and a hidden button takes no tap, so the
		// page stays at -1080.
		tapTo(drop, 461, 1213, "HelpLayer");
		assertEquals(-1080, help1.getPositionX(), 0.5);
		tapTo(drop, 257, 1213, "HelpLayer");
		tapTo(drop, 257, 1213, "HelpLayer");
		assertTrue(shown().contains("help1.png 360,640") && shown().contains(forward) && !shown().contains(backward));
	}

	@Test
	public void backAsksBeforeLeaving() {
		Drop drop = atMainMenu();
		// The key-down is reported unhandled, yet the exit dialog appears.
		assertFalse(back(drop));
		AlertDialog dialog = dialog();
		assertEquals("Exit the Game?", shadowOf(dialog).getTitle());
		assertEquals("Are you sure?", shadowOf(dialog).getMessage());
		assertEquals(R.drawable.icon, shadowOf(dialog).getIconId());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle(1);
		assertNull(dialog());
		assertEquals("MainMenu", screen());
		assertFalse(drop.isFinishing());
		back(drop);
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(1);
		assertTrue(drop.isFinishing());
		// Confirming ends the director, so no scene runs.
		assertNull(Director.sharedDirector().getRunningScene());
	}

	@Test
	public void leavingPausesLoopsAndFramesReturningGoesOnAndDestroyReleasesLoops() {
		ActivityController<Drop> host = start();
		Drop drop = host.get();
		idle(2);
		tapTo(drop, 360, 640, "OptionLayer");
		tapTo(drop, 360, 533, "HelpLayer");
		CocosNode help1 = layer().getChildren().get(0);
		tap(drop, 461, 1213);
		// Stopping the host a tenth of a second into the slide lets the next checks show that
		// actions freeze while the director's frames are stopped.
		idle(0.1);
		MediaPlayer[] loops = {Global.dayLoop, Global.nightLoop, Global.menuLoop};
		for (MediaPlayer loop : loops) loop.start();
		host.pause().stop();
		for (MediaPlayer loop : loops) assertFalse(loop.isPlaying());
		float x = help1.getPositionX();
		idle(1);
		assertEquals(x, help1.getPositionX(), 0);
		// Resuming finishes the slide at -360 and keeps the same player objects rather than new
		// ones.
		host.restart().resume();
		idle(1);
		assertEquals("HelpLayer", screen());
		assertSame(loops[0], Global.dayLoop);
		assertEquals(-360, help1.getPositionX(), 0.5);
		Global.dayLoop.start();
		host.destroy();
		assertNull(Global.dayLoop);
		assertNull(Global.nightLoop);
	}

	@Test
	public void bodyPiecesTakeTheirImageScaleAndSide() {
		start();
		float w = Global.scaled_width;
		// Types b_9 and h_9 reuse the b-1 and h-1 images.
		String[] images = "b-1 b-2 b-3 b-4 b-5 b-6 b-7 b-8 b-1 b-10 h-1 h-2 h-3 h-4 h-5 h-6 h-7 h-8 h-1 h-10".split(" ");
		for (int type = Global.b_1; type <= Global.h_10; type++) {
			Body body = Body.body(type, 100, 0);
			assertEquals("gfx/" + images[type] + ".png", body.getTexture().path);
			assertEquals(360, body.getPositionX(), 0);
			assertEquals(100, body.getPositionY(), 0);
			assertEquals(Global.scaled_height, body.getScaleY(), 0);
		}
		Body left = Body.body(Global.b_4, 0, 1);
		// With w at 2.25, side 1 puts b_4 at 37 times 2.25 = 83.25, and side -1 puts it at 283
		// times 2.25 = 636.75, mirrored by a negative scale.
		assertEquals((55 - 60 + 42) * w, left.getPositionX(), 0.01);
		assertEquals(w, left.getScaleX(), 0);
		Body right = Body.body(Global.b_4, 0, -1);
		assertEquals((265 + 60 - 42) * w, right.getPositionX(), 0.01);
		assertEquals(-w, right.getScaleX(), 0);
		assertEquals((55 - 40 + 30) * w, Body.body(Global.b_9, 0, 1).getPositionX(), 0.01);
		// These three types ignore the side: centred at 360 and never mirrored.
		for (int type : new int[] {Global.b_10, Global.h_5, Global.h_10}) {
			assertEquals(360, Body.body(type, 0, -1).getPositionX(), 0);
			assertEquals(w, Body.body(type, 0, 1).getScaleX(), 0);
		}
	}

	@Test
	public void foodIsASpriteOfItsImage() {
		start();
		assertEquals("gfx/plainman_01.png", Foods.food("gfx/plainman_01.png").getTexture().path);
	}

	@Test
	public void newSceneFadesIntoTheSceneOrGivesNull() {
		Scene scene = Scene.node();
		TransitionScene fade = Global.newScene(0.5f, scene);
		assertTrue(fade instanceof FadeTransition);
		assertEquals(0.5f, fade.getDuration(), 0);
		assertSame(scene, fade.getInScene());
		// A transition given as the scene yields null rather than a fade of a fade.
		assertNull(Global.newScene(0.5f, fade));
	}
}
