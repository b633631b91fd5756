/*
 * Supplies German labels and messages for the color chooser and color palette dialogs, which
 * ResourceBundle.getBundle chooses for a German locale through the _de suffix. getContents returns
 * the static key/value table, and ListResourceBundle answers lookups by key from it.
 */
package oracle.ewt.color.resource;

import java.util.ListResourceBundle;

public class ColorBundle_de extends ListResourceBundle
{
  /**
   * Required public no-argument constructor, because getBundle instantiates the class
   * reflectively.
   */
  public ColorBundle_de()
  {
  }

  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The COLORPALETTE.TOOLTIP value is a java.text.MessageFormat pattern whose slots 0, 1 and 2
   * each format a number as an integer. Formatting it with 255, 128 and 0 puts 255 after the first
   * label, 128 after the second and 0 after the third. Other values carry an ampersand before one
   * letter, which this bundle passes through unchanged as part of the string.
   */
  static final Object[][] contents =
  {
    { "OK","OK" },
    { "COLORCHOOSER.YELLOW_LABEL", "&G:"},
    { "COLORCHOOSER.RED_LABEL", "&R:"},
    { "COLORPALETTE.TOOLTIP", "Rot: {0,number,integer}, Gr\u00fcn: {1,number,integer}, Blau: {2,number,integer}"},
    { "COLORCHOOSER.BLACK_LABEL", "&S:"},
    { "COLORPALETTE.NO_COLOR", "Keine Farbe"},
    { "COLORCHOOSER.GREEN_DESCRIPTION", "Gr\u00fcn"},
    { "COLORCHOOSER.BLUE_DESCRIPTION", "Blau"},
    { "COLORPALETTE.EDIT_COLOR", "Benutzerdefinierte Farbe &bearbeiten..."},
    { "COLORCHOOSER.COLOR_SELECTOR", "Farbauswahl:"},
    { "COLORCHOICE.EDIT_COLOR", "&Bearbeiten..."},
    { "COLORCHOOSER.HUE_DESCRIPTION", "Farbton"},
    { "HELP", "&Hilfe"},
    { "COLORCHOOSER.SAT_DESCRIPTION", "S\u00e4ttigung"},
    { "COLORCHOOSER.RED_DESCRIPTION", "Rot"},
    { "COLORCHOOSER.YELLOW_DESCRIPTION", "Gelb"},
    { "COLORCHOOSER.HTML_LABEL", "&HTML Hex:"},
    { "COLORCHOOSER.BRIGHTNESS_DESCRIPTION", "Helligkeit"},
    { "COLORCHOOSER.MAGENTA_LABEL", "&M:"},
    { "CANCEL", "Abbrechen"},
    { "COLORCHOOSER.MAGENTA_DESCRIPTION", "Magenta"},
    { "COLORPALETTE.AVAILABLE_COLORS", "Verf\u00fcgbare &Farben"},
    { "COLORCHOOSER.SELECTED_COLOR", "Ausgew\u00e4hlte Farbe:"},
    { "COLORCHOOSER.CYAN_LABEL", "&Z:"},
    { "COLORPALETTE.COLOR_PALETTE_TITLE", "Farbpaletten-Editor"},
    { "COLORCHOOSER.BRIGHTNESS_LABEL", "H&ell:"},
    { "COLORCHOOSER.COLOR_NAME", "&Farbname:"},
    { "COLORCHOOSER.LUM_LABEL", "&Leucht:"},
    { "COLORCHOOSER.ORIGINAL_COLOR", "Originalfarbe:"},
    { "COLORCHOOSER.BLUE_LABEL", "&B:"},
    { "COLORPALETTE.CUSTOM_COLORS", "Ben&utzerdefinierte Farben"},
    { "COLORCHOOSER.TITLE", "Farb-Auswahlliste"},
    { "COLORCHOOSER.SAT_LABEL", "&S\u00e4tt:"},
    { "COLORCHOOSER.BLACK_DESCRIPTION", "Schwarz"},
    { "COLORCHOOSER.GREEN_LABEL", "&G:"},
    { "COLORCHOOSER.LUM_DESCRIPTION", "Leuchtkraft"},
    { "COLORPALETTE.COLOR_NAME", "Farbname:"},
    { "COLORCHOOSER.HUE_LABEL", "&Farbton:"},
    { "COLORCHOICE.NO_COLOR", "&Transparent"},
    { "COLORCHOOSER.CYAN_DESCRIPTION", "Zyan"},
  };
}
