/*
 * getContents returns VttiMsg_fr's own array, so this parent bundle and the French bundle give
 * identical texts.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VttiMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the French ones.
 */
public class VttiMsg extends ListResourceBundle implements VttiMsgID
{
  public Object[][] getContents()
  {
    return VttiMsg_fr.contents;
  }
}
