package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Japanese texts for the ja locale. {0} marks where the argument, such as an error message, goes.
 * Key "0100" here is separate from "0100" in bundles with other base names.
 */
public class VboIcacheMsg_ja extends ListResourceBundle implements VboIcacheMsgID{
  public Object[][] getContents() {
    return contents;
  }
  static final Object[][] contents = 
  {
	  
	  { "0100", "接続中のエラー: {0}" }, // argument is the error message
    { "0101", "切断中のエラー: {0}" },
    { "0102", "メッセージ送信中のエラー: {0}" },
    { "0104", "リスナーからのエラー: {0}" },
    { "0105", "要素のないXMLメッセージが見つかりました: {0}" }, // The document node was empty (no message).
    { "0106", "構造が不適切なXMLメッセージが見つかりました。最初のノード名: {0}" }, // Incorrect XML message
    { "0107", "空のXMLメッセージが見つかりました: {0}" },
    { "0108", "XML解析中にエラーが発生しました: {0}" },
    { "0109", "不明なXMLメッセージ・タイプが見つかりました: {0}" },
    { "0110", "登録されたリスナーのないXMLメッセージが見つかりました: {0} " },
    
    { "0111", "キャッシュへの無効なログイン接続情報" }, // No Connect information
    { "0112", "キャッシュにログインできません: {0}" }, // Connect to cache failed.  argument is an error message
    { "0113", "キャッシュにアクセスできません" },
    { "0114", "キャッシュが停止しました" },
    { "0115", "キャッシュとの通信中のエラー。{0}" },
    { "0116", "キャッシュ{0}が存在しません。キャッシュ・フォルダを閉じ、再度開いてください。" }, // The cache is gone
  
  };
}
