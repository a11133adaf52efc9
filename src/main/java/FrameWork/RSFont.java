/*
 * Lazily creates one shared pair of fonts, loading the small and large font images on the first
 * getRS. If an image fails to load, the trace is printed and that font stays null.
 */
package FrameWork;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public class RSFont 
{
	//-------------Properties-----------
	private static RSFont instance = null;
	
	MySpriteFont m_Small;
	MySpriteFont m_Large;
	
	//------------ Constructors---------------
	
	public static RSFont getRS() 
	{
	      if (instance == null) 
	      {
	         instance = new RSFont();
	      }
	      return instance;
	    }
	private RSFont()
	{
		try
		{
			m_Small = new Font_Small(Image.createImage("/image/smallfont.png"));
			m_Large = new Font_Large(Image.createImage("/image/bigfont.png"));
		} 
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	public MySpriteFont getSmall()
	{
		return m_Small;
	}
	public MySpriteFont getLarge()
	{
		return m_Large;
	}
	
}
