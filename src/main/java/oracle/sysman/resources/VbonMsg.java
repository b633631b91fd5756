/*
 * Default bundle that answers every lookup with the French texts of this family.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VbonMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the French ones.
 */
public class VbonMsg extends ListResourceBundle implements VbonMsgID
{
  /**
   * Passes back VbonMsg_fr's own contents array, not a copy.
   */
  public Object[][] getContents()
  {
    return VbonMsg_fr.contents;
  }
}
