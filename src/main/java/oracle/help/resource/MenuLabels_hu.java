/*
 * Supplies the Hungarian menu labels as a ListResourceBundle. ResourceBundle.getBundle chooses it
 * through the "_hu" suffix, and getContents feeds the key/label rows to ListResourceBundle.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

public class MenuLabels_hu extends ListResourceBundle
{
  private Object[][] _contents = new Object[][]{
    { "menu.separator",          "-" },
    { "menu.File",               "&FF\u00e1jl" },
    { "menu.Display",            "&MMegjelen\u00edt\u00e9s" },
    { "menu.Display_New",        "&AMegjelen\u00edt\u00e9s \u00faj ablakban" },
    { "menu.PrintTree",          "&RFa nyomtat\u00e1sa" },
    { "menu.PrintTopic",         "&PT\u00e9ma nyomtat\u00e1sa" },
    { "menu.PrintTopics",        "&TT\u00e9mak\u00f6r\u00f6k nyomtat\u00e1sa" },
    { "menu.Close",              "&BBez\u00e1r\u00e1s" },
    { "menu.Exit",               "&XKil\u00e9p\u00e9s" },
    { "menu.View",               "&NN\u00e9zet" },
    { "menu.Go",                 "&UUgr\u00e1s" },
    { "menu.Back",               "&VVissza" },
    { "menu.Forward",            "&EEl\u0151re" },
    { "menu.Tools",              "&ZEszk\u00f6z\u00f6k" },
    { "menu.Dock",               "&RR\u00f6gz\u00edt\u00e9s" },
    { "menu.Undock",             "&FR\u00f6gz\u00edt\u00e9s felold\u00e1sa" },
    { "menu.Navigator",          "&NNavig\u00e1tor" },
    { "menu.Preferences",        "Be\u00e1ll\u00edt\u00e1sok..." },
    { "menu.Help",               "&SS\u00fag\u00f3" },
    { "menu.HelpOnHelp",         "A S\u00fag\u00f3 haszn\u00e1lata" },
    { "menu.About",              "N\u00e9vjegy..." }
  };

  /**
   * ListResourceBundle calls this when it first needs a key, and it keeps its own map of the rows
   * afterwards.
   */
  public Object[][] getContents() {
    return _contents;
  }

}
