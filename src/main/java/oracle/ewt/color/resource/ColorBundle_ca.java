/*
 * Provides the Catalan versions of the color-chooser strings, keyed identically to the default
 * bundle and chosen for Catalan locales. Keys missing here resolve through the parent ColorBundle.
 * Many mnemonic letters differ from the English ones because they follow the Catalan color names;
 * for example, the red label is "&Vm:".
 */
package oracle.ewt.color.resource;

import java.util.ListResourceBundle;

public class ColorBundle_ca extends ListResourceBundle {
  /**
   * With "&Vm:", the & comes before the V, so the marker can sit before a label of more than one
   * letter. The tooltip keeps the integer placeholders 0, 1 and 2 for red, green and blue.
   */
  static final Object[][] contents =
  { { "OK", "Acceptar" }, { "COLORCHOOSER.YELLOW_LABEL", "&G:" },
    { "COLORCHOOSER.RED_LABEL", "&Vm:" },
    { "COLORPALETTE.TOOLTIP", "Vermell: {0,number,integer}, Verd: {1,number,integer}, Blau: {2,number,integer}" },
    { "COLORCHOOSER.BLACK_LABEL", "&N:" },
    { "COLORPALETTE.NO_COLOR", "Cap color" },
    { "COLORCHOOSER.GREEN_DESCRIPTION", "Verd" },
    { "COLORCHOOSER.BLUE_DESCRIPTION", "Blau" },
    { "COLORPALETTE.EDIT_COLOR", "E&ditar color personalitzat..." },
    { "COLORCHOOSER.COLOR_SELECTOR", "Selector de color:" },
    { "COLORCHOICE.EDIT_COLOR", "&Editar..." },
    { "COLORCHOOSER.HUE_DESCRIPTION", "Matís" }, { "HELP", "&Ajuda" },
    { "COLORCHOOSER.SAT_DESCRIPTION", "Saturació" },
    { "COLORCHOOSER.RED_DESCRIPTION", "Vermell" },
    { "COLORCHOOSER.YELLOW_DESCRIPTION", "Groc" },
    { "COLORCHOOSER.HTML_LABEL", "&HTML hexadecimal:" },
    { "COLORCHOOSER.BRIGHTNESS_DESCRIPTION", "Brillantor" },
    { "COLORCHOOSER.MAGENTA_LABEL", "&M:" }, { "CANCEL", "Cancel·lar" },
    { "COLORCHOOSER.MAGENTA_DESCRIPTION", "Magenta" },
    { "COLORPALETTE.AVAILABLE_COLORS", "&Colors disponibles" },
    { "COLORCHOOSER.SELECTED_COLOR", "Color seleccionat:" },
    { "COLORCHOOSER.CYAN_LABEL", "&T:" },
    { "COLORPALETTE.COLOR_PALETTE_TITLE", "Editor de la paleta de colors" },
    { "COLORCHOOSER.BRIGHTNESS_LABEL", "B&ri:" },
    { "COLORCHOOSER.COLOR_NAME", "&Nom del color:" },
    { "COLORCHOOSER.LUM_LABEL", "L&um:" },
    { "COLORCHOOSER.ORIGINAL_COLOR", "Color original:" },
    { "COLORCHOOSER.BLUE_LABEL", "&B:" },
    { "COLORPALETTE.CUSTOM_COLORS", "Colors &personalitzats" },
    { "COLORCHOOSER.TITLE", "Selector de Color" },
    { "COLORCHOOSER.SAT_LABEL", "S&at:" },
    { "COLORCHOOSER.BLACK_DESCRIPTION", "Negre" },
    { "COLORCHOOSER.GREEN_LABEL", "&V:" },
    { "COLORCHOOSER.LUM_DESCRIPTION", "Luminància" },
    { "COLORPALETTE.COLOR_NAME", "Nom del color:" },
    { "COLORCHOOSER.HUE_LABEL", "&Matís:" },
    { "COLORCHOICE.NO_COLOR", "T&ransparent" },
    { "COLORCHOOSER.CYAN_DESCRIPTION", "Turquesa" } };


  /**
   * Returns the static table that ListResourceBundle turns into its key map.
   */
  public Object[][] getContents() {
    return contents;
  }
}
