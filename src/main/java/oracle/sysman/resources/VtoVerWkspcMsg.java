/*
 * getContents returns the array VtoVerWkspcMsg_fr declares, so this parent bundle and the French
 * bundle give each key identical text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VtoVerWkspcMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the French ones.
 */
public class VtoVerWkspcMsg extends ListResourceBundle implements VtoVerWkspcMsgID
{
  public Object[][] getContents()
  {
    return VtoVerWkspcMsg_fr.contents;
  }
}
