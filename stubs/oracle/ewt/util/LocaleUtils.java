// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): locale helpers.
package oracle.ewt.util;

import java.awt.Component;
import java.util.Locale;

public class LocaleUtils
{
  /** The component's locale, or the default locale when it has none yet. */
  public static Locale getDefaultableLocale(Component c)
  {
    try
    {
      return (c == null) ? Locale.getDefault() : c.getLocale();
    }
    catch (java.awt.IllegalComponentStateException e)
    {
      return Locale.getDefault();
    }
  }
}
