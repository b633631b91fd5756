/*
 * Default bundle that answers every lookup with the German texts of this family.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VboeMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the German ones.
 */
public class VboeMsg extends ListResourceBundle implements VboeMsgID
{
  /**
   * Passes back VboeMsg_de's own contents array, not a copy.
   */
  public Object[][] getContents()
  {
    return VboeMsg_de.contents;
  }
}
