/*
 * Default bundle that answers every lookup with the Brazilian Portuguese texts of this family.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the CtxwMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the Brazilian Portuguese ones.
 */
public class CtxwMsg extends ListResourceBundle implements CtxwMsgID
{
  /**
   * Passes back CtxwMsg_pt_BR's own contents array, not a copy.
   */
  public Object[][] getContents()
  {
    return CtxwMsg_pt_BR.contents;
  }
}
