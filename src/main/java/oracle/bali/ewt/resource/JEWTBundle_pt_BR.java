/*
 * Holds Brazilian Portuguese text for the shared resource keys in a ListResourceBundle, keyed the
 * same way as the other locale tables. For a pt_BR locale, ResourceBundle.getBundle picks this
 * class first and uses JEWTBundle_pt as its parent. A key absent here therefore falls back to the
 * European Portuguese value. getContents supplies the static table, and the base class turns it
 * into a map the first time a key is requested.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

public class JEWTBundle_pt_BR extends ListResourceBundle
{
  /**
   * Must stay public with no arguments, because the bundle loader creates the class through
   * reflection.
   */
  public JEWTBundle_pt_BR()
  {
  }

  public Object[][] getContents()
  {
    // Returns the static table directly, without copying it, so changes made by a caller would
    // leak into later lookups.
    return contents;
  }

  /**
   * Rows are {key, value}, and a key that repeats is overwritten by the later row when the map is
   * built. A null in any slot raises NullPointerException at load time. Placeholders such as {0}
   * and {0,number,integer} follow MessageFormat rules: for example, formatting
   * PAGEITEM.SELECT_LABEL with "Cor" yields "Selecione um &valor para Cor:". Any '&' passes
   * through as plain text for the code that reads the label.
   */
  static final Object[][] contents = {
    { "OK", "OK" },
    { "FONTPANE.JUSTIFY_RIGHT", "Direita" },
    { "FONTPANE.JUSTIFY_CENTER", "Centralizado" },
    { "COLORPALETTE.TOOLTIP", 
      "Vermelho: {0,number,integer}, Verde: {1,number,integer}, Azul: {2,number,integer}" },
    { "FONTPANE.ITALIC", "It\u00e1lico" },
    { "FONTPANE.FONT", "&Fonte:" },
    { "FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc" },
    { "FONTPANE.TEXT_COLOR", "&Texto:" },
    { "FONTPANE.STRIKETHRU", "Tachado" },
    { "SHUTTLE.COPY_ALL", "Copiar Tudo" },
    { "FONTPANE.ALIGNMENT", "Alinhamento" },    
    { "FONTPANE.SUBSCRIPT", "Subscrito" },
    { "FONTPANE.SIZE", "&Tamanho:" },
    { "FONTPANE.JUSTIFY_TOP", "Superior" },
    { "FONTPANE.UNDERLINE", "Sublinhado" },
    { "SHUTTLE.REMOVE", "Remover" },
    { "HELP", "&Ajuda" },
    { "FONTPANE.BACKGROUND_COLOR", "&Fundo:" },
    { "SHUTTLE.MOVE_ALL", "Mover Tudo" },
    { "SHUTTLE.REORDER_UP", "Mover Sele\u00e7\u00e3o para Cima" },
    { "FONTPANE.SHOW_ACTUAL", "&Tamanho real da fonte" },
    { "WIZARD.APPLY", "&Aplicar" },
    { "SHUTTLE.REMOVE_ALL", "Remover Tudo" },    
    { "FONTPANE.SUPERSCRIPT", "Sobrescrito" },
    { "FONTPANE.JUSTIFY_END", "Finalizar" },
    { "FONTPANE.JUSTIFY_MIDDLE", "Intermedi\u00e1rio" },
    { "FONTPANE.SEMI_EXPANDED", "Semi-expandido" },
    { "CANCEL", "Cancelar" },
    { "FONTPANE.JUSTIFY_FULL", "Justificar" },
    { "WIZARD.NEXT", "&Pr\u00f3ximo" },
    { "FONTPANE.JUSTIFY_BOTTOM", "Inferior" },
    { "SHUTTLE.MOVE", "Mover" },
    { "PAGEITEM.SELECT_LABEL", "Selecione um &valor para {0}:" },
    { "PAGEITEM.SELECT_DIALOG_TITLE", "Selecionar valor" },
    { "FONTPANE.SEMI_CONDENSED", "Semicondensado" },
    { "FONTDIALOG.TITLE", "Separador de Fonte" },    
    { "FONTPANE.WIDTH", "Es&pa\u00e7amento" },
    { "FONTPANE.COLOR", "Cor" },
    { "WIZARD.FINISH", "&Finalizar" },
    { "WIZARD.PREV", "&Voltar" },
    { "FONTPANE.BOLD", "Negrito" },
    { "FONTPANE.EXAMPLE", "Exemplo:" },
    { "FONTPANE.JUSTIFY_LEFT", "Esquerda" },
    { "FONTPANE.JUSTIFY_START", "Iniciar" },
    { "FONTPANE.BORDER_COLOR", "Bo&rda:" },
    { "FONTPANE.NORMAL", "Normal" },
    { "FONTPANE.CONDENSED", "Condensado" },
    { "SHUTTLE.COPY", "Copiar" },
    { "FONTPANE.STYLE", "Estilo:" },    
    { "SHUTTLE.REORDER_DOWN", "Mover Sele\u00e7\u00e3o para Baixo" },
    { "WIZARD.HELP", "Ajuda" },
    { "FONTPANE.EXPANDED", "Expandido" },
    { "WIZARD.CANCEL", "Cancelar" },
  };
}
