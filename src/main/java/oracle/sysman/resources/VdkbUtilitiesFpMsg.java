/*
 * Default bundle that answers every lookup with the German texts of this family.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VdkbUtilitiesFpMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the German ones.
 */
public class VdkbUtilitiesFpMsg extends ListResourceBundle implements VdkbUtilitiesFpMsgID
{
  /**
   * Passes back VdkbUtilitiesFpMsg_de's own contents array, not a copy, for ListResourceBundle to
   * load.
   */
  public Object[][] getContents()
  {
    return VdkbUtilitiesFpMsg_de.contents;
  }
}
