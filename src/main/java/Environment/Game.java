/*
 * Runs the game on its own thread: each pass measures elapsed seconds, passes polled key state to
 * m_Play's current state, updates and renders m_Play, then flushes the canvas. Key and pointer
 * events from the canvas go straight to the same current state. hideNotify and showNotify pause
 * and resume the passes through m_iRunning.
 */
package Environment;

import FrameWork.IPlay;

import GamePlay.GamePlay;

import java.io.IOException;

import javax.microedition.lcdui.game.GameCanvas;

public class Game  extends GameCanvas implements Runnable
{
	/**
	 * Volatile because hideNotify and showNotify write it from the UI thread while the loop thread
	 * reads it.
	 */
	volatile boolean m_iRunning;
	long	m_Time;
	float	m_DetaTime;
	float	m_SaveTime = 0;
	int   	m_CountFPS = 0;
	
	public IPlay 	m_Play;
	Thread 	m_Thread;
	
	public Game()  throws IOException
	{
		super(false);
		m_Time = System.currentTimeMillis();
		this.setFullScreenMode(true);
		m_Play = new GamePlay(this.getGraphics());
		m_Play.Init();
	}
	
	public void Start()
	{
		m_iRunning = true;
		m_Thread = new Thread(this);
		m_Thread.start();
	}
	/***
	 * Game Loop
	 */
	public void run()
	{
		while(true)
		{
			// Seconds since the previous pass, including any sleep; for example, 20 ms gives 0.02.
			// m_Time is reset next so the following pass measures from here.
			m_DetaTime = (System.currentTimeMillis() - m_Time)/1000.0f;
			m_Time = System.currentTimeMillis();
			if(m_iRunning)
			{
				try 
				{
					ProcessKey();
					m_CountFPS++;
					m_SaveTime += m_DetaTime;
					if(m_SaveTime >= 1.0f)
					{
						fps = m_CountFPS/m_SaveTime;
						m_SaveTime -= 1.0f;
						m_CountFPS = 0;
					}
					Update(m_DetaTime);
					Render();
					this.flushGraphics();
					// Holds passes near 16 ms apart by sleeping the shortfall; for example, a 10
					// ms interval sleeps 16 - 10 = 6 ms.
					if(m_DetaTime < 0.016f)
						Thread.sleep(16-(int)( m_DetaTime*1000));
				} 
				catch (InterruptedException e) 
				{
					e.printStackTrace();
				}
			}
		}
	}
	void ProcessKey()
	{
		m_Play.getCurState().MyKey(this.getKeyStates());
	}
	
	protected void keyPressed(int keyCode)
	{
		System.out.println("Keycode: "+keyCode);
		m_Play.getCurState().KeyPressed(keyCode);
		
	}

	protected void keyRepeated(int keyCode)
	{
		m_Play.getCurState().KeyRepeated(keyCode);
	}

	protected void keyReleased(int keyCode)
	{
		m_Play.getCurState().KeyReleased(keyCode);
	}
	
	protected void pointerPressed(int x,int y)
	{
		m_Play.getCurState().PointerPressed(x, y);
	}
	
	 protected void hideNotify()
	  {
	    m_iRunning = false;
	  }

	  protected void showNotify()
	  {
	    m_iRunning = true;
	  }

	private float fps = 0;
	
	void Update(float _Time)
	{
		m_Play.Update(_Time);
	}
	void Render()
	{
		m_Play.Render();
	}
}
