/*
 * Supplies Portuguese text for the shared resource keys as a java.util.ListResourceBundle. The
 * static key/value table is the only data, getContents hands it to the base class, and the base
 * class builds a hash lookup from it on first access. When ResourceBundle.getBundle is called with
 * a Portuguese locale, it finds this class by its _pt suffix. Any key not in the table is looked
 * up in the parent bundle of the locale chain instead.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

public class JEWTBundle_pt extends ListResourceBundle
{

  /**
   * ResourceBundle.getBundle creates bundle classes reflectively, so this public no-argument
   * constructor has to remain.
   */
  public JEWTBundle_pt()
  {
  }

  public Object[][] getContents()
  {
    // Hands back the shared static array itself, not a copy, so writing into it would change the
    // text for every instance. ListResourceBundle reads it once, when it first builds its lookup
    // map.
    return contents;
  }

  static final Object[][] contents = {
    { "OK", "&OK" },
    { "FONTPANE.JUSTIFY_RIGHT", "Direita" },
    { "FONTPANE.JUSTIFY_CENTER", "Centro" },
    { "COLORPALETTE.TOOLTIP", "Vermelho: {0,number,integer}, Verde: {1,number,integer}, Azul: {2,number,integer}" },
    { "FONTPANE.ITALIC", "It\u00e1lico" },
    { "FONTPANE.FONT", "&Tipo de Letra:" },
    { "FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc" },
    { "FONTPANE.TEXT_COLOR", "&Texto:" },
    { "FONTPANE.STRIKETHRU", "Riscado" },
    { "SHUTTLE.COPY_ALL", "Copiar Todos" },
    { "FONTPANE.ALIGNMENT", "Ajustamento" },
    { "FONTPANE.SUBSCRIPT", "Inferior \u00e0 Linha" },
    { "FONTPANE.SIZE", "Dimen&s\u00e3o:" },
    { "FONTPANE.JUSTIFY_TOP", "Margem Superior" },
    { "FONTPANE.UNDERLINE", "Sublinhado" },
    { "SHUTTLE.REMOVE", "Retirar" },
    { "HELP", "Au&x\u00edlio" },
    { "FONTPANE.BACKGROUND_COLOR", "&Segundo Plano:" },
    { "SHUTTLE.MOVE_ALL", "Deslocar Todos" },
    { "SHUTTLE.REORDER_UP", "Deslocar Selec\u00e7\u00e3o para Cima" },
    { "FONTPANE.SHOW_ACTUAL", "Dimens\u00e3o re&al do tipo de letra" },
    { "WIZARD.APPLY", "&Aplicar" },
    { "SHUTTLE.REMOVE_ALL", "Retirar Todos" },
    { "FONTPANE.SUPERSCRIPT", "Superior \u00e0 Linha" },
    { "FONTPANE.JUSTIFY_END", "Fim" },
    { "FONTPANE.JUSTIFY_MIDDLE", "Meio" },
    { "FONTPANE.SEMI_EXPANDED", "Semiexpandido" },
    { "CANCEL", "Cancelar" },
    { "FONTPANE.JUSTIFY_FULL", "Justificar" },
    { "WIZARD.NEXT", "&Seguinte" },
    { "FONTPANE.JUSTIFY_BOTTOM", "Margem Inferior" },
    { "SHUTTLE.MOVE", "Deslocar" },
    { "PAGEITEM.SELECT_LABEL", "Escolha o &valor de {0}:" },
    { "PAGEITEM.SELECT_DIALOG_TITLE", "Escolha um valor" },
    { "FONTPANE.SEMI_CONDENSED", "Semicondensado" },
    { "FONTDIALOG.TITLE", "Selector de Tipos de Letra" },
    { "FONTPANE.WIDTH", "Es&pa\u00e7amento" },
    { "FONTPANE.COLOR", "Cor" },
    { "WIZARD.FINISH", "&Terminar" },
    { "WIZARD.PREV", "A&nterior" },
    { "FONTPANE.BOLD", "Negrito" },
    { "FONTPANE.EXAMPLE", "Exemplo:" },
    { "FONTPANE.JUSTIFY_LEFT", "Esquerda" },
    { "FONTPANE.JUSTIFY_START", "In\u00edcio" },
    { "FONTPANE.BORDER_COLOR", "Conto&rno:" },
    { "FONTPANE.NORMAL", "Normal" },
    { "FONTPANE.CONDENSED", "Condensado" },
    { "SHUTTLE.COPY", "Copiar" },
    { "FONTPANE.STYLE", "Estilo:" },
    { "SHUTTLE.REORDER_DOWN", "Deslocar Selec\u00e7\u00e3o para Baixo" },
    { "WIZARD.HELP", "Aux\u00edlio" },
    { "FONTPANE.EXPANDED", "Expandido" },
    { "WIZARD.CANCEL", "Cancelar" },
  };
}
