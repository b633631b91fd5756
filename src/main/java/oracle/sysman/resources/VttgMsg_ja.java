/*
 * Gives Japanese menu labels, confirmation questions and status messages for storage objects such
 * as tablespaces, datafiles, rollback segments, redo log groups and control files.
 * ListResourceBundle calls getContents to build its key-to-text table, so callers fetch each
 * string with getString and a four-digit key. A key absent from every bundle in the chain raises
 * MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttgMsg_ja extends ListResourceBundle implements VttgMsgID
{
  /**
   * Returns the shared static table itself, not a copy, so every instance of this bundle reads the
   * same rows.
   */
  public Object[][] getContents()
  {	
    return contents;
  }

  /**
   * Row order has no effect because lookup goes by key, so 3032 before 3031 and 3035 before 3033
   * resolve normally. Entry 3006 is a MessageFormat pattern whose {0} takes the creation location.
   * Entry 3036 keeps its leading space as part of the text.
   */
  static final Object[][] contents =
  {
      { "3000"                   , "データファイルを追加..."},
      { "3001"                   , "ロールバック・セグメントを追加..."},
      { "3002"                   , "オンラインに設定"},
      { "3003"                   , "オフラインに設定"},
      { "3004"                   , "読取り専用にする"},
      { "3005"                   , "書込み可能にする"},
      { "3006"                   , "作成場所 : {0}"},
      { "3007"                   , "この表領域をオンラインに設定してもいいですか。"},
      { "3008"                   , "このデータファイルをオンラインに設定してもいいですか。"},
      { "3009"                   , "このロールバック・セグメントをオンラインに設定してもいいですか。"},
      { "3010"                   , "この表領域をオフラインに設定してもいいですか。"},
      { "3011"                   , "このデータファイルをオフラインに設定してもいいですか。"},
      { "3012"                   , "このロールバック・セグメントをオフラインに設定してもいいですか。"},
      { "3013"                   , "変更を行うためのセッションを取得できません。"},
      { "3014"                   , "この表領域を読取り専用にしてもいいですか。"},
      { "3015"                   , "この表領域を読込み/書込み可能にしてもいいですか。"},

      { "3016"                   , "標準"},
      { "3017"                   , "一時"},
      { "3018"                   , "即時"},
      { "3019"                   , "リカバリのため"},
      { "3020"                   , "縮小..."},

      { "3021"                   , "Oracle Storage Manager"},
      { "3022"                   , "表領域:"},
      { "3023"                   , "データファイル"},
      { "3024"                   , "ロールバック・セグメント"},
      { "3025"                   , "REDOログ・グループ"},
      { "3027"                   , "ログファイル切替"},
      { "3028"                   , "チェックポイントの強制"},
      { "3029"                   , "ログファイルが正常に切り替えられました。"},
      { "3030"                   , "チェックポイントが正常に完了しました。"},
      { "3032"                   , "制御ファイル"},
      { "3031"                   , "記憶域"},
      { "3035"                   , "Archived logs"},

      { "3033"                   , "トレース用制御ファイルのバックアップに成功しました"},
      { "3034"                   , "トレース用制御ファイルのバックアップ"},
      { "3036"                   , " 自動拡張の使用"},
      { "3037"                   , "Tablespace Mapの表示..."},
      { "3038"                   , "すべて%"},
      { "3039"                   , "SMUセグメント"},
   };
}
