/*
 * Default bundle that answers every lookup with the Japanese texts of this family.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VtSqlPerfMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the Japanese ones.
 */
public class VtSqlPerfMsg extends ListResourceBundle implements VtSqlPerfMsgID
{
  /**
   * Passes back VtSqlPerfMsg_ja's own contents array, not a copy, for loading.
   */
  public Object[][] getContents()
  {
    return VtSqlPerfMsg_ja.contents;
  }
}
