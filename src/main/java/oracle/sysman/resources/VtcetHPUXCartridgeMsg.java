/*
 * getContents returns the very array VtcetHPUXCartridgeMsg_pt_BR declares, so this parent bundle
 * and that locale bundle give every key identical text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VtcetHPUXCartridgeMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the Brazilian Portuguese ones.
 */
public class VtcetHPUXCartridgeMsg extends ListResourceBundle implements VtcetHPUXCartridgeMsgID
{
  public Object[][] getContents()
  {
    return VtcetHPUXCartridgeMsg_pt_BR.contents;
  }
}
