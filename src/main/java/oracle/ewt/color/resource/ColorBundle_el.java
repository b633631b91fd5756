/*
 * Supplies Greek labels and messages for the color chooser and color palette dialogs as a
 * ListResourceBundle, which ResourceBundle.getBundle picks for a Greek locale through the _el
 * suffix. getContents exposes the static key/value table, and the base class resolves each key
 * against it, falling back to the parent bundle for keys it lacks.
 */
package oracle.ewt.color.resource;

import java.util.ListResourceBundle;

public class ColorBundle_el extends ListResourceBundle
{
  /**
   * Must remain public and parameterless because getBundle builds the bundle by reflection.
   */
  public ColorBundle_el()
  {
  }

  /**
   * Returns the same static array on every call; the base class reads it as rows of key then
   * value.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "OK","OK" },
    { "COLORCHOOSER.YELLOW_LABEL", "&\u03a4:"},
    { "COLORCHOOSER.RED_LABEL", "&\u039a:"},
    { "COLORPALETTE.TOOLTIP", "\u039a\u03cc\u03ba\u03ba\u03b9\u03bd\u03bf: {0,number,integer}, \u03a0\u03c1\u03ac\u03c3\u03b9\u03bd\u03bf: {1,number,integer}, \u039c\u03c0\u03bb\u03b5: {2,number,integer}"},
    { "COLORCHOOSER.BLACK_LABEL", "&\u03a1:"},
    { "COLORPALETTE.NO_COLOR" , "\u03a7\u03c9\u03c1\u03af\u03c2 \u03c7\u03c1\u03ce\u03bc\u03b1"},
    { "COLORCHOOSER.GREEN_DESCRIPTION", "\u03a0\u03c1\u03ac\u03c3\u03b9\u03bd\u03bf"},
    { "COLORCHOOSER.BLUE_DESCRIPTION", "\u039c\u03c0\u03bb\u03b5"},
    { "COLORPALETTE.EDIT_COLOR", "&\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u03c0\u03c1\u03bf\u03c3\u03b1\u03c1\u03bc\u03bf\u03c3\u03bc\u03ad\u03bd\u03bf\u03c5 \u03c7\u03c1\u03ce\u03bc\u03b1\u03c4\u03bf\u03c2..."},
    { "COLORCHOOSER.COLOR_SELECTOR", "\u039b\u03b5\u03b9\u03c4\u03bf\u03c5\u03c1\u03b3\u03af\u03b1 \u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae\u03c2 \u03c7\u03c1\u03c9\u03bc\u03ac\u03c4\u03c9\u03bd:"},
    { "COLORCHOICE.EDIT_COLOR", "&\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1..."},
    { "COLORCHOOSER.HUE_DESCRIPTION", "\u0391\u03c0\u03cc\u03c7\u03c1\u03c9\u03c3\u03b7"},
    { "HELP", "&\u0392\u03bf\u03ae\u03b8\u03b5\u03b9\u03b1"},
    { "COLORCHOOSER.SAT_DESCRIPTION", "\u039a\u03bf\u03c1\u03b5\u03c3\u03bc\u03cc\u03c2"},
    { "COLORCHOOSER.RED_DESCRIPTION", "\u039a\u03cc\u03ba\u03ba\u03b9\u03bd\u03bf"},
    { "COLORCHOOSER.YELLOW_DESCRIPTION", "\u039a\u03af\u03c4\u03c1\u03b9\u03bd\u03bf"},
    { "COLORCHOOSER.HTML_LABEL", "\u0394\u03b5\u03ba\u03b1\u03b5\u03be\u03b1\u03b4\u03b9\u03ba\u03ae \u03bc\u03bf\u03c1\u03c6\u03ae &HTML:"},
    { "COLORCHOOSER.BRIGHTNESS_DESCRIPTION", "\u039b\u03b1\u03bc\u03c0\u03c1\u03cc\u03c4\u03b7\u03c4\u03b1"},
    { "COLORCHOOSER.MAGENTA_LABEL", "&\u03a6:"},
    { "CANCEL", "\u0386\u03ba\u03c5\u03c1\u03bf"},
    { "COLORCHOOSER.MAGENTA_DESCRIPTION", "\u03a6\u03bf\u03cd\u03be\u03b9\u03b1"},
    { "COLORPALETTE.AVAILABLE_COLORS", "\u0394\u03b9\u03b1\u03b8\u03ad\u03c3\u03b9\u03bc\u03b1 &\u03c7\u03c1\u03ce\u03bc\u03b1\u03c4\u03b1"},
    { "COLORCHOOSER.SELECTED_COLOR", "\u0395\u03c0\u03b9\u03bb\u03b5\u03b3\u03bc\u03ad\u03bd\u03bf \u03c7\u03c1\u03ce\u03bc\u03b1:"},
    { "COLORCHOOSER.CYAN_LABEL", "&\u039d:"},
    { "COLORPALETTE.COLOR_PALETTE_TITLE", "\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u03c0\u03b1\u03bb\u03ad\u03c4\u03b1\u03c2 \u03c7\u03c1\u03c9\u03bc\u03ac\u03c4\u03c9\u03bd"},
    { "COLORCHOOSER.BRIGHTNESS_LABEL", "\u039b\u03b1&\u03bc\u03c0\u03c1\u03cc\u03c4\u03b7\u03c4\u03b1:"},
    { "COLORCHOOSER.COLOR_NAME", "&\u038c\u03bd\u03bf\u03bc\u03b1 \u03c7\u03c1\u03ce\u03bc\u03b1\u03c4\u03bf\u03c2:"},
    { "COLORCHOOSER.LUM_LABEL", "&\u03a6\u03c9\u03c4\u03b5\u03b9\u03bd\u03cc\u03c4\u03b7\u03c4\u03b1:"},
    { "COLORCHOOSER.ORIGINAL_COLOR", "\u0391\u03c1\u03c7\u03b9\u03ba\u03cc \u03c7\u03c1\u03ce\u03bc\u03b1:"},
    { "COLORCHOOSER.BLUE_LABEL", "&\u039c:"},
    { "COLORPALETTE.CUSTOM_COLORS", "\u03a0&\u03c1\u03bf\u03c3\u03b1\u03c1\u03bc\u03bf\u03c3\u03bc\u03ad\u03bd\u03b1 \u03c7\u03c1\u03ce\u03bc\u03b1\u03c4\u03b1"},
    { "COLORCHOOSER.TITLE", "\u0395\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae \u03c7\u03c1\u03c9\u03bc\u03ac\u03c4\u03c9\u03bd"},
    { "COLORCHOOSER.SAT_LABEL", "&\u039a\u03bf\u03c1\u03b5\u03c3\u03bc\u03cc\u03c2:"},
    { "COLORCHOOSER.BLACK_DESCRIPTION", "\u039c\u03b1\u03cd\u03c1\u03bf"},
    { "COLORCHOOSER.GREEN_LABEL", "&\u03a0:"},
    { "COLORCHOOSER.LUM_DESCRIPTION", "\u03a6\u03c9\u03c4\u03b5\u03b9\u03bd\u03cc\u03c4\u03b7\u03c4\u03b1"},
    { "COLORPALETTE.COLOR_NAME", "\u038c\u03bd\u03bf\u03bc\u03b1 \u03c7\u03c1\u03ce\u03bc\u03b1\u03c4\u03bf\u03c2:"},
    { "COLORCHOOSER.HUE_LABEL", "&\u0391\u03c0\u03cc\u03c7\u03c1\u03c9\u03c3\u03b7:"},
    { "COLORCHOICE.NO_COLOR", "&\u0394\u03b9\u03b1\u03c6\u03b1\u03bd\u03ad\u03c2"},
    { "COLORCHOOSER.CYAN_DESCRIPTION", "\u039a\u03c5\u03b1\u03bd\u03cc"},
  };
}
