package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * This class contains the resource names as keys and resources as values
 * for internationalization (i18n) of its Japanese resources.
 */
public class UtilGUIBundle_ja extends ListResourceBundle
{

  /**
   * Returns the shared static array itself, not a copy.
   */
  public Object[][] getContents()
  {
    return resources;
  }

  /**
   * Keys must match the base bundle exactly, or the base value is used. The mnemonic is appended
   * as (&X) with a Latin letter, and {0} stays wherever the sentence needs it.
   */
  final static  Object[][] resources = {

    {"Insert", "挿入(&I)"},
    {"Insert-S","挿入(&S)"},
    {"Insert-R","挿入(&R)"},
    {"ellipses", "{0}..."},
    {"Orientation","オリエンテーション"},
    {"Automatic","自動"},
    {"Show Page Items","ページ項目の表示(&S)"},
    {"Page items:", "ページ項目(&P):"},
    {"Move to","{0}に移動"},
    {"Move in","{0}に移動"},
    {"Swap with","交換"},
    {"Hide","非表示"},
    {"Page","ページ(&P)"},
    {"Before", "{0}の前"},
    {"Last", "最後"},
    {"crosstabLayoutDesc", "ワークシートの項目のレイアウトを変更するには、項目をクリックし、目的の場所にドラッグします。"},
    {"Row", "行"},
    {"Column", "列"},
    {"Measures", "メジャー"},
    {"Hide Duplicate Rows", "重複行の非表示(&D)"},
  };
}
