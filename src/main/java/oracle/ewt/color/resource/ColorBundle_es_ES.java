/*
 * Holds the strings for Spanish as used in Spain. For an es_ES locale, ResourceBundle.getBundle
 * picks this class before ColorBundle_es, which then acts as its parent. The table repeats every
 * Spanish key and differs from ColorBundle_es only in the HTML hex label and the two color-name
 * labels, so every key shown here is answered by this class.
 */
package oracle.ewt.color.resource;

import java.util.ListResourceBundle;

//***************************************************************************
/**
 * This class contains the resources used by the default color dialog box.
 */
public class ColorBundle_es_ES extends ListResourceBundle
{
  /**
   * Public and argument-free so that getBundle can create it by reflection.
   */
  public ColorBundle_es_ES()
  {
  }

  /**
   * Returns the shared static table, which the base class reads as key/value rows.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Lookups do not depend on row order. A duplicate key would leave only one of its values
   * visible, so each key appears once here.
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
    { "COLORCHOOSER.HTML_LABEL", "C\u00f3digo Hex de &HTML:" },
    { "COLORCHOOSER.BRIGHTNESS_DESCRIPTION", "Brillo" },
    { "COLORCHOOSER.MAGENTA_LABEL", "&M:" },
    { "CANCEL", "Cancelar" },
    { "COLORCHOOSER.MAGENTA_DESCRIPTION", "Magenta" },
    { "COLORPALETTE.AVAILABLE_COLORS", "&Colores Disponibles" },
    { "COLORCHOOSER.SELECTED_COLOR", "Color Seleccionado:" },
    { "COLORCHOOSER.CYAN_LABEL", "&C:" },
    { "COLORPALETTE.COLOR_PALETTE_TITLE", "Editor de Paleta de Colores" },
    { "COLORCHOOSER.BRIGHTNESS_LABEL", "Br&i:" },
    { "COLORCHOOSER.COLOR_NAME", "Nombre del &Color:" },
    { "COLORCHOOSER.LUM_LABEL", "&Lum:" },
    { "COLORCHOOSER.ORIGINAL_COLOR", "Color Original:" },
    { "COLORCHOOSER.BLUE_LABEL", "&B:" },
    { "COLORPALETTE.CUSTOM_COLORS", "Colores &Personalizados" },
    { "COLORCHOOSER.TITLE", "Selector de Color" },
    { "COLORCHOOSER.SAT_LABEL", "&Sat:" },
    { "COLORCHOOSER.BLACK_DESCRIPTION", "Negro" },
    { "COLORCHOOSER.GREEN_LABEL", "&G:" },
    { "COLORCHOOSER.LUM_DESCRIPTION", "Luminosidad" },
    { "COLORPALETTE.COLOR_NAME", "Nombre del Color:" },
    { "COLORCHOOSER.HUE_LABEL", "&Mat:" },
    { "COLORCHOICE.NO_COLOR", "&Transparente" },
    { "COLORCHOOSER.CYAN_DESCRIPTION", "Cian" }
  };
}
