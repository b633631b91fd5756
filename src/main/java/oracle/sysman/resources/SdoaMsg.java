/*
 * Default bundle that answers every lookup with the French texts of this family.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the SdoaMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the French ones.
 */
public class SdoaMsg extends ListResourceBundle implements SdoaMsgID
{
  /**
   * Passes back SdoaMsg_fr's own contents array, not a copy.
   */
  public Object[][] getContents()
  {
    return SdoaMsg_fr.contents;
  }
}
