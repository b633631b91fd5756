/*
 * getContents returns the very array VtcetNT_OSCartridgeMsg_pt_BR declares, so this parent bundle
 * and that locale bundle give every key identical text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VtcetNT_OSCartridgeMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the Brazilian Portuguese ones.
 */
public class VtcetNT_OSCartridgeMsg extends ListResourceBundle implements VtcetNT_OSCartridgeMsgID
{
  public Object[][] getContents()
  {
    return VtcetNT_OSCartridgeMsg_pt_BR.contents;
  }
}
