/*
 * Supplies Japanese texts for tablespace space, quota and extent warnings, keyed by numeric string
 * IDs. Java's resource bundle lookup selects this class for the Japanese locale, and the caller
 * fills each text's numbered placeholders.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbUtilitiesFpMsg_ja extends ListResourceBundle
  implements VdkbUtilitiesFpMsgID
{
  /**
   * Returns the shared static array itself. ListResourceBundle reads it to build its key lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row pairs a key with a text. A caller must pass one argument per placeholder index; 2001
   * needs four, and its {2} appears after both {1} and {3}.
   */
  static final Object[][] contents =
  {

    { "2001", "表領域{0}の空き領域が不足しています。\n使用可能な空き領域: {1}{2}。\n必要な空き領域: {3}{2}。"           },

    { "2003", "表領域{0}の空き領域が不足しています。\n自動拡張で使用可能な空き領域: {1}{2}。\n必要な空き領域: {3}{2}。" },

    { "2004", "表領域{0}のサイズを、表領域{0}に関するリソース警告で提示された値まで増やしてください。"                     },

    { "2005", "表領域{0}の表領域割当制限が不十分です。\n使用可能な表領域割当制限: {1}{2}。\n必要な表領域割当制限: {3}{2}。"         },

    { "2006", "ユーザー{0}の表領域{1}での割当制限を、ユーザー{0}に関するリソース警告で提示された値まで増やしてください。"      },

    { "2007", "最大エクステントの設定が低すぎます。\n現在のMAXEXTENTS設定: {0}エクステント。"                              },

    { "2008", "MAXEXTENTS設定を、最低でも{0}エクステントに増やしてください。"                                           },

    { "2009", "表領域{0}の空き領域が不足しています。\n表領域{0}に関連する一部の操作は失敗する場合があります。"               },

    { "2010", "表領域{0}のサイズを最低でも{1}{2}に増やしてください。"                                        },

    { "2011", "表領域{0}の空き領域は、自動拡張してもまだ不足しています。 \n表領域{0}に関連する一部の操作は失敗する場合があります。" },

    { "2012", "表領域{0}のサイズを最低でも{1}{2}に増やしてください。"                                           },

    { "2013", "ユーザー{0}の表領域{1}での割当制限が不足しています。\nユーザー{0}に対する表領域{1}での一部の操作は失敗する場合があります。" },

    { "2014", "ユーザー{0}の表領域{1}での割当制限を、最低でも{2}{3}に増やしてください。"                                   }

};

}
