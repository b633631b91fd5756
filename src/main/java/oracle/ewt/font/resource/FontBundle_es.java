/*
 * Provides the Spanish (es) text for the font chooser: labels, button captions, dialog title and
 * the color tooltip. As a ListResourceBundle it is found by ResourceBundle.getBundle through its
 * _es suffix and is also the parent of the es_ES bundle, which consults it only for keys that
 * bundle lacks.
 */
package oracle.ewt.font.resource;

import java.util.ListResourceBundle;

public class FontBundle_es extends ListResourceBundle
{
  /**
   * Returns the shared static table itself; ListResourceBundle copies its rows into a map the
   * first time a key is looked up.
   */
  public Object[][] getContents()
    {
      return contents;
    };

  /**
   * Keys must match the ones the font code asks for; a misspelt key is not an error here but makes
   * getString throw MissingResourceException later. Formatting the tooltip pattern with 255, 128
   * and 0 yields "Rojo: 255, Verde: 128, Azul: 0".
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
      {"FONTPANE.JUSTIFY_TOP", "Arriba"},
      {"FONTPANE.UNDERLINE", "Subrayado"},
      {"HELP", "A&yuda"},
      {"FONTPANE.BACKGROUND_COLOR", "&Segundo Plano:"},
      {"FONTPANE.SHOW_ACTUAL", "Tamaño &Real de la Fuente"},
      {"FONTPANE.SUPERSCRIPT", "Superíndice"},
      {"FONTPANE.JUSTIFY_END", "Final"},
      {"FONTPANE.JUSTIFY_MIDDLE", "Medio"},
      {"SIZE", "Tamaño:"},
      {"FONTPANE.SEMI_EXPANDED", "Semi Expandido"},
      {"CANCEL", "Cancelar"},
      {"FONTPANE.JUSTIFY_FULL", "Justificar"},
      {"FONTPANE.JUSTIFY_BOTTOM", "Abajo"},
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
      {"SAMPLE", "Muestra:"},
      {"TEXT", "AxBbXxYy"},
      {"FONTPANE.EXPANDED", "Expandido"},
    };
}
