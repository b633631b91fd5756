/*
 * Japanese resource bundle of SQLServer labels and up/down event texts.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtcSqlServerMsg_ja extends ListResourceBundle implements VtcSqlServerMsgID
{
  public Object[][] getContents()
  { 
    return contents;
  }

  static final Object[][] contents = {
    {"0", "SQLServer"},
    {"1", "SQLServer"},
    {"3", "SQLServer動作・停止イベント"},
    {"4", "SQLServer動作・停止イベント"},        
    {"5", "SQLServerが停止しています"}
  };
}
