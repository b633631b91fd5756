/*
 * getContents returns VttsMsg_fr's own array, so this parent bundle and the French bundle give
 * identical texts.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VttsMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the French ones.
 */
public class VttsMsg extends ListResourceBundle implements VttsMsgID
{
  public Object[][] getContents()
  {
    return VttsMsg_fr.contents;
  }
}
