/*
 * getContents returns VtoyMsg_fr's own array, so this parent bundle and the French bundle give
 * identical texts.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VtoyMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the French ones.
 */
public class VtoyMsg extends ListResourceBundle implements VtoyMsgID
{
  public Object[][] getContents()
  {
    return VtoyMsg_fr.contents;
  }
}
