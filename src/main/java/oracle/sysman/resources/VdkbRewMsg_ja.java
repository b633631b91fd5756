/*
 * Holds Japanese texts for a database reorganization job, using the same 3000-range keys as the
 * conversion bundle for object treatments. Keys such as "3004" are absent, so looking them up
 * falls to a parent bundle or fails.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The resource bundle for Rewrite messages.
 */
public class VdkbRewMsg_ja extends ListResourceBundle implements VdkbRewMsgID
{
  /**
   * Resources.
   */
  static final Object[][] contents =
  {
    { "3000", "再編成" },
    { "3001", "このジョブにより、データベース内のオブジェクトが再編成されます。" },
    { "3002", "明示的: オブジェクトは計画に明示的に含まれています。" },
    { "3003", "明示的" },
    { "3006",
      "変更: オブジェクトは、1つ以上のALTER文によって変更されるか、または" +
      "権限およびロールを付与もしくは取り消されるか、あるいはその両方です。" },
    { "3007",
      "削除-再作成: オブジェクトは、ALTER文で実行できない変更のため、削除およ" +
      "び再作成されます。" },
    { "3008",
      "再作成: 1つ以上の文によってこのオブジェクトが再作成されます。" +
      "(例: 表領域全体の再作成。)" },
    { "3009", "NONE: オブジェクトはスクリプトに表示されません。" }
  };

  /** Return the resources. */
  public Object[][] getContents()
  {
    return contents;
  }

}
