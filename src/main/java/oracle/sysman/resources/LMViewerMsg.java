/*
 * Default bundle that answers every lookup with the French texts of this family.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the LMViewerMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the French ones.
 */
public class LMViewerMsg extends ListResourceBundle implements LMViewerMsgID
{
  /**
   * Passes back LMViewerMsg_fr's own contents array, not a copy, for ListResourceBundle to load.
   */
  public Object[][] getContents()
  {
    return LMViewerMsg_fr.contents;
  }
}
