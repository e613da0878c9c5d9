/*
 * Holds the game's shared static state: the activity and application context, screen size and
 * scale factors, level, blood and score counters, media players, looping animations, mute flags
 * and int constants. Everything is public and static, so any class reads and writes it directly.
 * Drop fills in the screen values, players and animations when it first starts. newScene wraps a
 * scene in the fade transition that the shown layers use for scene changes.
 */
package com.caldario.parachute.panic;

import android.content.Context;
import android.media.MediaPlayer;

import org.cocos2d.actions.interval.Animate;
import org.cocos2d.nodes.Scene;
import org.cocos2d.transitions.FadeTransition;
import org.cocos2d.transitions.TransitionScene;

public class Global {
	public static Context context = null;
	public static Drop g_Activity;
	public static float camera_width;
	public static float camera_height;
	/**
	 * Ratios of screen size to the 320x480 layout; they stay 0 until Drop.getScaledCoordinate
	 * runs.
	 */
	public static float scaled_width;
	public static float scaled_height;
	public static int levelNumber = 0;
	public static int bloodCount = 3;
	public static boolean[] levelActiveInfo;
	public static MediaPlayer  dayLoop = null;
	public static MediaPlayer nightLoop = null;
	public static MediaPlayer drop_dance = null;
	public static MediaPlayer jackhammer_sound = null;
	public static MediaPlayer drop_sound = null;
	public static MediaPlayer menuLoop = null;
	public static MediaPlayer food = null;
	public static MediaPlayer crash = null;
	public static final int none = 0;
	public static final int disco = 1;
	public static final int jack  = 2;
	public static final int parachute = 3;
	public static final int attach = 4;
	public static Animate player_disco = null;
	public static Animate player_profela = null;
	public static Animate player_parachute = null;
	public static Animate player_attach = null;
	public static final int food_disco = 0;
	public static final int food_jack  = 1;
	public static final int food_parachute = 2;

	//Body types
	public static final int b_1 = 0;
	public static final int b_2 = 1;
	public static final int b_3 = 2;
	public static final int b_4 = 3;
	public static final int b_5 = 4;
	public static final int b_6 = 5;
	public static final int b_7 = 6;
	public static final int b_8 = 7;
	public static final int b_9 = 8;
	public static final int b_10 = 9;
	public static final int h_1 = 10;
	public static final int h_2 = 11;
	public static final int h_3 = 12;
	public static final int h_4 = 13;
	public static final int h_5 = 14;
	public static final int h_6 = 15;
	public static final int h_7 = 16;
	public static final int h_8 = 17;
	public static final int h_9 = 18;
	public static final int h_10 = 19;
	
	public static boolean music_mute = false;
	public static boolean sound_mute = false;
	
	public static int g_nTotalScore = 0;
	
	/**
	 * Finds, by reflection, a FadeTransition constructor taking a float and exactly the runtime
	 * class of s; if none matches or construction throws, the exception is swallowed and null is
	 * returned.
	 */
	static TransitionScene newScene(float t, Scene s) {
        TransitionScene ret = null;

        try {
                ret = FadeTransition.class.getConstructor(float.class, s.getClass()).newInstance(t, s);

        } catch (Exception e) {
        }

        return ret;
	}   
}
