// Stand-in for Nokia's UI API (com.nokia.mid.sound.Sound), which no registry serves.
package com.nokia.mid.sound;

import java.util.Vector;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;

/**
 * Plays a ringing tone in the Smart Messaging format (see ../shared/tone-format.md) through
 * MIDP's Manager.playTone, one note after another on a thread of its own.
 */
public class Sound {
	public static final int FORMAT_TONE = 1;

	static final int[] BPM = { 25, 28, 31, 35, 40, 45, 50, 56, 63, 70, 80, 90, 100, 112, 125, 140,
		160, 180, 200, 225, 250, 285, 320, 355, 400, 450, 500, 565, 635, 715, 800, 900 };

	private final byte[] data;
	private int bit;
	// One entry a note: its MIDI note (-1 for a pause), its length in ms and its volume
	private final Vector notes = new Vector();
	private Thread player;

	/**
	 * The type is ignored and data is always read as a ringing tone, while Nokia's Sound also
	 * takes other formats.
	 */
	public Sound(byte[] data, int type)
	{
		this.data = data;
		read(8); // command length
		read(8); // ringing-tone programming command and its filler bit
		read(7); // sound command
		read(3); // song type
		int title = read(4);
		bit += 8 * title; // the title's characters are skipped
		int patterns = read(8);
		int scale = 1, bpm = 63, volume = 100;
		for (int p = 0; p < patterns; p++)
		{
			read(3 + 2 + 4); // header id, pattern id, loop value
			int instructions = read(8);
			for (int i = 0; i < instructions; i++)
			{
				int id = read(3);
				if (id == 1)
				{
					int value = read(4);
					int ms = 4 * 60000 / bpm >> read(3);
					int specifier = read(2);
					if (specifier == 1) ms = ms * 3 / 2;
					else if (specifier == 2) ms = ms * 7 / 4;
					else if (specifier == 3) ms = ms * 2 / 3;
					int note = value == 0 ? -1 : 60 + 12 * scale + value - 1;
					notes.addElement(new int[] { note, ms, volume });
				}
				else if (id == 2) scale = read(2);
				else if (id == 3) read(2); // style
				else if (id == 4) bpm = BPM[read(5)];
				else if (id == 5) volume = read(4) * 100 / 15;
			}
		}
	}

	// Reads the next n bits, most significant first
	private int read(int n)
	{
		int v = 0;
		for (int i = 0; i < n; i++, bit++)
			v = v << 1 | (data[bit / 8] >> (7 - bit % 8) & 1);
		return v;
	}

	/**
	 * A loop of 0 plays nothing here; Nokia's Sound repeats the tone without end.
	 */
	public synchronized void play(final int loop)
	{
		stop();
		player = new Thread("Sound") {
			public void run()
			{
				try
				{
					for (int l = 0; l < loop; l++)
						for (int i = 0; i < notes.size(); i++)
						{
							int[] n = (int[]) notes.elementAt(i);
							if (n[0] >= 0)
								Manager.playTone(n[0], n[1], n[2]);
							// playTone returns at once, so the note's length is waited here
							Thread.sleep(n[1]);
						}
				}
				catch (InterruptedException e) {}
				catch (MediaException e) {}
			}
		};
		player.start();
	}

	public synchronized void stop()
	{
		if (player != null)
			player.interrupt();
		player = null;
	}
}
