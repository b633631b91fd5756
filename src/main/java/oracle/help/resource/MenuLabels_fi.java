/*
 * Supplies the Finnish menu labels as a ListResourceBundle. ResourceBundle.getBundle selects it by
 * the "_fi" suffix and reads the rows through getContents.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

public class MenuLabels_fi extends ListResourceBundle
{
  private Object[][] _contents = new Object[][]{
    { "menu.separator",          "-" },
    { "menu.File",               "&TTiedosto" },
    { "menu.Display",            "&NN\u00e4yt\u00e4" },
    { "menu.Display_New",        "&UN\u00e4yt\u00e4 uudessa ikkunassa" },
    { "menu.PrintTree",          "&PTulosta puu" },
    { "menu.PrintTopic",         "&ATulosta aihe" },
    { "menu.PrintTopics",        "&HTulosta aiheet" },
    { "menu.Close",              "&OSulje" },
    { "menu.Exit",               "&SSulje" },
    { "menu.View",               "&NN\u00e4yt\u00e4" },
    { "menu.Go",                 "&SSiirry" },
    { "menu.Back",               "&BTakaisin" },
    { "menu.Forward",            "&FEteenp\u00e4in" },
    { "menu.Tools",              "&TTy\u00f6kalut" },
    { "menu.Dock",               "&KKiinnit\u00e4" },
    { "menu.Undock",             "&VVapauta" },
    { "menu.Navigator",          "&NNavigator" },
    { "menu.Preferences",        "Asetukset..." },
    { "menu.Help",               "&OOhje" },
    { "menu.HelpOnHelp",         "Ohjeen ohje..." },
    { "menu.About",              "Tietoja..." }
  };

  /**
   * ListResourceBundle calls this when building its key map. The same array instance is returned
   * each time.
   */
  public Object[][] getContents() {
    return _contents;
  }

}
