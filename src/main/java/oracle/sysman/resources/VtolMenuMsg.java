/*
 * getContents returns the array VtolMenuMsg_zh_CN declares, so this parent bundle and the Chinese
 * bundle give each key identical text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VtolMenuMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the Chinese ones.
 */
public class VtolMenuMsg extends ListResourceBundle implements VtolMenuMsgID
{
  public Object[][] getContents()
  {
    return VtolMenuMsg_zh_CN.contents;
  }
}
