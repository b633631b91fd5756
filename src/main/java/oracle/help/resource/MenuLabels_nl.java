/*
 * Supplies the Dutch menu labels as a ListResourceBundle, picked by ResourceBundle.getBundle
 * through the "_nl" suffix and read from getContents.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

public class MenuLabels_nl extends ListResourceBundle
{
  /**
   * Most labels start with "&" and one letter, but "menu.Display_New" and "menu.PrintTopics" place
   * the "&" and its letter inside the text, for example "In nieuw &vvenster weergeven".
   * "menu.Preferences", "menu.HelpOnHelp" and "menu.About" carry no "&", and "menu.separator"
   * remains "-".
   */
  private Object[][] _contents = new Object[][]{
    { "menu.separator",               "-" },
    { "menu.File",                    "&BBestand" },
    { "menu.Display",                 "&WWeergeven" },
    { "menu.Display_New",             "In nieuw &vvenster weergeven" },
    { "menu.PrintTree",               "&BBoomstructuur afdrukken" },
    { "menu.PrintTopic",              "&OOnderwerp afdrukken" },
    { "menu.PrintTopics",             "Onderwerpen &safdrukken" },
    { "menu.Close",                   "&OSluiten" },
    { "menu.Exit",                    "&AAfsluiten" },
    { "menu.View",                    "&BBeeld" },
    { "menu.Go",                      "&SStarten" },
    { "menu.Back",                    "&TTerug" },
    { "menu.Forward",                 "&VVooruit" },
    { "menu.Tools",                   "&EExtra's" },
    { "menu.Dock",                    "&KAankoppelen" },
    { "menu.Undock",                  "&OOntkoppelen" },
    { "menu.Navigator",               "&NNavigator" },
    { "menu.Preferences",             "Voorkeuren..." },
    { "menu.Help",                    "&HHelp" },
    { "menu.HelpOnHelp",              "Help voor het Help-systeem..." },
    { "menu.About",                   "Info..." }
  };

  /**
   * ListResourceBundle calls this to build its lookup table, and keys not listed here are looked
   * for in any parent bundle.
   */
  public Object[][] getContents() {
    return _contents;
  }

}
