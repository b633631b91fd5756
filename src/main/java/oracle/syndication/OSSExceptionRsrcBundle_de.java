/*
 * German entry for key 999; MessageFormat fills its {0} with the first parameter.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

public class OSSExceptionRsrcBundle_de extends ListResourceBundle
{
  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents =
  {
    {"999", "Interne Exceptions: {0}"},
  };
}
