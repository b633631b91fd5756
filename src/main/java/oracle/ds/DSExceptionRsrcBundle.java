/*
 * Default English message texts keyed by code string, found under the name
 * oracle.ds.DSExceptionRsrcBundle when no closer locale bundle matches.
 */
package oracle.ds;

import java.util.ListResourceBundle;

public class DSExceptionRsrcBundle extends ListResourceBundle
{
  public Object[][] getContents()  { return contents; }

  /**
   * MessageFormat fills {0} from the exception's parameters; for 99 it is the wrapped exception's
   * message, from the extra slot.
   */
  static final Object[][] contents =
  {
    {"1","{0}"},
    {"10","Not connected"},
    {"11","Already connected"},
    {"20","No privilege has been granted to set DS property."},
    {"21","No {0} property entry is found from DS property."},
    {"29","Unknown error in processing DS properties."},
    {"99","Internal Exception: {0}"}
  };

}
