/*
 * Default bundle that answers every lookup with the German texts of this family.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VdkbRewMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the German ones.
 */
public class VdkbRewMsg extends ListResourceBundle implements VdkbRewMsgID
{
  /**
   * Passes back VdkbRewMsg_de's own contents array, not a copy.
   */
  public Object[][] getContents()
  {
    return VdkbRewMsg_de.contents;
  }
}
