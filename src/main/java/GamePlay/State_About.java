/*
 * Shows the about page over the menu background, with a single back button at the bottom centre.
 * Tapping that button, or pressing 5 or key code -5, asks the game to switch back to the start
 * menu. Sprites are loaded in Init, so Render needs Init to have run first.
 */
package GamePlay;

import FrameWork.IPlay;
import FrameWork.IState;
import FrameWork.Rectangle;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class State_About extends IState{
	Rectangle m_BBack;
	private Sprite m_SBack;
	private Sprite m_SAbout;
	private Sprite m_SButton;
	
	
	public State_About(IPlay _Play) {
		super(_Play);
		m_IDState = Global.STATE_ABOUT;
	}
	public void Init() {
		super.Init();
		try {
			m_SBack = new Sprite(Image.createImage("/image/menu.png"),240,320);
			m_SAbout = new Sprite(Image.createImage("/image/About.png"),240,320);
			m_SButton = new Sprite(Image.createImage("/image/bt.png"),64,64);
		} catch (IOException _ex) {
			_ex.printStackTrace();
		}
		// The hit area matches the 64x64 button that Render paints at (88,256).
		m_BBack = new Rectangle(88,256,64,64);
	}
	public void Update(float _Time) {
	}
	public void PointerPressed(int _X, int _Y) {
		if (m_BBack.Intersects(_X,_Y)) {
			m_Play.setNextState(new State_Start(m_Play));
		}
	}
	public void KeyPressed(int _Keycode) {
		if ((_Keycode == Canvas.KEY_NUM5)||(_Keycode == -5)) {
			m_Play.setNextState(new State_Start(m_Play));
		}
	}
	public void Render() {
		super.Render();
		m_Graphics.setColor(200,0,0);
		m_Graphics.fillRect(0, 0, 240, 320);
		m_SBack.paint(m_Graphics);
		m_SAbout.paint(m_Graphics);
		m_SButton.setPosition(88,256);
		// Frame 3 of the bt.png strip is the button that State_PlayGame also uses to return to the
		// menu.
		m_SButton.setFrame(3);
		m_SButton.paint(m_Graphics);
	}
}
