/*
 * Default bundle that answers every lookup with the simplified Chinese texts of this family.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VtReportingElementMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the Chinese ones.
 */
public class VtReportingElementMsg extends ListResourceBundle implements VtReportingElementMsgID
{
  /**
   * Passes back VtReportingElementMsg_zh_CN's own contents array, not a copy, for
   * ListResourceBundle to load.
   */
  public Object[][] getContents()
  {
    return VtReportingElementMsg_zh_CN.contents;
  }
}
