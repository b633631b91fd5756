package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Japanese texts for the ja locale, one {key, text} row each. The \n\n in row "0101" puts a blank
 * line between the warning and the question it ends with.
 */
public class VboVerWkspcMsg_ja extends ListResourceBundle implements VboVerWkspcMsgID{
  public Object[][] getContents() {
    return contents;
  }
  static final Object[][] contents = 
  {
	  
	  { "0100", "作業領域{0}が存在しません。作業領域フォルダを閉じ、再度開いてください。" }, // "Workspace {0} no longer exist.  Close workspace folder and reopen again."
    { "0101", "作業領域とそのすべての子を削除します。これらの作業領域での変更は、すべて破棄されます。\n\n作業領域{0}を削除しますか?" }, // {0} workspace name
    { "0102", "作業領域を削除できません" }, // "Cannot delete workspace"
    { "0103", "内部エラー" }, // "Internal error"
    { "0104", "有効なOracle IDを名前フィールドに指定してください。" }, // "Please specify a valid Oracle ID to the name field."
    { "0105", "親作業領域は空にできません。作業領域を作成する権限があることを確認してください" }, // "Parent workspace cannot be empty. Please check if you have the privileges to create workspace."
    { "0106", "ORA-20000: 作業領域に競合が検出されました:" }, // "ORA-20000: Conflicts detected with workspace: "
    { "0107", "指定されたスキーマが見つかりません" }, // SchemaDoesNotExist.

  };
}
