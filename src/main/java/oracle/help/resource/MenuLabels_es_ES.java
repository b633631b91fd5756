/*
 * Supplies Spanish menu labels for the language-and-country locale es_ES. ResourceBundle.getBundle
 * tries MenuLabels_es_ES first and then the shorter names MenuLabels_es and MenuLabels as parents,
 * so a plain "es" locale does not select this class.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

public class MenuLabels_es_ES extends ListResourceBundle
{
  private Object[][] _contents = new Object[][]{
    { "menu.separator",          "-" },
    { "menu.File",               "&AArchivo" },
    { "menu.Display",            "&MMostrar" },
    { "menu.Display_New",        "&NMostrar en Nueva Ventana" },
    { "menu.PrintTree",          "&BImprimir \u00c1rbol" },
    { "menu.PrintTopic",         "&PImprimir Tema" },
    { "menu.PrintTopics",        "&TImprimir Temas" },
    { "menu.Close",              "&CCerrar" },
    { "menu.Exit",               "&SSalir" },
    { "menu.View",               "&VVer" },
    { "menu.Go",                 "&IIr" },
    { "menu.Back",               "&RAtr\u00e1s" },
    { "menu.Forward",            "&LAdelante" },
    { "menu.Tools",              "&HHerramientas" },
    { "menu.Dock",               "&OAcoplar" },
    { "menu.Undock",             "&DDesacoplar" },
    { "menu.Navigator",          "&GNavegador" },
    { "menu.Preferences",        "Preferencias..." },
    { "menu.Help",               "&YAyuda" },
    { "menu.HelpOnHelp",         "Uso de la Ayuda..." },
    { "menu.About",              "Acerca de..." }
  };

  /**
   * ListResourceBundle reads these rows to build the map it searches on getString.
   */
  public Object[][] getContents() {
    return _contents;
  }

}
