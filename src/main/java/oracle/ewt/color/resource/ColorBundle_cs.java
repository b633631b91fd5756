/*
 * Provides the Czech versions of the color-chooser strings, keyed the same as the default bundle
 * and selected for Czech locales, with ColorBundle as the fallback. The single-letter channel
 * labels "&R:", "&G:", "&B:", "&Y:", "&K:", "&C:" and "&M:" keep the English letters, while the
 * descriptions used as accessible names are in Czech.
 */
package oracle.ewt.color.resource;

import java.util.ListResourceBundle;

public class ColorBundle_cs extends ListResourceBundle {
  /**
   * An RGBComponent shown in Czech gets "R:" style label text but accessible names such as
   * "Červená" for the red spin box. The tooltip pattern lowercases its second and third color
   * words but keeps the same three integer arguments.
   */
  static final Object[][] contents =
  { { "OK", "OK" }, { "COLORCHOOSER.YELLOW_LABEL", "&Y:" },
    { "COLORCHOOSER.RED_LABEL", "&R:" },
    { "COLORPALETTE.TOOLTIP", "Červená: {0,number,integer}, zelená: {1,number,integer}, modrá: {2,number,integer}" },
    { "COLORCHOOSER.BLACK_LABEL", "&K:" },
    { "COLORPALETTE.NO_COLOR", "Žádná barva" },
    { "COLORCHOOSER.GREEN_DESCRIPTION", "Zelená" },
    { "COLORCHOOSER.BLUE_DESCRIPTION", "Modrá" },
    { "COLORPALETTE.EDIT_COLOR", "&Upravit vlastní barvy..." },
    { "COLORCHOOSER.COLOR_SELECTOR", "Výběr barvy:" },
    { "COLORCHOICE.EDIT_COLOR", "&Upravit..." },
    { "COLORCHOOSER.HUE_DESCRIPTION", "Odstín" },
    { "HELP", "&Nápověda" },
    { "COLORCHOOSER.SAT_DESCRIPTION", "Sytost" },
    { "COLORCHOOSER.RED_DESCRIPTION", "Červená" },
    { "COLORCHOOSER.YELLOW_DESCRIPTION", "Žlutá" },
    { "COLORCHOOSER.HTML_LABEL", "&HTML Hex:" },
    { "COLORCHOOSER.BRIGHTNESS_DESCRIPTION", "Jas" },
    { "COLORCHOOSER.MAGENTA_LABEL", "&M:" }, { "CANCEL", "Storno" },
    { "COLORCHOOSER.MAGENTA_DESCRIPTION", "Purpurová" },
    { "COLORPALETTE.AVAILABLE_COLORS", "Dostupné &barvy" },
    { "COLORCHOOSER.SELECTED_COLOR", "Vybraná barva:" },
    { "COLORCHOOSER.CYAN_LABEL", "&C:" },
    { "COLORPALETTE.COLOR_PALETTE_TITLE", "Editor barevné palety" },
    { "COLORCHOOSER.BRIGHTNESS_LABEL", "J&as:" },
    { "COLORCHOOSER.COLOR_NAME", "&Název barvy:" },
    { "COLORCHOOSER.LUM_LABEL", "&Lum:" },
    { "COLORCHOOSER.ORIGINAL_COLOR", "Původní barva:" },
    { "COLORCHOOSER.BLUE_LABEL", "&B:" },
    { "COLORPALETTE.CUSTOM_COLORS", "V&lastní barvy" },
    { "COLORCHOOSER.TITLE", "Výběr barev" },
    { "COLORCHOOSER.SAT_LABEL", "&Sytost:" },
    { "COLORCHOOSER.BLACK_DESCRIPTION", "Černá" },
    { "COLORCHOOSER.GREEN_LABEL", "&G:" },
    { "COLORCHOOSER.LUM_DESCRIPTION", "Luminace" },
    { "COLORPALETTE.COLOR_NAME", "Název barvy:" },
    { "COLORCHOOSER.HUE_LABEL", "&Odstín:" },
    { "COLORCHOICE.NO_COLOR", "&Transparentní" },
    { "COLORCHOOSER.CYAN_DESCRIPTION", "Azurová" } };


  /**
   * Gives ListResourceBundle this class's static contents array for key lookup.
   */
  public Object[][] getContents() {
    return contents;
  }
}
