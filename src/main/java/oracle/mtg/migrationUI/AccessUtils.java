/*
 * Strips mnemonic markers from labels and sets accessible names and descriptions. processMnemonic
 * reaches a label through reflection, so it works on any class with public getLabel/setLabel or
 * getText/setText methods. The accessibility setters work on anything Accessible or a Component
 * and do nothing for other objects.
 */
package oracle.mtg.migrationUI;

import java.awt.Component;
import java.lang.reflect.Method;
import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;

/**
 * Accessibility helpers. Resource labels mark their mnemonic with '&' ("&Abort");
 * processMnemonic takes the marker out of a component's label.
 */
public class AccessUtils
{
  /** The label without its '&' mnemonic marker ("&&" stays a literal '&'). */
  public static String getUnannotatedLabel(String label)
  {
    // Each '&' is dropped and the character after it is kept as is: "&Abort" gives "Abort", "A&&B"
    // gives "A&B", and a trailing '&' vanishes.
    if (label == null)
      return null;
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < label.length(); i++)
    {
      char c = label.charAt(i);
      if (c == '&' && i + 1 < label.length())
        c = label.charAt(++i);
      else if (c == '&')
        continue;
      sb.append(c);
    }
    return sb.toString();
  }

  /** Strips the mnemonic marker from the label or text of the component (label, checkbox, tab page). */
  public static void processMnemonic(Object comp)
  {
    if (comp == null)
      return;
    String[][] props = {{"getLabel", "setLabel"}, {"getText", "setText"}};
    for (int i = 0; i < props.length; i++)
    {
      try
      {
        // The label pair is tried first. The first pair whose methods both exist ends the search,
        // even when its text has no '&'. A missing method, or any other exception, moves on to the
        // text pair.
        Method get = comp.getClass().getMethod(props[i][0]);
        Method set = comp.getClass().getMethod(props[i][1], String.class);
        Object text = get.invoke(comp);
        if (text instanceof String && ((String)text).indexOf('&') >= 0)
          set.invoke(comp, getUnannotatedLabel((String)text));
        return;
      }
      catch (Exception e)
      {
        // no such property: try the next
      }
    }
  }

  public static void setAccessible(Object comp, String name, String description)
  {
    setAccessibleName(comp, name);
    setAccessibleDescription(comp, description);
  }

  public static void setAccessibleName(Object comp, String name)
  {
    AccessibleContext ctx = _context(comp);
    if (ctx != null)
      ctx.setAccessibleName(name);
  }

  public static void setAccessibleDescription(Object comp, String description)
  {
    AccessibleContext ctx = _context(comp);
    if (ctx != null)
      ctx.setAccessibleDescription(description);
  }

  /**
   * An Accessible gives its own context and a plain Component falls back to Component's. Anything
   * else yields null, which the setters skip.
   */
  private static AccessibleContext _context(Object comp)
  {
    if (comp instanceof Accessible)
      return ((Accessible)comp).getAccessibleContext();
    if (comp instanceof Component)
      return ((Component)comp).getAccessibleContext();
    return null;
  }
}
