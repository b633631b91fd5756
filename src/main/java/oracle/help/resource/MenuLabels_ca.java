/*
 * Holds the Catalan menu labels that ResourceBundle.getBundle loads for a locale whose language is
 * "ca", served through ListResourceBundle's key lookup.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

public class MenuLabels_ca extends ListResourceBundle
{
  /**
   * Each row pairs a key with its label, and most labels begin with "&" and a letter ahead of the
   * displayed word. In the help-on-help label, \" is a Java escape that puts a literal double
   * quote into the string.
   */
  private Object[][] _contents = new Object[][]{
    { "menu.separator",          "-" },
    { "menu.File",               "&FFitxer" },
    { "menu.Display",            "&MMostrar" },
    { "menu.Display_New",        "&IMostrar en finestra nova" },
    { "menu.PrintTree",          "&RImprimir arbre" },
    { "menu.PrintTopic",         "&PImprimir tema" },
    { "menu.PrintTopics",        "&SImprimir temes" },
    { "menu.Close",              "&TTancar" },
    { "menu.Exit",               "&SSortir" },
    { "menu.View",               "&VVeure" },
    { "menu.Go",                 "&NAnar" },
    { "menu.Back",               "&DEndarrere" },
    { "menu.Forward",            "&AEndavant" },
    { "menu.Tools",              "&EEines" },
    { "menu.Dock",               "&OColocar" },
    { "menu.Undock",             "&DDescolocar" },
    { "menu.Navigator",          "&NNavegaci\u00f3" },
    { "menu.Preferences",        "Prefer\u00e8ncies..." },
    { "menu.Help",               "&JAjuda" },
    { "menu.HelpOnHelp",         "Ajuda sobre l\"Ajuda..." },
    { "menu.About",              "Sobre..." }
  };

  /**
   * ListResourceBundle reads this array to fill its own lookup map, so a key left out here falls
   * back to a parent bundle, if one exists.
   */
  public Object[][] getContents() {
    return _contents;
  }

}
