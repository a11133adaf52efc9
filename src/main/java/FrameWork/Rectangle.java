/*
 * Axis-aligned box kept as edges, with Right = X + SizeX and Bottom = Y + SizeY.
 */
package FrameWork;

//----------- class Check Rect
public class Rectangle 
{
	protected int Top;
	protected int Bottom;
	protected int Right;
	protected int Left;
	
	public Rectangle(int _X,int _Y,int _SizeX,int _SizeY)
	{
		Top = _Y;
		Bottom = _Y + _SizeY;
		Right = _X+_SizeX;
		Left = _X;
	}
	
	public boolean Intersects(Rectangle _Rect)
	{
		// Each axis takes the larger cross-edge distance and compares it with the summed sizes;
		// for example, widths 10 at x 0 and 5 give tx = 15 < 20.
		int ty = Math.abs(Top - _Rect.Bottom) > Math.abs(Bottom - _Rect.Top)?(Math.abs(Top - _Rect.Bottom)):(Math.abs(Bottom - _Rect.Top));
		int tx = Math.abs(Left - _Rect.Right) > Math.abs(Right - _Rect.Left)?(Math.abs(Left - _Rect.Right)):(Math.abs(Right - _Rect.Left));
		return (tx < ((Right - Left)+(_Rect.Right-_Rect.Left))&&(ty < ((Bottom-Top)+(_Rect.Bottom-_Rect.Top))));
	}
	public boolean Intersects(int _x,int _y)
	{
		return (_x <= Right && _x >= Left && _y >= Top && _y <= Bottom);
	}
	
	
}
