/*
 * Default bundle that answers every lookup with the German texts of this family.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VtReportingWebMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the German ones.
 */
public class VtReportingWebMsg extends ListResourceBundle implements VtReportingWebMsgID
{
  /**
   * Passes back VtReportingWebMsg_de's own contents array, not a copy, for ListResourceBundle to
   * load.
   */
  public Object[][] getContents()
  {
    return VtReportingWebMsg_de.contents;
  }
}
