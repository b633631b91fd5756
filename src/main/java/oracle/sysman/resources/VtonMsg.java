/*
 * getContents returns VtonMsg_ja's own array, so this parent bundle and the Japanese bundle give
 * identical texts.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VtonMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the Japanese ones.
 */
public class VtonMsg extends ListResourceBundle implements VtonMsgID
{
  public Object[][] getContents()
  {
    return VtonMsg_ja.contents;
  }
}
