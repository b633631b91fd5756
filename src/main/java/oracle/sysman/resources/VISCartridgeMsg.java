/*
 * Default bundle that answers every lookup with the Brazilian Portuguese texts of this family.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VISCartridgeMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the Brazilian Portuguese ones.
 */
public class VISCartridgeMsg extends ListResourceBundle implements VISCartridgeMsgID
{
  /**
   * Passes back VISCartridgeMsg_pt_BR's own contents array, not a copy, for ListResourceBundle to
   * load.
   */
  public Object[][] getContents()
  {
    return VISCartridgeMsg_pt_BR.contents;
  }
}
