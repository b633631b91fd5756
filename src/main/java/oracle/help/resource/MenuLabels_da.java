/*
 * Supplies the Danish menu labels as a ListResourceBundle, picked by ResourceBundle.getBundle for
 * a locale with language "da" and read through getContents.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

public class MenuLabels_da extends ListResourceBundle
{
  private Object[][] _contents = new Object[][]{
    { "menu.separator",          "-" },
    { "menu.File",               "&FFile" },
    { "menu.Display",            "&DDisplay" },
    { "menu.Display_New",        "&WVis i nyt vindue" },
    { "menu.PrintTree",          "&RUdskriv tr\u00e6" },
    { "menu.PrintTopic",         "&PUdskriv emne" },
    { "menu.PrintTopics",        "&SUdskriv emner" },
    { "menu.Close",              "&OLuk" },
    { "menu.Exit",               "&XAfslut" },
    { "menu.View",               "&VVis" },
    { "menu.Go",                 "&GG\u00e5" },
    { "menu.Back",               "&BTilbage" },
    { "menu.Forward",            "&FFrem" },
    { "menu.Tools",              "&TFunktioner" },
    { "menu.Dock",               "&KOpret forankring" },
    { "menu.Undock",             "&UOph\u00e6v forankring" },
    { "menu.Navigator",          "&NNavigator" },
    { "menu.Preferences",        "Pr\u00e6ferencer..." },
    { "menu.Help",               "&HHj\u00e6lp" },
    { "menu.HelpOnHelp",         "Hj\u00e6lp om Hj\u00e6lp..." },
    { "menu.About",              "Om..." }
  };

  /**
   * ListResourceBundle calls this to build its lookup table, and each row's first element becomes
   * the key and its second the value.
   */
  public Object[][] getContents() {
    return _contents;
  }

}
