/*
 * Mutable holder of a cell's font, colours, insets and justification, with copy to give an
 * independent settings object. Font and colours default to null; insets default to 1 top and
 * bottom and 2 left and right; justification defaults to start horizontally and centred
 * vertically.
 */
package oracle.ewt.graphics;

import java.awt.Color;
import java.awt.Font;

import oracle.ewt.util.ImmInsets;

/**
 * Look of a cell: font, colours, insets and justification (0 start, 1 centre, 2 end);
 * null values fall back to the component's own.
 */
public class Appearance implements Cloneable
{
  public Font getFont()
  {
    return _font;
  }

  public void setFont(Font f)
  {
    _font = f;
  }

  public Color getForeground()
  {
    return _fg;
  }

  public void setForeground(Color c)
  {
    _fg = c;
  }

  public Color getBackground()
  {
    return _bg;
  }

  public void setBackground(Color c)
  {
    _bg = c;
  }

  public ImmInsets getInsets()
  {
    return _insets;
  }

  public void setInsets(ImmInsets i)
  {
    _insets = i;
  }

  public int getHorizontalJustify()
  {
    return _hJustify;
  }

  public void setHorizontalJustify(int j)
  {
    _hJustify = j;
  }

  public int getVerticalJustify()
  {
    return _vJustify;
  }

  public void setVerticalJustify(int j)
  {
    _vJustify = j;
  }

  public Appearance copy()
  {
    try
    {
      // Object.clone is shallow: the copy shares the font, colour and insets objects, but setters
      // on one do not affect the other. The exception cannot occur because the class is Cloneable.
      return (Appearance)clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e.toString());
    }
  }

  private Font _font;
  private Color _fg, _bg;
  private ImmInsets _insets = new ImmInsets(1, 2, 1, 2);
  private int _hJustify, _vJustify = 1;
}
