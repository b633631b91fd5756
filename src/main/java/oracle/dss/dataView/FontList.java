/*
 * Caches Font objects by name, style and size, so views reuse one instance for each combination.
 */
package oracle.dss.dataView;

import java.awt.Font;
import java.util.Hashtable;

/**
 * The fonts of a view, made once for each name, style and size and shared.
 */
public class FontList
{
  private Hashtable m_fonts = new Hashtable();

  public FontList()
  {
  }

  public synchronized Font getFont(String name, int style, int size)
  {
    // For example, "Serif", Font.BOLD (1) and 12 give the key "Serif/1/12".
    String key = name + "/" + style + "/" + size;
    Font f = (Font)m_fonts.get(key);
    // Because the method is synchronized, two threads asking for the same key first get the same
    // Font.
    if (f == null)
      m_fonts.put(key, f = new Font(name, style, size));
    return f;
  }
}
