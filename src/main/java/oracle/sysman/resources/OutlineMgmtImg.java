/*
 * Default bundle that answers every lookup with the French texts of this family.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the OutlineMgmtImg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the French ones.
 */
public class OutlineMgmtImg extends ListResourceBundle implements OutlineMgmtImgID
{
  /**
   * Passes back OutlineMgmtImg_fr's own contents array, not a copy, for loading.
   */
  public Object[][] getContents()
  {
    return OutlineMgmtImg_fr.contents;
  }
}
