/*
 * Supplies the Czech menu labels, chosen by ResourceBundle.getBundle through the "_cs" suffix, as
 * a ListResourceBundle whose key/value rows come from getContents.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

public class MenuLabels_cs extends ListResourceBundle
{
  private Object[][] _contents = new Object[][]{
    { "menu.separator",          "-" },
    { "menu.File",               "&FSoubor" },
    { "menu.Display",            "&DZobrazit" },
    { "menu.Display_New",        "&WZobrazit v nov\u00e9m okn\u011b" },
    { "menu.PrintTree",          "&RTisk stromu" },
    { "menu.PrintTopic",         "&PTisk t\u00e9matu" },
    { "menu.PrintTopics",        "&SVytisknout t\u00e9mata" },
    { "menu.Close",              "&OZav\u0159\u00edt" },
    { "menu.Exit",               "&XZru\u0161it" },
    { "menu.View",               "&VZobrazit" },
    { "menu.Go",                 "&GProv\u00e9st" },
    { "menu.Back",               "&BZp\u011bt" },
    { "menu.Forward",            "&FVp\u0159ed" },
    { "menu.Tools",              "&TN\u00e1stroje" },
    { "menu.Dock",               "&KDokovat" },
    { "menu.Undock",             "&UZru\u0161it dokov\u00e1n\u00ed" },
    { "menu.Navigator",          "&NNavig\u00e1tor" },
    { "menu.Preferences",        "P\u0159edvolby..." },
    { "menu.Help",               "&HN\u00e1pov\u011bda" },
    { "menu.HelpOnHelp",         "N\u00e1pov\u011bda k n\u00e1pov\u011bd\u011b..." },
    { "menu.About",              "O aplikaci..." }
  };

  /**
   * This is the only data source for this bundle, and ListResourceBundle turns the returned rows
   * into its key map the first time a key is looked up.
   */
  public Object[][] getContents() {
    return _contents;
  }

}
