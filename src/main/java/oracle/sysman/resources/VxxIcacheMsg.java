/*
 * getContents hands back the array VxxIcacheMsg_fr holds, not a copy, so the base and French
 * bundles always read the same table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VxxIcacheMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the French ones.
 */
public class VxxIcacheMsg extends ListResourceBundle implements VxxIcacheMsgID
{
  public Object[][] getContents()
  {
    return VxxIcacheMsg_fr.contents;
  }
}
