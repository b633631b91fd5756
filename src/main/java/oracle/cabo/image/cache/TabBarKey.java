/*
 * Describes one tab bar image to render and acts as its cache key. The constructor packs the six
 * colors and three fonts into fixed-position arrays. getRenderProperties builds the renderer's
 * table from the tabs, the selected index, the flags and the first color and font entries. equals
 * and hashCode go through toString, which covers every field. The setters change that string, so
 * they must run before the key is stored in a hash-based cache, or the stored hash no longer
 * matches.
 */
package oracle.cabo.image.cache;

import java.awt.Color;
import java.util.Arrays;
import java.util.Dictionary;
import java.util.Hashtable;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.ImageProviderRequest;
import oracle.cabo.image.util.Tab;
import oracle.cabo.style.util.FontProxy;

/**
 * Request of a tab bar image: the tabs, the selected one, and the colors
 * and fonts of the enabled, disabled and selected tabs.
 */
public class TabBarKey implements ImageProviderRequest
{
  public TabBarKey(ImageContext context, Tab[] tabs, int selected,
                   Color foreground, Color background, FontProxy font,
                   Color disabledForeground, Color disabledBackground, FontProxy disabledFont,
                   Color selectedForeground, Color selectedBackground, FontProxy selectedFont,
                   boolean disabled, boolean textAntialias)
  {
    _tabs = tabs;
    _selected = selected;
    // Positions are fixed: 0 and 1 are the enabled foreground and background, 2 and 3 the disabled
    // ones, 4 and 5 the selected ones.
    _colors = new Color[]{foreground, background, disabledForeground,
                          disabledBackground, selectedForeground, selectedBackground};
    // Positions: 0 enabled, 1 disabled, 2 selected.
    _fonts = new FontProxy[]{font, disabledFont, selectedFont};
    _disabled = disabled;
    _textAntialias = textAntialias;
  }

  protected void setTabs(Tab[] tabs)
  {
    _tabs = tabs;
  }

  protected void setTextAntialiased(boolean textAntialias)
  {
    _textAntialias = textAntialias;
  }

  public Dictionary getRenderProperties()
  {
    Hashtable d = new Hashtable();
    if (_tabs != null)
      d.put(ImageConstants.TABS_KEY, _tabs);
    // The selected index is always stored as an Integer, even when there are no tabs.
    d.put(ImageConstants.SELECTED_KEY, Integer.valueOf(_selected));
    if (_colors[0] != null)
      d.put(ImageConstants.FOREGROUND_KEY, _colors[0]);
    if (_colors[1] != null)
      d.put(ImageConstants.BACKGROUND_KEY, _colors[1]);
    if (_fonts[0] != null)
      d.put(ImageConstants.FONT_KEY, _fonts[0]);
    d.put(ImageConstants.DISABLED_KEY, Boolean.valueOf(_disabled));
    d.put(ImageConstants.TEXT_ANTIALIAS_KEY, Boolean.valueOf(_textAntialias));
    return d;
  }

  public boolean equals(Object o)
  {
    return (o instanceof TabBarKey) && toString().equals(o.toString());
  }

  public int hashCode()
  {
    return toString().hashCode();
  }

  public String toString()
  {
    // A null tab array prints like an empty one, so the two give equal keys; each Tab adds its own
    // toString, for example "[Home[H], Help]".
    return Arrays.asList((_tabs == null) ? new Tab[0] : _tabs) + "," + _selected + "," +
           Arrays.asList(_colors) + "," + Arrays.asList(_fonts) + "," + _disabled + "," +
           _textAntialias;
  }

  private Tab[]       _tabs;
  private int         _selected;
  private Color[]     _colors;
  private FontProxy[] _fonts;
  private boolean     _disabled;
  private boolean     _textAntialias;
}
