/*
 * getContents returns the array VttzMsg_pt_BR declares, so this parent bundle and that locale
 * bundle give each key identical text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VttzMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the Brazilian Portuguese ones.
 */
public class VttzMsg extends ListResourceBundle implements VttzMsgID
{
  public Object[][] getContents()
  {
    return VttzMsg_pt_BR.contents;
  }
}
