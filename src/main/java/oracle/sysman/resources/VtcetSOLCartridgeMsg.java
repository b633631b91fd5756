/*
 * getContents returns the array VtcetSOLCartridgeMsg_fr declares, so this parent bundle and the
 * French bundle give every key identical text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VtcetSOLCartridgeMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the French ones.
 */
public class VtcetSOLCartridgeMsg extends ListResourceBundle implements VtcetSOLCartridgeMsgID
{
  public Object[][] getContents()
  {
    return VtcetSOLCartridgeMsg_fr.contents;
  }
}
