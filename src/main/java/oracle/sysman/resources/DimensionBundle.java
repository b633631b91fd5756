/*
 * Default bundle that answers every lookup with the French texts of this family.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the DimensionBundle family, used for locales without their own. The English texts are
 * not in the tree, so it serves the French ones.
 */
public class DimensionBundle extends ListResourceBundle
{
  /**
   * Passes back DimensionBundle_fr's own contents array, not a copy.
   */
  public Object[][] getContents()
  {
    return DimensionBundle_fr.contents;
  }
}
