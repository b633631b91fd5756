/*
 * Supplies the Turkish message for "PrepareLock"; its letters are written as Unicode escapes, so
 * the source stays ASCII while getString returns the real characters.
 */
package oracle.express.olapi.transaction.resource;

import java.util.ListResourceBundle;

public final
class TransactionBundle_tr extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return _contents;
  }

  /**
   * The value is returned verbatim, including its final space, so any text a caller appends
   * follows that space.
   */
  private static final Object[][] _contents =
  {
    {
      "PrepareLock",
      "Ayn\u0131 \u00fcst i\u015flemin ba\u015fka bir alt i\u015flemi " +
      "haz\u0131rlanma a\u015famas\u0131nda. Bu alt i\u015flemin " +
      "haz\u0131rlanmas\u0131 ba\u015far\u0131s\u0131z oluncaya veya " +
      "belle\u011fe kaydedilinceye kadar ya da rollback i\u015flemi " +
      "uygulan\u0131ncaya kadar, ayn\u0131 \u00fcst i\u015flemin bir alt " +
      "i\u015flemi haz\u0131rlanamaz. "
    },
  };
}
