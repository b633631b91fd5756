/*
 * Static helpers mapping a component to a usable locale and a reading direction to a text
 * alignment.
 */
package oracle.bali.ewt.util;

import java.awt.Component;
import java.util.Locale;

/**
 * Locale helpers for components.
 */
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
      // getLocale throws this when the component has no locale of its own and no parent to inherit
      // one from.
      return Locale.getDefault();
    }
  }

  /** The leading alignment: 2 (right) for reading direction 2 (right to left), else 1 (left). */
  public static int getAlignmentForReadingDirection(int readingDirection)
  {
    // Any value other than READING_DIRECTION_RTL, including unknown ones, gives ALIGNMENT_LEFT.
    return (readingDirection == READING_DIRECTION_RTL) ? ALIGNMENT_RIGHT : ALIGNMENT_LEFT;
  }

  public static final int ALIGNMENT_LEFT = 1;
  public static final int ALIGNMENT_RIGHT = 2;

  public static final int READING_DIRECTION_LTR = 1;
  public static final int READING_DIRECTION_RTL = 2;
}
