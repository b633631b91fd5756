/*
 * Holds the Portuguese strings for the color chooser, palette editor and color choice controls.
 * They are stored as key/value rows in one static table. getContents hands the table to
 * ListResourceBundle, which builds the map that ResourceBundle lookups read.
 * ResourceBundle.getBundle reaches this class through its _pt suffix. It is also the parent
 * searched after ColorBundle_pt_BR, so keys absent from the Brazilian bundle would resolve here.
 */
package oracle.ewt.color.resource;

import java.util.ListResourceBundle;

  /**
   * The class name must keep the _pt suffix, because getBundle matches the locale through the
   * class name.
   */
  public class ColorBundle_pt extends ListResourceBundle
  {
    /**
     * Each row pairs a String key with its value, and the keys must match those the color
     * components ask for. With arguments 255, 128 and 0, the COLORPALETTE.TOOLTIP pattern formats
     * as "Vermelho: 255, Verde: 128, Azul: 0". An ampersand inside a value stays part of the
     * string here.
     */
    static final Object [][] contents = 
    {
      { "OK","OK" },
      { "COLORCHOOSER.YELLOW_LABEL","&Y:"},
      { "COLORCHOOSER.RED_LABEL","&R:"},
      { "COLORPALETTE.TOOLTIP","Vermelho: {0,number,integer}, Verde: {1,number,integer}, Azul: {2,number,integer}"},
      { "COLORCHOOSER.BLACK_LABEL","&K:"},
      { "COLORPALETTE.NO_COLOR","Sem Cor"},
      { "COLORCHOOSER.GREEN_DESCRIPTION","Verde"},
      { "COLORCHOOSER.BLUE_DESCRIPTION","Azul"},
      { "COLORPALETTE.EDIT_COLOR","&Editar Cor Personalizada..."},
      { "COLORCHOOSER.COLOR_SELECTOR","Selector de Cores:"},
      { "COLORCHOICE.EDIT_COLOR","&Editar..."},
      { "COLORCHOOSER.HUE_DESCRIPTION","Tonalidade"},
      { "HELP","&Auxílio"},
      { "COLORCHOOSER.SAT_DESCRIPTION","Saturação"},
      { "COLORCHOOSER.RED_DESCRIPTION","Vermelho"},
      { "COLORCHOOSER.YELLOW_DESCRIPTION","Amarelo"},
      { "COLORCHOOSER.HTML_LABEL","Hex de &HTML:"},
      { "COLORCHOOSER.BRIGHTNESS_DESCRIPTION","Brilho"},
      { "COLORCHOOSER.MAGENTA_LABEL","&M:"},
      { "CANCEL","Cancelar"},
      { "COLORCHOOSER.MAGENTA_DESCRIPTION","Magenta"},
      { "COLORPALETTE.AVAILABLE_COLORS","&Cores Disponíveis"},
      { "COLORCHOOSER.SELECTED_COLOR","Cor Seleccionada:"},
      { "COLORCHOOSER.CYAN_LABEL","&C:"},
      { "COLORPALETTE.COLOR_PALETTE_TITLE","Editor da Paleta de Cores"},
      { "COLORCHOOSER.BRIGHTNESS_LABEL","Br&ilho:"},
      { "COLORCHOOSER.COLOR_NAME","Nome da &Cor:"},
      { "COLORCHOOSER.LUM_LABEL","&Luminância:"},
      { "COLORCHOOSER.ORIGINAL_COLOR","Cor Original:"},
      { "COLORCHOOSER.BLUE_LABEL","&B:"},
      { "COLORPALETTE.CUSTOM_COLORS","Cores Personali&zadas"},
      { "COLORCHOOSER.TITLE","Selector de Cores"},
      { "COLORCHOOSER.SAT_LABEL","&Saturação:"},
      { "COLORCHOOSER.BLACK_DESCRIPTION","Preto"},
      { "COLORCHOOSER.GREEN_LABEL","&G:"},
      { "COLORCHOOSER.LUM_DESCRIPTION","Luminância"},
      { "COLORPALETTE.COLOR_NAME","Nome da Cor:"},
      { "COLORCHOOSER.HUE_LABEL","&Tonalidade:"},
      { "COLORCHOICE.NO_COLOR","&Transparente"},
      { "COLORCHOOSER.CYAN_DESCRIPTION","Ciano"}
    };
  /**
   * ListResourceBundle reads this array to build its lookup map. The same static array is returned
   * on every call.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
