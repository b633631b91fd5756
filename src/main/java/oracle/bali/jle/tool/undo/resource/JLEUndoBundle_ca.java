/*
 * Catalan labels for the undo keys of JLEUndoBundle, found by getBundle for a locale with language
 * ca.
 */
package oracle.bali.jle.tool.undo.resource;

import java.util.ListResourceBundle;

public class JLEUndoBundle_ca extends ListResourceBundle
{
  /**
   * Each UNDO_ value is "Desfer" and each REDO_ value "Refer" followed by the bare action label,
   * e.g. UNDO_MOVE is "Desfer" plus the MOVE label "Moure"; keep that pairing when changing a bare
   * label.
   */
  static final Object[][] contents = 
  {
    { "REDO_MOVE", "Refer Moure" },
    { "SELECT", "Seleccionar" },
    { "UNDO_PASTE", "Desfer Enganxar" },
    { "UNDO_RESIZE", "Desfer Canviar mida" },
    { "REDO_EDIT", "Refer Editar" },
    { "MOVE", "Moure" },
    { "UNDO_CUT", "Desfer Retallar" },
    { "RESIZE", "Canviar mida" },
    { "REDO_CUT", "Refer Retallar" },
    { "UNDO_CREATE", "Desfer Crear" },
    { "REDO_PASTE", "Refer Enganxar" },
    { "REDO_CREATE", "Refer Crear" },
    { "REDO_DESELECT", "Refer Deseleccionar" },
    { "CREATE", "Crear" },
    { "EDIT", "Editar" },
    { "CUT", "Retallar" },
    { "PASTE", "Enganxar" },
    { "UNDO_DELETE", "Desfer Eliminar" },
    { "REDO_SELECT", "Refer Seleccionar" },
    { "UNDO_MOVE", "Desfer Moure" },
    { "REDO_DELETE", "Refer Eliminar" },
    { "UNDO_DESELECT", "Desfer Deseleccionar" },
    { "DELETE", "Eliminar" },
    { "DESELECT", "Deseleccionar" },
    { "UNDO_EDIT", "Desfer Editar" },
    { "UNDO_SELECT", "Desfer Seleccionar" },
    { "REDO_RESIZE", "Refer Canviar mida" }

  };


  /**
   * ListResourceBundle calls this once and caches the pairs.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
}
