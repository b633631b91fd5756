/*
 * Default bundle that answers every lookup with the French texts of this family.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VdktTEMMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the French ones.
 */
public class VdktTEMMsg extends ListResourceBundle implements VdktTEMMsgID
{
  /**
   * Passes back VdktTEMMsg_fr's own contents array, not a copy.
   */
  public Object[][] getContents()
  {
    return VdktTEMMsg_fr.contents;
  }
}
