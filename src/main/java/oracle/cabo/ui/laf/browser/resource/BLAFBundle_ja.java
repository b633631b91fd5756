/*
 * Supplies Japanese interface strings through java.util.ListResourceBundle.
 * ResourceBundle.getBundle selects this class for Japanese locales by its _ja suffix, loads
 * getContents into its lookup, and falls back to parent bundles for absent keys.
 */
package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

/**
 * Found by class name at run time, so renaming it breaks Japanese lookup.
 */
public class BLAFBundle_ja extends ListResourceBundle
{
  /**
   * Returns the static table itself, and every row needs a non-null key and value.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * CALENDAR_TITLE_FORMAT uses "{1} {0}", so with arguments A and B it yields "B A", the reverse
   * of the order in the other bundles here. NAVBAR_OF_TEXT is " / ", with its surrounding spaces
   * returned as written. Quoted labels use 「」 brackets instead of escaped double quotes, while the
   * %value% and %label% tokens are left intact for substitution.
   */
  static final Object[][] contents =
  {
    {"NONEMPTY_VALIDATION_FORMAT", "「%label%」用に値を入力する必要があります。"},
    {"TABLE_ADD_ROW_MULTI_TEXT", "{0}行追加 "},
    {"SHUTTLE_REORDER_DOWN_ALL_ALT", "選択項目をリストの最後に移動"},
    {"NAVBAR_MULTI_NEXT_TEXT", "{0}行後へ"},
    {"CONFIRMATION_MESSAGE_TEXT", "確認"},
    {"TABLE_SELECT_COLUMN", "選択"},
    {"NAVBAR_SINGLE_NEXT_TEXT", "次へ"},
    {"NAVBAR_MULTI_FORMAT", "{0}-{1}{2}{3}"},
    {"REQUIRED_ICON_TEXT", "必須"},
    {"SHUTTLE_REORDER_DOWN_ALT", "選択項目を一つ繰下げ"},
    {"INFORMATION_MESSAGE_TEXT", "情報"},
    {"TIME_VALIDATION_FORMAT", "値「%value%」(「%label%」)は時間ではありません。"},
    {"SHUTTLE_REMOVE_TXT", "削除"},
    {"CALENDAR_DIALOG_TITLE", "日付の選択"},
    {"SHUTTLE_REMOVE_ALL_TXT", "全て削除"},
    {"SHUTTLE_REMOVE_ALT", "リストから選択項目を削除"},
    {"DATE_BUTTON_TIP", "日付の選択を行います"},
    {"ERROR_ICON_TEXT", "エラー"},
    {"SHUTTLE_MOVE_TXT", "移動"},
    {"MESSAGE_BOX_LIST_FORMAT", " : {0}"},
    {"TABLE_TOTAL_ROW_TEXT", "合計"},             
    {"CALENDAR_NEXT_MONTH_TIP", "次月"},
    {"ERROR_MESSAGE_TEXT", "エラー"},
    {"NAVBAR_NEXT_TEXT", "次へ "},
    {"SHUTTLE_REMOVE_ALL_ALT", "リストから全項目を削除"},
    {"TABLE_ADD_ROW_SINGLE_TEXT", "1行追加"},
    {"SHUTTLE_MOVE_ALT", "選択項目を他のリストに移動"},
    {"WARNING_MESSAGE_TEXT", "警告"},
    {"DECIMAL_VALIDATION_FORMAT", "値「%value%」(「%label%」)は数字ではありません。"},
    {"QUICK_LINKS_RETURN_TOP_TXT", "最初に戻る"},
    {"CANCEL_BUTTON_LABEL", "取消"},
    {"CALENDAR_TITLE_FORMAT", "{1} {0}"},
    {"QUICK_LINKS_ALT_FORMAT", "ページ内の「{0}」に飛ぶことを選択"},
    {"NAVBAR_STEP_TEXT", "ステップ "},
    {"INFO_ICON_TEXT", "情報"},
    {"QUICK_LINKS_RETURN_TOP_ALT", "ページの最初に飛ぶことを選択"},
    {"SHUTTLE_REORDER_UP_ALT", "選択項目を一つ繰上げ"},
    {"TIP_LABEL", "ヒント"},
    {"NAVBAR_OF_TEXT", " / "},
    {"WARNING_ICON_TEXT", "警告"},
    {"TABLE_TOTAL_ROW_BUTTON_TEXT", "更新"},
    {"SHUTTLE_REORDER_UP_ALL_ALT", "選択項目をリストの最初に移動"},
    {"DEFAULT_VALIDATION_FORMAT", "無効な値:「%value%」(「%label%」)。"},
    {"DATE_TIME_VALIDATION_FORMAT", "値「%value%」(「%label%」)は日時ではありません。"},
    {"CALENDAR_PREVIOUS_MONTH_TIP", "前月"},
    {"SHUTTLE_MOVE_ALL_TXT", "全て移動"},
    {"FORM_SUBMIT_ERRORS", "フォームの有効性チェックに失敗しました:" }, 
    {"NAVBAR_PREVIOUS_TEXT", "前へ"},
    {"NAVBAR_SINGLE_FORMAT", "{0}{1}{2}{3}"},
    {"SHUTTLE_MOVE_ALL_ALT", "全項目を他のリストに移動"},   
    {"DATE_VALIDATION_FORMAT", "値「%value%」(「%label%」)は日付ではありません。"},
    {"NAVBAR_MULTI_BACK_TEXT", "{0}行前へ"},    
    {"NAVBAR_SINGLE_BACK_TEXT", "戻る"},
  };
}
