/*
 * getContents returns the array VtoJServerMsg_fr declares, so this parent bundle and the French
 * bundle give each key identical text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VtoJServerMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the French ones.
 */
public class VtoJServerMsg extends ListResourceBundle implements VtoJServerMsgID
{
  public Object[][] getContents()
  {
    return VtoJServerMsg_fr.contents;
  }
}
