/*
 * getContents returns the array VtoIcacheMsg_ja declares, so this parent bundle and the Japanese
 * bundle give each key identical text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VtoIcacheMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the Japanese ones.
 */
public class VtoIcacheMsg extends ListResourceBundle implements VtoIcacheMsgID
{
  public Object[][] getContents()
  {
    return VtoIcacheMsg_ja.contents;
  }
}
