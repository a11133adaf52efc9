/*
 * Draws text from a strip image whose glyphs sit side by side. A subclass supplies the glyph
 * height, the edge table m_ArrayWidth and ChoseFrame.
 */
package FrameWork;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

//-------- class font
public class MySpriteFont 
{
	protected Image m_Image;
	protected int []m_ArrayWidth;
	protected int m_HeightFont;
	public MySpriteFont(Image _Image)
	{
		m_Image = _Image;
	}
	//Frame index of a character in the font image
	public int ChoseFrame(int _C)
	{
		return 0;
	}
	//Draw Font
	public void DrawString(String _Text,int _x, int _y,Graphics _Graphics)
	{
		int X  = _x;
		int n = _Text.length();
		for(int i = 0; i< n;++i)
		{
			int frame = ChoseFrame(_Text.charAt(i));
			// Glyph n is cut from x = m_ArrayWidth[n] with width m_ArrayWidth[n+1] -
			// m_ArrayWidth[n], and X advances by that width; for example, edges 6 and 10 give a 4
			// px glyph.
			_Graphics.drawRegion(m_Image,  m_ArrayWidth[frame], 0, m_ArrayWidth[frame+1] - m_ArrayWidth[frame], m_HeightFont, Sprite.TRANS_NONE,X,_y,Graphics.TOP | Graphics.LEFT);
			X += m_ArrayWidth[frame+1] - m_ArrayWidth[frame];
		}
	}
}
