/*
 * Default bundle that answers every lookup with the French texts of this family.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VtReportsMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the French ones.
 */
public class VtReportsMsg extends ListResourceBundle implements VtReportsMsgID
{
  /**
   * Passes back VtReportsMsg_fr's own contents array, not a copy, for loading.
   */
  public Object[][] getContents()
  {
    return VtReportsMsg_fr.contents;
  }
}
