/*
 * Default bundle that answers every lookup with the Japanese texts of this family.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VboVerWkspcMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the Japanese ones.
 */
public class VboVerWkspcMsg extends ListResourceBundle implements VboVerWkspcMsgID
{
  /**
   * Passes back VboVerWkspcMsg_ja's own contents array, not a copy, for loading.
   */
  public Object[][] getContents()
  {
    return VboVerWkspcMsg_ja.contents;
  }
}
