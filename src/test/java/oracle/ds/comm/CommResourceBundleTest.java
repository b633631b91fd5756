/*
 * Builds a Locale for each listed code, asks two CommExceptions for their localized messages, and
 * checks that every translation still carries the XPath argument or the fixed term XSLT.
 */
package oracle.ds.comm;

import static org.junit.Assert.*;

import java.util.Locale;

import org.junit.Test;

/** The communication messages in every language keep the ids of CommExceptionConstants. */
public class CommResourceBundleTest
{
  /**
   * Each code is a language, or a language and a country joined by an underscore; the loop splits
   * on that underscore to choose the one- or two-argument Locale constructor.
   */
  static final String[] LOCALES = { "ar", "ca", "cs", "da", "de", "el", "es", "es_ES", "fi", "fr", "hu", "it", "iw", "ja",
    "ko", "nl", "no", "pl", "pt", "pt_BR", "ro", "ru", "sk", "sv", "th", "tr", "zh_CN", "zh_TW" };

  @Test
  public void missingXpathMessageNamesThePathInEveryLanguage()
  {
    for (String l : LOCALES)
    {
      String[] p = l.split("_");
      Locale locale = p.length == 1 ? new Locale(p[0]) : new Locale(p[0], p[1]);
      String msg = new CommException(CommExceptionConstants.ERR_COMM_MSG_NOT_VALID_XPATH_ERROR, "/ITEMS/NAME")
        .getLocalizedMessage(locale);
      // The failure text names the locale and shows the whole message, so a broken translation can
      // be found from the report alone.
      assertTrue(l + ": " + msg, msg.contains("/ITEMS/NAME"));
      msg = new CommException(CommExceptionConstants.ERR_COMM_MSG_NOT_VALID_XSLT_ERROR).getLocalizedMessage(locale);
      assertTrue(l + ": " + msg, msg.contains("XSLT"));
    }
  }
}
