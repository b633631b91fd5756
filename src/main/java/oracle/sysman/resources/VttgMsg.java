/*
 * getContents returns VttgMsg_fr's own array, so this parent bundle and the French bundle give
 * identical texts.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VttgMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the French ones.
 */
public class VttgMsg extends ListResourceBundle implements VttgMsgID
{
  public Object[][] getContents()
  {
    return VttgMsg_fr.contents;
  }
}
