/*
 * Drives the whole MIDlet in the headless phone through Phone. Each test restarts it, waits for
 * the game loop to settle in a state, then presses keys or touches the screen and checks which
 * state the loop switches to, or what the record store holds after exit. Traced together, the
 * presses show a menu of Play, About, Help and Exit, with the highlight back on Play each time the
 * menu is entered.
 */
package Environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import GamePlay.State_About;
import GamePlay.State_Help;
import GamePlay.State_PlayGame;
import GamePlay.State_Start;

import java.io.DataInputStream;
import java.io.ByteArrayInputStream;
import java.util.Arrays;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.rms.RecordStore;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class GameTest
{
	@Test
	public void startShowsTheMenuAndLoadsTheBestScore() throws Exception
	{
		Main main = Phone.start();
		Phone.await(State_Start.class);
		// The Game canvas is what the display shows once the menu is up.
		assertSame(main.m_Game, Display.getDisplay(main).getCurrent());
		// Loading the best score opens the record store "data", creating it on a new phone.
		assertTrue(Arrays.asList(RecordStore.listRecordStores()).contains("data"));
		// When the phone pauses and resumes the MIDlet, startApp runs again and the one loop goes on.
		long loops = gameLoops();
		MIDletBridge.getMIDletAccess(main).pauseApp();
		MIDletBridge.getMIDletAccess(main).startApp();
		// A second thread entering Game.run would raise this count.
		assertEquals(loops, gameLoops());
		Phone.press(-5);
		Phone.await(State_PlayGame.class);
	}
	
	/**
	 * Counts live threads whose stack includes Environment.Game.run. The 100 ms sleep gives a
	 * thread just started by startApp time to get there before the count is taken.
	 */
	static long gameLoops() throws InterruptedException
	{
		Thread.sleep(100);
		return Thread.getAllStackTraces().values().stream().filter(stack -> Arrays.stream(stack).anyMatch(
				e -> e.getClassName().equals("Environment.Game") && e.getMethodName().equals("run"))).count();
	}
	
	@Test
	public void menuKeysMoveTheHighlightAndFireOrTouchOpensIt() throws Exception
	{
		Phone.start();
		Phone.await(State_Start.class);
		// Left from Play wraps to Exit, then moves to Help.
		Phone.press(-3);
		Phone.press(Canvas.KEY_NUM4);
		Phone.press(-5);
		Phone.await(State_Help.class);
		Phone.press(-5);
		Phone.await(State_Start.class);
		// Back on the menu, the highlight is on Play again, so one step right reaches About.
		Phone.press(Canvas.KEY_NUM6);
		Phone.press(Canvas.KEY_NUM5);
		Phone.await(State_About.class);
		Phone.press(-5);
		Phone.await(State_Start.class);
		// Right from Exit wraps to Play.
		for (int i = 0; i < 4; i++)
			Phone.press(-4);
		Phone.press(-5);
		Phone.await(State_PlayGame.class);
		
		// A fresh start begins on the menu again, and the touches that follow pick items by screen
		// position rather than by highlight.
		Phone.start();
		Phone.await(State_Start.class);
		Phone.touch(30, 270);
		Phone.await(State_About.class);
		Phone.press(-5);
		Phone.await(State_Start.class);
		Phone.touch(110, 270);
		Phone.await(State_Help.class);
		Phone.press(-5);
		Phone.await(State_Start.class);
		Phone.touch(100, 150);
		Phone.await(State_PlayGame.class);
	}
	
	@Test
	public void helpAndAboutReturnToTheMenuOnFireKey5OrTheirBackButton() throws Exception
	{
		Phone.start();
		Phone.await(State_Start.class);
		Phone.touch(110, 270);
		Phone.await(State_Help.class);
		Phone.press(Canvas.KEY_NUM5);
		Phone.await(State_Start.class);
		Phone.touch(30, 270);
		Phone.await(State_About.class);
		Phone.press(Canvas.KEY_NUM5);
		Phone.await(State_Start.class);
		Phone.touch(110, 270);
		Phone.await(State_Help.class);
		Phone.touch(100, 300);
		Phone.await(State_Start.class);
		Phone.touch(30, 270);
		Phone.await(State_About.class);
		Phone.touch(100, 300);
		Phone.await(State_Start.class);
	}
	
	@Test
	public void exitByKeyOrTouchSavesTheBestScoreAndEndsTheMidlet() throws Exception
	{
		Main main = Phone.start();
		Phone.await(State_Start.class);
		// The best score is set directly on the shared instance, so exit must write whatever value
		// it holds.
		FrameWork.BestScore.get().m_Score = 77;
		// Left from Play wraps to Exit, and fire ends the MIDlet, so it is no longer the current
		// one.
		Phone.press(-3);
		Phone.press(-5);
		assertNotSame(main, MIDletBridge.getCurrentMIDlet());
		assertEquals(77, storedBestScore());
		
		main = Phone.start();
		Phone.await(State_Start.class);
		FrameWork.BestScore.get().m_Score = 88;
		Phone.touch(190, 280);
		assertNotSame(main, MIDletBridge.getCurrentMIDlet());
		assertEquals(88, storedBestScore());
	}
	
	/**
	 * Opens the existing store without creating it, expects exactly one record, and reads that
	 * record's first four bytes as a big-endian int.
	 */
	static int storedBestScore() throws Exception
	{
		RecordStore store = RecordStore.openRecordStore("data", false);
		assertEquals(1, store.getNumRecords());
		int score = new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readInt();
		store.closeRecordStore();
		return score;
	}
}
