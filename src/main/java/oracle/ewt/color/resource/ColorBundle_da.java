/*
 * Supplies Danish labels and messages for the color chooser and color palette dialogs as a
 * ListResourceBundle, which ResourceBundle.getBundle finds through the _da suffix of the class
 * name. The static table is the only data; getContents hands it to the base class, which answers
 * each getString or getObject call from it.
 */
package oracle.ewt.color.resource;

import java.util.ListResourceBundle;

public class ColorBundle_da extends ListResourceBundle
{
  /**
   * Kept public and without arguments, since ResourceBundle.getBundle creates the bundle by
   * reflection.
   */
  public ColorBundle_da()
  {
  }

  /**
   * Returns the shared static array itself, not a copy.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a key followed by its value. Row order does not affect lookup, but a null key or
   * value makes the base class throw when it loads the table.
   */
  static final Object[][] contents =
  {
    { "OK","OK" },
    {"COLORCHOOSER.YELLOW_LABEL", "&Y:"},
    { "COLORCHOOSER.RED_LABEL", "&R:"},
    { "COLORPALETTE.TOOLTIP", "R\u00f8d: {0,number,integer}, Gr\u00f8n: {1,number,integer}, Bl\u00e5: {2,number,integer}"},
    { "COLORCHOOSER.BLACK_LABEL", "&K:"},
    { "COLORPALETTE.NO_COLOR", "Ingen farve"},
    { "COLORCHOOSER.GREEN_DESCRIPTION", "Gr\u00f8n"},
    { "COLORCHOOSER.BLUE_DESCRIPTION", "Bl\u00e5"},
    { "COLORPALETTE.EDIT_COLOR", "&Redig\u00e9r brugerdefineret farve..."},
    { "COLORCHOOSER.COLOR_SELECTOR", "Farveselektor"},
    { "COLORCHOICE.EDIT_COLOR", "&Redig\u00e9r..."},
    { "COLORCHOOSER.HUE_DESCRIPTION", "Nuance"},
    { "HELP", "&Hj\u00e6lp"},
    { "COLORCHOOSER.SAT_DESCRIPTION", "M\u00e6tning"},
    { "COLORCHOOSER.RED_DESCRIPTION", "R\u00f8d"},
    { "COLORCHOOSER.YELLOW_DESCRIPTION", "Gul"},
    { "COLORCHOOSER.HTML_LABEL", "&HTML-hexadecimal:"},
    { "COLORCHOOSER.BRIGHTNESS_DESCRIPTION", "Lysstyrke"},
    { "COLORCHOOSER.MAGENTA_LABEL", "&M:"},
    { "CANCEL", "Annull\u00e9r"},
    { "COLORCHOOSER.MAGENTA_DESCRIPTION", "Magenta"},
    { "COLORPALETTE.AVAILABLE_COLORS", "Tilg\u00e6ngelige &farver"},
    { "COLORCHOOSER.SELECTED_COLOR", "Valgt farve:"},
    { "COLORCHOOSER.CYAN_LABEL", "&C:"},
    { "COLORPALETTE.COLOR_PALETTE_TITLE", "Farvepaleteditor"},
    { "COLORCHOOSER.BRIGHTNESS_LABEL", "Ly&s:"},
    { "COLORCHOOSER.COLOR_NAME", "&Farvenavn:"},
    { "COLORCHOOSER.LUM_LABEL", "&Lumin.:"},
    { "COLORCHOOSER.ORIGINAL_COLOR", "Oprindelig farve:"},
    { "COLORCHOOSER.BLUE_LABEL", "&B:"},
    { "COLORPALETTE.CUSTOM_COLORS", "&Brugerdefinerede farver"},
    { "COLORCHOOSER.TITLE", "Farvev\u00e6lger"},
    { "COLORCHOOSER.SAT_LABEL", "&M\u00e6tn.:"},
    { "COLORCHOOSER.BLACK_DESCRIPTION", "Sort"},
    { "COLORCHOOSER.GREEN_LABEL", "&G:"},
    { "COLORCHOOSER.LUM_DESCRIPTION", "Luminans"},
    { "COLORPALETTE.COLOR_NAME", "Farvenavn:"},
    { "COLORCHOOSER.HUE_LABEL", "&Nuan.:"},
    { "COLORCHOICE.NO_COLOR", "&Transparent"},
    { "COLORCHOOSER.CYAN_DESCRIPTION", "Cyan"},
  };
}
