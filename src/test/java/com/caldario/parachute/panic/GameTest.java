package com.caldario.parachute.panic;

import static com.caldario.parachute.panic.Launcher.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	@Test
	public void startsAndReachesTheMainMenu() {
		start();
		idle(2);
		assertEquals("MainMenu", screen());
	}
}
