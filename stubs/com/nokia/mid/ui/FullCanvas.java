// Stand-in for Nokia's UI API (com.nokia.mid.ui.FullCanvas), which no registry serves.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

/**
 * A canvas that takes the whole screen; with MIDP 2.0 full-screen mode the soft keys reach
 * keyPressed as key codes (the left soft key is -6 in MicroEmulator's default device).
 */
public abstract class FullCanvas extends Canvas {
	protected FullCanvas()
	{
		setFullScreenMode(true);
	}
}
