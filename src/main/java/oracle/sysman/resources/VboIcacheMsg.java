/*
 * Default bundle that answers every lookup with the French texts of this family.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VboIcacheMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the French ones.
 */
public class VboIcacheMsg extends ListResourceBundle implements VboIcacheMsgID
{
  /**
   * Passes back VboIcacheMsg_fr's own contents array, not a copy, for loading.
   */
  public Object[][] getContents()
  {
    return VboIcacheMsg_fr.contents;
  }
}
