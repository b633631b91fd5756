/*
 * Default bundle that answers every lookup with the French texts of this family.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VdktMigMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the French ones.
 */
public class VdktMigMsg extends ListResourceBundle implements VdktMigMsgID
{
  /**
   * Passes back VdktMigMsg_fr's own contents array, not a copy.
   */
  public Object[][] getContents()
  {
    return VdktMigMsg_fr.contents;
  }
}
