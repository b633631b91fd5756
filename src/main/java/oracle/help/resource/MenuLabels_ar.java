/*
 * Supplies the Arabic menu labels as a ListResourceBundle. ResourceBundle.getBundle selects this
 * class by its "_ar" suffix when the requested locale's language is "ar". ListResourceBundle then
 * answers lookups such as getString("menu.File") from the pairs returned by getContents.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

public class MenuLabels_ar extends ListResourceBundle
{
  private Object[][] _contents = new Object[][]{
    { "menu.separator",          "-" },
    { "menu.File",               "&\u0645 \u0645\u0644\u0641" },
    { "menu.Display",            "&\u0639 \u0639\u0631\u0636" },
    { "menu.Display_New",        "&\u0636 \u0627\u0644\u0639\u0631\u0636 \u0641\u064a \u0646\u0627\u0641\u0630\u0629 \u062c\u062f\u064a\u062f\u0629" },
    { "menu.PrintTree",          "&\u0634 \u0634\u062c\u0631\u0629 \u0627\u0644\u0637\u0628\u0627\u0639\u0629" },
    { "menu.PrintTopic",         "&\u0637 \u0645\u0648\u0636\u0648\u0639 \u0627\u0644\u0637\u0628\u0627\u0639\u0629" },
    { "menu.PrintTopics",        "&\u0639 \u0645\u0648\u0636\u0648\u0639\u0627\u062a \u0627\u0644\u0637\u0628\u0627\u0639\u0629" },
    { "menu.Close",              "&\u063a \u0625\u063a\u0644\u0627\u0642" },
    { "menu.Exit",               "&\u062e \u062e\u0631\u0648\u062c" },
    { "menu.View",               "&\u0639 \u0639\u0631\u0636" },
    { "menu.Go",                 "&\u062a \u0627\u0646\u062a\u0642\u0627\u0644" },
    { "menu.Back",               "&\u0633 \u0627\u0644\u0633\u0627\u0628\u0642" },
    { "menu.Forward",            "&\u0645 \u0644\u0644\u0623\u0645\u0627\u0645" },
    { "menu.Tools",              "&\u062f \u0623\u062f\u0648\u0627\u062a" },
    { "menu.Dock",               "&\u062d \u062a\u062d\u0645\u064a\u0644" },
    { "menu.Undock",             "&\u0621 \u0625\u0644\u063a\u0627\u0621 \u062a\u062d\u0645\u064a\u0644" },
    { "menu.Navigator",          "&\u0634 \u0627\u0644\u0645\u0633\u062a\u0643\u0634\u0641" },
    { "menu.Preferences",        "\u0623\u0641\u0636\u0644\u064a\u0627\u062a..." },
    { "menu.Help",               "&\u0639 \u062a\u0639\u0644\u064a\u0645\u0627\u062a" },
    { "menu.HelpOnHelp",         "\u062a\u0639\u0644\u064a\u0645\u0627\u062a \u062d\u0648\u0644 \u0627\u0644\u062a\u0639\u0644\u064a\u0645\u0627\u062a..." },
    { "menu.About",              "\u062d\u0648\u0644..." }
  };

  /**
   * ListResourceBundle calls this when it builds its lookup map, and the field itself is returned
   * rather than a copy.
   */
  public Object[][] getContents() {
    return _contents;
  }

}
