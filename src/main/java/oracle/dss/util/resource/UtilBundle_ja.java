/*
 * Supplies Japanese text for a fixed set of utility error messages as a ListResourceBundle, keyed
 * by the English message text itself. The standard ResourceBundle machinery calls getContents to
 * read the key/value table, and getResourceString looks up one key in any bundle, falling back to
 * the key so callers always get some text.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class UtilBundle_ja extends ListResourceBundle {

  /**
   * Each row is {key, value}, and the key must match the exact English text a caller passes.
   * Values keep the {0} and {1} placeholders for the caller to fill, so "Row {0} exceeds boundary
   * {1}" maps to a string that still holds both markers.
   */
  static final Object[][] resources = new Object[][] {
      {"No Measure Dimension specified", "BIB-2000 メジャーのディメンションが指定されていません。"},
      {"Cannot add anything to a Dimension only QDR",
       "BIB-2001 ディメンションのみのQDRには何も追加できません。"},
      {"The Dimension AND/OR Member is an empty string or null",
       "BIB-2002 ディメンションまたはメンバーが空の文字列かNULLです。"},
      {"Create a seperate QDR for a Dimension only QDR",
       "BIB-2003 ディメンションのみのQDRに対して独立したQDRを作成します。"},
      {"Null dimensions or dimensions with empty Strings are not allowed and cannot exist in the QDR",
       "BIB-2004 NULLのディメンションまたは空の文字列のディメンションはQDRでは存在できません。"},
      {"The Dimension AND/OR Member is an empty String",
       "BIB-2005 ディメンションまたはメンバーが空の文字列です。"},
      {"The dimension already exists in the QDR or the formatted String has multiple occurences of the same Dimension",
       "BIB-2006 ディメンションがすでにQDRに存在するか、または書式化された文字列が同一ディメンションに複数存在します。"},
      {"Format is not of the type <Dimension><Member>;<Dimension><Member>...",
       "BIB-2007 書式が、<ディメンション>:<メンバー>;<ディメンション>:<メンバー>...の型ではありません。"},
      {"The Dimension is not available in the QDR",
       "BIB-2008 ディメンションはQDRで許可されていません。"},
      {"Evaluator not found: ", "BIB-2009 評価するものがありません: "},
      {"OperationQueue could not find method: ", "BIB-2010 メソッドを見つけられませんでした: "},
      {"OperationQueue could not invoke method: ", "BIB-2011 メソッドをコールできませんでした: "},
      {"Column {0} exceeds boundary {1}", "BIB-2012 列{0}が列の総数{1}を超えています。"},
      {"Row {0} exceeds boundary {1}", "BIB-2013 行{0}が行の総数{1}を超えています。"},
      {"Page {0} exceeds boundary {1}", "BIB-2014 ページ{0}が総ページ数{1}を超えています。"},
      {"Slice {0} exceeds boundary {1}", "BIB-2015 区分 {0}が区分の総数{1}を超えています。"},
      {"Layer {0} exceeds boundary {1}", "BIB-2016 レイヤー{0}がレイヤーの総数{1}を超えています。"},
      {"Series {0} exceeds boundary {1}", "BIB-2017 系列{0}が系列の総数{1}を超えています。"},
      {"Edge {0} exceeds boundary {1}", "BIB-2018 枠{0}が総数{1}を超えています。"},
      {"Current DataSource does not support required type: {0}.{1}",
       "BIB-2019 現在のDataSourceは要求された型をサポートしていません: {0}.{1}"},
      {"DTD cannot be found", "BIB-2019 DTDファイルが見つかりません。"}};

  protected Object[][] getContents() {
    // The same static array is handed back on every call, and ListResourceBundle reads it to build
    // its lookup.
    return resources;
  }

  /*--------------------------------------------
   *| Gets resource string for given resource.
   *|
   *| @param keyString
   *|          key to resources.
   *| @param Resource - resources
   *| @return String value for key
   *--------------------------------------------
   */

  public static String getResourceString(String keyString, ResourceBundle Resource) {
    // A null bundle is not treated as an error here: the English key itself is returned as the
    // message text.
    if (Resource == null) {
      return keyString;
    }
    try {
      // getString searches this bundle and then its parent chain, and a key that is not found
      // raises MissingResourceException, which is caught below.
      return Resource.getString(keyString);
    } catch (MissingResourceException e) {
      e.printStackTrace();
      return keyString;
    }

  }

}
