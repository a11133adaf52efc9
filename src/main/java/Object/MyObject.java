/*
 * Holds a game object's position, size, animation frame and status: Update cycles frames while
 * active and otherwise expires the object to STT_DIE.
 */
package Object;

import FrameWork.Rectangle;

import GamePlay.Global;

public class MyObject {
	public int		m_ID;
	public float	m_X, m_Y;
	public int		m_Width, m_Height;
	public float	m_TimeAni;
	public int		m_Status;
	
	public float	m_SaveTimeAni;
	public float	m_TimeUpdate;
	public int		m_CurFrame;
	
	/**
	 * Resets m_TimeUpdate, so a copy's expiry countdown starts fresh.
	 */
	public MyObject (MyObject _Object) {
		m_X = _Object.m_X;
		m_Y = _Object.m_Y;
		m_ID = _Object.m_ID;
		m_Width = _Object.m_Width;
		m_Height = _Object.m_Height;
		m_TimeAni = _Object.m_TimeAni;
		m_Status = _Object.m_Status;
		m_SaveTimeAni = _Object.m_SaveTimeAni;
		m_CurFrame = _Object.m_CurFrame;
		m_TimeUpdate = 0;
	}
	
	/**
	 * m_Status and m_TimeAni keep Java's default of 0.
	 */
	public MyObject (int _X, int _Y, int _Width, int _Height, int _ID) {
		m_X = _X;
		m_Y = _Y;
		m_Height = _Height;
		m_Width = _Width;
		m_SaveTimeAni = 0;
		m_CurFrame = 0;
		m_TimeUpdate = 0;
		m_ID = _ID;
	}
	
	public MyObject (int _X, int _Y, int _Width, int _Height, int _ID, int _Frame) {
		m_X = _X;
		m_Y = _Y;
		m_Height = _Height;
		m_Width = _Width;
		m_SaveTimeAni = 0;
		m_CurFrame = 0;
		m_TimeUpdate = 0;
		m_ID = _ID;
		
		// Overrides the zero frame set above.
		m_CurFrame = _Frame;
		m_Status = Global.STT_ACTIVE;
	}
	public void Update (float _Time) {
		if (m_Status == Global.STT_ACTIVE) {
			m_SaveTimeAni += _Time;
			// Subtracting keeps the leftover, e.g. 0.6 + 0.5 = 1.1 leaves 0.1 and moves frame 2 to
			// 0.
			if (m_SaveTimeAni >= 1.) {
				m_SaveTimeAni -= 1;
				m_CurFrame = (m_CurFrame + 1) % 3;
			}
		} else {
			// Any other status counts up and becomes STT_DIE once 0.3 has accumulated.
			m_TimeUpdate += _Time;
			if (m_TimeUpdate >= 0.3f) {
				m_Status = Global.STT_DIE;
			}
		}
	}
	
	public Rectangle Rect() {
		// Casting truncates toward zero, so 3.9 becomes 3.
		return new Rectangle((int)m_X, (int)m_Y, m_Width, m_Height);
	}
}
