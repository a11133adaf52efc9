/*
 * Tests a round of play in two ways. play() reaches the round through the menu and lets the game
 * loop drive it. round() builds a second State_PlayGame on the same play object and calls its
 * update, collision and input methods directly, with chosen time steps.
 */
package GamePlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Environment.Phone;
import FrameWork.BestScore;

import Object.MyObject;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class PlayGameTest
{
	static State_PlayGame play() throws Exception
	{
		Phone.start();
		Phone.await(State_Start.class);
		Phone.press(-5);
		return (State_PlayGame) Phone.await(State_PlayGame.class);
	}
	
	/** A round of the running game's play object that the game loop does not drive. */
	static State_PlayGame round() throws Exception
	{
		Phone.start();
		// The loop keeps running its own state; this one changes only when the test calls it.
		State_PlayGame round = new State_PlayGame(Phone.state().getPlay());
		round.Init();
		return round;
	}
	
	@Test
	public void theCartMovesIn42PixelStepsAndChickensLayFallingEggs() throws Exception
	{
		State_PlayGame s = play();
		assertEquals(88, (int) s.m_Cart.m_X);
		// Three left presses from 88 end at 4, which is 88 - 2*42, so the cart stops there. Five
		// right presses from 4 end at 172, which is 4 + 4*42.
		Phone.press(-3);
		assertEquals(46, (int) s.m_Cart.m_X);
		Phone.press(Canvas.KEY_NUM4);
		Phone.press(-3);
		assertEquals(4, (int) s.m_Cart.m_X);
		for (int i = 0; i < 5; i++)
			Phone.press(i % 2 == 0 ? -4 : Canvas.KEY_NUM6);
		assertEquals(172, (int) s.m_Cart.m_X);
		
		Phone.waitFor("an egg is laid", () -> s.m_Eggs.size() > 0);
		MyObject egg = (MyObject) s.m_Eggs.elementAt(0);
		boolean under = false;
		for (int i = 0; i < s.m_Chickens.size(); i++) {
			MyObject chicken = (MyObject) s.m_Chickens.elementAt(i);
			// An egg is laid 18 pixels right of its chicken's x.
			under |= egg.m_X == chicken.m_X + 18;
		}
		assertTrue("the egg starts under a chicken", under);
		float y = egg.m_Y;
		Phone.waitFor("the egg falls", () -> egg.m_Y > y);
	}
	
	@Test
	public void caughtEggsScoreByKindMissedOnesBreakAndTheShownScoreFollows() throws Exception
	{
		State_PlayGame s = round();
		int[] points = {5, 15, 30, -50};
		for (int kind = 0; kind < 4; kind++) {
			int before = s.m_Score;
			// Placed 20 pixels into the cart, so Collision catches it at once. Kinds 0 to 3 score
			// 5, 15, 30 and -50.
			s.m_Eggs.addElement(new MyObject((int) s.m_Cart.m_X + 20, 260, 18, 24, Global.ID_EGG, kind));
			s.Collision(s.m_Eggs, s.m_Cart);
			assertEquals(points[kind], s.m_Score - before);
			assertEquals(0, s.m_Eggs.size());
		}
		
		// Away from the cart at x 10: a 0.1 step turns it to breaking, Collision leaves a broken
		// egg in the list, and 0.4 more removes it.
		MyObject missed = new MyObject(10, 270, 18, 24, Global.ID_EGG, 0);
		s.m_Eggs.addElement(missed);
		s.UpdateEggs(s.m_Eggs, 0.1f);
		assertEquals(Global.STT_BREAK, missed.m_Status);
		s.Collision(s.m_Eggs, s.m_Cart);
		assertEquals(1, s.m_Eggs.size());
		s.UpdateEggs(s.m_Eggs, 0.4f);
		assertEquals(0, s.m_Eggs.size());
		
		s.m_Score = 2;
		// The shown score moves one point per call toward m_Score, whether up or down.
		s.UpdateScoreDislay(s.m_Score, s.m_ScoreDislay, 0.05f);
		assertEquals(1, s.m_ScoreDislay);
		s.UpdateScoreDislay(s.m_Score, s.m_ScoreDislay, 0.05f);
		assertEquals(2, s.m_ScoreDislay);
		s.m_Score = 1;
		s.UpdateScoreDislay(s.m_Score, s.m_ScoreDislay, 0.05f);
		assertEquals(1, s.m_ScoreDislay);
	}
	
	@Test
	public void fireKey5OrTheCornerPausesAndThePauseButtonsResumeOrGoToTheMenu() throws Exception
	{
		State_PlayGame s = play();
		Phone.press(-5);
		assertTrue(s.m_iPause);
		// Right then left lands on the left button, which resumes.
		Phone.press(-4);
		Phone.press(-3);
		Phone.press(-5);
		assertFalse(s.m_iPause);
		Phone.press(Canvas.KEY_NUM5);
		assertTrue(s.m_iPause);
		// Left from the left button selects the right one.
		Phone.press(Canvas.KEY_NUM4);
		Phone.press(Canvas.KEY_NUM5);
		Phone.await(State_Start.class);
		
		s = play();
		Phone.touch(10, 10);
		assertTrue(s.m_iPause);
		// The pause buttons are at (60, 150) to resume and at (160, 150) to go to the menu.
		Phone.touch(60, 150);
		assertFalse(s.m_iPause);
		Phone.touch(10, 10);
		Phone.touch(160, 150);
		Phone.await(State_Start.class);
	}
	
	@Test
	public void timeUpPausesOnRetryKeepsTheBestScoreAndRetryStartsANewRound() throws Exception
	{
		State_PlayGame s = round();
		BestScore.get().m_Score = 10;
		s.m_Score = 40;
		// 60 seconds end the round. 59.9 is not enough, 0.2 more is, and the round then pauses
		// with the best score raised from 10 to 40.
		s.Update(59.9f);
		assertFalse(s.m_iPause);
		s.Update(0.2f);
		assertTrue(s.m_iPause);
		assertEquals(40, BestScore.get().m_Score);
		s.KeyPressed(-5);
		assertFalse(s.m_iPause);
		assertEquals(60, (int) s.m_TimeGame);
		assertEquals(0, s.m_Score);
		assertEquals(0, s.m_Eggs.size());
		
		s.m_Score = 5;
		// A lower score of 5 leaves the best score at 40.
		s.Update(60.1f);
		assertTrue(s.m_iPause);
		assertEquals(40, BestScore.get().m_Score);
		s.PointerPressed(60, 150);
		assertFalse(s.m_iPause);
		assertEquals(60, (int) s.m_TimeGame);
	}
	
	@Test
	public void theHiddenCanvasHoldsTheRoundUntilItIsShownAgain() throws Exception
	{
		State_PlayGame s = play();
		Phone.hide();
		// Gives a pass already under way time to finish before the held time is read.
		Thread.sleep(50);
		float held = s.m_TimeGame;
		// Long enough for the waiting loop to be compiled.
		Thread.sleep(1000);
		assertEquals(held, s.m_TimeGame, 0);
		Phone.show();
		// Below 59 means the clock ran for at least a second after the canvas was shown again.
		Phone.waitFor("the round goes on", () -> s.m_TimeGame < 59);
	}
}
