/*
 * Default bundle that answers every lookup with the French texts of this family.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the StandbyVboMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the French ones.
 */
public class StandbyVboMsg extends ListResourceBundle implements StandbyVboMsgID
{
  /**
   * Passes back StandbyVboMsg_fr's own contents array, not a copy, for loading.
   */
  public Object[][] getContents()
  {
    return StandbyVboMsg_fr.contents;
  }
}
