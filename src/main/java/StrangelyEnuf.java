/*
 * Runs a jump-and-dodge game in which a family of three collects crosses while avoiding three
 * ghosts, with all game state held in fields of the MIDlet that three nested canvases read and
 * write directly. A 50 ms timer task drives everything: while screen is 10 it advances the game
 * canvas's jump physics, otherwise it steps the intro canvas's menu logic, and both of these end
 * in a repaint whose paint does the drawing, scrolling, ghost movement and collision work. Key
 * handlers only raise flags such as fire, up, l, r or u, which the next tick or paint acts on and
 * clears. The integer screen picks what the intro canvas shows: 0 loading bar, 1 press-key prompt,
 * 2 menu, 3 and 4 text pages, 5 top score, 6 exit, and 10 hands off to the game. The best score is
 * kept as a single byte in record 1 of a record store.
 */
import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class StrangelyEnuf extends MIDlet  {

	
	 Display display;
	 Intro intro;
	GameCanvas gameCanvas;
	Gameover gameover;
	/**
	 * Built during field initialisation and scheduled in startApp. A TimerTask can be scheduled
	 * only once, so startApp must not reach timer.schedule a second time; its early return when a
	 * screen is already current prevents that.
	 */
	FieldMover mover = new FieldMover(this);
	Timer timer = new Timer();
	
	public Image boy;
	public Image man;
	public Image mot;
	public Image bhot;
	public Image bhot1;
	public Image cross;
	public Image cro; // small cross
	
	/**
	 * boyx/boyy, motx/moty and manx/many are the top-left corners of boy, mother and father.
	 * bhotx..bhoty2 are the three ghosts, drawn at bhotx+x, bhotx1+x1 and bhotx2+x2, so x, x1 and
	 * x2 carry scrolling and sway. cx1/cy1 is the cross, with -200 in cx1 meaning taken. u is 0
	 * idle, 1 jumping, 2 caught. u1-u3 mark each member still rising, and cnt2-cnt4 are their jump
	 * speeds. chk is 1 during the caught sequence, cnt1 counts its frames and cnt5 counts the
	 * opening message's frames.
	 */
	int  cnt5, xx, zx, u1, u2, u3,ran1,ran2,  ranc, cnt1, cnt2, cnt3, cnt4, win, y, ani, chk,chk1,chk2, bgx, bgx1, bgy, z, z1,z2,z3,z4,z5, boyx, boyy, manx, many, motx, moty, u, d, cnt, l, r, lev, bhotx,bhoty, bhotx1,bhoty1,bhotx2,bhoty2,x,x1,x2, life, cx1, cy1, ran;
	//Declare other variables
	private Random rnd;
	public  Image imgmenu;
	public  Image imgjoy;
	public  Image imggameover;
	public  Image imgintro;
	public  Image imgbg;
	
	/**
	 * game is 1 while a game has been painted and not ended, so the menu offers Continue. gameend
	 * is 1 after a game over, so the next start runs PlayAgain. introcnt drives the prompt blink.
	 */
	int game, gameend, introcnt;
		
	/**
	 * Filled from the game canvas size in the GameCanvas constructor, before PlayAgain uses w.
	 */
	int w,h;
	//Declare other variables
	int screen = 0, score = 0, count = 0, menuDelay, selectx, selecty, selectno;
	/**
	 * Key flags: a press sets them to 1 and the tick that acts on them puts them back to 0.
	 */
	int up = 0, down=0,right=0,left=0,fire=0;
	/**
	 * 0 means sound on and 1 means off; sound2 and sound3 only play when it is 0.
	 */
	int    sound=0;
	
	
	//tone sequences stored as hex strings

	byte[] sound1Data = hexToBytes("024A3A55A5B9D1C9BC04001F18B29059382C9C14720B23059482CB4000");
	/**
	 * sound1 plays when the loading bar finishes and at game over, sound2 when a cross is taken,
	 * and sound3 when a ghost catches the family.
	 */
	Sound sound1 = new Sound(sound1Data, Sound.FORMAT_TONE);
	
	byte[] sound2Data = hexToBytes("024A3A4D95B99004001B24A2F051B82C9C145A0B2705178000");
	Sound sound2 = new Sound(sound2Data, Sound.FORMAT_TONE);
	
	byte[] sound3Data = hexToBytes("024A3A5195D9A5B004001324A290513828A414520000");
	Sound sound3 = new Sound(sound3Data, Sound.FORMAT_TONE);
	
	byte[] sound4Data = hexToBytes("024A3A49899C04001B08939051282894126E0931049A4000");
	Sound sound4 = new Sound(sound4Data, Sound.FORMAT_TONE);
	
	/**
	 * Name of the record store whose record 1 holds the top score as one byte.
	 */
	static final String DBNAME = "StrangelyEnough";
	/**
	 * highscorecheck stays true until the game-over screen has saved this game's score; PlayAgain
	 * sets it true again.
	 */
	public boolean highscorecheck = true;
	public boolean highscoretext = false;
	
	
	
	/**
	 * Each call builds a new Gameover, whose constructor marks the game as ended and may play
	 * sound1, and then shows it.
	 */
	public void End()
	{
		gameover = new Gameover(this);
		display.setCurrent(gameover);
	}
	
	
   
   /**
    * Stores the higher of the stored top score and this score by deleting and recreating the
    * record store, so it always becomes record 1. Any RecordStoreException is swallowed and the
    * method still returns true.
    */
   public boolean HighScore(int score) {
		  RecordStore r = null;
		  // Sized to one byte so the no-record branch below can write index 0 without a fresh
		  // array.
		  byte[] storedData = new byte[1];
		
		  	try
		    { 
		  	r = RecordStore.openRecordStore(DBNAME,true); 
		  	   try
		  	   {  
		  	   //1) Read the stored record
		  	   storedData = r.getRecord(1);
		  	   }
		  	   catch(InvalidRecordIDException e)
		  	   {
		  	   // A new store has no record 1, so getRecord throws and the stored score counts as
		  	   // 0.
		  	   storedData[0] = 0;//no record stored yet
		  	   }
		 	
		  	
		  	// deleteRecordStore fails while the store is open in this MIDlet, so it must be closed
		  	// first.
		  	r.closeRecordStore(); //2) Close your RecordStore
		  	r = null;  
		  	
		  	//3) Delete your current RecordStore
		  	RecordStore.deleteRecordStore(DBNAME);
		  	//4) Create a NEW RecordStore
		  	RecordStore rr = RecordStore.openRecordStore(DBNAME, true);
		  	//5) Create a new byte[] to hold the score.
		  	byte[] bytes = new byte[1];
		  	//6) Keep the higher of the stored and the new score.
		  	int store = Math.max(score, storedData[0]);
		  	// Scores end the game at 18, so the value fits a byte. Example: stored 10 and new 7
		  	// writes back 10.
		  	bytes[0] = (byte) store;
		  	
		  	//7) Add the byte[] to the RecordStore.
		  	rr.addRecord(bytes, 0, bytes.length);
		  	//8) Close the connection.
		  	rr.closeRecordStore();
		  	rr=null; 
		  }
		  	catch (RecordStoreException e)
		    { 
		    }
		  	return true;
		  }
   
   
   
   /**
    * Reads the top score for the Top Score screen, opening with create true so a first run makes
    * an empty store and returns 0 through the InvalidRecordIDException branch. Any other
    * RecordStoreException also yields 0.
    */
   public byte HighScoreDisplayDB()
   {
   	RecordStore r = null;
      byte[] storedData = new byte[1];
      //1) Attempt to open your RecordStore.
      try
      {   
      	r = RecordStore.openRecordStore(DBNAME,true);
        
          try
          {
              //2) Read the stored record
     	   storedData = r.getRecord(1);
     	   // Closed before returning so the next open or delete, such as in HighScore, finds it
     	   // closed.
     	   r.closeRecordStore();//Close your RecordStore
         r = null;  
     	   return  storedData[0];
          }
          catch(InvalidRecordIDException e)
          {
          	storedData[0] = 0;
          	r.closeRecordStore();//Close your RecordStore
              r = null;  
          	return 0;
          }
      }
      catch (RecordStoreException e)
      {
      }
      return 0;
   }
	
	
		//Called when a ghost catches the family: resets the ghosts and starts the hit sequence
		public void Init() 
		{ 	
			// Ghosts 0 and 2 go back off the left edge; ghost 1 is only reset on level 1, because
			// from level 2 it is tied to the cross.
			bhotx = -20;bhotx2 = -20;
			x=0;if(lev==1){x1 = 0; bhotx1= w+20;} x2=0;	
			// While chk is 1, paint skips ghost movement and collision tests and runs the caught
			// sequence, and the game keys are ignored.
			chk = 1;
			// Play sound AS per Condition
			if(sound==0) 
			{ sound1.stop(); sound2.stop();sound3.stop(); sound4.stop();
			// All four sounds are stopped first so this one is not mixed with or queued behind
			// another.
			sound3.play(1);
			}
		}
		
		
		//For ReInitializing variable value in play again
		public void PlayAgain() 
		{ 	
			// Restores the starting state for a new game; the GameCanvas constructor does the same
			// for the first game.
			highscorecheck = true;
			highscoretext = false;
			//Level
			lev = 1; 
			life = 3;
			//Background Position
			bgx = 0; bgx1 = -309;bgy = 0;
			//Player Initial Position and Movement
			boyx = 50; boyy = 168;motx = 66; moty = 150;manx = 88; many = 147;
			
			// bhotx1 depends on w, which the GameCanvas constructor has already set.
			bhotx = -20;bhotx1= w+20; bhotx2 = -20;bhoty = 45; bhoty1 = 60; bhoty2 = 80;
			//Ghost Horizontal Direction
			z = 1; 
			//l and r for Left and Right Key Movement
			l=0;r=0;u=0;	//For jumping
			//For Counting Total Number of crosses collected
			score = 0 ;
			cnt = 0;
			win = 0; //To Check Whether Player Win the Game
			x = 0;x1 = 0;x2 = 0; 
			cnt5 =0;
			cnt1 = 0; cnt2 = 20; cnt3 = 20; cnt4 = 20;
			chk = 0;
			
			 //Random Generating
			rnd = new Random();  
	        // nextInt() % 140 is in -139..139 and the sign flip makes it 0..139, so cx1 is
	        // 15..154. Example: -37 becomes 37 and cx1 becomes 52. Likewise cy1 below is 18..42.
	        ranc = rnd.nextInt() % 140;
	        if (ranc < 0 )
	        { ranc = ranc * -1; }
	        cx1 = ranc + 15;
	               
	        ranc = rnd.nextInt()%25; 
	        if (ranc < 0 )
            { ranc = ranc * -1;}
	        cy1 = ranc + 18;
		}
	
	
	/**
	 * Turns a string of hex digit pairs into bytes, two characters per byte, so the input length
	 * should be even; an odd trailing character is ignored by the length / 2 bound. Digits are
	 * upper-cased first, so "4A" and "4a" both give 4 * 16 + 10 = 74.
	 */
	public static byte[] hexToBytes(String hex) {
	        hex = hex.toUpperCase();

	        byte[] bytes = new byte[hex.length() / 2];
	        for (int i = 0, pos = 0; i < hex.length() / 2; i++, pos +=2) {
	            int b;
	            // Characters 0x30..0x39 are the digits 0-9. Anything else is treated as a letter
	            // from 'A', so a non-hex character gives a wrong value rather than an error.
	            if (hex.charAt(pos + 0) >= 0x30 && hex.charAt(pos + 0) <= 0x39)
	                b = (hex.charAt(pos + 0) - 0x30);
	            else
	                b = (hex.charAt(pos + 0) - 0x41 + 10);
	            b *= 16;
	            if (hex.charAt(pos + 1) >= 0x30 && hex.charAt(pos + 1) <= 0x39)
	                b += (hex.charAt(pos + 1) - 0x30);
	            else
	                b += (hex.charAt(pos + 1) - 0x41 + 10);
	            // The cast keeps the low 8 bits, so "FF" gives 255, stored as -1.
	            bytes[i] = (byte) b;
	        }
	        return bytes;
	    }

	
	
	
	/**
	 * The GameCanvas constructor reads the canvas size and sets up the first game here. Images are
	 * loaded later in startApp, so nothing is painted before then.
	 */
	public StrangelyEnuf()
	{
		intro = new Intro(this);
		gameCanvas = new GameCanvas(this);
		display = Display.getDisplay(this);
	}
	
	public void startApp()
	{
		// A resume after pauseApp finds the game shown and keeps it as it was, timer included.
		if(display.getCurrent() != null)
			return;
		// A missing image is swallowed and leaves its field null; drawing stops at the first null
		// image.
		try
		{
			imgintro = Image.createImage("/intro.gif");
			imgbg = Image.createImage("/bg.gif");
			imggameover = Image.createImage("/gameover.png");
			imgjoy = Image.createImage("/joystick.png");
			imgmenu = Image.createImage("/bgmenu.gif");
			boy = Image.createImage("/boy.png");
			man =  Image.createImage("/man.png");
			mot =  Image.createImage("/mother.png");
			bhot =  Image.createImage("/bhoot.png");
			bhot1 =  Image.createImage("/bhoot1.png");
			cross =  Image.createImage("/cross.png");
			cro =  Image.createImage("/cro.png");
		}
		catch(Exception e){};
		
		
		// Starts at the loading screen with the menu bar on item 1 and sound on.
		screen = 0;
		count = 0;
		up = 0;
		down=0;
		fire=0;
		sound = 0;
		selectx = 15;
		selecty = 83;
		selectno = 1;
		
		// First tick at once, then every 50 ms.
		timer.schedule(mover, 0, 50);
		display.setCurrent(intro);
		
	}

	public void pauseApp()
	{
	}
	
	public void destroyApp(boolean unconditional)
	{
		// Stops the ticks so nothing calls scroll or scroll1 after exit.
		timer.cancel();
	}
	
	  /**
	   * The timer's task, which sends each tick to whichever canvas the current screen belongs to.
	   */
	  static class FieldMover extends TimerTask {
		    private final StrangelyEnuf app;

		    FieldMover(StrangelyEnuf app) {
		      this.app = app;
		    }

		    public void run() 
		    {
		    	// Screen 10 is the game. Leaving it, through the soft key (2) or game over
		    	// followed by a key (5), moves the ticks back to scroll1.
		    	if( app.screen == 10)
		    	{
		    		app.gameCanvas.scroll(); 
		    	}
		    	
		    	else
		    	{
		    		app.intro.scroll1(); 
		    	}
		    }
		  }
	  
	  /**
	   * Draws screens 0 to 6 and the hand-off to the game, and runs the menu state machine on each
	   * tick.
	   */
	  public static class Intro extends FullCanvas { 
		    private final StrangelyEnuf app;
		    public Intro(StrangelyEnuf app) {
				this.app = app;
			}

	public void paint(Graphics g) 
	{ 
		DirectUtils.getDirectGraphics(g);
		// count increases on every paint but is only used by the loading bar on screen 0.
		app.count++;
		if (app.screen == 0)
		{
			g.drawImage(app.imgintro, 0, 0, Graphics.LEFT | Graphics.TOP);
			app.menuDelay++;
			
			g.setColor(255, 0 ,0 );
			g.fillRect(39, 162, 105, 8);
		
			g.setColor(0, 0 ,0 );
			// The bar grows 5 px per frame over a 105 px track. Example: count 10 draws 50 px, and
			// count 21 fills all 105 px just as the test below moves on.
			g.fillRect(39, 162, app.count*5, 8);
			
			// Keeps menuDelay at 0 during loading, so fire cannot open the menu yet.
			app.menuDelay=0;
			if (app.count>20)
			{
				app.screen = 1;
				app.count = 0;
				app.menuDelay=0; 
				// Played without checking sound, which is always 0 at this point since startApp
				// has just set it.
				app.sound1.play(1); 
			}	
		}
		
		else if(app.screen ==1) 
		{		
			g.drawImage(app.imgintro, 0, 0, Graphics.LEFT | Graphics.TOP);
			
			g.setColor(0, 0 ,0 );
			g.fillRect(39, 162, 105, 8);
		
			g.setColor(255,255,255 );
			
			app.introcnt++;
		 // introcnt runs from 0 to 11 and back to 0, and the joystick is hidden at 0, 5 and 10,
		 // which makes it blink.
		 if ( (app.introcnt%5)!=0) 
		 { g.drawImage(app.imgjoy, 42, 162, Graphics.LEFT | Graphics.TOP);  }
			if(app.introcnt>10)
			{ app.introcnt=0;
			  }
			
			// 5 is the one value scroll1 accepts for its screen-1-to-menu fire test, so fire only
			// works after this screen has been painted.
			app.menuDelay=5;	 //key pressing will be available after menudelay is 5
		}
		
		else if(app.screen ==2) 
		{		
			g.drawImage(app.imgmenu, 0, 0, Graphics.LEFT | Graphics.TOP);
			
			g.setColor(0xffcc00);
			// The bar starts 2 px above its item's text, since items sit 15 px apart from y = 85.
			g.fillRect(app.selectx,app.selecty , 145, 14);
			
			g.setColor(0);
			g.setFont(Font.getFont(Font.FACE_SYSTEM , Font.STYLE_BOLD, Font.SIZE_SMALL));
		 	// The first item reads Continue whenever a game is in progress (game 1). Otherwise it
		 	// reads Play Again after a game over and Start before the first game.
		 	if(app.gameend==1)
			{
				if (app.game==1)
					g.drawString("Continue2play", 40, 85, Graphics.LEFT|Graphics.TOP);
				else
					g.drawString("Play Again",40,85, Graphics.LEFT |Graphics.TOP);
			}
			if(app.gameend!=1)
			{
				if (app.game==1)
					g.drawString("Continue2play", 40, 85, Graphics.LEFT|Graphics.TOP);
				else
					g.drawString("Start2play",40,85, Graphics.LEFT |Graphics.TOP);
			}
			g.drawString("Game2play",40,100, Graphics.LEFT |Graphics.TOP);
			g.drawString("How2play",40,115, Graphics.LEFT |Graphics.TOP);
			if(app.sound==0)
			g.drawString("Sound(on)",40,130, Graphics.LEFT |Graphics.TOP);
		else
			g.drawString("Sound(off)",40,130, Graphics.LEFT |Graphics.TOP);
			
			
			g.drawString("Exit",40,145, Graphics.LEFT |Graphics.TOP);
		}
		
		else if(app.screen ==3) 
		{		
			g.drawImage(app.imgmenu, 0, 0, Graphics.LEFT | Graphics.TOP);
			g.setColor(0);
			g.setFont(Font.getFont(Font.FACE_SYSTEM , Font.STYLE_BOLD, Font.SIZE_MEDIUM));
		 	g.drawString("Game2play ", app.w/2, 40, Graphics.TOP|Graphics.HCENTER);
		 	g.setFont(Font.getFont(Font.FACE_SYSTEM , Font.STYLE_PLAIN, Font.SIZE_SMALL));
		 	g.drawString("Smith family returns home to",5,60 , Graphics.LEFT|Graphics.TOP);
			g.drawString("find it taken over by the ghosts.",5,72 , Graphics.LEFT|Graphics.TOP);
			g.drawString("They can beat the ghosts by",5,84, Graphics.LEFT|Graphics.TOP);
			g.drawString("collecting 6 crosses from 3",5,96 , Graphics.LEFT|Graphics.TOP);
			g.drawString("rooms. Avoid the ghosts, get",5,108, Graphics.LEFT|Graphics.TOP);
			g.drawString("the Crucifixes.",5,120, Graphics.LEFT|Graphics.TOP);
		}
		
		else if(app.screen ==4) 
		{		
			g.drawImage(app.imgmenu, 0, 0, Graphics.LEFT | Graphics.TOP);
			g.setColor(0);
			g.setFont(Font.getFont(Font.FACE_SYSTEM , Font.STYLE_BOLD, Font.SIZE_MEDIUM));
		 	g.drawString("How2play ", app.w/2, 40, Graphics.TOP|Graphics.HCENTER);
		 	g.setFont(Font.getFont(Font.FACE_SYSTEM , Font.STYLE_PLAIN, Font.SIZE_SMALL));

			g.drawString("Move right: RIGHT or 6.",5,60 , Graphics.LEFT|Graphics.TOP);
			g.drawString("Move left: LEFT or 4.",5,72 , Graphics.LEFT|Graphics.TOP);
			g.drawString("Jump: UP or 2.",5,84, Graphics.LEFT|Graphics.TOP);
			g.drawString("Jump up to collect Crucifixes",5,96 , Graphics.LEFT|Graphics.TOP);
			g.drawString("and avoid ghosts.",5,108, Graphics.LEFT|Graphics.TOP);
			
			
			
		}
		
		else if(app.screen ==5) 
		{		
			//Display top SCORE
			g.drawImage(app.imgmenu, 0, 0, Graphics.LEFT | Graphics.TOP);
			g.setColor(0);
			g.setFont(Font.getFont(Font.FACE_SYSTEM , Font.STYLE_BOLD, Font.SIZE_MEDIUM));
		 	g.drawString("Top Score ", app.w/2, 60, Graphics.TOP|Graphics.HCENTER);
		 	g.setFont(Font.getFont(Font.FACE_SYSTEM , Font.STYLE_BOLD, Font.SIZE_SMALL));
			g.drawString("You Scored:", getWidth()/2, 84, Graphics.TOP|Graphics.HCENTER);
			//getting and displaying highscore from data base
			g.drawString(app.HighScoreDisplayDB()+" Points", getWidth()/2, 96, Graphics.TOP|Graphics.HCENTER);
			
		}
		
		else if(app.screen ==6) 
		{		
			// Cancels the timer and ends the MIDlet.
			app.destroyApp(false);
			app.notifyDestroyed();
			
		}
		
		else if(app.screen ==10)  //screen 10 = game screen
		{
			// After a game over, everything is reset before the game canvas is shown. A paused
			// game (gameend 0) resumes as it was.
			if(app.gameend==1)
			{ app.PlayAgain();
			
			app.gameend=0;}
			
			app.display.setCurrent(app.gameCanvas);
		} 
	
	}
	
	
	/**
	 * Runs once per tick off the game screen. It moves the menu bar, then handles at most one fire
	 * transition per tick through the else-if chain, clearing fire so one press acts once.
	 */
	public void scroll1()
	{
		//Controlling UP and Down
		if(app.up==1 && app.screen==2)
			{
			 // selectno is clamped to 1..5. Example: on item 3, DOWN gives item 4 and selecty 83 +
			 // 45 = 128.
			 if(app.selectno>1)
			 {
				app.selectno--;
				app.selecty-=15;
			 }
			 app.up=0;
		}
		if(app.down==1 && app.screen==2)
		{
			if(app.selectno<5)
			{
				app.selectno++;
				app.selecty+=15;
			}
			app.down=0;
		}
		
		// Converting fire into Selection
		if(app.fire==1 && app.menuDelay == 5)
		{
			app.screen = 2;
			app.menuDelay=0;
			app.fire=0;
		}
		
		// Selecting particular Screen
		else if(app.fire==1&&app.screen==2&&app.selectno==1)
		{
			app.screen = 10;
			app.fire=0;
		}
		else if(app.fire==1 && app.screen==2 && app.selectno==2)
		{
				app.screen = 3;
				app.fire=0;
		}
		else if(app.fire==1 && app.screen==3 && app.selectno==2)
		{
				app.screen = 2;
				app.fire=0;
		}
		else if(app.fire==1 && app.screen==2 && app.selectno==3)
		{
				app.screen = 4;
				app.fire=0;
		}
		else if(app.fire==1 && app.screen==4 && app.selectno==3)
		{
				app.screen = 2;
				app.fire=0;
		}
		else if(app.fire==1 && app.screen==2 && app.selectno==4 && app.sound==0)
		{
				app.sound = 1;
				app.fire=0;
		}
		else if(app.fire==1 && app.screen==2 && app.selectno==4 && app.sound==1)
		{
				app.sound = 0;
				app.fire=0;
		}
		else if(app.fire==1 && app.screen==5)
		{
				app.screen = 2;
				app.fire=0;
		}
		else if(app.fire==1 && app.screen==2 && app.selectno==5)
		{
				// fire is left set here; the next paint of screen 6 ends the MIDlet.
				app.screen = 6;
		}
		// Repaints every tick so paint can advance the loading bar and the blink.
		repaint();
	}
	
	public void keyPressed(int keyCode)
	{
		
		
		int action = getGameAction(keyCode);
		switch(action)
		{
			case Canvas.FIRE:
				// Setting only from 0 keeps a held or repeated key from re-arming the flag before
				// scroll1 clears it.
				if(app.fire==0)
				app.fire=1;
				break;
				
			// Only the menu takes UP and DOWN, so a press on another screen can't move it later.
			case Canvas.UP:
				if(app.up==0 && app.screen==2)
				app.up=1;
				break;
				
			case Canvas.DOWN:
				if(app.down==0 && app.screen==2)
				
				app.down=1;
				break;
				
			default:
				// The left soft key is handled as fire, in addition to the FIRE game action.
				if(keyCode==KEY_SOFTKEY1)
				if(app.fire==0)
				app.fire=1;
				break;
		}		
	}
	  }
	
	
	
	
	
	 
	
	
	
	
	//Class for Game Screen
	public static class GameCanvas extends FullCanvas { 
		
		private final StrangelyEnuf app;

		/**
		 * Sets the canvas size into w and h, and sets up the first game's state. Unlike PlayAgain,
		 * the cross starts at x 15..214 and y 20..59.
		 */
		public GameCanvas(StrangelyEnuf app)
	    { 
			this.app = app;
			app.highscorecheck = true;
			app.highscoretext = false;
			//Take Whole Screen
			app.w = getWidth();
	    	app.h = getHeight();
			
			//Level
			app.lev = 1; 
			app.life = 3;
			
			//Background Position
			app.bgx = 0;
 
           app.bgx1 = -309;
           app.bgy = 0;
			
			//Player Initial Position and Movement
			app.boyx = 50; 
           app.boyy = 168;
           app.motx = 66; app.moty = 150;
           app.manx = 88; app.many = 147;
            
			app.bhotx = -20;
          app.bhotx1= app.w+20;app.bhotx = -20;
			 app.bhoty = 45;  
          app.bhoty1 = 60;app.bhoty2 = 80;
			//Ghost Horizontal Direction
			app.z = 1; 
			
			
			//Jump counters
            app.cnt2 = 20; 
        app.cnt3 = 20; 
           app.cnt4 = 20;
			
			//Initializing Random Number
            app.rnd = new Random();  
   
	        app.ranc = app.rnd.nextInt() % 200;
	        if (app.ranc < 0 )
	        { app.ranc = app.ranc * -1; }
	        app.cx1 = app.ranc + 15;
	               
	        app.ranc = app.rnd.nextInt()%40; 
	        if (app.ranc < 0 )
            { app.ranc = app.ranc * -1;}
	        app.cy1 = app.ranc + 20;
		   
		 }

		    
		// paint and scroll both move the family, so they run one at a time.
		public synchronized void paint(Graphics g) 
		{ 
			// Marks a game in progress, so the menu offers Continue after the soft key.
			app.game=1;
			DirectUtils.getDirectGraphics(g);
			
			if(app.sound==0) { 
                                }
			
			//Scrolling Background
			if(app.r==1)
			{ 	
				//Only when right is pressed
				app.bgx-=3;  //update bg's x position
				app.bgx1-=3;  
				
				// A caught cross stays at -200 until the family lands and a new one is placed.
				if(app.cx1!=-200)
				app.cx1-=3;
				
				app.x-=3; 
				// From level 2, ghost 1 stays 20 px left of the cross instead of scrolling on its
				// own.
				if(app.lev==1 )
				app.x1-=3;
				else if(app.lev>=2)
				app.bhotx1=app.cx1-20;
				app.x2-=3;
				
				// The cross wraps from past -309 to w + 309, off the right edge.
				if(app.cx1<-309)	
					app.cx1 = app.w+309;

				// Two background copies leapfrog. Example: with bgx -3 and bgx1 -312, bgx1 becomes
				// -3 + 309 = 306.
				if(app.bgx<-309)
					app.bgx = app.bgx1+309;			

				if(app.bgx1<-309)
					app.bgx1 = app.bgx+309;					
			}
			else if(app.l==1)
			{
				app.bgx+=3;
				app.bgx1+=3; 
				if(app.cx1!=-200)
				app.cx1+=3;
				app.x+=3; 
				if(app.lev==1)
				app.x1+=3;
				else if(app.lev>=2)
				app.bhotx1=app.cx1-20;
				app.x2+=3;
				// Mirror of the right-scroll wrap: the cross and backgrounds are moved to the far
				// left once they pass w.
				if(app.cx1>app.w+309)
					app.cx1 = -309;
				if(app.bgx>app.w)
					app.bgx = app.bgx1-309;			

				if(app.bgx1>app.w)
					app.bgx1 = app.bgx-309;				
			}
			
			
			//Drawing Game Objects
			g.drawImage(app.imgbg, app.bgx, app.bgy, Graphics.LEFT | Graphics.TOP);
			g.drawImage(app.imgbg, app.bgx1, app.bgy, Graphics.LEFT | Graphics.TOP);
			g.drawImage(app.boy, app.boyx, app.boyy, Graphics.LEFT | Graphics.TOP);
			g.drawImage(app.mot, app.motx, app.moty, Graphics.LEFT | Graphics.TOP);
			g.drawImage(app.man, app.manx, app.many, Graphics.LEFT | Graphics.TOP);
			// The message shows for the first 30 frames of each game, since PlayAgain sets cnt5
			// back to 0.
			if(app.cnt5<30)
			 {
				app.cnt5++;
				g.setColor(0xFFFFFFFF);  // text colour
				g.setFont(Font.getFont(Font.FACE_SYSTEM , Font.STYLE_BOLD, Font.SIZE_SMALL));
				g.drawString("Sit vis nobiscum!",app.w/2,60, Graphics.TOP|Graphics.HCENTER);
		     }
			
			// lev is set only while score equals exactly 6 or 12 and keeps its value in between.
			// cnt makes the level-2 move of ghost 1 onto the cross happen once, and level 3 sets
			// it back to 0.
			if(app.score==6)
			{
			 app.lev=2;
			 if (app.cnt==0)
			 { 
			  app.bhotx1 = app.cx1-20;
			 app.bhoty1 = app.cy1;
			 app.x1 = 0;
			 app.cnt=1;
			 }
			}
		else if(app.score==12)
			{
				 app.lev=3;
				 if (app.cnt == 1)
				 {
					 app.cnt=0;
				 }
			
			}
			
				if(app.chk==0)
				{
				//Ghost movement
					if(app.z==1)
					{ 
						// Ghost 0 moves back and forth. When it leaves the screen it reappears at
						// that edge heading the other way, at a new height with its scroll offset
						// cleared.
						app.bhotx++;  
						if(app.bhotx>app.w+10 || (app.bhotx+app.x)>app.w+10)
						{ 
							app.ran = app.rnd.nextInt()%30;
							// ran is in -29..29. A value of 0 or below places the ghost at 21..50,
							// and above 0 at 131..159; while score is 4 or less, positives are
							// flipped so it stays high. Example: ran 7 at score 5 gives 137.
							if(app.score<=4 && app.ran>0){app.ran = app.ran*-1;}
							if(app.ran <= 0)
							app.bhoty = 50+app.ran;
							else
							app.bhoty = 130+app.ran;
							app.bhotx = app.w+8;
							app.x = 0;
							app.z = 0;
						} 			
					}
					else if(app.z==0)
					{ 
						app.bhotx--;  
						if(app.bhotx<-20 ||(app.bhotx+app.x)<-20)
						{ 
							app.ran = app.rnd.nextInt()%30;
							if(app.score<=4 &&  app.ran>0){app.ran = app.ran*-1;}
							if(app.ran <= 0)
                   app.bhoty = 50+app.ran;
                   else
                   app.bhoty = 130+app.ran;
							app.bhotx = -18;
							app.x = 0;
							app.z = 1;
						} 			
					}
					
					if(app.lev==1)
					{
						
						// On level 1, ghost 1 only moves left and re-enters at w + 15.
						app.bhotx1--;  
						if(app.bhotx1<-20 || (app.bhotx1+app.x1)<-20)
						{ 
							app.x1 = 0;
							app.ran2 = app.rnd.nextInt()%30;
							if(app.score<=12 && app.ran2 >0){app.ran2 = app.ran2*-1;}
							if(app.ran2 <= 0)
							app.bhoty1 = 50+app.ran2;
							else
							app.bhoty1 = 130+app.ran2;
							app.bhotx1 = app.w+15;
						} 		
					}
					
					else if(app.lev >= 2 && app.r==0 && app.l==0)
					{
						
						// From level 2, while no scroll key is held, ghost 1 sways x1 between 0
						// and 51 px using zx as its direction.
						if(app.zx==0)
						{
							app.x1++; 
							if(app.x1>50)
								app.zx = 1;}
						else if(app.zx==1){app.x1--; 
							if(app.x1<=0) 
								app.zx = 0;}	
					}
				
					// Ghost 2 only moves right and re-enters at -20.
					app.bhotx2++;  
					if(app.bhotx2>app.w+10 || (app.bhotx2+app.x2)>app.w+10)
					{ 
						app.x2 = 0;
						 app.ran1 = app.rnd.nextInt()%30;
						if(app.score<=3 && app.ran1 >0){app.ran1 = app.ran1*-1;}
						if(app.ran1 <= 0)
						app.bhoty2 = 50+app.ran1;
						else
						app.bhoty2 = 130+app.ran1;
						app.bhotx2 = -20;
					} 					
				}
				

					
				// y is the shared up-and-down bob of all ghosts; its limit is 15 on level 1, 20 on
				// level 2 and 30 on level 3.
				if(app.z1==0)
				{
					app.y++;
					if(app.lev==1)
					{
						if(app.y>15){app.z1=1;}
					}
					
					else if(app.lev==2)
					{
						if(app.y>20){app.z1=1;}
					}
					else if(app.lev==3)
					{
						if(app.y>30){app.z1=1;}
					}
					}
				else if(app.z1==1)
				{app.y--;if(app.y<=0){app.z1=0;}}
			
			
			// ani flips each frame, so the two ghost images alternate.
			if(app.ani==0){g.drawImage(app.bhot, app.bhotx+app.x, app.bhoty+app.y, Graphics.LEFT | Graphics.TOP);
						 g.drawImage(app.bhot, app.bhotx1+app.x1, app.bhoty1+app.y, Graphics.LEFT | Graphics.TOP);
						 g.drawImage(app.bhot, app.bhotx2+app.x2, app.bhoty2+app.y, Graphics.LEFT | Graphics.TOP);
							app.ani = 1;}
			else {g.drawImage(app.bhot1, app.bhotx+app.x, app.bhoty+app.y, Graphics.LEFT | Graphics.TOP);
						 g.drawImage(app.bhot1, app.bhotx1+app.x1, app.bhoty1+app.y, Graphics.LEFT | Graphics.TOP);
						 g.drawImage(app.bhot1, app.bhotx2+app.x2, app.bhoty2+app.y, Graphics.LEFT | Graphics.TOP);
						  app.ani = 0;}
			
		
			//Collision Detection
			if(app.chk==0)
			{
				// Each member is tested two ways: its top-left inside a box below the ghost's
				// top-left, or the ghost's top inside the member's height (40, 58 and 61 px). The
				// vertical tests use bhoty alone, without the bob y.
				if((app.boyx>=app.bhotx+app.x-16 && app.boyx<=app.bhotx+app.x+15 && app.boyy>=app.bhoty && app.boyy<=app.bhoty+30)||(
				app.motx>=app.bhotx+app.x-16 && app.motx<=app.bhotx+app.x+15 && app.moty>=app.bhoty && app.moty<=app.bhoty+30)||(
				app.manx>=app.bhotx+app.x-16 && app.manx<=app.bhotx+app.x+20 &&  app.many>=app.bhoty && app.many<=app.bhoty+30)||(
				app.boyx>=app.bhotx+app.x-16 && app.boyx<=app.bhotx+app.x+15 && app.bhoty>=app.boyy && app.bhoty<=app.boyy+40)||(
						 app.motx>=app.bhotx+app.x-16 && app.motx<=app.bhotx+app.x+15 && app.bhoty>app.moty && app.bhoty<=app.moty+58)||(
						 app.manx>=app.bhotx+app.x-16 && app.manx<=app.bhotx+app.x+25 && app.bhoty>=app.many  && app.bhoty<=app.many+61))  
				{	
					app.Init();
				}
				if((app.boyx>=app.bhotx1+app.x1-16 && app.boyx<=app.bhotx1+app.x1+20 && app.boyy>=app.bhoty1 && app.boyy<=app.bhoty1+30)||(
						app.motx>=app.bhotx1+app.x1-16 && app.motx<=app.bhotx1+app.x1+25 && app.moty>=app.bhoty1 && app.moty<=app.bhoty1+30)||(
								app.manx>=app.bhotx1+app.x1-16 && app.manx<=app.bhotx1+app.x1+25 && app.many>=app.bhoty1 && app.many<=app.bhoty1+30)||(
										app.boyx>=app.bhotx1+app.x1-15 && app.boyx<=app.bhotx1+app.x1+16 && app.bhoty1>=app.boyy && app.bhoty1<=app.boyy+40)||(
														app.motx>=app.bhotx1+app.x1-16 && app.motx<=app.bhotx1+app.x1+25 && app.bhoty1>=app.moty && app.bhoty1<=app.moty+58)||(
																app.manx>=app.bhotx1+app.x1-16 && app.manx<=app.bhotx1+app.x1+25 && app.bhoty1>=app.many  && app.bhoty1<=app.many+61))  
						{	
							app.Init();
						}
				
				
				if((app.boyx>=app.bhotx2+app.x2-16 && app.boyx<=app.bhotx2+app.x2+15 && app.boyy>=app.bhoty2 && app.boyy<=app.bhoty2+30)||(
						app.motx>=app.bhotx2+app.x2-16 && app.motx<=app.bhotx2+app.x2+15 && app.moty>=app.bhoty2 && app.moty<=app.bhoty2+30)||(
						app.manx>=app.bhotx2+app.x2-16 && app.manx<=app.bhotx2+app.x2+20 &&  app.many>=app.bhoty2 && app.many<=app.bhoty2+30)||(
								app.boyx>=app.bhotx2+app.x2-16 && app.boyx<=app.bhotx2+app.x2+15 && app.bhoty2>=app.boyy && app.bhoty2<=app.boyy+40)||(
										 app.motx>=app.bhotx2+app.x2-16 && app.motx<=app.bhotx2+app.x2+15 && app.bhoty2>=app.moty && app.bhoty2<=app.moty+58)||(
										 app.manx>=app.bhotx2+app.x2-16 && app.manx<=app.bhotx2+app.x2+25 && app.bhoty2>=app.many  && app.bhoty2<=app.many+61))  
				{	
					app.Init();
				}

			} 
				// Caught sequence: u = 2 blocks UP, and scroll only acts on u = 1. The family
				// drops 12 px per frame until the boy is below 164. After that, cnt1 counts
				// frames, one life is lost on the first of them, and after 31 frames the ghosts
				// get new heights and play resumes.
				if(app.chk==1)
				{
					app.u=2;
					if(app.boyy<=164) 
					app.boyy+=12;
					
					if(app.moty<=145)
					app.moty+=12;
					
					if(app.many<=142)  
					app.many+=12;
					
					if(app.boyy>164){	
					  g.setColor(0xFFFFFFFF);  // text colour
					  g.setFont(Font.getFont(Font.FACE_SYSTEM , Font.STYLE_BOLD, Font.SIZE_MEDIUM));
					  g.drawString("Ghost Busted!!", app.w/2,50, Graphics.TOP|Graphics.HCENTER); //Here is the text in game
					  app.cnt1++;
					  if(app.cnt1==1)
					    app.life--;
					  if(app.cnt1>30)
					    {   
						
							     app.ran = app.rnd.nextInt()%30;
								if(app.score<=4 && app.ran>0){app.ran = app.ran*-1;}
								if(app.ran <= 0)
								app.bhoty = 50+app.ran;
								else
								app.bhoty = 130+app.ran;
								
								if(app.lev==1)
								{app.ran2 = app.rnd.nextInt()%30;
									if(app.score<=12 && app.ran2 >0){app.ran2 = app.ran2*-1;}
									if(app.ran2 <= 0)
									app.bhoty1 = 50+app.ran2;
									else
									app.bhoty1 = 130+app.ran2;}
								else 
								{app.bhotx1=app.cx1;app.bhoty1=app.cy1;};
								
								 app.ran1 = app.rnd.nextInt()%30;
					                if(app.score<=3 && app.ran1 >0){app.ran1 = app.ran1*-1;}
					              if(app.ran1 <= 0)
									app.bhoty2 = 50+app.ran1;
									else
									app.bhoty2 = 130+app.ran1;
								app.cnt1=0; app.u=0;
								app.cnt2=20; app.cnt3=20; app.cnt4=20;
								app.boyy=168; app.moty=150; app.many=146;
								app.chk=0;
						}	
					} 
				}
			
					// Checked every frame; End replaces this canvas with a new Gameover screen.
					if(app.life <= 0 || app.score ==18) //game over
				   {
					app.End();
				   }
				 
				
					
					//Cross Detection
				if((app.boyx>=app.cx1-5 && app.boyx<=app.cx1+10 && app.boyy>app.cy1+5 && app.boyy<=app.cy1+25)||
				(app.motx>=app.cx1-10 && app.motx<=app.cx1+20 && app.moty>=app.cy1 && app.moty<=app.cy1+25)||
				(app.manx>=app.cx1-15 && app.manx<=app.cx1+35 && app.many>app.cy1+5 && app.many<=app.cy1+25))
				{	app.cx1 = -200;
				
				//Play sound 
				if(app.sound==0)
				{ app.sound1.stop();app.sound2.stop();app.sound3.stop(); app.sound4.stop();
				app.sound2.play(1);
				}
				app.score++;}
				
				// A new cross is placed only once the boy is back on the ground, so one jump
				// cannot take two crosses. It lands at x 15..214 and y 20..59.
				if(app.cx1==-200 &&  app.boyy>164)
				{
					//Place a new cross once the family has landed
					app.ranc = app.rnd.nextInt()%200;
					if (app.ranc < 0 )
			        { app.ranc = app.ranc * -1;}
					app.cx1 = app.ranc+15;
					         
					app.ranc = app.rnd.nextInt()%40; 
					if (app.ranc < 0 )
			        { app.ranc = app.ranc * -1;}
					app.cy1 = app.ranc+20;}
				
				//Draw the Cross                                    
			g.drawImage(app.cross, app.cx1, app.cy1, Graphics.LEFT | Graphics.TOP);
			
			//Top Border Display
			g.setColor(0,0,0);
			// An 18 px black strip behind the cross count, level and lives.
			g.fillRect(0,0,app.w,18);
			g.setColor(255,255,255);
			//start point of elements , not the text x,y but the image x,y here
			g.drawImage(app.cro,2  ,1, Graphics.LEFT | Graphics.TOP); //Here is the image in game							
			g.setFont(Font.getFont(Font.FACE_SYSTEM , Font.STYLE_PLAIN, Font.SIZE_SMALL));
			g.drawString(" : "+app.score, 15, 5,Graphics.LEFT | Graphics.TOP);	 //Here is the text in game							
	        g.drawString("Level : "+app.lev, 60, 5,Graphics.LEFT | Graphics.TOP);	//Here is the text in game
	        g.drawString("Lives : "+app.life, 130, 5, Graphics.LEFT | Graphics.TOP); //Here is the text in game
	        
		}
		
	
		
		
		
		/**
		 * Jump physics, one step per tick. Example for the boy: cnt2 counts 19 down to 10, lifting
		 * him 145 px over 10 ticks. He then falls 2, 4, ... 16 px (72 px) over 8 ticks and snaps
		 * to 168 on tick 19, which clears u. Mother rises 135 px and father 124 px, so they land
		 * first and the else branches hold them at 150 and 146 until the boy lands.
		 */
		public synchronized void scroll()
		{
			//Jumping Functionality for the family
			if(app.u==1) 
			{
				//to boy
				if(app.u1 == 1) 
				{
					app.cnt2--;
					app.boyy = app.boyy-app.cnt2;
					if(app.cnt2==10){app.u1 = 0;app.cnt2=0;} 
				}
				else if(app.u1 == 0)
				{
				    app.cnt2++;
				    if(app.cnt2<=8) 
					{app.boyy= app.boyy+(2*app.cnt2);}
					else{app.u=0;app.boyy=168;app.cnt2=20;}
			    }	
				
				
				
				//to mother
				if(app.u2 == 1) 
				{
					app.cnt3--;
					app.moty = app.moty-app.cnt3;
					if(app.cnt3==11){app.u2 = 0;app.cnt3=0;}
				}
				else if(app.u2 == 0)
				{
				    app.cnt3++;
				    if(app.cnt3<=8)
					{app.moty= app.moty+(2*app.cnt3);}
					else{app.moty=150;app.cnt3=20;}
			    }	
				
				//to father
				if(app.u3 == 1) 
				{
					app.cnt4--;
					app.many = app.many-app.cnt4;
					if(app.cnt4==12){app.u3 = 0;app.cnt4=0;}
				}
				else if(app.u3 == 0)
				{
				    app.cnt4++;
				    if(app.cnt4<=8)
					{app.many= app.many+(2*app.cnt4);}
					else{app.many=146;app.cnt4=20;}
			    }
			}
			
			// repaint lets paint draw the new heights and run the frame's game logic.
			repaint();
		}
		
		public void keyPressed(int keyCode)
		{
			int action = getGameAction(keyCode);
			switch(action)
			{
				
				case Canvas.RIGHT:
					// r and l are exclusive, and both are ignored during the caught sequence;
					// keyReleased clears them.
					if(app.chk== 0)
					{  app.l=0; app.r=1; }
					break;
					
				case Canvas.LEFT:
					if(app.chk== 0)
				    {  app.l=1;app.r=0; }
					break;
					
				case Canvas.UP:
					// u is 0 only when standing and not caught. All three members start rising
					// together, with speed counters left at 20.
					if(app.chk==0 && app.u==0)
					{  app.u=1; app.u1 = 1;app.u2 = 1;app.u3 = 1;  }
					break;
				
				default:
					if(keyCode == KEY_SOFTKEY1)
				    { 
						// The left soft key pauses to the menu, where game 1 offers Continue.
						app.screen = 2; app.display.setCurrent(app.intro);  
					}
					break;
				
			}
					
	}
		
		/**
		 * Releasing either arrow stops scrolling in both directions.
		 */
		public void keyReleased(int keyCode)
		{
			int action = getGameAction(keyCode);
			switch(action)
			{
				case Canvas.LEFT:									
						app.l=0;app.r=0;
					break;
				case Canvas.RIGHT:									
					app.l=0;app.r=0;
					
					break;
				
			}
					
	}
}
	  
/**
 * Shows the result after the game ends and sends any fire or soft key to the Top Score screen.
 */
public static class Gameover extends FullCanvas {
	
	private final StrangelyEnuf app;

	public Gameover(StrangelyEnuf app)
    { 
this.app = app;
if(app.sound==0) {  
	// sound1 plays here only when sound is on.
	app.sound1.play(1);
       }
		      	
		        // gameend makes the next Start run PlayAgain, and game 0 takes Continue off the
		        // menu.
		        app.gameend=1;
		        app.game = 0;
		     
    }
	
		  
    public void paint(Graphics g) 
    {   
    	// store the score once per game over
	   if (app.highscorecheck)
	   {
			// The score is saved on the first paint only, so repaints do not rewrite the record
			// store.
			app.highscoretext = app.HighScore(app.score);
			app.highscorecheck = false;
	   }
		
		//This is Gameover Screen
		g.setColor(0,0,0);
		g.fillRect(0,0,app.w,app.h);
		g.drawImage(app.imggameover, 0, 0, Graphics.LEFT|Graphics.TOP);
		// win is set only on 18 crosses; PlayAgain clears it for the next game.
		if(app.score ==18)
		app.win = 1;
		
		 
		g.setColor(0xFFFFFFFF); // text colour
		g.setFont(Font.getFont(Font.FACE_SYSTEM , Font.STYLE_BOLD, Font.SIZE_SMALL));
		if(app.win == 1){
		g.drawString("Congrats! You've beaten", app.w/2,180, Graphics.TOP|Graphics.HCENTER);
				 g.drawString("the devils!", app.w/2,195, Graphics.TOP|Graphics.HCENTER);
		}
		else{
		       g.drawString("Raptus Regaliter!!", app.w/2,180, Graphics.TOP|Graphics.HCENTER); //Here is the text in game
		}
		
        
    }
    
	
    
    
  
	
	
	public void keyPressed(int keyCode)
	{
		int action = getGameAction(keyCode);
		switch(action)
		{
			case Canvas.FIRE:
				// Changing screen from 10 to 5 also moves the timer ticks back to the intro
				// canvas's scroll1.
				app.screen = 5; app.display.setCurrent(app.intro); break;
				
			default:
				// The left soft key, like fire, shows the Top Score screen.
				if(keyCode == KEY_SOFTKEY1)
				{ app.screen = 5; app.display.setCurrent(app.intro);  }
				break;
			
				}
		}
	
}  
	  
	  
	  
}
