package FrameWork;

import javax.microedition.lcdui.Image;

public class Font_Large extends MySpriteFont
{
	public Font_Large(Image _Image)
	{
		super(_Image);
		m_HeightFont = 17;
		// Glyph n spans x from m_ArrayWidth[n] to m_ArrayWidth[n+1], so frame 1 is 11 - 4 = 7 px
		// wide; 56 entries give frames 0 to 54.
		m_ArrayWidth = new int[] {0, 4, 11, 21, 30, 40, 51, 55, 63, 70, 81, 91, 95, 104, 108, 118, 126, 132, 140, 148, 157, 165, 173, 182, 190, 199, 207,
				220, 230, 239, 247, 256, 265, 274, 282, 292, 298, 306, 316, 325, 335, 345, 353, 362, 371, 381, 389, 399, 409, 419, 430, 440, 450, 458, 468, 478};
	}
	
	/**
	 * Letters ignore case. '<' and '>' draw the same frames as '(' and ')'. Unknown characters
	 * draw frame 0.
	 */
	public int ChoseFrame(int _C)
	{
		if(_C == ' ')
			return 53;
		if(_C == '<')
			return 7;
		if(_C == '>')
			return 8;
		if(_C == ':')
			return 54;
		if(_C <= '9'&&_C >= '!')
			return _C - '!';
		if(_C <= 'Z'&&_C >= 'A')
			return _C - 'A' + 27;
		if(_C <= 'z'&&_C >= 'a')
			return _C - 'a'+27;
		
		return 0;
	}
}
