/*
 * Stateless singleton that turns a Style into CSS declaration text by walking its property names.
 */
package oracle.cabo.style.format;

import java.util.Enumeration;

import oracle.cabo.style.Style;

/**
 * Writes a Style as CSS declarations: "name:value;name:value".
 */
public class CSSStyleFormat
{
  private CSSStyleFormat()
  {
  }

  public static CSSStyleFormat getInstance()
  {
    return _sInstance;
  }

  public String format(Style style)
  {
    StringBuffer buffer = new StringBuffer();
    Enumeration names = style.getPropertyNames();
    while (names.hasMoreElements())
    {
      String name = (String)names.nextElement();
      // Separators go only between declarations. A style with color red and font-size 10pt gives
      // "color:red;font-size:10pt", and an empty style gives "".
      if (buffer.length() > 0)
        buffer.append(';');
      buffer.append(name).append(':').append(style.getProperty(name));
    }
    return buffer.toString();
  }

  private static final CSSStyleFormat _sInstance = new CSSStyleFormat();
}
