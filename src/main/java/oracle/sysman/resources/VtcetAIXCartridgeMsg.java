/*
 * getContents returns the very array VtcetAIXCartridgeMsg_pt_BR declares, so this parent bundle
 * and that locale bundle give every key identical text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VtcetAIXCartridgeMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the Brazilian Portuguese ones.
 */
public class VtcetAIXCartridgeMsg extends ListResourceBundle implements VtcetAIXCartridgeMsgID
{
  public Object[][] getContents()
  {
    return VtcetAIXCartridgeMsg_pt_BR.contents;
  }
}
