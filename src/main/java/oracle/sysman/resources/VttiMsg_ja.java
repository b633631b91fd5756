/*
 * Holds Japanese strings for instance administration: sessions, transactions, startup and
 * shutdown, stored configurations, archiving, locks and resource plans. Each entry is found by its
 * four-digit key through the ListResourceBundle table that getContents feeds, and a Japanese
 * locale selects this bundle by its _ja suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttiMsg_ja extends ListResourceBundle implements VttiMsgID
{
  public Object[][] getContents()
  {	
    return contents;
  }

  /**
   * Keys are matched by value, not by position, so 3045 and 3046 sitting between 3015 and 3019
   * still resolve. Keys 3008 and 3029 carry the same text under separate IDs, so changing one
   * leaves the other as it is. Entry 3043 is a MessageFormat pattern whose {0} takes the creation
   * location.
   */
  static final Object[][] contents =
  {
     { "3000"                   , "変更を行うセッションを取得できません。"},
     { "3001"                   , "セッションの削除"},
     { "3002"                   , "即時"},
     { "3003"                   , "トランザクション後"},
     { "3004"                   , "強制コミット"},
     { "3005"                   , "強制ロールバック"},
     { "3007"                   , "構成"},
     { "3008"                   , "セッション"},
     { "3009"                   , "トランザクション"},
     { "3011"                   , "制限"},
     { "3013"                   , "ファイルへのエクスポート..."},
     { "3014"                   , "起動..."},
     { "3015"                   , "停止..."},
     { "3045"                   , "spfileの作成..."},
     { "3046"                   , "pfileの作成..."},
     { "3019"                   , "自動アーカイブ"},
     { "3020"                   , "手動アーカイブ"},
     { "3021"                   , "現行..."},
     { "3022"                   , "すべて..."},
     { "3023"                   , "次..."},
     { "3024"                   , "セッション接続が制限されました。"},
     { "3025"                   , "すべてのセッション接続が使用可能です。"},
     { "3026"                   , "Oracle Instance Manager"},
     { "3028"                   , "格納された構成"},
     { "3029"                   , "セッション"},
     { "3030"                   , "インダウト・トランザクション"},
     { "3032"                   , "データベースを停止するには、SYSDBA権限が必要です。"},
     { "3033"                   , "データベースを起動するには、SYSDBA権限が必要です。"},
     { "3034"                   , "インスタンス"},
     { "3035"                   , "保存..."},
     { "3036"                   , "構成を削除してもいいですか。"},
     { "3037"                   , "?"},
     { "3038"                   , "バックグラウンド"},
     { "3039"                   , "リソース・コンシューマ・グループ"},
     { "3040"                   , "リソース・プラン"},
     { "3041"                   , "権限受領者の表示..."},
     { "3042"                   , "コンシューマ・グループの切替え..."},
     { "3043"                   , "作成場所 : {0}"},
     { "3044"                   , "リソース・プラン・スケジュール"},
     { "3047"                   , "ロック"},
   };
}
