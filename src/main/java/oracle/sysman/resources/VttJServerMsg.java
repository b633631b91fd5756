/*
 * getContents returns the array VttJServerMsg_fr declares, so this parent bundle and the French
 * bundle give each key identical text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VttJServerMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the French ones.
 */
public class VttJServerMsg extends ListResourceBundle implements VttJServerMsgID
{
  public Object[][] getContents()
  {
    return VttJServerMsg_fr.contents;
  }
}
