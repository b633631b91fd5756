/*
 * Loads the MenuLabels bundle for each listed locale. It checks that the bundle found belongs to
 * that exact locale rather than a fallback, and that every key it holds also exists in the root
 * bundle.
 */
package oracle.help.resource;

import static org.junit.Assert.*;

import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import org.junit.Test;

public class MenuLabelsTest
{
  @Test
  public void everyTranslationLoadsOverTheBaseBundle()
  {
    ResourceBundle base = ResourceBundle.getBundle("oracle.help.resource.MenuLabels", Locale.ROOT);
    String[] locales = { "ar", "ca", "cs", "da", "el", "es_ES", "fi", "fr_CA", "hu", "iw", "ko",
                         "nl", "no", "pl", "pt", "ro", "ru", "sk", "sv", "th", "tr", "zh_CN" };
    for (int i = 0; i < locales.length; i++)
    {
      // A code such as es_ES splits into a language and a country. A one-part code becomes a
      // Locale with a language only.
      String[] p = locales[i].split("_");
      Locale l = p.length == 1 ? new Locale(p[0]) : new Locale(p[0], p[1]);
      ResourceBundle b = ResourceBundle.getBundle("oracle.help.resource.MenuLabels", l);
      // Without this check a missing translation would go unnoticed, because getBundle falls back
      // to a parent bundle and the key check would still pass on the parent's keys.
      assertEquals(locales[i], l, b.getLocale());
      for (Enumeration e = b.getKeys(); e.hasMoreElements(); )
      {
        String key = (String) e.nextElement();
        assertTrue(locales[i] + " " + key, base.containsKey(key));
      }
    }
  }
}
