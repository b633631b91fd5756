/*
 * getContents returns the array VtcSqlServerMsg_pt_BR declares, so this parent bundle and that
 * locale bundle give every key identical text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VtcSqlServerMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the Brazilian Portuguese ones.
 */
public class VtcSqlServerMsg extends ListResourceBundle implements VtcSqlServerMsgID
{
  public Object[][] getContents()
  {
    return VtcSqlServerMsg_pt_BR.contents;
  }
}
