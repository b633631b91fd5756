/*
 * Default bundle that answers every lookup with the Brazilian Portuguese texts of this family.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the SharedBundle family, used for locales without their own. The English texts are
 * not in the tree, so it serves the Brazilian Portuguese ones.
 */
public class SharedBundle extends ListResourceBundle
{
  /**
   * Passes back SharedBundle_pt_BR's own contents array, not a copy.
   */
  public Object[][] getContents()
  {
    return SharedBundle_pt_BR.contents;
  }
}
