/*
 * Supplies the Greek menu labels as a ListResourceBundle. ResourceBundle.getBundle chooses it
 * through the "_el" suffix when the requested locale's language is "el". Lookups by a "menu." key
 * are answered from the rows returned by getContents. A key absent from those rows is looked for
 * in any parent bundle along the getBundle candidate chain.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

public class MenuLabels_el extends ListResourceBundle
{
  private Object[][] _contents = new Object[][]{
    { "menu.separator",          "-" },
    { "menu.File",               "&\u03a7\u0391\u03c1\u03c7\u03b5\u03af\u03bf" },
    { "menu.Display",            "&\u039c\u0395\u03bc\u03c6\u03ac\u03bd\u03b9\u03c3\u03b7" },
    { "menu.Display_New",        "&\u039d\u0395\u03bc\u03c6\u03ac\u03bd\u03b9\u03c3\u03b7 \u03c3\u03b5 \u03bd\u03ad\u03bf \u03c0\u03b1\u03c1\u03ac\u03b8\u03c5\u03c1\u03bf" },
    { "menu.PrintTree",          "&\u0394\u0395\u03ba\u03c4\u03cd\u03c0\u03c9\u03c3\u03b7 \u03b4\u03b5\u03bd\u03b4\u03c1\u03b9\u03ba\u03ae\u03c2 \u03b4\u03bf\u03bc\u03ae\u03c2" },
    { "menu.PrintTopic",         "&\u0398\u0395\u03ba\u03c4\u03cd\u03c0\u03c9\u03c3\u03b7 \u03b8\u03ad\u03bc\u03b1\u03c4\u03bf\u03c2" },
    { "menu.PrintTopics",        "&\u039a\u0395\u03ba\u03c4\u03cd\u03c0\u03c9\u03c3\u03b7 \u03bb\u03b7\u03bc\u03bc\u03ac\u03c4\u03c9\u03bd" },
    { "menu.Close",              "&\u03a3\u039a\u03bb\u03b5\u03af\u03c3\u03b9\u03bc\u03bf" },
    { "menu.Exit",               "&\u039e\u0388\u03be\u03bf\u03b4\u03bf\u03c2" },
    { "menu.View",               "&\u039f\u03a0\u03c1\u03bf\u03b2\u03bf\u03bb\u03ae" },
    { "menu.Go",                 "&\u03a4\u039c\u03b5\u03c4\u03ac\u03b2\u03b1\u03c3\u03b7" },
    { "menu.Back",               "&\u0393\u03a0\u03c1\u03bf\u03b7\u03b3\u03bf\u03cd\u03bc\u03b5\u03bd\u03bf" },
    { "menu.Forward",            "&\u0398\u03a0\u03c1\u03bf\u03ce\u03b8\u03b7\u03c3\u03b7" },
    { "menu.Tools",              "&\u0399\u0395\u03c1\u03b3\u03b1\u03bb\u03b5\u03af\u03b1" },
    { "menu.Dock",               "&\u03a3\u0391\u03c0\u03cc\u03b8\u03b5\u03c3\u03b7" },
    { "menu.Undock",             "&\u039e\u039e\u03b5\u03ba\u03bb\u03b5\u03af\u03b4\u03c9\u03bc\u03b1" },
    { "menu.Navigator",          "&\u0394\u0394\u03b9\u03b1\u03c7\u03b5\u03af\u03c1\u03b9\u03c3\u03b7" },
    { "menu.Preferences",        "\u03a0\u03c1\u03bf\u03c4\u03b9\u03bc\u03ae\u03c3\u03b5\u03b9\u03c2..." },
    { "menu.Help",               "&\u039f\u0392\u03bf\u03ae\u03b8\u03b5\u03b9\u03b1" },
    { "menu.HelpOnHelp",         "\u0392\u03bf\u03ae\u03b8\u03b5\u03b9\u03b1 \u03b3\u03b9\u03b1 \u03c4\u03b7 \u03b2\u03bf\u03ae\u03b8\u03b5\u03b9\u03b1..." },
    { "menu.About",              "\u03a0\u03bb\u03b7\u03c1\u03bf\u03c6\u03bf\u03c1\u03af\u03b5\u03c2 \u03b3\u03b9\u03b1..." }
  };

  /**
   * Returns the field itself, not a copy, and ListResourceBundle copies the rows into its own map
   * when it loads them.
   */
  public Object[][] getContents() {
    return _contents;
  }

}
