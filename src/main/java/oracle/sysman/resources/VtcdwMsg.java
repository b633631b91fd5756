/*
 * getContents returns the array VtcdwMsg_pt_BR declares, so this parent bundle and that locale
 * bundle give each key identical text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VtcdwMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the Brazilian Portuguese ones.
 */
public class VtcdwMsg extends ListResourceBundle implements VtcdwMsgID
{
  public Object[][] getContents()
  {
    return VtcdwMsg_pt_BR.contents;
  }
}
