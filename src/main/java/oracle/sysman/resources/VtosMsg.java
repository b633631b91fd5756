/*
 * getContents returns VtosMsg_fr's own array, so this parent bundle and the French bundle give
 * identical texts.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VtosMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the French ones.
 */
public class VtosMsg extends ListResourceBundle implements VtosMsgID
{
  public Object[][] getContents()
  {
    return VtosMsg_fr.contents;
  }
}
