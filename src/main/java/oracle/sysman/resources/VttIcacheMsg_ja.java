/*
 * Supplies Japanese display strings for cache operations, keyed by four-digit string IDs.
 * ResourceBundle lookups for a Japanese locale read them through getContents, and keys not found
 * here pass on to any parent bundle in the chain.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttIcacheMsg_ja extends ListResourceBundle implements VttIcacheMsgID
{
  public Object[][] getContents()
  {	
    return contents;
  }

  /**
   * Each row pairs a key with its text. Rows 0203 and 0204 are MessageFormat patterns: in 0203,
   * {0} takes a cache and {1} a source database, and in 0204, {0} takes a source database. In
   * both, \n\n splits the message into paragraphs.
   */
  static final Object[][] contents =
  {
     { "0001"                   , "キャッシュ"},
     { "0002"                   , "オブジェクトをキャッシュに追加..."},
     { "0003"                   , "オブジェクトをキャッシュから削除..."},
     { "0004"                   , "キャッシュ内のオブジェクトを同期化..."},
     { "0005"                   , "すべてを起動..."},
     { "0006"                   , "すべてを停止..."},
     { "0007"                   , "すべてを休止..."},
     { "0009"                   , "全ユーザーリストを更新..."},
     { "0100"                   , "キャッシュ内のオブジェクトをコピー..."},
     { "0101"                   , "ユーザー・リストの更新..."},


     { "0200"                   , "このソース・データベースの全キャッシュを起動し、それらに対する問合せのルーティングを可能にしてもよろしいですか。"},
     { "0201"                   , "このソース・データベースの全キャッシュを停止してもよろしいですか。"},
     { "0202"                   , "このソース・データベースの全キャッシュに対する問合せのルーティングを休止してもよろしいですか。"},
     { "0203"                   , "Cache Managerにより、キャッシュ{0}のユーザーとそれらの属性のリストが更新され、リストがソース・データベース{1}上のユーザー・リストと同じになります。\n\n使用しているアプリケーションで変更を確認するには、アプリケーションを再起動する必要があります。\n\nこの操作を続行しますか。"},
     { "0204"                   , "Cache Managerにより、ソース・データベース{0}に関連付けられた全キャッシュのユーザーおよびそれらの属性のリストが更新され、リストがソース・データベース上のユーザー・リストと同じになります。\n\n使用しているアプリケーションで変更を確認するには、アプリケーションを再起動する必要があります。\n\nこの操作を続行しますか。"},
   };
}
