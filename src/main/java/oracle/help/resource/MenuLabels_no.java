/*
 * Supplies the Norwegian menu labels as a ListResourceBundle. ResourceBundle.getBundle selects it
 * by the "_no" suffix and reads the rows through getContents.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

public class MenuLabels_no extends ListResourceBundle
{
  private Object[][] _contents = new Object[][]{
    { "menu.separator",          "-" },
    { "menu.File",               "&FFil" },
    { "menu.Display",            "&VVis" },
    { "menu.Display_New",        "&VVis i nytt vindu" },
    { "menu.PrintTree",          "&TSkriv ut tre" },
    { "menu.PrintTopic",         "&SSkriv ut emne" },
    { "menu.PrintTopics",        "&ESkriv ut emner" },
    { "menu.Close",              "&LLukk" },
    { "menu.Exit",               "&AAvslutt" },
    { "menu.View",               "&VVis" },
    { "menu.Go",                 "&GG\u00e5" },
    { "menu.Back",               "&TTilbake" },
    { "menu.Forward",            "&FFrem" },
    { "menu.Tools",              "&EVerkt\u00f8y" },
    { "menu.Dock",               "&AForankre" },
    { "menu.Undock",             "&IIkke forankre" },
    { "menu.Navigator",          "&NNavigator" },
    { "menu.Preferences",        "Innstillinger..." },
    { "menu.Help",               "&HHjelp" },
    { "menu.HelpOnHelp",         "Hjelp til Hjelp..." },
    { "menu.About",              "Om..." }
  };

  /**
   * Returns the field itself, and ListResourceBundle builds its key map from it the first time a
   * key is requested.
   */
  public Object[][] getContents() {
    return _contents;
  }

}
