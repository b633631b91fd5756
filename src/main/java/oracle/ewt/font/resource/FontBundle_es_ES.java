/*
 * Holds the Spanish-for-Spain strings for the font chooser dialog, its option labels and the color
 * tooltip. A request for locale es_ES loads this class first, and its parent, the plain es bundle,
 * is searched only for keys missing here.
 */
package oracle.ewt.font.resource;

import java.util.ListResourceBundle;

public class FontBundle_es_ES extends ListResourceBundle
{
  /**
   * The returned array is the same object on each call; the bundle framework reads it once to fill
   * its key map rather than calling it for each lookup.
   */
  public Object[][] getContents()
    {
      return contents;
    };

  /**
   * Values that differ from the es bundle, such as Superior and Inferior for top and bottom,
   * override it for this locale; the trailing comma after the last row adds no empty row.
   */
  static final Object[][] contents =
    {
      {"OK", "Aceptar"},
      {"FONTPANE.JUSTIFY_RIGHT", "Derecha"},
      {"FONTPANE.JUSTIFY_CENTER", "Centro"},
      {"COLORPALETTE.TOOLTIP", "Rojo: {0,number,integer}, Verde: {1,number,integer}, Azul: {2,number,integer}"},
      {"FACE", "Fuente:"},
      {"FONTPANE.ITALIC", "Cursiva"},
      {"FONTPANE.FONT", "&Fuente:"},
      {"FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc"},
      {"FONTPANE.TEXT_COLOR", "&Texto:"},
      {"FONTPANE.STRIKETHRU", "Tachado"},
      {"FONTPANE.ALIGNMENT", "Alineación"},
      {"FONTPANE.SUBSCRIPT", "Subíndice"},
      {"FONTPANE.SIZE", "&Tamaño:"},
      {"FONTPANE.JUSTIFY_TOP", "Superior"},
      {"FONTPANE.UNDERLINE", "Subrayado"},
      {"HELP", "A&yuda"},
      {"FONTPANE.BACKGROUND_COLOR", "&Fondo:"},
      {"FONTPANE.SHOW_ACTUAL", "Ta&maño Real de la Fuente"},
      {"FONTPANE.SUPERSCRIPT", "Superíndice"},
      {"FONTPANE.JUSTIFY_END", "Final"},
      {"FONTPANE.JUSTIFY_MIDDLE", "Medio"},
      {"SIZE", "Tamaño:"},
      {"FONTPANE.SEMI_EXPANDED", "Semi Expandido"},
      {"CANCEL", "Cancelar"},
      {"FONTPANE.JUSTIFY_FULL", "Justificar"},
      {"FONTPANE.JUSTIFY_BOTTOM", "Inferior"},
      {"FONTPANE.SEMI_CONDENSED", "Semi Condensado"},
      {"FONTDIALOG.TITLE", "Selector de Fuentes"},
      {"FONTPANE.WIDTH", "Es&paciado"},
      {"FONTPANE.COLOR", "Color"},
      {"FONTPANE.BOLD", "Negrita"},
      {"FONTPANE.EXAMPLE", "Ejemplo:"},
      {"FONTPANE.JUSTIFY_LEFT", "Izquierda"},
      {"FONTPANE.JUSTIFY_START", "Inicio"},
      {"FONTPANE.BORDER_COLOR", "Bo&rde:"},
      {"FONTPANE.NORMAL", "Normal"},
      {"FONTPANE.CONDENSED", "Condensado"},
      {"TITLE", "Fuente"},
      {"FONTPANE.STYLE", "Estilo:"},
      {"SAMPLE", "Ejemplo:"},
      {"TEXT", "AxBbXxYy"},
      {"FONTPANE.EXPANDED", "Expandido"},
    };
};
