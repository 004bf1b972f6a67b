import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Canvas;
import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs the MIDlet as MicroEmulator runs it, with no window, and plays it through its canvases'
 * keys while its own timer runs.
 */
public class StrangelyEnufTest {
	StrangelyEnuf app;

	@Before
	public void start() throws Exception
	{
		// The system class loader loads StrangelyEnuf for both the test and the emulator, so the
		// cast on the next line finds one class rather than two of the same name.
		Headless.main(new String[] { "--usesystemclassloader", "StrangelyEnuf" });
		app = (StrangelyEnuf) MIDletBridge.getCurrentMIDlet();
	}

	void waitFor(Callable<Boolean> condition) throws Exception
	{
		// Polls every 10 ms for up to about 10 s, then asserts once more, so a condition never met
		// fails the test instead of hanging it.
		for (int i = 0; i < 1000 && !condition.call(); i++)
			Thread.sleep(10);
		assertTrue(condition.call());
	}

	// A key, given as a game action or as the soft key's code, goes to the screen shown
	static int code(int key)
	{
		// Negative values such as the soft key's -6 are already key codes; game actions are mapped
		// by the current screen, which must be a Canvas.
		return key < 0 ? key : ((Canvas) keys().getCurrent()).getKeyCode(key);
	}

	static DisplayAccess keys()
	{
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	void press(int key) throws Exception
	{
		keys().keyPressed(code(key));
		keys().keyReleased(code(key));
		Thread.sleep(120); // two ticks of the game's timer
	}

	void openMenu() throws Exception
	{
		waitFor(() -> app.screen == 1);
		press(Canvas.FIRE);
		waitFor(() -> app.screen == 2);
	}

	void choose(int item) throws Exception
	{
		// Each press must move the highlight one step, or this loop never ends.
		while (app.selectno != item)
			press(app.selectno < item ? Canvas.DOWN : Canvas.UP);
		press(Canvas.FIRE);
	}

	void startGame() throws Exception
	{
		choose(1);
		waitFor(() -> app.display.getCurrent() == app.gameCanvas);
		// The ghosts start far off screen, so that only the test brings one to the family.
		app.bhotx = -300; app.bhotx1 = 600; app.bhotx2 = -300;
	}

	// Puts the cross at the standing boy and waits until the family picks it up
	void pickCross() throws Exception
	{
		final int score = app.score;
		// The cross goes 10 pixels above the boy; the wait also checks the level, which is 1 below
		// score 6, 2 from 6 and 3 from 12.
		app.cy1 = app.boyy - 10;
		app.cx1 = app.boyx;
		waitFor(() -> app.score == score + 1 && app.lev == (app.score >= 12 ? 3 : app.score >= 6 ? 2 : 1));
	}

	// Brings a ghost onto the family and waits until the hit costs a life
	void hit() throws Exception
	{
		// Waits until the previous hit has run out, so that each call costs exactly one life.
		waitFor(() -> app.chk == 0);
		final int life = app.life;
		app.x2 = 0; app.bhoty2 = app.boyy; app.bhotx2 = app.boyx;
		waitFor(() -> app.life == life - 1);
	}

	// Three hits end the game; the game-over screen then stores the score
	void loseAllLives() throws Exception
	{
		hit();
		hit();
		hit();
		waitFor(() -> app.display.getCurrent() == app.gameover && !app.highscorecheck);
	}

	// Counts the live threads whose name starts with the given one
	static int threads(String name)
	{
		int n = 0;
		// java.util.Timer names its threads "Timer-" and a number; the Sound stub names its player
		// thread "Sound".
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t.getName().startsWith(name) && t.isAlive())
				n++;
		return n;
	}

	static boolean soundPlaying()
	{
		return threads("Sound") > 0;
	}

	@Test
	public void loadingBarThenTitleThenFireOpensMenu() throws Exception
	{
		// The loading bar is full when count passes 20; the title screen then takes keys.
		waitFor(() -> app.screen == 1 && app.menuDelay == 5);
		press(Canvas.FIRE);
		assertEquals(2, app.screen);

		// A pause and resume keeps the menu and its one timer.
		final int timers = threads("Timer-");
		MIDletBridge.getMIDletAccess().pauseApp();
		MIDletBridge.getMIDletAccess().startApp();
		Thread.sleep(200);
		assertEquals(2, app.screen);
		assertEquals(timers, threads("Timer-"));
	}

	@Test
	public void upAndDownMoveTheHighlight() throws Exception
	{
		openMenu();
		// UP on the first item is dropped, so the next DOWN moves the highlight and keeps it there.
		press(Canvas.UP);
		press(Canvas.DOWN);
		press(Canvas.DOWN);
		// Gives any late move time to show before checking.
		Thread.sleep(200);
		assertEquals(3, app.selectno);
		// The highlight sits 15 pixels lower for each item: item 3 is at 83 + 2 × 15.
		assertEquals(83 + 30, app.selecty);
		press(Canvas.DOWN);
		press(Canvas.DOWN);
		press(Canvas.DOWN);
		// DOWN on item 5 is dropped, so three DOWNs from 3 stop at 5 and UP gives 4.
		press(Canvas.UP);
		assertEquals(4, app.selectno);
		assertEquals(83 + 45, app.selecty);
	}

	@Test
	public void game2playAndHow2playReturnToMenuOnFire() throws Exception
	{
		openMenu();
		choose(2);
		assertEquals(3, app.screen);
		press(Canvas.FIRE);
		assertEquals(2, app.screen);
		choose(3);
		assertEquals(4, app.screen);
		// UP outside the menu doesn't move its highlight later.
		press(Canvas.UP);
		press(Canvas.FIRE);
		assertEquals(2, app.screen);
		Thread.sleep(200);
		assertEquals(3, app.selectno);
	}

	@Test
	public void soundOffPlaysNothing() throws Exception
	{
		openMenu();
		choose(4);
		// Each FIRE on item 4 flips sound between 0 and 1; the test leaves it at 1 and expects no
		// tone.
		assertEquals(1, app.sound);
		press(Canvas.FIRE);
		assertEquals(0, app.sound);
		press(Canvas.FIRE);
		assertEquals(1, app.sound);
		startGame();
		// A tone started before the game may still be sounding, so it is waited out first.
		waitFor(() -> !soundPlaying());
		pickCross();
		assertFalse(soundPlaying());
		hit();
		assertFalse(soundPlaying());
	}

	@Test
	public void playScrollsJumpsCollectsCrossesAndLosesLives() throws Exception
	{
		openMenu();
		startGame();
		assertEquals(10, app.screen);
		final int bgx = app.bgx, cx1 = app.cx1;
		keys().keyPressed(code(Canvas.RIGHT));
		waitFor(() -> app.bgx < bgx);
		keys().keyReleased(code(Canvas.RIGHT));
		// Lets the last timer tick finish, so the background and the cross are compared after the
		// same number of steps.
		Thread.sleep(100);
		// The cross scrolls with the background by exactly the same distance.
		assertEquals(bgx - app.bgx, cx1 - app.cx1);
		keys().keyPressed(code(Canvas.LEFT));
		waitFor(() -> app.bgx > bgx);
		keys().keyReleased(code(Canvas.LEFT));
		Thread.sleep(100);
		assertEquals(bgx - app.bgx, cx1 - app.cx1);

		// A cross above the family is caught in a jump.
		app.cx1 = app.boyx; app.cy1 = 30;
		press(Canvas.UP);
		assertTrue(app.boyy < 168);
		waitFor(() -> app.score == 1 && app.u == 0);
		assertEquals(168, app.boyy);

		while (app.score < 6)
			pickCross();
		assertEquals(2, app.lev);
		while (app.score < 12)
			pickCross();
		assertEquals(3, app.lev);
		// On level 3 the ghosts bob up to 30 pixels, higher than on level 2.
		waitFor(() -> app.y > 21);

		hit();
		assertEquals(1, app.chk);
		assertEquals(2, app.life);
		waitFor(() -> app.chk == 0);
	}

	@Test
	public void softKeyPausesAndContinueResumes() throws Exception
	{
		openMenu();
		startGame();
		pickCross();
		// The soft key's code is negative, so code() passes it through unmapped.
		press(FullCanvas.KEY_SOFTKEY1);
		assertEquals(2, app.screen);
		assertSame(app.intro, app.display.getCurrent());
		assertEquals(1, app.game); // Continue2play
		choose(1);
		waitFor(() -> app.display.getCurrent() == app.gameCanvas);
		assertEquals(1, app.score);
		assertEquals(3, app.life);
	}

	@Test
	public void gameOverStoresScoreShowsTopScoreAndPlaysAgain() throws Exception
	{
		openMenu();
		startGame();
		pickCross();
		loseAllLives();
		// The store name is spelled differently from the class; the first byte of record 1 holds
		// the score.
		RecordStore store = RecordStore.openRecordStore("StrangelyEnough", false);
		assertEquals(1, store.getRecord(1)[0]);
		store.closeRecordStore();

		press(Canvas.FIRE);
		assertEquals(5, app.screen); // Top Score
		assertSame(app.intro, app.display.getCurrent());
		assertEquals(1, app.HighScoreDisplayDB());
		press(Canvas.FIRE);
		assertEquals(2, app.screen);
		assertEquals(1, app.gameend); // Play Again
		assertEquals(0, app.game);
		startGame();
		assertEquals(3, app.life);
		assertEquals(0, app.score);
		assertEquals(1, app.lev);
	}

	@Test
	public void topScoreKeepsTheHigherScore() throws Exception
	{
		openMenu();
		startGame();
		while (app.score < 18)
			pickCross();
		waitFor(() -> app.display.getCurrent() == app.gameover && !app.highscorecheck);
		assertEquals(1, app.win);
		press(Canvas.FIRE);
		// The first FIRE shows Top Score and the second returns to the menu.
		press(Canvas.FIRE);
		startGame();
		pickCross();
		pickCross();
		loseAllLives();
		assertEquals(0, app.win);
		// The stored top score stays 18 after a later game of 2.
		assertEquals(18, app.HighScoreDisplayDB());
	}

	@Test
	public void exitEndsTheMidlet() throws Exception
	{
		openMenu();
		final int timers = threads("Timer-");
		choose(5);
		waitFor(() -> MIDletBridge.getCurrentMIDlet() != app);
		assertNotSame(app, MIDletBridge.getCurrentMIDlet());
		// Its timer stops with it.
		waitFor(() -> threads("Timer-") == timers - 1);
	}

	@Test
	public void hexToBytesReadsLowerCaseDigits()
	{
		// "4a" is 4 × 16 + 10 = 74.
		assertEquals(74, StrangelyEnuf.hexToBytes("4a")[0]);
	}
}
