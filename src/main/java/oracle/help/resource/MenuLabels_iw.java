/*
 * Supplies the Hebrew menu labels as a ListResourceBundle. ResourceBundle.getBundle picks this
 * class by its "_iw" suffix, and getString on a "menu." key is answered from the rows in
 * getContents.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

public class MenuLabels_iw extends ListResourceBundle
{
  private Object[][] _contents = new Object[][]{
    { "menu.separator",          "-" },
    { "menu.File",               "&\u05e7\u05e7\u05d5\u05d1\u05e5" },
    { "menu.Display",            "&\u05d4\u05d4\u05e6\u05d2" },
    { "menu.Display_New",        "&\u05d7\u05d4\u05e6\u05d2 \u05d1\u05d7\u05dc\u05d5\u05df \u05d7\u05d3\u05e9" },
    { "menu.PrintTree",          "&\u05d3\u05d4\u05d3\u05e4\u05e1 \u05e2\u05e5" },
    { "menu.PrintTopic",         "&\u05e0\u05d4\u05d3\u05e4\u05e1 \u05e0\u05d5\u05e9\u05d0" },
    { "menu.PrintTopics",        "&\u05e9\u05d4\u05d3\u05e4\u05e1 \u05e0\u05d5\u05e9\u05d0\u05d9\u05dd" },
    { "menu.Close",              "&\u05e1\u05e1\u05d2\u05d5\u05e8" },
    { "menu.Exit",               "&\u05d9\u05d9\u05e6\u05d9\u05d0\u05d4" },
    { "menu.View",               "&\u05ea\u05ea\u05e6\u05d5\u05d2\u05d4" },
    { "menu.Go",                 "&\u05e2\u05e2\u05d1\u05d5\u05e8 \u05dc" },
    { "menu.Back",               "&\u05d0\u05d0\u05d7\u05d5\u05e8\u05d4" },
    { "menu.Forward",            "&\u05e7\u05e7\u05d3\u05d9\u05de\u05d4" },
    { "menu.Tools",              "&\u05db\u05db\u05dc\u05d9\u05dd" },
    { "menu.Dock",               "&\u05e2\u05e2\u05d9\u05d2\u05d5\u05df" },
    { "menu.Undock",             "&\u05d1\u05d1\u05d9\u05d8\u05d5\u05dc \u05e2\u05d9\u05d2\u05d5\u05df" },
    { "menu.Navigator",          "&\u05d3\u05d3\u05e4\u05d3\u05e4\u05df" },
    { "menu.Preferences",        "\u05d4\u05e2\u05d3\u05e4\u05d5\u05ea..." },
    { "menu.Help",               "&\u05e2\u05e2\u05d6\u05e8\u05d4" },
    { "menu.HelpOnHelp",         "\u05e2\u05d6\u05e8\u05d4 \u05d0\u05d5\u05d3\u05d5\u05ea \u05d4\u05e2\u05d6\u05e8\u05d4..." },
    { "menu.About",              "\u05d0\u05d5\u05d3\u05d5\u05ea..." }
  };

  /**
   * Returns the field rather than a copy. ListResourceBundle reads it to build the lookup map that
   * getString searches.
   */
  public Object[][] getContents() {
    return _contents;
  }

}
