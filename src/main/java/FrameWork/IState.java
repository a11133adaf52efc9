/*
 * Base for one game screen: keeps its owning IPlay and the Graphics that IPlay held at creation,
 * and offers empty input, lifecycle, update and render hooks for a state to override.
 */
package FrameWork;

import javax.microedition.lcdui.Graphics;

//------class interface define state games
public class IState 
{
	protected IPlay m_Play;
	protected int m_IDState;
	protected Graphics m_Graphics;
	
	public IState(IPlay _Play)
	{
		m_Play = _Play;
		// Taken once here, so a later IPlay.setGraphics does not reach this state unless
		// setGraphics is also called on it.
		m_Graphics = _Play.getGraphics();
	}
	public int getID()
	{
		return m_IDState;
	}
	public IPlay getPlay()
	{
		return m_Play;
	}
	public Graphics getGraphics()
	{
		return m_Graphics;
	}
	public void setGraphics(Graphics _Graphics)
	{
		m_Graphics = _Graphics;
	}
	
	//---------------- Virtual Functions--------------
	/****
	 * Key event
	 */
	public void MyKey(int _Keycode)
	{
		
	}
	public void KeyPressed(int _Keycode)
	{
		
	}
	public void KeyRepeated(int _KeyCode)
	{
		
	}
	
	public void KeyReleased(int _KeyCode)
	{
		
	}
	public void PointerPressed(int x,int y)
	{
		
	}
	public void Init()
	{
		
	}
	public void Update(float _Time)
	{
		
	}
	public void Render()
	{
		
	}
	public void Destroy()
	{
		
	}
	public void RenderLandScape()
	{
		// Clears a fixed 320x240 area from the origin to black.
		m_Graphics.setColor(0,0,0);
		m_Graphics.fillRect(0,0, 320,240);
	}
}
