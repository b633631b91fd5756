/*
 * Supplies Japanese names for replication objects such as master groups, sites, materialized
 * views, templates and refresh groups, served by key through getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttlMsg_ja extends ListResourceBundle implements VttlMsgID
{
  public Object[][] getContents()
  {	
    return contents;
  }

  /**
   * Lookup is by key, so 3012 and 3013, placed out of numeric order, resolve the same as if
   * sorted.
   */
  static final Object[][] contents =
  {
     { "3000"                     , "マルチマスター・レプリケーション"},
     { "3001"                     , "マテリアライズド・ビュー・レプリケーション"},
     { "3002"                     , "マスター・グループ"},
     { "3003"                     , "マスター・サイト"},
     { "3004"                     , "マテリアライズド・ビュー・サイト"},
     { "3005"                     , "マテリアライズド・ビュー・ログ"},
     { "3006"                     , "テンプレート"},
     { "3012"                     , "iASテンプレート"},
     { "3007"                     , "マテリアライズド・ビュー・グループ"},
     { "3008"                     , "マテリアライズド・ビュー"},
     { "3009"                     , "リフレッシュ・グループ"},
     { "3013"                     , "インスタンス化済iASテンプレート"},
     { "3010"                     , "レプリケーション"},
     { "3011"                     , "管理"},
   };
}
