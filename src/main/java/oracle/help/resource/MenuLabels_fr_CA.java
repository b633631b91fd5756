/*
 * Supplies French menu labels for the language-and-country locale fr_CA. ResourceBundle.getBundle
 * tries this class before MenuLabels_fr and MenuLabels, so only a locale with country "CA" reaches
 * it first.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

public class MenuLabels_fr_CA extends ListResourceBundle
{
  private Object[][] _contents = new Object[][]{
    { "menu.separator",          "-" },
    { "menu.File",               "&FFichier" },
    { "menu.Display",            "&DAfficher" },
    { "menu.Display_New",        "&WAfficher dans une nouvelle fen\u00eatre" },
    { "menu.PrintTree",          "&RImprimer l'arborescence" },
    { "menu.PrintTopic",         "&PImprimer la rubrique" },
    { "menu.PrintTopics",        "&SImprimer les rubriques" },
    { "menu.Close",              "&OFermer" },
    { "menu.Exit",               "&XQuitter" },
    { "menu.View",               "&VVue" },
    { "menu.Go",                 "&GAtteindre" },
    { "menu.Back",               "&BPr\u00e9c\u00e9dent" },
    { "menu.Forward",            "&FSuivant" },
    { "menu.Tools",              "&TOutils" },
    { "menu.Dock",               "&KAncrer" },
    { "menu.Undock",             "&USupprimer l'ancrage" },
    { "menu.Navigator",          "&NNavigateur" },
    { "menu.Preferences",        "Pr\u00e9f\u00e9rences..." },
    { "menu.Help",               "&HAide" },
    { "menu.HelpOnHelp",         "Utiliser l'aide..." },
    { "menu.About",              "A propos de..." }
  };

  /**
   * ListResourceBundle loads these rows into its lookup map, and keys missing here are looked up
   * in any parent bundle.
   */
  public Object[][] getContents() {
    return _contents;
  }

}
