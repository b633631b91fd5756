/*
 * Japanese resource bundle of workspace action and column labels, which ListResourceBundle looks
 * up by string key from getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtVerWkspcMsg_ja extends ListResourceBundle implements VtVerWkspcMsgID
{
  public Object[][] getContents()
  { 
    return contents;
  }

  static final Object[][] contents = {
    {"1000" , "作業領域"},
    {"1001" , "作成..."},
    {"1002" , "削除..."},
    {"1003" , "ロールバック..."},
    {"1004" , "親からリフレッシュ..."},
    {"1005" , "親にマージ..."},
    {"1006" , "差分の表示..."},
    {"1007" , "競合の表示/解決..."},
    {"1008" , "作業領域"},
    {"1009" , "バージョン対応表"},
    {"1010" , "作業領域名"},
    {"1011" , "親作業領域"},
    {"1012" , "親セーブポイント"},
    {"1013" , "所有者"},
  };
}
