/*
 * Supplies the Korean menu labels as a ListResourceBundle, chosen by ResourceBundle.getBundle for
 * a locale with language "ko" and read through getContents.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

public class MenuLabels_ko extends ListResourceBundle
{
  private Object[][] _contents = new Object[][]{
    { "menu.separator",          "-" },
    { "menu.File",               "\ud30c\uc77c(&F)" },
    { "menu.Display",            "\ud45c\uc2dc(&D)" },
    { "menu.Display_New",        "\uc0c8 \ucc3d\uc5d0 \ud45c\uc2dc(&W)" },
    { "menu.PrintTree",          "\ud2b8\ub9ac \uc778\uc1c4(&R)" },
    { "menu.PrintTopic",         "\ud56d\ubaa9 \uc778\uc1c4(&P)" },
    { "menu.PrintTopics",        "\ud56d\ubaa9 \uc778\uc1c4(&S)" },
    { "menu.Close",              "\ub2eb\uae30(&O)" },
    { "menu.Exit",               "\uc885\ub8cc(&X)" },
    { "menu.View",               "\ubcf4\uae30(&V)" },
    { "menu.Go",                 "\uc774\ub3d9(&G)" },
    { "menu.Back",               "\ub4a4\ub85c(&B)" },
    { "menu.Forward",            "\uc55e\uc73c\ub85c(&F)" },
    { "menu.Tools",              "\ub3c4\uad6c(&T)" },
    { "menu.Dock",               "\uace0\uc815(&K)" },
    { "menu.Undock",             "\uace0\uc815 \ud574\uc81c(&U)" },
    { "menu.Navigator",          "\ub124\ube44\uac8c\uc774\ud130(&N)" },
    { "menu.Preferences",        "\ud658\uacbd\uc124\uc815..." },
    { "menu.Help",               "\ub3c4\uc6c0\ub9d0(&H)" },
    { "menu.HelpOnHelp",         "\ub3c4\uc6c0\ub9d0\uc5d0 \ub300\ud55c \ub3c4\uc6c0\ub9d0..." },
    { "menu.About",              "\uc815\ubcf4..." }
  };

  /**
   * ListResourceBundle loads these rows into its own key map, so the array returned here defines
   * every key this locale overrides.
   */
  public Object[][] getContents() {
    return _contents;
  }

}
