/*
 * Supplies Spanish strings for the Spain locale as a ListResourceBundle, with the same keys and
 * texts as the general Spanish bundle in this package. A static initializer builds the shared
 * table once at class load and getContents returns it; since the table holds a value for each of
 * these keys, lookups through this bundle do not need its parent for them.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

public class JEWTBundle_es_ES extends ListResourceBundle
{
  /**
   * Shared by every instance and assigned once by the static block during class initialization,
   * before getContents can be called.
   */
  static final Object[][] contents;

  public JEWTBundle_es_ES()
  {
    super();
  }

  /**
   * Returns the shared array rather than a copy, so edits to it would reach every instance. A null
   * key or value in it makes ListResourceBundle throw NullPointerException when building its map.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  static
  {
    // Concatenated onto the tooltip; arguments 255, 128, 0 format as Rojo: 255, Verde: 128, Azul:
    // 0, so placeholder indices must match the caller's argument order.
    String str = "Azul: {2,number,integer}";

    // Key then text in each row; each entry matches the general Spanish table, so a text change
    // made there must be repeated here to keep the two locales alike.
    contents = new Object[][]
    {
      { "OK", "Aceptar" },
      { "FONTPANE.JUSTIFY_RIGHT", "Derecha" },
      { "FONTPANE.JUSTIFY_CENTER", "Centro" },
      { "COLORPALETTE.TOOLTIP", "Rojo: {0,number,integer}, Verde: {1,number,integer}, "+str },
      { "FONTPANE.ITALIC", "Cursiva" },
      { "FONTPANE.FONT", "&Fuente:" },
      { "FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc" },
      { "FONTPANE.TEXT_COLOR", "Te&xto:" },
      { "FONTPANE.STRIKETHRU", "Tachado" },
      { "SHUTTLE.COPY_ALL", "Copiar Todo" },
      { "FONTPANE.ALIGNMENT", "Alineamiento" },
      { "FONTPANE.SUBSCRIPT", "Subíndice" },
      { "FONTPANE.SIZE", "&Tamaño:" },
      { "FONTPANE.JUSTIFY_TOP", "Superior" },
      { "FONTPANE.UNDERLINE", "Subrayado" },
      { "SHUTTLE.REMOVE", "Eliminar" },
      { "HELP", "A&yuda" },
      { "FONTPANE.BACKGROUND_COLOR", "F&ondo:" },
      { "SHUTTLE.MOVE_ALL", "Mover Todo" },
      { "SHUTTLE.REORDER_UP", "Subir Selección" },
      { "FONTPANE.SHOW_ACTUAL", "Ta&maño Real de la Fuente" },
      { "WIZARD.APPLY", "A&plicar" },
      { "SHUTTLE.REMOVE_ALL", "Eliminar Todo" },
      { "FONTPANE.SUPERSCRIPT", "Superíndice" },
      { "FONTPANE.JUSTIFY_END", "Final" },
      { "FONTPANE.JUSTIFY_MIDDLE", "Medio" },
      { "FONTPANE.SEMI_EXPANDED", "Semi Expandido" },
      { "CANCEL", "Cancelar" },
      { "FONTPANE.JUSTIFY_FULL", "Justificar" },
      { "WIZARD.NEXT", "&Siguiente" },
      { "FONTPANE.JUSTIFY_BOTTOM", "Inferior" },
      { "SHUTTLE.MOVE", "Mover" },
      { "PAGEITEM.SELECT_LABEL", "Seleccione un &valor para {0}:" },
      { "PAGEITEM.SELECT_DIALOG_TITLE", "Selección del Valor" },
      { "FONTPANE.SEMI_CONDENSED", "Semi Condensado" },
      { "FONTDIALOG.TITLE", "Selector de Fuentes" },
      { "FONTPANE.WIDTH", "Es&paciado" },
      { "FONTPANE.COLOR", "Color" },
      { "WIZARD.FINISH", "&Terminar" },
      { "WIZARD.PREV", "&Atrás" },
      { "FONTPANE.BOLD", "Negrita" },
      { "FONTPANE.EXAMPLE", "Ejemplo:" },
      { "FONTPANE.JUSTIFY_LEFT", "Izquierda" },
      { "FONTPANE.JUSTIFY_START", "Inicio" },
      { "FONTPANE.BORDER_COLOR", "Bo&rde:" },
      { "FONTPANE.NORMAL", "Normal" },
      { "FONTPANE.CONDENSED", "Condensado" },
      { "SHUTTLE.COPY", "Copiar" },
      { "FONTPANE.STYLE", "Estilo:" },
      { "SHUTTLE.REORDER_DOWN", "Bajar Selección" },
      { "WIZARD.HELP", "Ayuda" },
      { "FONTPANE.EXPANDED", "Expandido" },
      { "WIZARD.CANCEL", "Cancelar" }
    };
  }
}
