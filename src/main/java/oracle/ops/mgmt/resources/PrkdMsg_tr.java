/*
 * Turkish counterpart of the same two-key table, which ResourceBundle.getBundle loads by its _tr
 * suffix when the requested language is Turkish.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkdMsg_tr extends ListResourceBundle implements PrkdMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {

  {"3000", "K\u00fcme tak\u0131m\u0131 ile ba\u015flat\u0131lamad\u0131 ve kaydedilemedi"}, // $NON-NLS-1
  {"3001", "\u0130stemci isteklerini almaya haz\u0131r"}, // $NON-NLS-1
  };
}
