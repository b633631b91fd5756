/*
 * Holds a font family, style and size and builds a new java.awt.Font on each getFont call.
 * Equality and hashing go through the toString form.
 */
package oracle.cabo.style.util;

import java.awt.Font;

/**
 * Font description (family name, style, size) that makes the AWT Font
 * only when asked.
 */
public class FontProxy
{
  public FontProxy(String name, int style, int size)
  {
    _name = name;
    _style = style;
    _size = size;
  }

  public String getName()
  {
    return _name;
  }

  public int getStyle()
  {
    return _style;
  }

  public int getSize()
  {
    return _size;
  }

  /**
   * The font; with no family name the logical "Dialog" font.
   */
  public Font getFont()
  {
    return new Font((_name == null) ? "Dialog" : _name, _style, _size);
  }

  public boolean equals(Object o)
  {
    // Two proxies are equal when name, style and size all match (e.g. both "Serif-1-12"). A
    // subclass instance with the same values is equal too, and hashCode agrees with this.
    return (o instanceof FontProxy) && toString().equals(o.toString());
  }

  public int hashCode()
  {
    return toString().hashCode();
  }

  public String toString()
  {
    return _name + "-" + _style + "-" + _size;
  }

  String _name;
  int    _style;
  int    _size;
}
