/*
 * Hosts the game as a full-screen Android activity. onCreate requests an interstitial ad that
 * shows itself once loaded, sets a cocos2d GL surface as the content, stores the activity in
 * Global.g_Activity and overlays a bottom banner ad. The first onStart fills Global with the
 * screen size, scale factors, media players and looping animations. It then attaches the director
 * and runs LogoLayer, which moves on to MainMenu. onPause and onResume pause and resume the
 * director, onDestroy releases the players, and the back key asks before ending the game.
 */
package com.caldario.parachute.panic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.actions.ActionManager;
import org.cocos2d.actions.interval.Animate;
import org.cocos2d.layers.Layer;
import org.cocos2d.nodes.Animation;
import org.cocos2d.nodes.Director;
import org.cocos2d.nodes.Scene;
import org.cocos2d.nodes.Sprite;
import org.cocos2d.nodes.TextureManager;
import org.cocos2d.opengl.CCGLSurfaceView;

public class Drop extends Activity{
	public AdView adView;
	public static final String ADMOB_PUBLISH_ID = "ca-app-pub-0000000000000000/0000000000";
	private CCGLSurfaceView mGLSurfaceView;
	/**
	 * Set by getScaledCoordinate and copied to Global; LogoLayer reads these copies, while other
	 * classes read Global's.
	 */
	private static float camera_width;
	private static float camera_height;
	private static float scaled_width;
	private static float scaled_height;
	private InterstitialAd interstitial;
	/**
	 * Makes the setup in onStart run once per activity instance.
	 */
	private boolean mStarted;
	
	/**
	 * Splash layer that shows the logo scaled to the screen and, on its 40th draw call, replaces
	 * the scene with MainMenu through a 0.5-second fade.
	 */
	static class LogoLayer extends Layer{
		private int m_nTick;
		public LogoLayer(){
			m_nTick = 0;
			
			Sprite logo = Sprite.sprite("gfx/Default.png");
			logo.setScaleX(scaled_width);
			logo.setScaleY(scaled_height);
			logo.setPosition(camera_width/2,camera_height/2);
			addChild(logo, 0);
			
		}
		public void draw(GL10 gl){
			m_nTick++;
			// Testing with == rather than >= fires the scene switch once, even if draw keeps being
			// called before the transition takes over.
			if (m_nTick == 40){
				goToMainMenu();
			}
		}
		private void goToMainMenu() {
			Scene scene = Scene.node();
			scene.addChild(new MainMenu(), -1);
			Director.sharedDirector().replaceScene(Global.newScene(0.5f, scene));
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
         	   					  WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// Any exception while setting up the interstitial is swallowed, so the game still starts
		// without it.
		try{
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
				
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);
				
			// Shows the interstitial as soon as it finishes loading; a failed load is ignored.
			interstitial.setAdListener(new AdListener(){
				
				@Override
				public void onAdLoaded() {
					interstitial.show();
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {}
				
			});
		} catch(Exception e){
			
		}
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
         	   					  WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mGLSurfaceView = new CCGLSurfaceView(this);
		setContentView(mGLSurfaceView);
		// Must be set before the banner runnable, which builds the AdView from it, and before any
		// layer calls showBanner or hideBanner.
		Global.g_Activity = this; 
		// onCreate runs on the UI thread, so runOnUiThread executes this at once.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				adView = new AdView(Global.g_Activity);
				adView.setAdUnitId(ADMOB_PUBLISH_ID);
				adView.setAdSize(AdSize.BANNER);
				// Wrap-content size with bottom and centre-horizontal gravity pins the banner to
				// the bottom middle, over the GL view.
				FrameLayout.LayoutParams adLayout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, 
									   				 FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
				
				// Initiate a generic request to load it with an ad
				AdRequest adRequest = new AdRequest.Builder().build();
				adView.loadAd(adRequest);
				Director.sharedDirector().getActivity().addContentView(adView, adLayout);
				adView.setVisibility(View.VISIBLE);
				}
		});
	}
	public void onStart(){
		super.onStart();
		// Only the first start sets up. A later one, when the app comes back from the background,
		// keeps the running scene and the players.
		if (mStarted){
			return;
		}
		mStarted = true;
		
		// The scale factors must exist before any layer or Body is built, and the director must be
		// attached to the surface before runWithScene starts the first scene.
		Global.context = getApplicationContext();
		getScaledCoordinate();
		loadSound();
		animateInit();
		Director.sharedDirector().attachInView(mGLSurfaceView);
		
		Scene scene = Scene.node();
		scene.addChild(new LogoLayer(),-1);
		Director.sharedDirector().runWithScene(scene);
	}
	public void onDestroy(){
		super.onDestroy();
		// Each loop is stopped when it is playing, then released and nulled; the other players are
		// released too.
		if (Global.dayLoop.isPlaying()){
			Global.dayLoop.stop();
		}
		Global.dayLoop.release();
		Global.dayLoop = null;
		if (Global.nightLoop.isPlaying()){
			Global.nightLoop.stop();
		}
		Global.nightLoop.release();
		Global.nightLoop = null;
		for (MediaPlayer player : new MediaPlayer[]{Global.drop_dance, Global.jackhammer_sound,
				Global.drop_sound, Global.menuLoop, Global.food, Global.crash}){
			player.release();
		}
		
		// Empties the shared action manager and texture cache as the activity goes away.
		ActionManager.sharedManager().removeAllActions();
		TextureManager.sharedTextureManager().removeAllTextures();
	}
	public void onResume(){
		super.onResume();
		// Only the director is resumed here; loops paused in onPause stay paused.
		Director.sharedDirector().resume();		
	}
	public void onPause(){
		super.onPause();
		// Each loop that is playing is paused here.
		if (Global.dayLoop.isPlaying()){
			Global.dayLoop.pause();
		}
		if (Global.nightLoop.isPlaying()){
			Global.nightLoop.pause();
		}
		if (Global.menuLoop.isPlaying()){
			Global.menuLoop.pause();
		}
		// The director is paused after the music, so the scene also stops updating while the
		// activity is in the background.
		Director.sharedDirector().pause();
	}
	private void loadSound() {
		Global.dayLoop = MediaPlayer.create(this, R.raw.dayloop);
		Global.nightLoop = MediaPlayer.create(this, R.raw.nightloop);
		Global.drop_dance = MediaPlayer.create(this, R.raw.dropdance);
		Global.jackhammer_sound = MediaPlayer.create(this, R.raw.jackhammersound);
		// Made from the same dropdance resource as drop_dance, but as a separate player.
		Global.drop_sound = MediaPlayer.create(this, R.raw.dropdance);
		Global.menuLoop = MediaPlayer.create(this, R.raw.menuloop);
		Global.food = MediaPlayer.create(this, R.raw.food);
		Global.crash = MediaPlayer.create(this, R.raw.crash);
	}
	private void animateInit() {
		// Every frame lasts 0.1 s, so the six-frame disco animation runs one cycle in 0.6 s; all
		// four actions are stored in Global for the game to run later.
		Animation anime1 = new Animation("Animation1", 0.1f, new String[]{"gfx/plainman_07.png","gfx/plainman_06.png",
			      	 "gfx/plainman_05.png","gfx/plainman_07_flip.png","gfx/plainman_06_flip.png","gfx/plainman_05_flip.png"});
		 Global.player_disco =Animate.action(anime1,true);
		 
		 Animation anime2 = new Animation("Animation2", 0.1f, new String[]{ "gfx/plainman_03.png",
			      	 "gfx/plainman_04.png"});
		 Global.player_profela =Animate.action(anime2,true);
		
		Animation anime3 = new Animation("Animation3", 0.1f, new String[]{ "gfx/plainman_09.png"});
		 Global.player_parachute = Animate.action(anime3,true);
			
		Animation anime4 = new Animation("Animation4", 0.1f, new String[]{ "gfx/plainman_01.png",
				      	 "gfx/plainman_02.png"});
		 Global.player_attach = Animate.action(anime4,true);
	}


	private void getScaledCoordinate() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		camera_width = dm.widthPixels;
		camera_height = dm.heightPixels;
		
		Global.camera_width = camera_width;
		Global.camera_height = camera_height;
		// Ratios to a 320x480 layout: a 720x1280 screen gives 2.25 and about 2.67, and every
		// layout constant is multiplied by these.
		scaled_width = camera_width/320;
		scaled_height = camera_height/480;
		Global.scaled_width = scaled_width;
		Global.scaled_height = scaled_height;
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		// Back opens the exit dialog and returns false without passing the key to the superclass;
		// every other key goes to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK){
			exitGameDialog();
			result = false;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
	public void exitGameDialog(){
		new AlertDialog.Builder(this)
		.setIcon(R.drawable.icon)
		.setTitle("Exit the Game?")
		.setMessage("Are you sure?")
		.setNegativeButton("No", new DialogInterface.OnClickListener() {		
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				
			}
			
		})
		.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				
				// Yes stops all actions and ends the director before finishing the activity; No
				// only closes the dialog.
				ActionManager.sharedManager().removeAllActions();
				Director.sharedDirector().end();
				finish();
			}
			
		})
		.create().show();
	}
	/**
	 * Visibility must change on the UI thread, so both methods post a runnable; the null check
	 * covers a call made before the AdView exists, and hideBanner uses GONE.
	 */
	public void showBanner(){
		Global.g_Activity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				if (Global.g_Activity.adView != null)
				{
					Global.g_Activity.adView.setVisibility(View.VISIBLE);
				}
			}
		});
	}
	public void hideBanner(){
		Global.g_Activity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				if (Global.g_Activity.adView != null)
				{
					Global.g_Activity.adView.setVisibility(View.GONE);
				}
			}
		});
	}
}
