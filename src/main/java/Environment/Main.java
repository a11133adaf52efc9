package Environment;

import FrameWork.BestScore;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Main extends MIDlet 
{
	Game  m_Game;
	Display m_Display;
	
	public Main()
	{
		try 
		{
			m_Game = new Game();
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
	}
	public void startApp()
	{
		// startApp runs again when the phone resumes the MIDlet; pauseApp stops nothing, so the
		// loop thread and the current canvas go on as they were.
		if (m_Display != null)
			return;
		// The play object gets its link to the MIDlet before the loop thread starts.
		m_Game.m_Play.m_Main = this;
		m_Game.Start();
		m_Display=  Display.getDisplay(this);
		m_Display.setCurrent(m_Game);
		// Loads the stored best score now so destroyApp can write it back.
		BestScore.get();
	}
	public void pauseApp()
	{
	}
	public void destroyApp(boolean unconditional) 
	{
		BestScore.get().SaveScore();
	}

}
