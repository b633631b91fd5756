/*
 * getContents returns the array VtcbMsg_pt_BR declares, so this parent bundle and that locale
 * bundle give each key identical text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VtcbMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the Brazilian Portuguese ones.
 */
public class VtcbMsg extends ListResourceBundle implements VtcbMsgID
{
  public Object[][] getContents()
  {
    return VtcbMsg_pt_BR.contents;
  }
}
