/*
 * Supplies Japanese text for task messages, labels and errors, each looked up by a numeric string
 * key through the standard ListResourceBundle mechanism. The base class calls getContents to get
 * the static key/value table, then answers getString and getObject requests from it. Entries are
 * grouped by use, such as progress descriptions, field labels, database start and stop options,
 * and file errors with a {0} placeholder for the file name. The keys are not in numeric order,
 * which does not matter because lookup is by key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _ja suffix is how ResourceBundle.getBundle matches this class to a Japanese locale. If a key
 * is not in this table, the lookup falls back to the parent bundle, if one exists.
 */
public class VtcjTasksMsg_ja extends ListResourceBundle implements VtcjTasksMsgID
{
  /**
   * The base class calls this on the first lookup and loads the pairs into a map. Each inner array
   * must hold a non-null key followed by a non-null value.
   */
  public java.lang.Object [ ] [ ] getContents()
  {
    // This returns the shared static table itself, so every bundle instance reads the same
    // entries.
    return contents;
  }

  //  Japanese strings//
  static final Object [][] contents =
  {
      //  Error side messages//
      { "2001", "メッセージが未指定です。"},
      { "2002", "パスワードが未指定です。"},

      //  Progress messages//
      { "3003", "OSコマンドの実行"},
      { "3004", "OSコマンドの実行"},
      { "3007", "メッセージの配布"},
      { "3008", "ユーザーまたはユーザー・グループにメッセージを配布"},
      { "3019", "DBAスクリプトの実行"},
      { "3020", "DBAレベル・コマンドを実行可能なスクリプトの実行"},
      { "3015", "SQL*Plusスクリプトの実行"},
      { "3016", "SQL*Plusコマンドが含まれている可能性のあるスクリプトの実行"},
      { "3057", "リモート・スクリプトの実行"},
      { "3058", "Rmanスクリプトの実行"},
      { "3025", "TCLスクリプトの実行"},
      { "3026", "TCLスクリプトの実行"},
      { "3032", "データベースの停止"},
      { "3033", "データベース停止の実行"},
      { "3045", "データベース起動"},
      { "3046", "データベース起動の実行"},
      { "3048", "リスナー起動"},
      { "3049", "Oracleネットワーク・リスナーの起動"},
      { "3052", "リスナーの停止"},
      { "3053", "Oracleネットワーク・リスナーの停止"},

      //  Tab headers and controls//
      { "3000", "コマンド:"},
      { "3001", "引数:"},
      { "3005", "メッセージ・テキスト:"},
      { "3009", "パラメータ:"},
      { "3010", "優先接続情報リストを上書き:"},
      { "3011", "ユーザー名:"},
      { "3012", "パスワード:"},
      { "3013", "スクリプト・テキスト:"},
      { "3017", "接続モード:"},
      { "3059", "SYSDBAとして接続"},
      { "3064", "Rmanスクリプト:"},
      { "3060", "追加接続情報..."},
      { "3061", "リカバリ・カタログの使用:"},
      { "3062", "予備データベースの使用:"},
      { "3063", "サービス:"},
      { "3065", "OK"},
      { "3066", "取消"},
      { "3067", "閉じる"},
      { "3068", "接続情報の指定"},
      { "3069", "リカバリ・カタログを使用している場合、リカバリ・カタログ・データベースへの接続情報を指定してください。表領域のPoint-in-Timeリカバリ(TSPITR)を行っている場合、予備データベースへの接続情報を指定してください。"},
      { "3070", "インポート"},
      { "3071", "インポート・ファイル"},

      //  File errors//
      { "3072", "ファイル: {0}が見つかりませんでした。"},
      { "3073", "ファイル: {0}への読込みアクセス権がありません。"},
      { "3074", "ファイル: {0}はシステム・ファイルまたはディレクトリです。"},
      { "3075", "ファイル: {0}は、有効なファイル・タイプではありません。"},

      //  TCL task fields//
      { "3022", "パラメータ:"},
      { "3023", "TCLスクリプト:"},
      { "3024", "TCLスクリプトが未指定です"},

      //  Other errors//
      { "3002", "コマンドが未指定です"},
      { "3014", "スクリプトが未指定です"},
      { "3027", "ユーザー名が未指定です"},
      { "3028", "パスワードが未指定です"},

      //  Stop job fields//
      { "3054", "表示メッセージ:"},
      { "3055", "ジョブの停止"},
      { "3056", "ジョブ全体の停止"},

      //  Bounce Database fields//
      { "3029", "モード:"},
      { "3030", "即時"},
      { "3031", "異常終了"},
      { "3034", "マウント:"},
      { "3035", "起動:"},
      { "3036", "パラメータ・ファイル:"},
      { "3037", "接続制限"},
      { "3038", "強制起動"},
      { "3039", "標準"},
      { "3040", "排他"},
      { "3041", "パラレル"},

      //  Bounce Database descriptions//
      { "3042", "インスタンスを起動、データベースをマウントおよびオープン"},
      { "3043", "インスタンスの起動、データベースのマウント"},
      { "3044", "インスタンスの起動のみ"},

      //  Startup Listener field//
      { "3047", "リスナーの起動"},
      { "3050", "デフォルトのパスワードの上書き"},
      { "3051", "パスワード:"},
};

}
