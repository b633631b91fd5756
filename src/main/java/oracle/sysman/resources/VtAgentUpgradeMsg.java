/*
 * Default bundle that answers every lookup with the Brazilian Portuguese texts of this family.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VtAgentUpgradeMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the Brazilian Portuguese ones.
 */
public class VtAgentUpgradeMsg extends ListResourceBundle implements VtAgentUpgradeMsgID
{
  /**
   * Passes back VtAgentUpgradeMsg_pt_BR's own contents array, not a copy, for loading.
   */
  public Object[][] getContents()
  {
    return VtAgentUpgradeMsg_pt_BR.contents;
  }
}
