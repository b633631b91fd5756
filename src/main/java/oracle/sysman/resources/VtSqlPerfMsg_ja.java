/*
 * Japanese resource bundle giving labels for SQL execution statistics, handed to
 * ListResourceBundle through getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtSqlPerfMsg_ja extends ListResourceBundle implements VtSqlPerfMsgID
{
  public Object[][] getContents()
  { 
    return contents;
  }

  /**
   * Keys are decimal strings, so callers look up "3000", not a number.
   */
  static final Object[][] contents = {
    {"3000" , "実行統計"},
    {"3001" , "経過時間"},
    {"3002" , "バッファ読取り"},
    {"3003" , "ディスク読込み"},
    {"3004" , "フェッチされた行"},
    {"3005" , "ソート済(行)"},
    {"3006" , "ソート済(%)"},
  };
}
