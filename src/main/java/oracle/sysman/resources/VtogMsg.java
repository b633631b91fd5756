/*
 * getContents returns VtogMsg_zh_CN's own array, so this parent bundle and the Chinese bundle give
 * identical texts.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VtogMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the Chinese ones.
 */
public class VtogMsg extends ListResourceBundle implements VtogMsgID
{
  public Object[][] getContents()
  {
    return VtogMsg_zh_CN.contents;
  }
}
