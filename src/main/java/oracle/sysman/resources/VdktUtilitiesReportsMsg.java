/*
 * Default bundle that answers every lookup with the Brazilian Portuguese texts of this family.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VdktUtilitiesReportsMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the Brazilian Portuguese ones.
 */
public class VdktUtilitiesReportsMsg extends ListResourceBundle implements VdktUtilitiesReportsMsgID
{
  /**
   * Passes back VdktUtilitiesReportsMsg_pt_BR's own contents array, not a copy, for
   * ListResourceBundle to load.
   */
  public Object[][] getContents()
  {
    return VdktUtilitiesReportsMsg_pt_BR.contents;
  }
}
