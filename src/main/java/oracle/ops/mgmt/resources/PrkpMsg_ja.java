/*
 * Supplies Japanese text for the numbered PRKP messages and is chosen by ResourceBundle.getBundle
 * for a Japanese locale through the _ja suffix. Its keys are the same numeric strings used by the
 * other language tables.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/** This has the Japanese version of the PRKP messages */
public class PrkpMsg_ja extends ListResourceBundle implements PrkpMsgID
{

  /**
   * Returns the static table unchanged, and ListResourceBundle builds its key map from it on first
   * use.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Japanese word order places the node {1} ahead of the instance {0} in 1001, 1002 and 1008
   * through 1011. The index, not the position in the sentence, decides which argument is inserted.
   */
  static final Object[][] contents =
  {
    { "1000",
      "クラスタ・データベース{0}の構成を取り出せません"},
    { "1001",
      "ノード{1}でのインスタンス{0}の開始でエラーが発生しました。"},
    { "1002",
      "ノード{1}でのインスタンス{0}の停止でエラーが発生しました。"},
    { "1003",
      "起動操作が一部失敗しました。"},
    { "1004",
      "シャットダウン操作が一部失敗しました。"},
    { "1005",
      "クラスタ・データベース{0}の起動に失敗しました"},
    { "1006",
      "クラスタ・データベース{0}のシャットダウンに失敗しました"},
    { "1007",
      "クラスタ・データベース{0}のすべてのインスタンスに対応付けられたすべてのリスナーの起動に失敗しました"},
    { "1009",
      "クラスタ・データベース{0}のすべてのインスタンスに対応付けられたすべてのリスナーの停止に失敗しました"},
    { "1008",
      "ノード{1}のインスタンス{0}に対応付けられたリスナーの開始に失敗しました。"},
    { "1010",
      "ノード{1}のインスタンス{0}に対応付けられたすべてのリスナーの停止に失敗しました。"},
    { "1011",
      "ノード{1}のインスタンス{0}に対応付けられたすべてのリスナーの取得に失敗しました。"},
    { "1011",
      "ノード{1}のインスタンス{0}に対応付けられたリスナーのステータスの取得に失敗しました。"},
    { "1012",
      "クラスタ・データベース{1}に対する環境変数{0}の設定が無効です"},
    { "1013",
      "{0}: クラスタ・データベース{1}に対する未定義の環境変数"},
    { "1014",
      "{0}: クラスタ・データベース{2}のインスタンス{1}に対する未定義の環境変数"},
    { "1015",
      "{0}: 未定義の環境変数"}
  };
}
