/*
 * Runs a 60-second round in which five chickens drop eggs at random intervals and the player moves
 * a cart to catch them, scoring by egg kind. While not paused, each Update counts down the timer,
 * animates chickens and eggs, may spawn an egg, checks catches against the cart, then moves the
 * shown score toward the real one. Input either moves the cart or works the pause overlay: its
 * left button resumes, or restarts through Retry once time has run out, and its right button
 * returns to the start menu. When time runs out the best score is raised if beaten.
 */
package GamePlay;

import FrameWork.BestScore;
import FrameWork.IPlay;
import FrameWork.IState;
import FrameWork.RSFont;
import FrameWork.Rectangle;

import Object.MyObject;

import java.io.IOException;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class State_PlayGame extends IState {
	Sprite m_SBack;
	Sprite m_SChicken;
	Sprite m_SCart;
	Sprite m_SEggs;
	Sprite m_SBreakEgg;
	Sprite m_SButton;
	Sprite m_SButton2;
	
	MyObject m_Cart;
	
	Vector m_Chickens;
	Vector m_Eggs;
	
	Random m_Rand;
	
	int m_Score;
	/**
	 * The score as drawn; UpdateScoreDislay moves it one point at a time toward m_Score.
	 */
	int m_ScoreDislay;
	/**
	 * The selected overlay button: 0 is play or retry, and any nonzero value is the menu
	 * (KeyPressed explains why -1 occurs).
	 */
	int m_IndexButton;
	
	float m_SaveTimeEggs;
	/**
	 * Seconds gathered since the last egg, and the random gap to wait before the next one.
	 */
	float m_TimeEggs;
	
	float m_SaveTimeScore;
	
	/**
	 * Seconds left in the round. A negative value means time is up, which makes the overlay offer
	 * Retry instead of Play.
	 */
	float m_TimeGame;
	
	/**
	 * True while the overlay is shown, whether from the pause button or from the timer running
	 * out; Update does nothing while it is set.
	 */
	boolean m_iPause;
	
	
	public State_PlayGame(IPlay _Play) {
		super(_Play);
		m_IDState = Global.STATE_MAINGAME;
	}
	public void Init() {
		super.Init();
		try {
			m_SBack = new Sprite(Image.createImage("/image/Fram.png"),240,320);
			m_SChicken = new Sprite(Image.createImage("/image/chicken.png"),50,50);
			m_SCart = new Sprite(Image.createImage("/image/cart.png"),64,44);
			m_SEggs = new Sprite(Image.createImage("/image/eggs.png"),18,24);
			m_SBreakEgg = new Sprite(Image.createImage("/image/egg.png"),60,36);
			m_SButton = new Sprite(Image.createImage("/image/bt.png"),64,64);
			m_SButton2 = new Sprite(Image.createImage("/image/bt2.png"),74,74);
		} catch (IOException _ex) {
			_ex.printStackTrace();
		}
		// Steps of 42 in KeyPressed keep the cart on x = 4, 46, 88, 130 or 172; it starts on the
		// middle one.
		m_Cart = new MyObject(88,270,64,10,Global.ID_CART);
		
		// DownEggs picks a chicken with nextInt(5), so this list must hold exactly five chickens.
		m_Chickens = new Vector();
		//Danh sach chicken
		m_Chickens.addElement(new MyObject(10,110+1,50,50,Global.ID_CHICKEN));
		m_Chickens.addElement(new MyObject(52,40+2,50,50,Global.ID_CHICKEN));
		m_Chickens.addElement(new MyObject(94,102+2,50,50,Global.ID_CHICKEN));
		m_Chickens.addElement(new MyObject(136,170+1,50,50,Global.ID_CHICKEN));
		m_Chickens.addElement(new MyObject(178,70 ,50,50,Global.ID_CHICKEN));
		m_Eggs = new Vector();
		
		m_Rand = new Random();
		
		m_SaveTimeEggs = 0;
		// The first gap is (100 + 0..399) / 500, which gives 0.2 to 0.998 seconds.
		m_TimeEggs = (100 + m_Rand.nextInt(400)) /500.0f;
		
		m_Score = 0;
		m_SaveTimeScore = 0;
		m_ScoreDislay = 0;
		m_TimeGame = 60;
		
		m_iPause = false;
		m_IndexButton = 0;
		
		
	}
	public void Update(float _Time) { 
		
		if (!m_iPause) {
			// The timer runs first. If it expires here it sets m_iPause, but the remaining steps
			// of this frame still run because the check was already made.
			UpdateTimeGame(_Time);
			UpdateChickens(m_Chickens, _Time);
			UpdateEggs(m_Eggs, _Time);
			DownEggs(m_Chickens, m_Eggs, _Time);
			Collision(m_Eggs, m_Cart);
			UpdateScoreDislay(m_Score,m_ScoreDislay,_Time);

		}

		}
	
	public void PointerPressed(int _X, int _Y) {
		if (!m_iPause) {
			// The top-left 40x40 area over the pause button painted at (0,0).
			Rectangle rp = new Rectangle(0,0,40,40);
			if (rp.Intersects(_X, _Y)) {
				m_iPause = true;
			}
		}else {
			// On the overlay, the button at (136,128) goes to the menu, and the one at (40,128)
			// resumes play or, when time is up, restarts the round.
			Rectangle rm = new Rectangle(136,128,64,64);
			if (rm.Intersects(_X, _Y)) {
				m_Play.setNextState(new State_Start(m_Play));
			}
			Rectangle rt = new Rectangle(40,128,64,64);
			if (rt.Intersects(_X, _Y)) {
					if (m_TimeGame >= 0) {
						m_iPause = false;
					}
					else {
						m_iPause = false;
						Retry();
					}
			}
		}
	}
	
	
	
	public void KeyPressed(int _Keycode) {
		if (!m_iPause) {
			if (_Keycode == -3 || _Keycode == Canvas.KEY_NUM4) {
				m_Cart.m_X-=42;
				// A step that would reach 0 or less is undone, so pressing left at x=4 leaves the
				// cart at 4.
				if (m_Cart.m_X <= 0) m_Cart.m_X+= 42;
			}
			if (_Keycode == -4 || _Keycode == Canvas.KEY_NUM6) {
				m_Cart.m_X+=42;
				// In the same way, a step from 172 to 214 is undone.
				if (m_Cart.m_X >= 176) m_Cart.m_X-= 42;
			}
			
			if (_Keycode == -5 || _Keycode == Canvas.KEY_NUM5) {
				m_iPause = true;
			}
		}
		else {
			if (_Keycode == -3 || _Keycode == Canvas.KEY_NUM4) {
				// Java's % keeps the sign, so from 0 this gives -1, and from -1 it gives (-2)%2 =
				// 0. The index therefore stays in {-1, 0, 1}, and any nonzero value counts as the
				// menu button both here and in DrawIndexButton.
				m_IndexButton = (m_IndexButton - 1)%2; 
			}
			if (_Keycode == -4 || _Keycode == Canvas.KEY_NUM6) {
				m_IndexButton = (m_IndexButton + 1)%2;
			}
			if (_Keycode == -5 || _Keycode == Canvas.KEY_NUM5) {
				if (m_IndexButton == 0) {
					m_iPause = false;
					// Time is up: the button shown is Retry
					if (m_TimeGame < 0) {
						Retry();
					}
				}else {
					m_Play.setNextState(new State_Start(m_Play));
				}
			}
		} 
	}
	
	public void Render() { 
		super.Render();
		m_Graphics.setColor(200,200,200);
		m_Graphics.fillRect(0, 0, 240, 320);
		
		m_SBack.paint(m_Graphics);
		
		DrawChickens(m_Chickens,m_SChicken);
		DrawEggs(m_Eggs, m_SEggs,m_SBreakEgg);
		DrawCart(m_Cart, m_SCart);
		DrawScore(m_ScoreDislay);
		DrawBestScore(BestScore.get().m_Score);
		DrawTime((int)m_TimeGame);
		
		
		if (!m_iPause) {
			DrawButtonPause(m_SButton);
		}
		else {
			DrawIndexButton(m_SButton2,m_IndexButton);
			if (m_TimeGame >= 0 ) {
				DrawButtonPlay(m_SButton);
			}
			else {
				DrawButtonRetry(m_SButton);
			}
		}
		
	}
	
	public void Destroy() {
		
	}
	
	public void DrawCart(MyObject _Cart,Sprite _SCart) {
		_SCart.setPosition((int)_Cart.m_X,(int)_Cart.m_Y);
		_SCart.paint(m_Graphics);
	}
	
	public void DrawChickens(Vector _Chickens,Sprite _SChickens) {
		for (int i = 0; i < _Chickens.size(); i++) {
			MyObject _obj = (MyObject)_Chickens.elementAt(i);
			_SChickens.setFrame(_obj.m_CurFrame);
			_SChickens.setPosition((int)_obj.m_X,(int)_obj.m_Y);
			_SChickens.paint(m_Graphics);
		}
	}
	
	public void DrawEggs(Vector _Eggs,Sprite _SEggs,Sprite _SBreakEggs) {
		for (int i = 0; i < _Eggs.size(); i++) {
			MyObject _obj = (MyObject)_Eggs.elementAt(i);
			if (_obj.m_Status == Global.STT_ACTIVE) {
				_SEggs.setFrame(_obj.m_CurFrame);
				_SEggs.setPosition((int)_obj.m_X,(int)_obj.m_Y);
				_SEggs.paint(m_Graphics);
			}else{
				// A broken egg keeps its last x and is drawn at ground height 280, and -21 centres
				// the 60-wide sprite on the 18-wide egg ((60-18)/2). An egg of kind 3 draws
				// nothing once broken.
				if (_obj.m_CurFrame != 3) {
					_SBreakEggs.setPosition((int)_obj.m_X-21,280);
					_SBreakEggs.paint(m_Graphics);
				}
			}
		}
	}
	
	public void UpdateEggs(Vector _Eggs,float _Time) {
		for (int i = 0; i < _Eggs.size(); i++) {
			MyObject _obj = (MyObject)_Eggs.elementAt(i);
			_obj.Update(_Time);
			if (_obj.m_Status==Global.STT_ACTIVE) {
				// The egg falls 200 pixels per second; once y reaches 280 it stops moving and
				// counts as broken.
				_obj.m_Y+=200*_Time;
				if (_obj.m_Y >= 280) {
					// Break
					_obj.m_Status = Global.STT_BREAK;
				}
			}
			if (_obj.m_Status== Global.STT_DIE) {
				// Stepping i back stops the element that slides into slot i from being skipped.
				_Eggs.removeElementAt(i);
				i--;
			}
		}
	}
	
	public void UpdateChickens(Vector _Chickens,float _Time) {
		for (int i = 0; i < _Chickens.size(); i++) {
			MyObject _obj = (MyObject)_Chickens.elementAt(i);
			_obj.Update(_Time);
		}
	}
	
	public void DownEggs(Vector _Chicken, Vector _Eggs, float _Time) {
		
		m_SaveTimeEggs += _Time;
		if (m_SaveTimeEggs >= m_TimeEggs ) {
			// The counter resets to 0 instead of subtracting the gap, so any time past the gap is
			// dropped.
			m_SaveTimeEggs = 0;
			// Later gaps are (100 + 0..899) / 1000, which gives 0.1 to 0.999 seconds.
			m_TimeEggs =  (100 + m_Rand.nextInt(900)) /1000.0f;
			MyObject _obj = (MyObject)_Chicken.elementAt(m_Rand.nextInt(5));
			// Egg kind: 3 with chance 1/5; otherwise 0 with 12/25, 1 with 16/75 (4/5*2/5*2/3), and
			// 2 with 8/75.
			int _e = 3;
			if (m_Rand.nextInt(5) < 4) {
				_e = 0;
				if (m_Rand.nextInt(5) < 2) {
					_e= 1;
					if (m_Rand.nextInt(3) < 1) {
						_e = 2;
					}
				}
			}
			// The egg spawns 18 pixels right of and 20 pixels below the chosen chicken's position.
			m_Eggs.addElement(new MyObject((int)_obj.m_X+18,(int)_obj.m_Y+20,18,24,Global.ID_EGG,_e));
			
		}
	}
	
	public void Collision(Vector _Eggs,MyObject _Cart) {
		for (int i = 0; i < _Eggs.size(); i++) {
			MyObject _obj = (MyObject)_Eggs.elementAt(i);
			// Only falling eggs can be caught, so a broken egg under the cart scores nothing. A
			// catch removes the egg at once, and a kind-3 egg can push the score below zero.
			if (_obj.m_Status == Global.STT_ACTIVE) {
				if (m_Cart.Rect().Intersects(_obj.Rect())) {
					switch (_obj.m_CurFrame) {
					case 0:
						m_Score+=5;
						break;
					case 1:
						m_Score+=15;
						break;
					case 2:
						m_Score+=30;
						break;
					case 3:
						m_Score-=50;
						break;

					default:
						break;
					}
					
					System.out.println("Score :" + m_Score);
					_Eggs.removeElementAt(i);
					// Step back so the next egg, now at index i, is still checked.
					i--;
				}
			}
		}
	}
	
	public void DrawScore(int _Score) {
		RSFont.getRS().getLarge().DrawString(" "+_Score,98,12,m_Graphics);
	}
	public void DrawTime(int _Time) {
		RSFont.getRS().getLarge().DrawString(" "+_Time,48,12,m_Graphics);
	}
	public void DrawIndexButton(Sprite _SButton2,int _Index) {
		if (_Index == 0) {
			// The 74x74 highlight sits 5 pixels up and left of the 64x64 button at (40,128) or
			// (136,128), framing it.
			_SButton2.setPosition(35, 123);
			_SButton2.setFrame(0);
			_SButton2.paint(m_Graphics);
		}else {
			_SButton2.setPosition(131, 123);
			_SButton2.setFrame(0);
			_SButton2.paint(m_Graphics);
		}
	}
	/**
	 * The arguments are copies, so the method writes the m_ScoreDislay field directly. It takes at
	 * most one step per call and carries the leftover time forward, so a +30 catch needs at least
	 * 30 updates to show in full.
	 */
	public void UpdateScoreDislay(int _Score,int _ScoreDislay, float _Time) {
		if (_Score != _ScoreDislay) {
			m_SaveTimeScore += _Time;
			if (m_SaveTimeScore > 0.01f) {
				m_SaveTimeScore-=0.01f;
				if (_Score > _ScoreDislay) {
					m_ScoreDislay++;
				}else {
					m_ScoreDislay--;
				}
			}
		}
	}
	public void DrawBestScore(int _Score) {
		RSFont.getRS().getLarge().DrawString(" "+_Score,190,12,m_Graphics);
	}
	/**
	 * Frames of bt.png used on this screen: 1 pause, 0 play, 2 retry, 3 menu.
	 */
	public void DrawButtonPause(Sprite _Spause) {
		_Spause.setPosition(0, 0);
		_Spause.setFrame(1);
		_Spause.paint(m_Graphics);
	}
	public void DrawButtonPlay(Sprite _Spause) {
		_Spause.setPosition(40, 128);
		_Spause.setFrame(0);
		_Spause.paint(m_Graphics);
		_Spause.setPosition(136, 128);
		_Spause.setFrame(3);
		_Spause.paint(m_Graphics);
	}
	public void DrawButtonRetry(Sprite _Spause) {
		_Spause.setPosition(40, 128);
		_Spause.setFrame(2);
		_Spause.paint(m_Graphics);
		_Spause.setPosition(136, 128);
		_Spause.setFrame(3);
		_Spause.paint(m_Graphics);
	}
	public void UpdateBestScore(int _Score,int _BestScore) {
		if(_BestScore < _Score) {
			BestScore.get().m_Score = _Score;
		}
	}
	public void UpdateTimeGame(float _Time) {
		m_TimeGame-=_Time;
		// Update stops calling this once paused, and resuming after expiry always goes through
		// Retry, so the best-score check runs once per round.
		if (m_TimeGame < 0) {
			m_iPause = true;
			UpdateBestScore(m_Score, BestScore.get().m_Score );
		}
	}
	/**
	 * Resets the score, timer, egg timing and eggs. The cart position, the chickens and
	 * m_IndexButton keep their current values.
	 */
	public void Retry() {
		m_SaveTimeEggs = 0;
		m_TimeEggs = (100 + m_Rand.nextInt(400)) /500.0f;
		m_Score = 0;
		m_SaveTimeScore = 0;
		m_ScoreDislay = 0;
		m_TimeGame = 60;
		m_iPause = false;
		m_Eggs.removeAllElements();
	}
}
