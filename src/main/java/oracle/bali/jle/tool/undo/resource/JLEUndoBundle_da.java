/*
 * Danish labels for the undo keys of JLEUndoBundle, picked by getBundle for a locale with language
 * da.
 */
package oracle.bali.jle.tool.undo.resource;

import java.util.ListResourceBundle;

public class JLEUndoBundle_da extends ListResourceBundle
{
  static final Object[][] contents = 
  {
    { "REDO_MOVE", "Gentag Flyt" },
    { "SELECT", "V\u00E6lg" },
    { "UNDO_PASTE", "Fortryd S\u00E6t ind" },
    { "UNDO_RESIZE", "Fortryd Tilpas" },
    { "REDO_EDIT", "Gentag Redig\u00E9r" },
    { "MOVE", "Flyt" },
    { "UNDO_CUT", "Fortryd Klip" },
    { "RESIZE", "Tilpas" },
    { "REDO_CUT", "Gentag Klip" },
    { "UNDO_CREATE", "Fortryd Opret" },
    { "REDO_PASTE", "Gentag S\u00E6t ind" },
    { "REDO_CREATE", "Gentag Opret" },
    { "REDO_DESELECT", "Gentag Oph\u00E6v valg" },
    { "CREATE", "Opret" },
    { "EDIT", "Redig\u00E9r" },
    { "CUT", "Klip" },
    { "PASTE", "S\u00E6t ind" },
    { "UNDO_DELETE", "Fortryd Slet" },
    { "REDO_SELECT", "Gentag V\u00E6lg" },
    { "UNDO_MOVE", "Fortryd Flyt" },
    { "REDO_DELETE", "Gentag Slet" },
    { "UNDO_DESELECT", "Fortryd Oph\u00E6v valg" },
    { "DELETE", "Slet" },
    { "DESELECT", "Oph\u00E6v valg" },
    { "UNDO_EDIT", "Fortryd Redig\u00E9r" },
    { "UNDO_SELECT", "Fortryd V\u00E6lg" },
    { "REDO_RESIZE", "Gentag Tilpas" }

  };


  /**
   * Hands ListResourceBundle the shared table, which it reads once into its lookup map.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
}
