/*
 * getContents returns VtoqMsg_fr's own array, so this parent bundle and the French bundle give
 * identical texts.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VtoqMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the French ones.
 */
public class VtoqMsg extends ListResourceBundle implements VtoqMsgID
{
  public Object[][] getContents()
  {
    return VtoqMsg_fr.contents;
  }
}
