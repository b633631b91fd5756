/*
 * Shows a palette of colours as a drop-down list whose items are the colours' hex codes, and keeps
 * the chosen colour in step with the list. The constructor copies the palette, adds one item per
 * colour and listens for item changes. A user pick or setSelectedColor updates the current colour
 * and fires a selectedColor property change with the old and new values. getClosestColor maps any
 * colour onto the palette, and paintInterior draws the current colour as a swatch.
 */
package oracle.ewt.color;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.lwAWT.LWChoice;

/**
 * Choice of a colour from a palette; each change fires the property "selectedColor".
 */
public class ColorChoice extends LWChoice
{
  public ColorChoice()
  {
    this(_DEFAULT_COLORS);
  }

  public ColorChoice(Color[] colors)
  {
    // The copy keeps later changes to the caller's array, including the shared default palette,
    // out of this list, and _colors indexes match item indexes.
    _colors = colors.clone();
    for (int i = 0; i < _colors.length; i++)
      addItem(_name(_colors[i]));
    addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        Color old = _selected;
        _selected = _colors[getSelectedIndex()];
        firePropertyChange("selectedColor", old, _selected);
      }
    });
    // An empty palette leaves no selection, so getSelectedColor returns null.
    _selected = _colors.length > 0 ? _colors[0] : null;
  }

  private static String _name(Color c)
  {
    // OR-ing in bit 24 forces seven hex digits, and dropping the first leaves six zero-padded ones
    // with alpha masked off: (0,0,128) gives 0x1000080, then "1000080", then "#000080".
    return "#" + Integer.toHexString(0x1000000 | (c.getRGB() & 0xffffff)).substring(1).toUpperCase();
  }

  public Color getSelectedColor()
  {
    return _selected;
  }

  /** Selects a palette colour; IllegalArgumentException when it is not in the palette. */
  public void setSelectedColor(Color c)
  {
    // Color.equals compares RGB and alpha, so an equal but distinct Color object matches, while
    // null never matches and ends in the exception.
    for (int i = 0; i < _colors.length; i++)
      if (_colors[i].equals(c))
      {
        Color old = _selected;
        select(i);
        _selected = c;
        firePropertyChange("selectedColor", old, c);
        return;
      }
    throw new IllegalArgumentException("color not in palette: " + c);
  }

  /** The palette colour nearest to c (by RGB distance). */
  public Color getClosestColor(Color c)
  {
    Color best = null;
    int bestD = Integer.MAX_VALUE;
    for (int i = 0; i < _colors.length; i++)
    {
      int dr = _colors[i].getRed() - c.getRed(), dg = _colors[i].getGreen() - c.getGreen(),
          db = _colors[i].getBlue() - c.getBlue();
      // Squared RGB distance with alpha ignored, at most 3*255*255 = 195075, so it cannot
      // overflow. For (120,10,10), red scores 18425 and (128,0,0) scores 264, so dark red wins.
      int d = dr * dr + dg * dg + db * db;
      // Strict less-than keeps the earliest palette entry on ties, and an empty palette returns
      // null.
      if (d < bestD)
      {
        bestD = d;
        best = _colors[i];
      }
    }
    return best;
  }

  protected void paintInterior(Graphics g, int x, int y, int w, int h)
  {
    if (_selected != null)
    {
      g.setColor(_selected);
      // Leaves 3 pixels on the left, top and bottom and 19 on the right; max(0, ...) stops
      // negative sizes when the component is small.
      g.fillRect(x + 3, y + 3, Math.max(0, w - 22), Math.max(0, h - 6));
    }
  }

  private static final Color[] _DEFAULT_COLORS = { Color.black, Color.darkGray, Color.gray, Color.lightGray,
    Color.white, Color.red, Color.orange, Color.yellow, Color.green, Color.cyan, Color.blue, Color.magenta,
    Color.pink, new Color(128, 0, 0), new Color(0, 128, 0), new Color(0, 0, 128) };

  private Color[] _colors;
  private Color _selected;
}
