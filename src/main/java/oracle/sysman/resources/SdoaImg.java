/*
 * Default bundle that answers every lookup with the French texts of this family.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the SdoaImg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the French ones.
 */
public class SdoaImg extends ListResourceBundle implements SdoaImgID
{
  /**
   * Passes back SdoaImg_fr's own contents array, not a copy.
   */
  public Object[][] getContents()
  {
    return SdoaImg_fr.contents;
  }
}
