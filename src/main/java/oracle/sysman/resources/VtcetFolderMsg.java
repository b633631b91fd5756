/*
 * getContents returns the array VtcetFolderMsg_pt_BR declares, so this parent bundle and that
 * locale bundle give every key identical text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VtcetFolderMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the Brazilian Portuguese ones.
 */
public class VtcetFolderMsg extends ListResourceBundle implements VtcetFolderMsgID
{
  public Object[][] getContents()
  {
    return VtcetFolderMsg_pt_BR.contents;
  }
}
