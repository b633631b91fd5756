/*
 * getContents returns the array VttIcacheMsg_fr declares, so this parent bundle and the French
 * bundle give each key identical text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VttIcacheMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the French ones.
 */
public class VttIcacheMsg extends ListResourceBundle implements VttIcacheMsgID
{
  public Object[][] getContents()
  {
    return VttIcacheMsg_fr.contents;
  }
}
