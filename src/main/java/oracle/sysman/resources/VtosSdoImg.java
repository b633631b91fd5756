/*
 * getContents returns VtosSdoImg_fr's own array, so this parent bundle and the French bundle give
 * identical texts.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VtosSdoImg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the French ones.
 */
public class VtosSdoImg extends ListResourceBundle implements VtosSdoImgID
{
  public Object[][] getContents()
  {
    return VtosSdoImg_fr.contents;
  }
}
