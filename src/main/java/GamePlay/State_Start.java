/*
 * Shows the start menu with four choices: play, about, help and exit. A tap is tested against each
 * hit rectangle. The arrow or 4/6 keys move a highlight, and 5 or key code -5 picks the
 * highlighted choice. Play, about and help ask the game for a new state, and exit shuts the
 * application down through m_Main.
 */
package GamePlay;

import FrameWork.IPlay;
import FrameWork.IState;
import FrameWork.Rectangle;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class State_Start extends IState{
	Sprite m_SBack;
	Sprite m_SBT3;
	Sprite m_SBT4;
	Sprite m_SBT;
	
	Rectangle m_BPlay;
	Rectangle m_BAbout;
	Rectangle m_BHelp;
	Rectangle m_BExit;
	
	
	/**
	 * The highlighted choice: 0 play, 1 about, 2 help, 3 exit. This order is shared by the select
	 * switch and DrawButton.
	 */
	int m_Index;
	
	public State_Start(IPlay _Play) {
		super(_Play);
		m_IDState = Global.STATE_START;
	}
	public void Init() {
		super.Init();
		try {
			m_SBack = new Sprite(Image.createImage("/image/menu.png"),240,320);
			m_SBT3 = new Sprite(Image.createImage("/image/bt3.png"),56,56);
			m_SBT4 = new Sprite(Image.createImage("/image/bt4.png"),133,86);
			m_SBT = new Sprite(Image.createImage("/image/bt5.png"),240,320);
		} catch (IOException _ex) {
			_ex.printStackTrace();
		}
		m_BPlay = new Rectangle(58,113,127,80);
		m_BAbout = new Rectangle(20,260,50,50);
		m_BHelp = new Rectangle(95,260,50,50);
		m_BExit = new Rectangle(170,260,50,50);
		
		m_Index = 0;
	}
	public void Update(float _Time) {
		
	}
	public void PointerPressed(int _X, int _Y) {
		if (m_BPlay.Intersects(_X, _Y)) {
			m_Play.setNextState(new State_PlayGame(m_Play));
		}
		if (m_BAbout.Intersects(_X, _Y)) {
			m_Play.setNextState(new State_About(m_Play));
		}
		if (m_BHelp.Intersects(_X, _Y)) {
			m_Play.setNextState(new State_Help(m_Play));
		}
		if (m_BExit.Intersects(_X, _Y)) {
			// destroyApp runs before notifyDestroyed so the application is asked to clean up
			// before it reports itself finished.
			m_Play.m_Main.destroyApp(false);
			m_Play.m_Main.notifyDestroyed();
		}
	}
	public void KeyPressed(int _Keycode) {
		if (_Keycode == -3 || _Keycode == Canvas.KEY_NUM4) {
			// Wrap around to the last button instead of going negative
			m_Index = (m_Index + 3) % 4;
		}
		if (_Keycode == -4 || _Keycode == Canvas.KEY_NUM6) {
			// From 3 this wraps back to 0.
			m_Index = (m_Index + 1) % 4;
		}
		if (_Keycode == -5 || _Keycode == Canvas.KEY_NUM5) {
			switch (m_Index) {
			case 0:
				m_Play.setNextState(new State_PlayGame(m_Play));
				break;
			case 1:
				m_Play.setNextState(new State_About(m_Play));
				break;
			case 2:
				m_Play.setNextState(new State_Help(m_Play));
				break;
			case 3:
				m_Play.m_Main.destroyApp(false);
				m_Play.m_Main.notifyDestroyed();
				break;
			}	
		}
	}
	public void Render() {
		super.Render();
		m_Graphics.setColor(200,0,0);
		m_Graphics.fillRect(0, 0, 240, 320);
		m_SBack.paint(m_Graphics);
		DrawButton(m_SBT3,m_SBT4,m_Index);
		// The full-screen bt5 overlay is painted last, so it lies over the highlight drawn just
		// before it.
		m_SBT.paint(m_Graphics);
		
	}
	public void Destroy() {
		
	}
	public void DrawButton(Sprite _SBT3,Sprite _SBT4,int _Index) {
		// Each highlight is placed 3 pixels up and left of its hit rectangle, so (55,110) frames
		// the play area at (58,113) and (17,257) frames the about area at (20,260).
		if (_Index == 0) {
			_SBT4.setPosition(55,110);
			_SBT4.paint(m_Graphics);
		}
		if (_Index == 1) {
			_SBT3.setPosition(17,257);
			_SBT3.paint(m_Graphics);
		}
		if (_Index == 2) {
			_SBT3.setPosition(92,257);
			_SBT3.paint(m_Graphics);
		}
		if (_Index == 3) {
			_SBT3.setPosition(167,257);
			_SBT3.paint(m_Graphics);
		}
	}
	
}
