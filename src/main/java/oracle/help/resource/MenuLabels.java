/*
 * Serves the labels by key through ListResourceBundle, which reads getContents to build its lookup
 * table; asking for an unknown key throws MissingResourceException.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * Base (English) bundle of the help window's menu labels. A label starts with '&' and its
 * mnemonic letter; the translated bundles carry the same keys.
 */
public class MenuLabels extends ListResourceBundle
{
  /**
   * For example "&FFile" gives mnemonic F and text File. Preferences, Help on Help and About have
   * no leading '&' and so no mnemonic, and the separator's text is a single dash. The array is an
   * instance field, so each bundle instance holds its own.
   */
  private Object[][] _contents = new Object[][]{
    { "menu.separator",          "-" },
    { "menu.File",               "&FFile" },
    { "menu.Display",            "&DDisplay" },
    { "menu.Display_New",        "&WDisplay in New Window" },
    { "menu.PrintTree",          "&RPrint Tree" },
    { "menu.PrintTopic",         "&PPrint Topic" },
    { "menu.PrintTopics",        "&SPrint Topics" },
    { "menu.Close",              "&CClose" },
    { "menu.Exit",               "&XExit" },
    { "menu.View",               "&VView" },
    { "menu.Go",                 "&GGo" },
    { "menu.Back",               "&BBack" },
    { "menu.Forward",            "&FForward" },
    { "menu.Tools",              "&TTools" },
    { "menu.Dock",               "&KDock" },
    { "menu.Undock",             "&UUndock" },
    { "menu.Navigator",          "&NNavigator" },
    { "menu.Preferences",        "Preferences..." },
    { "menu.Help",               "&HHelp" },
    { "menu.HelpOnHelp",         "Help on Help..." },
    { "menu.About",              "About..." }
  };

  /**
   * Returns this instance's array itself, not a copy.
   */
  public Object[][] getContents() {
    return _contents;
  }

}
