/*
 * Checks MyObject's frame timing, and the time it takes to go from breaking to dead, on their own.
 */
package Object;

import static org.junit.Assert.assertEquals;

import GamePlay.Global;

import org.junit.Test;

public class MyObjectTest
{
	@Test
	public void framesAdvanceOncePerTimeUnitCyclingThroughThree()
	{
		MyObject chicken = new MyObject(0, 0, 50, 50, Global.ID_CHICKEN);
		// Time builds up: 0.5 is short of a frame, and the second 0.5 reaches one.
		chicken.Update(0.5f);
		assertEquals(0, chicken.m_CurFrame);
		chicken.Update(0.5f);
		assertEquals(1, chicken.m_CurFrame);
		// Only one frame a call; the rest of the time is kept for the next calls.
		chicken.Update(2.5f);
		assertEquals(2, chicken.m_CurFrame);
		// With time left over from the 2.5 step, even a zero step advances the frame, wrapping
		// from 2 to 0.
		chicken.Update(0);
		assertEquals(0, chicken.m_CurFrame);
	}
	
	@Test
	public void aBrokenObjectDiesAfterThreeTenths()
	{
		MyObject egg = new MyObject(0, 0, 18, 24, Global.ID_EGG, 1);
		egg.m_Status = Global.STT_BREAK;
		// 0.2 is under the 0.3 break time, while 0.4 in total passes it.
		egg.Update(0.2f);
		assertEquals(Global.STT_BREAK, egg.m_Status);
		assertEquals(1, egg.m_CurFrame);
		egg.Update(0.2f);
		assertEquals(Global.STT_DIE, egg.m_Status);
	}
}
