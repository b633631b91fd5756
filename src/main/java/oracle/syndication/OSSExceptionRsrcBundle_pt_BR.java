/*
 * Brazilian Portuguese entry for key 999, chosen before the plain pt bundle for pt_BR.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

public class OSSExceptionRsrcBundle_pt_BR extends ListResourceBundle
{
  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents =
  {
    {"999", "Exceções Internas: {0}"},
  };
}
