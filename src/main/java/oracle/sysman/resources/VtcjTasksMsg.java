/*
 * getContents returns the array VtcjTasksMsg_fr declares, so this parent bundle and the French
 * bundle give each key identical text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VtcjTasksMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the French ones.
 */
public class VtcjTasksMsg extends ListResourceBundle implements VtcjTasksMsgID
{
  public Object[][] getContents()
  {
    return VtcjTasksMsg_fr.contents;
  }
}
