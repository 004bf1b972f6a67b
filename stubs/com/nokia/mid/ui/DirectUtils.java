// Stand-in for Nokia's UI API (com.nokia.mid.ui.DirectUtils), which no registry serves.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;

public class DirectUtils {
	/**
	 * The game asks for direct graphics on every paint but draws through MIDP's own Graphics,
	 * so that is what it gets back.
	 */
	public static Graphics getDirectGraphics(Graphics g)
	{
		return g;
	}
}
