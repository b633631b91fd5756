/*
 * Hebrew entry for key 999, under Java's legacy iw locale code, with one {0} slot.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

public class OSSExceptionRsrcBundle_iw extends ListResourceBundle
{
  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents =
  {
    {"999", "חריגים פנימיים: {0}"},
  };
}
