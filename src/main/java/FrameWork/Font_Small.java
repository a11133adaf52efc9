/*
 * Maps characters to glyph frames of the small font: digits to 0–9, letters to 13–38, a few
 * symbols to fixed frames, and anything else to 0.
 */
package FrameWork;

import javax.microedition.lcdui.Image;

public class Font_Small extends MySpriteFont
{
	public Font_Small(Image _Image)
	{
		super(_Image);
		m_HeightFont = 9;
		// Glyph n spans x from m_ArrayWidth[n] to m_ArrayWidth[n+1]; 42 entries give frames 0 to 40.
		m_ArrayWidth = new int[] {0, 6, 10, 15, 21, 27, 33, 39, 45, 51, 57, 61, 67, 77, 85, 92, 99, 106, 112, 120, 127, 134, 139, 144, 151, 158, 164, 172, 179, 186, 193, 200, 207, 213, 220, 227,
				234, 241, 248, 255, 262, 269};
	}
	
	public int ChoseFrame(int _C)
	{
		if(_C == ' ')
			return 40;
		if(_C =='_')
			return 39;
		if(_C == '=')
			return 10;
		if(_C == '?')
			return 11;
		if(_C == '@')
			return 12;
		if(_C <= '9'&&_C >= '0')
			return _C - '0';
		if(_C <= 'Z'&&_C >= 'A')
			return _C - 'A' + 13;
		// Lowercase shares the uppercase frames, so 'c' and 'C' both give 15.
		if(_C <= 'z'&&_C >= 'a')
			return _C - 'a'+13;
		
		return 0;
	}

}
