/*
 * Supplies Japanese message texts for Oracle JVM session, lookup and name-space failures as a
 * ListResourceBundle keyed by numeric strings. When a Japanese locale is requested,
 * ResourceBundle.getBundle selects this class by its _ja suffix. It then reads the pairs through
 * getContents on the first lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdJServerMsg_ja extends ListResourceBundle
                              implements VdJServerMsgID
{
  /**
   * Get the Contents of the Resource.
   * @return   Object[][]
   */
  public Object[][] getContents()
  {
    // Returns the shared static table. Each key, such as "1503", should appear once, because only
    // one value per key is kept. A key missing here makes getString fall back to a parent bundle,
    // or throw MissingResourceException if there is none.
    return contents;
  }

  /**
   * Contents
   */
  static final Object[][] contents = {

      { "0",                        "1.0"  },

/*****************************************************************************
 *  VdJServerJVM Message ID's
 ****************************************************************************/

      { "1500",     "無効な名前。"},
      { "1501",
        "Oracle JVMオブジェクトの参照に失敗しました。"},
      { "1502",          "Oracle JVMの内容のリストに失敗しました。"},
      { "1503",
        "Oracle JVMセッションが切断されました。再接続してください。"},
      { "1504",
        "無効なOracle JVMオブジェクト属性が指定されました。"},
      { "1505",
        "Oracle JVMオブジェクト属性の取得に失敗しました。"},
      { "1506",
        "Oracle JVM名前領域操作を実行する許可がありません。"},
      { "1507",
        "Oracle JVMオブジェクト属性の変更に失敗しました。"},
      { "1508",
        "Oracle JVMディレクトリ・コンテキストの作成に失敗しました。"},
      { "1509",
        "親ディレクトリ・コンテキストが見つかりません。"},
      { "1510",
        "この名前はすでにOracle JVM名前領域でバインドされています。"},
      { "1511",
        "Oracle JVMオブジェクトの移動に失敗しました。 "   },
      { "1512",
        "Oracle JVMオブジェクトのリンクに失敗しました。"  },
      { "1513",
        "Oracle JVM初期コンテキストの取得に失敗しました。 "    },
      { "1514",
        "URLに基づくOracle JVMサービスの解決に失敗しました。" },
      { "1515",
        "データベース・ユーザーの認証に失敗しました。"           },
      { "1516",
        "新規Oracle JVMセッションの取得に失敗しました。"           },
      { "1517",
        "オブジェクトの削除に失敗しました。"              }

  };
}
