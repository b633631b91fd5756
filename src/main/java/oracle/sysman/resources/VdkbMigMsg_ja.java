/*
 * Holds Japanese texts for a job that converts tablespaces from dictionary-managed to locally
 * managed. It also labels how each object is treated in the generated script, looked up by string
 * key in the contents table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The resource bundle for Convert messages.
 */
public class VdkbMigMsg_ja extends ListResourceBundle implements VdkbMigMsgID
{
  /**
   * Resources.
   */
  static final Object[][] contents =
  {
    { "3000", "変換" },
    { "3001",
      "このジョブで、表領域がディクショナリ管理からローカル管理に変換されます。" },
    { "3002", "明示的: オブジェクトは計画に明示的に含まれています。" },
    { "3003", "明示的" },
    { "3006", "変更: オブジェクトは、1つ以上のALTER文によって変更されます。" +
                        "権限およびロールが付与されるか、取り消される場合もあります。" },
    { "3007",
      "削除-再作成: オブジェクトは、ALTER文で実行できない変更のため、削除およ" +
      "び再作成されます。" },
    { "3008",
      "再作成: 1つ以上の文によってこのオブジェクトが再作成されます。" +
      "(例: 表領域全体の再作成。)" },
    { "3009", "なし: オブジェクトはスクリプト内に現れません。" }
  };

  /** Return the resources. */
  public Object[][] getContents()
  {
    return contents;
  }

}
