/*
 * Gives the Brazilian Portuguese strings for the color chooser, palette editor and color choice
 * controls. It uses the same keys as the other color bundles, stored as rows of one static table.
 * The table reaches ListResourceBundle through getContents. For the pt_BR locale, getBundle picks
 * this class ahead of ColorBundle_pt, so any key defined here overrides the generic Portuguese
 * value.
 */
package oracle.ewt.color.resource;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix is what ties this class to the Brazilian locale when getBundle searches for
 * it.
 */
public class ColorBundle_pt_BR extends ListResourceBundle
{
  /**
   * Several values differ from the pt bundle. For example, RED_LABEL is "&Vl:" here but "&R:"
   * there, so the locale chosen decides which one the dialog shows. For the TOOLTIP pattern,
   * arguments 255, 128 and 0 give "Vermelho: 255, Verde: 128, Azul: 0".
   */
  static final Object[][] contents = 
  {
    {"OK","OK"},
    { "COLORCHOOSER.YELLOW_LABEL","&A:"},
    { "COLORCHOOSER.RED_LABEL","&Vl:"},
    { "COLORPALETTE.TOOLTIP","Vermelho: {0,number,integer}, Verde: {1,number,integer}, Azul: {2,number,integer}"},
    { "COLORCHOOSER.BLACK_LABEL","&P:"},
    { "COLORPALETTE.NO_COLOR","Sem Cor"},
    { "COLORCHOOSER.GREEN_DESCRIPTION","Verde"},
    { "COLORCHOOSER.BLUE_DESCRIPTION","Azul"},
    { "COLORPALETTE.EDIT_COLOR","&Editar Cor Personalizada..."},
    { "COLORCHOOSER.COLOR_SELECTOR","Seletor de Cores:"},
    { "COLORCHOICE.EDIT_COLOR","&Editar..."},
    { "COLORCHOOSER.HUE_DESCRIPTION","Tom"},
    { "HELP","&Ajuda"},
    { "COLORCHOOSER.SAT_DESCRIPTION","Saturação"},
    { "COLORCHOOSER.RED_DESCRIPTION","Vermelho"},
    { "COLORCHOOSER.YELLOW_DESCRIPTION","Amarelo"},
    { "COLORCHOOSER.HTML_LABEL","&Hex. HTML:"},
    { "COLORCHOOSER.BRIGHTNESS_DESCRIPTION","Brilho"},
    { "COLORCHOOSER.MAGENTA_LABEL","&M:"},
    { "CANCEL","Cancelar"},
    { "COLORCHOOSER.MAGENTA_DESCRIPTION","Magenta"},
    { "COLORPALETTE.AVAILABLE_COLORS","&Cores Disponíveis"},
    { "COLORCHOOSER.SELECTED_COLOR","Cor Selecionada:"},
    { "COLORCHOOSER.CYAN_LABEL","&C:"},
    { "COLORPALETTE.COLOR_PALETTE_TITLE","Editor de Paleta de Cores"},
    { "COLORCHOOSER.BRIGHTNESS_LABEL","Br&i:"},
    { "COLORCHOOSER.COLOR_NAME","&Nome da Cor:"},
    { "COLORCHOOSER.LUM_LABEL","&Lum.:"},
    { "COLORCHOOSER.ORIGINAL_COLOR","Cor Original:"},
    { "COLORCHOOSER.BLUE_LABEL","&A:"},
    { "COLORPALETTE.CUSTOM_COLORS","Cores &Personalizadas"},
    { "COLORCHOOSER.TITLE","Separador de Cores"},
    { "COLORCHOOSER.SAT_LABEL","&Sat.:"},
    { "COLORCHOOSER.BLACK_DESCRIPTION","Preto"},
    { "COLORCHOOSER.GREEN_LABEL","&Ve:"},
    { "COLORCHOOSER.LUM_DESCRIPTION","Luminosidade"},
    { "COLORPALETTE.COLOR_NAME","Nome da Cor:"},
    { "COLORCHOOSER.HUE_LABEL","&Tom:"},
    { "COLORCHOICE.NO_COLOR","&Transparente"},
    { "COLORCHOOSER.CYAN_DESCRIPTION","Ciano"}
  };
  /**
   * ListResourceBundle calls this once to load its map. It gets back the shared static array, not
   * a copy.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
