/*
 * Resolves a color scheme from the configuration's "colorSchemes" table and falls back to a
 * built-in default Scheme. The private Scheme class keeps its colors in a Hashtable built from
 * alternating key and Color entries.
 */
package oracle.cabo.style.util;

import java.awt.Color;
import java.util.Hashtable;

import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.style.ColorScheme;

/**
 * Finds color schemes; the browser look's own blue scheme is the default.
 */
public class ColorSchemeUtils
{
  private ColorSchemeUtils()
  {
  }

  /**
   * The scheme registered under namespace and name (in the configuration
   * property "colorSchemes", a Hashtable by "namespace name"), or the
   * default scheme.
   */
  public static ColorScheme getColorScheme(Configuration config, Object reserved,
                                           String namespace, String name,
                                           ErrorLog log)
  {
    // With no name or no configuration the default is returned silently; only a named lookup that
    // fails logs a warning.
    if ((name != null) && (config != null))
    {
      Object schemes = config.getProperty("colorSchemes");
      // The lookup key is the namespace and name joined by one space: namespace "ns" and name
      // "dark" give "ns dark", and a null namespace gives "null dark".
      Object scheme = (schemes instanceof Hashtable)
                      ? ((Hashtable)schemes).get(namespace + " " + name) : null;
      // An entry that is present but is not a ColorScheme is treated like a missing one.
      if (scheme instanceof ColorScheme)
        return (ColorScheme)scheme;

      if (log != null)
        log.log("No color scheme " + name + "; using the default", null, 1);
    }

    return _DEFAULT;
  }

  private static class Scheme implements ColorScheme
  {
    Scheme(String name, Object[] colors)
    {
      _name = name;
      // colors must alternate key and Color and have even length; an odd length makes colors[i +
      // 1] throw ArrayIndexOutOfBoundsException.
      for (int i = 0; i < colors.length; i += 2)
        _colors.put(colors[i], colors[i + 1]);
    }

    public String getName()
    {
      return _name;
    }

    public Color getColor(String key)
    {
      return (Color)_colors.get(key);
    }

    private String    _name;
    private Hashtable _colors = new Hashtable();
  }

  private static final ColorScheme _DEFAULT = new Scheme("blaf", new Object[]{
    "veryDark", new Color(0x33, 0x66, 0x99),
    "dark",     new Color(0x66, 0x99, 0xcc),
    "medium",   new Color(0x99, 0xcc, 0xff),
    "light",    new Color(0xcc, 0xcc, 0xcc),
    "text",     Color.black,
    "background", Color.white});
}
