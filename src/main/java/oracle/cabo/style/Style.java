/*
 * Holds CSS properties in a small ArrayMap keyed by property name. The string constructor parses
 * declarations into it through setProperty, and toString hands the style to CSSStyleFormat to
 * write it back out.
 */
package oracle.cabo.style;

import java.util.Enumeration;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.style.format.CSSStyleFormat;
import oracle.cabo.style.format.StyleFormatException;

/**
 * A set of CSS properties (name: value), as given inline ("color: red;
 * font-size: 10pt") or by a style class of a style sheet.
 */
public class Style
{
  public Style()
  {
  }

  /**
   * Parses CSS declarations separated by ';'.
   */
  public Style(String declarations)
  {
    if (declarations == null)
      return;

    String[] parts = declarations.split(";");
    for (int i = 0; i < parts.length; i++)
    {
      int colon = parts[i].indexOf(':');
      // A part with no colon, or one that starts with ':', is skipped, so "color: red;;" gives a
      // single property.
      if (colon > 0)
        setProperty(parts[i].substring(0, colon).trim(),
                    parts[i].substring(colon + 1).trim());
    }
  }

  public String getProperty(String name)
  {
    return (String)_properties.get(name);
  }

  public void setProperty(String name, String value)
  {
    // A null value removes the property, so getPropertyNames never lists a name whose value is
    // null.
    if (value == null)
      _properties.remove(name);
    else
      _properties.put(name, value);
  }

  public Enumeration getPropertyNames()
  {
    return _properties.keys();
  }

  public String toString(CSSStyleFormat format) throws StyleFormatException
  {
    return format.format(this);
  }

  public String toString()
  {
    return CSSStyleFormat.getInstance().format(this);
  }

  private ArrayMap _properties = new ArrayMap(5);
}
