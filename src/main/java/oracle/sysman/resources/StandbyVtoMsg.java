/*
 * Default bundle that answers every lookup with the German texts of this family.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the StandbyVtoMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the German ones.
 */
public class StandbyVtoMsg extends ListResourceBundle implements StandbyVtoMsgID
{
  /**
   * Passes back StandbyVtoMsg_de's own contents array, not a copy, for loading.
   */
  public Object[][] getContents()
  {
    return StandbyVtoMsg_de.contents;
  }
}
