/*
 * Default bundle that answers every lookup with the Japanese texts of this family.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VtaGalleryMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the Japanese ones.
 */
public class VtaGalleryMsg extends ListResourceBundle implements VtaGalleryMsgID
{
  /**
   * Passes back VtaGalleryMsg_ja's own contents array, not a copy, for loading.
   */
  public Object[][] getContents()
  {
    return VtaGalleryMsg_ja.contents;
  }
}
