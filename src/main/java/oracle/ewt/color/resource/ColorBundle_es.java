/*
 * Supplies Spanish labels and messages for the color chooser and color palette dialogs, which
 * ResourceBundle.getBundle chooses for a Spanish locale through the _es suffix. The static
 * key/value table is the only state, and getContents returns it for the base class to look up.
 */
package oracle.ewt.color.resource;

import java.util.ListResourceBundle;

public class ColorBundle_es extends ListResourceBundle
{
  /**
   * Public no-argument constructor, needed for reflective creation by getBundle.
   */
  public ColorBundle_es()
  {
  }

  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * For an es_ES locale, getBundle loads ColorBundle_es_ES first and uses this table as its
   * parent, so entries here are seen there only for keys that class lacks. For Spanish locales
   * with no more specific bundle, these values are used directly. The tooltip keeps its three
   * MessageFormat integer slots for the red, green and blue numbers, in that order.
   */
  static final Object[][] contents =
  {
    { "OK", "Aceptar" },
    { "COLORCHOOSER.YELLOW_LABEL", "&Y:" },
    { "COLORCHOOSER.RED_LABEL", "&R:" },
    { "COLORPALETTE.TOOLTIP", "Rojo: {0,number,integer}, Verde: {1,number,integer}, Azul: {2,number,integer}" },
    { "COLORCHOOSER.BLACK_LABEL", "&K:" },
    { "COLORPALETTE.NO_COLOR", "Sin Color" },
    { "COLORCHOOSER.GREEN_DESCRIPTION", "Verde" },
    { "COLORCHOOSER.BLUE_DESCRIPTION", "Azul" },
    { "COLORPALETTE.EDIT_COLOR", "&Editar Color Personalizado..." },
    { "COLORCHOOSER.COLOR_SELECTOR", "Selector de Color:" },
    { "COLORCHOICE.EDIT_COLOR", "&Editar..." },
    { "COLORCHOOSER.HUE_DESCRIPTION", "Matiz" },
    { "HELP", "A&yuda" },
    { "COLORCHOOSER.SAT_DESCRIPTION", "Saturaci\u00f3n" },
    { "COLORCHOOSER.RED_DESCRIPTION", "Rojo" },
    { "COLORCHOOSER.YELLOW_DESCRIPTION", "Amarillo" },
    { "COLORCHOOSER.HTML_LABEL", "&HTML Hex:" },
    { "COLORCHOOSER.BRIGHTNESS_DESCRIPTION", "Brillo" },
    { "COLORCHOOSER.MAGENTA_LABEL", "&M:" },
    { "CANCEL", "Cancelar" },
    { "COLORCHOOSER.MAGENTA_DESCRIPTION", "Magenta" },
    { "COLORPALETTE.AVAILABLE_COLORS", "&Colores Disponibles" },
    { "COLORCHOOSER.SELECTED_COLOR", "Color Seleccionado:" },
    { "COLORCHOOSER.CYAN_LABEL", "&C:" },
    { "COLORPALETTE.COLOR_PALETTE_TITLE", "Editor de Paleta de Colores" },
    { "COLORCHOOSER.BRIGHTNESS_LABEL", "Br&i:" },
    { "COLORCHOOSER.COLOR_NAME", "Nombre de &Color:" },
    { "COLORCHOOSER.LUM_LABEL", "&Lum:" },
    { "COLORCHOOSER.ORIGINAL_COLOR", "Color Original:" },
    { "COLORCHOOSER.BLUE_LABEL", "&B:" },
    { "COLORPALETTE.CUSTOM_COLORS", "Colores &Personalizados" },
    { "COLORCHOOSER.TITLE", "Selector de Color" },
    { "COLORCHOOSER.SAT_LABEL", "&Sat:" },
    { "COLORCHOOSER.BLACK_DESCRIPTION", "Negro" },
    { "COLORCHOOSER.GREEN_LABEL", "&G:" },
    { "COLORCHOOSER.LUM_DESCRIPTION", "Luminosidad" },
    { "COLORPALETTE.COLOR_NAME", "Nombre de Color:" },
    { "COLORCHOOSER.HUE_LABEL", "&Mat:" },
    { "COLORCHOICE.NO_COLOR", "&Transparente" },
    { "COLORCHOOSER.CYAN_DESCRIPTION", "Cian" }
  };
}
