/*
 * Romanian entry for key 999, partly escaped Unicode, with one {0} parameter slot.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

public class OSSExceptionRsrcBundle_ro extends ListResourceBundle
{
  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents =
  {
    {"999", "Excep\u0163ii interne: {0}"},
  };
}
