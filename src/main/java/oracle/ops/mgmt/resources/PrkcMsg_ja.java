/*
 * Holds the Japanese texts for message keys "1000" through "1022". ListResourceBundle serves them
 * when ResourceBundle.getBundle resolves a Japanese locale to the _ja suffix.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkcMsg_ja extends ListResourceBundle implements PrkcMsgID {
  public Object[][] getContents() {
    return PrkcMsg_ja.contents;
  }



  /**
   * Placeholders are matched by number, not by position. Key "1022" names {1} before {0}, so with
   * the arguments ("node1", "list") the Japanese text shows list first and node1 second, as its
   * word order needs. Every row must hold a String key and a non-null text, or loading the table
   * throws.
   */
  static final Object[][] contents = new Object[][] { 
//General Messages
    
    { "1000",        "クラスタ内にアクティブなノードが検出できません"},
    { "1001",   "バッファ内のコマンドを送信中にエラーが発生しました" },
    { "1002",             "送信されたすべてのコマンドは正常に実行されませんでした。"},
    { "1003",            "ブロックされている間に中断されました。" },

//Node specific messages
        
    { "1004",            "ノードへのファイルのコピーで問題が発生しました。" },
    { "1005",          "ノードからのファイルの削除で問題が発生しました。" },
    { "1006",            "ノードへのファイルの移動で問題が発生しました。" },
    { "1007",           "ノードへのディレクトリの作成で問題が発生しました。" },
    { "1008",           "ノードからのディレクトリの削除で問題が発生しました。" },
    { "1009",     "すべてのノードでサービスの開始が失敗しました。" },
    { "1010",     "すべてのノードでサービスの停止が失敗しました。" },
    { "1011",     "すべてのノードからのサービスの削除が失敗しました。" },
    { "1012",       "すべてのノードでサービスの作成が失敗しました" },

//Transaction specific messages

    { "1013",     "トランザクションの準備フェーズが失敗しました...トランザクションはロールバックされました。" },
    { "1014",    "トランザクションの第2フェーズが失敗しました...手動でクリーン・アップしてください。" },

//Miscellaneous messages

    { "1015",            "ファイル間のシンボリック・リンクの作成で問題が発生しました。" },
    { "1016",     "環境変数の値の取得に問題が発生しました。" },
    { "1017",     "GSDの再起動に問題が発生しました"},
    { "1018", "座標ノードの取得中にエラーが発生しました" },
    { "1019",         "ノード{0}のデーモンへのハンドルの作成でエラーが発生しました。" },
    { "1020",    "リモート・ノード{0}でのオペレーションの実行中に例外が発生しました。" },
    
    // clusterware 
    { "1021",  "クラスタウェアで問題が発生しました" },

    // clusterware Warnings
    { "1022", "{1}でノード{0}の\"ノード名\"を取得できませんでした" },

};
  
}
