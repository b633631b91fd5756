/*
 * Default bundle that answers every lookup with the Brazilian Portuguese texts of this family.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VdkbMigMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the Brazilian Portuguese ones.
 */
public class VdkbMigMsg extends ListResourceBundle implements VdkbMigMsgID
{
  /**
   * Passes back VdkbMigMsg_pt_BR's own contents array, not a copy.
   */
  public Object[][] getContents()
  {
    return VdkbMigMsg_pt_BR.contents;
  }
}
