/*
 * Creates small arrow images for the four directions as two-colour, one-byte-per-pixel maps and
 * returns them through static getters. Each getter builds its image on the first call and caches
 * it in a static field. Pixels left at index 0 are transparent, and index-1 pixels take the dark
 * intensity colour from UIManager. That colour is read only at build time, so later colour changes
 * do not reach arrows that are already cached.
 */
package oracle.ewt.graphics;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.IndexColorModel;
import java.awt.image.MemoryImageSource;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;

public class ArrowUtils
{
	private static final int _ARROW_WIDTH  = 11;
	private static final int _ARROW_HEIGHT = 8;

	private static Image _upArrow;
	private static Image _downArrow;
	private static Image _rightArrow;
	private static Image _leftArrow;

  	private static Image _createHorizontalArrow(boolean right)
	{
		byte[] colorMap;
		colorMap = _getColorArray();
		byte[] pixMap = new byte[_ARROW_WIDTH*_ARROW_HEIGHT];
		_zeroArray(pixMap);
		int offset;
		if (right)
			offset = 3;
		else
			offset = 3;
		
		// Rows are 8 pixels wide here. j starts at row 2 and advances one row per pass, setting 1,
		// 2, 3, 2, 1 pixels from column 3, so the tip lands on column 5 for right and column 1 for
		// left.
		for (int i = 0, j = 2*_ARROW_HEIGHT; i <= 4; i++)
		{
			int ofst = 2 - i;
			if (ofst < 0)
				ofst = -ofst;
			int numPix = 3 - ofst;
			int pos = j + offset;
			if (right)
			{
				while (--numPix >= 0)
					pixMap[pos+numPix] = 1;
			}
			else
			{
				while (--numPix >= 0)
					pixMap[pos-numPix] = 1;
			}
			
			j += _ARROW_HEIGHT;
		}

		IndexColorModel colorModel =
			new IndexColorModel(8, 2, colorMap, 0, false, 0);
		
		// Width and height are swapped against the vertical case, giving an 8-wide, 11-high image
		// with a scan size of 8.
		MemoryImageSource imageSource =
			new MemoryImageSource(
				_ARROW_HEIGHT,
				_ARROW_WIDTH,
				colorModel,
				pixMap,
				0,
				_ARROW_HEIGHT);
		
		return Toolkit.getDefaultToolkit().createImage(imageSource);
	}

	private static Image _createVerticalArrow(boolean up)
	{
		byte[] colorMap;
		colorMap = _getColorArray();
		byte[] pixMap = new byte[_ARROW_WIDTH*_ARROW_HEIGHT];
		_zeroArray(pixMap);
		int count, i, j;
		int offset;
		if (up)
		{
			offset = 0;
			count = _ARROW_WIDTH;
		}
		else
		{
			offset = _ARROW_WIDTH*(_ARROW_HEIGHT-1);
			count = -_ARROW_WIDTH;
		}
		// For up, rows run downward from the top (count 11); for down, they run upward from the
		// last row (offset 77, count -11). Three rows in, 1, 3 and 5 pixels centred on column 5
		// draw the triangle.
		j = offset + 3*count;
		pixMap[j+5] = 1;
		j += count;
		for (i = 4; i <= 6; i++)
			pixMap[j+i] = 1;
		
		j += count;
		for (i = 3; i <= 7; i++)
			pixMap[j+i] = 1;
		
		IndexColorModel colorModel =
			new IndexColorModel(8, 2, colorMap, 0, false, 0);
		
		MemoryImageSource imageSource =
			new MemoryImageSource(_ARROW_WIDTH,
			_ARROW_HEIGHT,
			colorModel,
			pixMap,
			0,
			_ARROW_WIDTH);
		
		return Toolkit.getDefaultToolkit().createImage(imageSource);
	}
	
	private static byte[] _getColorArray()
	{
		byte [] colorMap = new byte[6];
		/*
		 * For color index 0
		 */
		colorMap[0] = (byte) 0;
		colorMap[1] = (byte) 0; 
		colorMap[2] = (byte) 0; 
		/*
		 * For color index 1
		 */
		Color darkIntensity = UIManager.getColor(LookAndFeel.DARK_INTENSITY);
		int darkRGB = darkIntensity.getRGB();
		colorMap[3] = (byte) ((darkRGB & 0x00FF0000) >> 16); 
		colorMap[4] = (byte) ((darkRGB & 0x0000FF00) >>  8); 
		colorMap[5] = (byte) (darkRGB & 0x000000FF); 
		
		return colorMap;
	}

	private static void _zeroArray(byte[] mem)
	{
		int len = mem.length;
		int cur = len > 8 ? 8 : len;
		while (cur-- > 0)
			mem[cur] = 0;
		if (len <= 8)
			return;
		int chunk;
		// Each pass copies the zeroed prefix onto the next equal block until doubling would pass
		// the end. For 88 bytes that clears 8–16, 16–32 and 32–64, and the last copy then covers
		// the 24 bytes from 64.
		for (chunk = 8;
			 (chunk << 1) <= len;
			 System.arraycopy(mem, 0, mem, chunk, chunk), chunk <<= 1)
			;
		System.arraycopy(mem, 0, mem, chunk, len - chunk);
	}

	public static Image getDownArrow()
	{
		if (_downArrow == null)
			_downArrow = _createVerticalArrow(false);

		return _downArrow;
	}

	public static Image getLeftArrow()
	{
		if (_leftArrow == null)
			_leftArrow = _createHorizontalArrow(false);

		return _leftArrow;
	}

	public static Image getRightArrow()
	{
		if (_rightArrow == null)
			_rightArrow = _createHorizontalArrow(true);

		return _rightArrow;
	}

	public static Image getUpArrow()
	{
		if (_upArrow == null)
			_upArrow = _createVerticalArrow(true);

		return _upArrow;
	}
}
