/*
 * getContents returns the array VtoeRepMgrMsg_de declares, so this parent bundle and the German
 * bundle give each key identical text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VtoeRepMgrMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the German ones.
 */
public class VtoeRepMgrMsg extends ListResourceBundle implements VtoeRepMgrMsgID
{
  public Object[][] getContents()
  {
    return VtoeRepMgrMsg_de.contents;
  }
}
