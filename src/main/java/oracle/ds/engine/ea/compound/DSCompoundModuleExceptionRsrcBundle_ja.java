/*
 * Japanese counterpart of the compound-module error bundle: ListResourceBundle serves the
 * key/value pairs from getContents, and getBundle picks this class for the ja locale suffix.
 */
package oracle.ds.engine.ea.compound;

import java.util.ListResourceBundle;

public class DSCompoundModuleExceptionRsrcBundle_ja extends ListResourceBundle{

  public DSCompoundModuleExceptionRsrcBundle_ja()
  {
  }

  
  /**
   * Returns the shared static array itself rather than a copy, so callers must not alter it.
   */
  public Object[][] getContents() {    
      return contents;  
  }

  /**
   * Only key 8 takes four arguments, {0} through {3}; keys 1, 3 and 7 use just the two module
   * values.
   */
  static final Object[][] contents = {
      {"1", "モジュール{0}({1}): モジュール・パラメータのXSLTが無効か、または欠落しています"},      
      {"2", "モジュール{0}({1}): モジュールは{2}件のメッセージを受信しました。受信メッセージが多すぎます"},      
      {"3", "モジュール{0}({1}): モジュールはゼロまたはNULLのメッセージを受信しました"},
      {"4", "モジュール{0}({1}): 索引{2}にメッセージが見つかりません"},
      {"5", "モジュール{0}({1}): スタイルシート: {2}を適用中にXSLエラーが発生しました"},
      {"6", "モジュール{0}({1}): {2}のXSLTがモジュールに指定されました。XSLTが多すぎます"},      
      {"7", "モジュール{0}({1}): モジュール・パラメータに実行ディレクティブがありません"},
      {"8", "モジュール{0}({1}): サービス{2}の実行に失敗しました: {3}"},
      {"9", "モジュール{0}({1}): 内部例外が発生しました: {2}"},
      {"10", "モジュール{0}({1}): 1つの変換を適用した後、結果メッセージには\"{2}\">などのセクション化タグは含まれません"},
      {"11", "モジュール{0}({1}): モジュール{2}では複数の依存性(実行フロー・マトリックス内の行に複数の非NULL列を設定するなど)を受入れできません。"}
   }; 
   
  
}
