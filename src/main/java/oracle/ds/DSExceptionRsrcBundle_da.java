/*
 * Danish message texts for the same code keys, used when the requested language is da.
 */
package oracle.ds;

import java.util.ListResourceBundle;

public class DSExceptionRsrcBundle_da extends ListResourceBundle
{
  /**
   * Returns the shared static array itself, with no copy, so the pairs must not be changed at run
   * time.
   */
  public Object[][] getContents() { return contents;  }

  static final Object[][] contents =
  {
    {"1", "{0}"},
    {"10", "Ikke forbundet"},
    {"11", "Allerede forbundet"},
    {"20", "Intet privilegium er blevet tildelt for at s\u00E6tte DS-egenskab."},
    {"21", "Ingen {0} egenskabsangivelse er fundet fra DS-egenskab."},
    {"29", "Ukendt fejl ved behandling af DS-egenskaber."},
    {"99", "Intern undtagelse: {0}"}
  };
}
