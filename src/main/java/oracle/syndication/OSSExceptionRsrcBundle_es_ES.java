/*
 * Spain Spanish entry for key 999; its text matches the plain es bundle.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

public class OSSExceptionRsrcBundle_es_ES extends ListResourceBundle
{
  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents =
  {
    {"999", "Excepciones internas: {0}"},
  };
}
