/*
 * Base bundle, used when no locale variant matches; maps key 999 to a one-slot {0} template.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

public class OSSExceptionRsrcBundle extends ListResourceBundle
{
  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents =
  {
    {"999", "Internal Exceptions: {0}"},
  };
}
