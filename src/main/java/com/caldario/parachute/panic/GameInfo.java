/*
 * Plain holder pairing a player name with a high score.
 */
package com.caldario.parachute.panic;

public class GameInfo {
	public String playerName;
	public int highScore;
	
}
