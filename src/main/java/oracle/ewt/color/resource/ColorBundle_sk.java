/*
 * Supplies the Slovak strings for the color chooser, color palette and color choice dialogs as key
 * and text pairs. ResourceBundle.getBundle picks this class for the sk locale because of its _sk
 * name suffix. ListResourceBundle then calls getContents to build its lookup table, after which
 * callers fetch each text with getString and a key such as COLORCHOOSER.TITLE.
 */
package oracle.ewt.color.resource;

import java.util.ListResourceBundle;

public class ColorBundle_sk
  extends ListResourceBundle
{
  /**
   * Each row is a key followed by its text, and lookup goes by key, so row order does not matter.
   * TOOLTIP is a java.text.MessageFormat pattern: formatting 255, 128 and 0 gives "Červená: 255,
   * Zelená: 128, Modrá: 0".
   */
  static final Object[][] contents = { { "OK", "OK" }, { "COLORCHOOSER.YELLOW_LABEL", "&Y:" }, { "COLORCHOOSER.RED_LABEL", "&R:" }, { "COLORPALETTE.TOOLTIP", "Červená: {0,number,integer}, Zelená: {1,number,integer}, Modrá: {2,number,integer}" }, { "COLORCHOOSER.BLACK_LABEL", "&K:" }, { "COLORPALETTE.NO_COLOR", "Žiadna farba" }, { "COLORCHOOSER.GREEN_DESCRIPTION", "Zelená" }, { "COLORCHOOSER.BLUE_DESCRIPTION", "Modrá" }, { "COLORPALETTE.EDIT_COLOR", "U&praviť vlastnú farbu..." }, { "COLORCHOOSER.COLOR_SELECTOR", "Selektor farieb:" }, { "COLORCHOICE.EDIT_COLOR", "&Upraviť..." }, { "COLORCHOOSER.HUE_DESCRIPTION", "Odtieň" }, { "HELP", "&Pomoc" }, { "COLORCHOOSER.SAT_DESCRIPTION", "Sýtosť" }, { "COLORCHOOSER.RED_DESCRIPTION", "Červená" }, { "COLORCHOOSER.YELLOW_DESCRIPTION", "Žltá" }, { "COLORCHOOSER.HTML_LABEL", "&HTML Hex:" }, { "COLORCHOOSER.BRIGHTNESS_DESCRIPTION", "Jas" }, { "COLORCHOOSER.MAGENTA_LABEL", "&M:" }, { "CANCEL", "Zrušiť" }, { "COLORCHOOSER.MAGENTA_DESCRIPTION", "Purpurová" }, { "COLORPALETTE.AVAILABLE_COLORS", "Dostupné &farby" }, { "COLORCHOOSER.SELECTED_COLOR", "Vybraná farba:" }, { "COLORCHOOSER.CYAN_LABEL", "&C:" }, { "COLORPALETTE.COLOR_PALETTE_TITLE", "Editor palety farieb" }, { "COLORCHOOSER.BRIGHTNESS_LABEL", "Ja&s:" }, { "COLORCHOOSER.COLOR_NAME", "&Názov farby:" }, { "COLORCHOOSER.LUM_LABEL", "Sv&e:" }, { "COLORCHOOSER.ORIGINAL_COLOR", "Originálna farba:" }, { "COLORCHOOSER.BLUE_LABEL", "&B:" }, { "COLORPALETTE.CUSTOM_COLORS", "V&lastné farby" }, { "COLORCHOOSER.TITLE", "Volič farieb" }, { "COLORCHOOSER.SAT_LABEL", "Sý&t:" }, { "COLORCHOOSER.BLACK_DESCRIPTION", "Čierna" }, { "COLORCHOOSER.GREEN_LABEL", "&G:" }, { "COLORCHOOSER.LUM_DESCRIPTION", "Svetelnosť" }, { "COLORPALETTE.COLOR_NAME", "Názov farby:" }, { "COLORCHOOSER.HUE_LABEL", "&Odtieň:" }, { "COLORCHOICE.NO_COLOR", "Tr&ansparentné" }, { "COLORCHOOSER.CYAN_DESCRIPTION", "Azúrová" } };
  
  public Object[][] getContents()
  {
    // Returns the same static array on every call, which ListResourceBundle copies once into its
    // own lookup table.
    return contents;
  }
}
