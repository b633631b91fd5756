/*
 * getContents returns the array VtceTestsMsg_fr declares, so this parent bundle and the French
 * bundle give each key identical text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VtceTestsMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the French ones.
 */
public class VtceTestsMsg extends ListResourceBundle implements VtceTestsMsgID
{
  public Object[][] getContents()
  {
    return VtceTestsMsg_fr.contents;
  }
}
