/*
 * getContents returns the array VtoiInitParamMsg_fr declares, so this parent bundle and the French
 * bundle give each key identical text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VtoiInitParamMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the French ones.
 */
public class VtoiInitParamMsg extends ListResourceBundle implements VtoiInitParamMsgID
{
  public Object[][] getContents()
  {
    return VtoiInitParamMsg_fr.contents;
  }
}
