// Stand-in for Nokia's UI API (com.nokia.mid.ui.FullCanvas), which no registry serves.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

/**
 * A canvas that takes the whole screen; with MIDP 2.0 full-screen mode the soft keys reach
 * keyPressed as key codes.
 */
public abstract class FullCanvas extends Canvas {
	// The left soft key's code, also in MicroEmulator's default device
	public static final int KEY_SOFTKEY1 = -6;

	protected FullCanvas()
	{
		setFullScreenMode(true);
	}
}
