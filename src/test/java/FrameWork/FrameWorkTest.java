/*
 * Checks framework pieces apart from the game loop: the best score's round trip through the record
 * store, rectangle overlap and point tests, and the frame each sprite font picks for a character.
 */
package FrameWork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Environment.Phone;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class FrameWorkTest
{
	@Test
	public void saveScoreWritesRecordOneOfDataAndLoadDataReadsItBack() throws Exception
	{
		Phone.start();
		BestScore best = BestScore.get();
		best.m_Score = 12;
		best.SaveScore();
		// A second save replaces record 1 rather than adding another record.
		best.m_Score = 340;
		best.SaveScore();
		RecordStore store = RecordStore.openRecordStore("data", false);
		assertEquals(1, store.getNumRecords());
		store.closeRecordStore();
		best.m_Score = 0;
		best.loadData();
		assertEquals(340, best.m_Score);
	}
	
	@Test
	public void rectanglesThatOnlyTouchDoNotOverlapAndPointsOnAnEdgeAreInside()
	{
		Rectangle r = new Rectangle(0, 0, 10, 10);
		// Shared edges alone are not an overlap: the rectangles at x 10 and at y -10 only touch r.
		// The one-pixel overlap at (9, 9) counts, and so does full containment.
		assertFalse(r.Intersects(new Rectangle(10, 0, 10, 10)));
		assertFalse(r.Intersects(new Rectangle(0, -10, 10, 10)));
		assertTrue(r.Intersects(new Rectangle(9, 9, 10, 10)));
		assertTrue(new Rectangle(0, 0, 100, 100).Intersects(new Rectangle(40, 40, 10, 10)));
		// Point tests include the edges, so both corners (0, 0) and (10, 10) are inside.
		assertTrue(r.Intersects(0, 0));
		assertTrue(r.Intersects(10, 10));
		assertFalse(r.Intersects(11, 5));
		assertFalse(r.Intersects(5, -1));
	}
	
	@Test
	public void fontsIgnoreCaseAndDrawUnknownCharactersAsFrameZero()
	{
		// Built with null, because only the frame choice is checked and nothing is drawn.
		MySpriteFont small = new Font_Small(null);
		assertEquals(small.ChoseFrame('A'), small.ChoseFrame('a'));
		assertEquals(38, small.ChoseFrame('z'));
		assertEquals(40, small.ChoseFrame(' '));
		assertEquals(0, small.ChoseFrame('#'));
		MySpriteFont large = new Font_Large(null);
		assertEquals(large.ChoseFrame('Z'), large.ChoseFrame('z'));
		assertEquals(27, large.ChoseFrame('a'));
		assertEquals(53, large.ChoseFrame(' '));
		assertEquals(0, large.ChoseFrame('~'));
	}
}
