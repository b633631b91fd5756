/*
 * Default bundle that answers every lookup with the French texts of this family.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the StandbyTestsMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the French ones.
 */
public class StandbyTestsMsg extends ListResourceBundle implements StandbyTestsMsgID
{
  /**
   * Passes back StandbyTestsMsg_fr's own contents array, not a copy, for loading.
   */
  public Object[][] getContents()
  {
    return StandbyTestsMsg_fr.contents;
  }
}
