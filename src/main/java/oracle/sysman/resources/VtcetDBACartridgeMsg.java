/*
 * getContents returns the very array VtcetDBACartridgeMsg_pt_BR declares, so this parent bundle
 * and that locale bundle give every key identical text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VtcetDBACartridgeMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the Brazilian Portuguese ones.
 */
public class VtcetDBACartridgeMsg extends ListResourceBundle implements VtcetDBACartridgeMsgID
{
  public Object[][] getContents()
  {
    return VtcetDBACartridgeMsg_pt_BR.contents;
  }
}
