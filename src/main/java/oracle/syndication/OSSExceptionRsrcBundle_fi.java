/*
 * Finnish entry for key 999; MessageFormat fills its {0} with the first parameter.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

public class OSSExceptionRsrcBundle_fi extends ListResourceBundle
{
  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents =
  {
    {"999", "Sisäiset poikkeukset: {0}"},
  };
}
