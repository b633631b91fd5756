/*
 * Default bundle that answers every lookup with the Japanese texts of this family.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VtOlapMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the Japanese ones.
 */
public class VtOlapMsg extends ListResourceBundle implements VtOlapMsgID
{
  /**
   * Passes back VtOlapMsg_ja's own contents array, not a copy.
   */
  public Object[][] getContents()
  {
    return VtOlapMsg_ja.contents;
  }
}
