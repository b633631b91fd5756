/*
 * Supplies Hebrew display text, under the language code iw, for keys that name user actions and
 * date and time fields, and ResourceBundle.getBundle finds it through that suffix. Each translated
 * value is written entirely as Unicode escape sequences, which javac turns into characters before
 * parsing, so the file compiles the same under any source encoding. AM_PM is the only value
 * written as plain text. The extra spaces after each key only align the columns.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * Translated resources for ewt package.
 */
public class AccessibilityBundle_iw extends ListResourceBundle
{
  /**
   * Gets contents.
   * @return contents
   */
  public Object[][] getContents()
  {
    // Returns the static table itself. ListResourceBundle copies its rows into a lookup map once,
    // and it throws NullPointerException if any key or value is null.
    return contents;
  }

  /* Contents */
  static final Object[][] contents =
  {
    {"MONTH",                   "\u05d7\u05d5\u05d3\u05e9"},
    {"SELECT_ALL",              "\u05d1\u05d7\u05e8 \u05d4\u05db\u05dc"},
    {"DRILL",                   "\u05e4\u05e8\u05d8"},
    {"INCREMENT",               "\u05d4\u05d5\u05e1\u05e3"},
    {"COMMIT_EDIT",             "\u05d0\u05e9\u05e8 \u05d0\u05ea \u05d4\u05e2\u05e8\u05d9\u05db\u05d4"},
    {"ACTIVATE",                "\u05d4\u05e4\u05e2\u05dc"},
    {"DECREMENT",               "\u05d4\u05e4\u05d7\u05ea"},
    {"YEAR",                    "\u05e9\u05e0\u05d4"},
    {"ZONE_OFFSET",             "\u05d0\u05d6\u05d5\u05e8 \u05d6\u05de\u05df"},
    {"DAY_OF_WEEK",             "\u05d4\u05d9\u05d5\u05dd \u05d1\u05e9\u05d1\u05d5\u05e2"},
    {"TOGGLE_DROP_DOWN",        "\u05d4\u05d7\u05dc\u05e3 \u05dc\u05de\u05e6\u05d1 \u05e8\u05e9\u05d9\u05de\u05d4 \u05e0\u05e4\u05ea\u05d7\u05ea"},
    {"SECOND",                  "\u05e9\u05e0\u05d9\u05d9\u05d4"},
    {"HOUR_OF_DAY",             "\u05e9\u05e2\u05d4"},
    {"MINUTE",                  "\u05d3\u05e7\u05d4"},
    {"NAVIGATE_RIGHT",          "\u05d3\u05e4\u05d3\u05e3 \u05d9\u05de\u05d9\u05e0\u05d4"},
    {"EDIT",                    "\u05e2\u05e8\u05d9\u05db\u05d4"},
    {"TOGGLE_EXPAND",           "\u05d4\u05d7\u05dc\u05e3 \u05dc\u05de\u05e6\u05d1 \u05d4\u05e8\u05d7\u05d1\u05d4"},
    {"AM_PM",                   "AM/PM"},
    {"DAY_OF_MONTH",            "\u05d9\u05d5\u05dd"},
    {"NAVIGATE_LEFT",           "\u05d3\u05e4\u05d3\u05e3 \u05e9\u05de\u05d0\u05dc\u05d4"},
    {"COLLAPSE",                "\u05db\u05d5\u05d5\u05e5"},
    {"TOGGLE_SELECTED",         "\u05d4\u05d7\u05dc\u05e3 \u05dc\u05de\u05e6\u05d1 \u05d4\u05d1\u05d7\u05d9\u05e8\u05d4"},
    {"CANCEL_EDIT",             "\u05d1\u05d8\u05dc \u05e2\u05e8\u05d9\u05db\u05d4"},
    {"MILLISECOND",             "\u05d0\u05dc\u05e4\u05d9\u05ea \u05d4\u05e9\u05e0\u05d9\u05d9\u05d4"}
  };

}
