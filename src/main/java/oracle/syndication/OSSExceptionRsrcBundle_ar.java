/*
 * Arabic entry for key 999, written as escaped Unicode, with a {0} slot that MessageFormat fills
 * with the first parameter.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

public class OSSExceptionRsrcBundle_ar extends ListResourceBundle
{
  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents =
  {
    {"999", "\u0627\u0633\u062A\u062B\u0646\u0627\u0621\u0627\u062A \u062F\u0627\u062E\u0644\u064A\u0629: {0}"},
  };
}
