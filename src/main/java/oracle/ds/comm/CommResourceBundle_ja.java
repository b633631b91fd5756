/*
 * Supplies Japanese texts for the DS communication exception messages, keyed by short numeric
 * strings. ResourceBundle.getBundle selects this class for a Japanese locale because of its _ja
 * name suffix. ListResourceBundle then calls getContents on the first lookup and answers getString
 * or getObject calls from that table. Keys that are missing here are resolved through the parent
 * bundle of the locale chain.
 */
package oracle.ds.comm;

import java.util.ListResourceBundle;

/**
 * Translation information for DS communication exceptions
 * <p>
 */
public class CommResourceBundle_ja extends ListResourceBundle implements CommExceptionConstants
{
  /**
   * Each row pairs a key with a message pattern. The keys come in numbered groups with gaps
   * between them: 1-9, 21-24, 31-37, 41-42, 51-56, 61-63 and 81. A {0} or {1} in a text marks the
   * place of an argument.
   */
  static final Object[][] contents = {
    { "1", "ヘッダー{1}が欠落しているため、通信メッセージが無効です" },
    { "2", "検証中にXMLメッセージがないため、通信メッセージが無効です" },
    { "3", "検証中にXML解析エラーが発生したため、通信メッセージが無効です" },
    { "4", "リーダーからの読込み中にIOに失敗したため、通信メッセージが無効です" },
    { "5", "ライターへの書込み中にIOに失敗したため、通信メッセージが無効です" },
    { "6", "JMS TextMessageからの読込み中にJMSエラーが発生したため、通信メッセージが無効です" },
    { "7", "通信メッセージにxpath {0}がありません" },
    { "8", "メッセージの読込み中にXSLT変換エラーが発生したため、通信メッセージが無効です" },
    { "9", "{0}が{1}のメッセージのタイプではないため、通信メッセージが無効です" },
    
    { "21", "イベント・メッセージのタイプではないため、イベント・メッセージが無効です" },
    { "22", "JMS TextMessageからの読込み中にJMSエラーが発生したため、イベント・メッセージが無効です" },
    { "23", "リーダーからの読込み中にXML解析エラーが発生したため、イベント・メッセージが無効です" },
    { "24", "リーダーからの読込み中にXSLT変換エラーが発生したため、イベント・メッセージが無効です" },

    { "31", "{1}のセットアップ中にDB接続の初期化でエラーが発生したため、{0}のロードに失敗しました" },
    { "32", "認証エラーのため、初期化に失敗しました" },
    { "33", "通信マネージャの作成中に、初期化に失敗しました" },
    { "34", "通信マネージャがNULLであるため、初期化に失敗しました" },
    { "35", "ダイレクト・ドライバがNULLであるため、初期化に失敗しました" },
    { "36", "トピック・オーナーを作成できないため、{0}のロードに失敗しました。" },
    { "37", "{1}の初期化中にAQ/JMSエラーが発生したため、{0}のロードに失敗しました。" },

    { "41", "DB接続の{0}エラーのため、DSE接続に失敗しました" },
    { "42", "HTTP接続の{0}エラーのため、DSE接続に失敗しました" },
    { "51", "DSEの実行に失敗しました" },
    { "52", "IOエラーのため、DSEの実行に失敗しました" },
    { "53", "JMSエラーのため、DSEの実行に失敗しました" },
    { "54", "NULLの要求IDを減少しようとして、DSEの実行に失敗しました" },
    { "55", "矛盾する要求件数: {0}でDSEの実行に失敗しました" },
    { "56", "NULL要求synchタイプで、DSEの実行に失敗しました" },

    { "61", "IOエラーのため、イベントの公開に失敗しました" },
    { "62", "AQエラーのため、イベントの公開に失敗しました" },
    { "63", "DBエラーのため、イベントの公開に失敗しました" },

    { "81", "モニター(接続または起動)に失敗しました" }
  };

  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, and ListResourceBundle indexes these
    // rows. A null key or value here makes that indexing throw NullPointerException.
    return contents;
  }

}
