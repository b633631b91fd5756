/*
 * Supplies European Portuguese display strings for the font chooser through ResourceBundle lookup
 * by key. It is the parent of FontBundle_pt_BR in the getBundle search chain, so a key missing
 * from the Brazilian class would be answered from here; the two classes define the same keys.
 */
package oracle.ewt.font.resource;

import java.util.ListResourceBundle;

public class FontBundle_pt
  extends ListResourceBundle
{
  /**
   * Every row is a two-element array of key then value, and ListResourceBundle rejects a null key
   * or value with a NullPointerException when it builds its table. COLORPALETTE.TOOLTIP expects
   * three integer arguments: 0, 128, 255 give "Vermelho: 0, Verde: 128, Azul: 255".
   */
  static final Object[][] contents =
  {
    {"OK", "OK"},
    {"FONTPANE.JUSTIFY_RIGHT", "Direita"},
    {"FONTPANE.JUSTIFY_CENTER", "Centro"},
    {"COLORPALETTE.TOOLTIP", "Vermelho: {0,number,integer}, Verde: {1,number,integer}, Azul: {2,number,integer}"},
    {"FACE", "Tipo de Letra:"},
    {"FONTPANE.ITALIC", "Itálico"},
    {"FONTPANE.FONT", "&Tipo de Letra:"},
    {"FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc"},
    {"FONTPANE.TEXT_COLOR", "&Texto:"},
    {"FONTPANE.STRIKETHRU", "Riscado"},
    {"FONTPANE.ALIGNMENT", "Ajustamento"},
    {"FONTPANE.SUBSCRIPT", "Inferior à Linha"},
    {"FONTPANE.SIZE", "&Dimensão:"},
    {"FONTPANE.JUSTIFY_TOP", "Margem Superior"},
    {"FONTPANE.UNDERLINE", "Sublinhado"},
    {"HELP", "&Auxílio"},
    {"FONTPANE.BACKGROUND_COLOR", "&Segundo Plano:"},
    {"FONTPANE.SHOW_ACTUAL", "Dimensão re&al do tipo de letra"},
    {"FONTPANE.SUPERSCRIPT", "Superior à Linha"},
    {"FONTPANE.JUSTIFY_END", "Fim"},
    {"FONTPANE.JUSTIFY_MIDDLE", "Meio"},
    {"SIZE","Dimensão:"},
    {"FONTPANE.SEMI_EXPANDED", "Semiexpandido"},
    {"CANCEL", "Cancelar"},
    {"FONTPANE.JUSTIFY_FULL", "Justificar"},
    {"FONTPANE.JUSTIFY_BOTTOM", "Margem Inferior"},
    {"FONTPANE.SEMI_CONDENSED", "Semicondensado"},
    {"FONTDIALOG.TITLE", "Selector de Tipos de Letra"},
    {"FONTPANE.WIDTH","Es&paçamento"},
    {"FONTPANE.COLOR", "Cor"},
    {"FONTPANE.BOLD", "Negrito"},
    {"FONTPANE.EXAMPLE", "Exemplo:"},
    {"FONTPANE.JUSTIFY_LEFT", "Esquerda"},
    {"FONTPANE.JUSTIFY_START", "Início"},
    {"FONTPANE.BORDER_COLOR", "Conto&rno:"},
    {"FONTPANE.NORMAL", "Normal"},
    {"FONTPANE.CONDENSED", "Condensado"},
    {"TITLE", "Tipo de Letra"},
    {"FONTPANE.STYLE", "Estilo:"},
    {"SAMPLE", "Exemplo:"},
    {"TEXT", "AxBbXxYy"},
    {"FONTPANE.EXPANDED", "Expandido"}

  };

  public Object[][] getContents()
  {
    return contents;
  }
}
