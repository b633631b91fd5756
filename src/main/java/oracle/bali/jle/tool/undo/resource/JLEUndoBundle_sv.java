/*
 * Supplies Swedish display strings for the undo tool as a ListResourceBundle.
 * ResourceBundle.getBundle selects this class for a Swedish locale by the _sv suffix on the base
 * name JLEUndoBundle. Each lookup is answered from the key-value pairs that getContents returns.
 */
package oracle.bali.jle.tool.undo.resource;

import java.util.ListResourceBundle;

public class JLEUndoBundle_sv extends ListResourceBundle
{
  /**
   * Twenty-seven pairs: nine action keys, each also prefixed with UNDO_ and with REDO_. Row order
   * is irrelevant, because lookups go through a table keyed by the string.
   */
  static final Object[][] contents = { { "REDO_MOVE", "Ändra flyttning" }, { "SELECT", "Markera" }, { "UNDO_PASTE", "Ångra inklistring" }, 
                                       { "UNDO_RESIZE", "Ångra ändring av storlek" }, { "REDO_EDIT", "Ändra redigering" }, { "MOVE", "Flytta" }, 
                                       { "UNDO_CUT", "Ångra urklipp" }, { "RESIZE", "Ändra storlek" }, { "REDO_CUT", "Ändra urklipp" }, 
                                       { "UNDO_CREATE", "Ångra skapande" }, { "REDO_PASTE", "Ändra inklistring" }, { "REDO_CREATE", "Ändra skapande" }, 
                                       { "REDO_DESELECT", "Ändra avmarkering" }, { "CREATE", "Skapa" }, { "EDIT", "Redigera" }, { "CUT", "Klipp ut" }, 
                                       { "PASTE", "Klistra in" }, { "UNDO_DELETE", "Ångra borttagning" }, { "REDO_SELECT", "Ändra markering" }, 
                                       { "UNDO_MOVE", "Ångra flyttning" }, { "REDO_DELETE", "Ändra borttagning" }, { "UNDO_DESELECT", "Ångra avmarkering" }, 
                                       { "DELETE", "Ta bort" }, { "DESELECT", "Avmarkera" }, { "UNDO_EDIT", "Ångra redigering" }, 
                                       { "UNDO_SELECT", "Ångra markering" }, { "REDO_RESIZE", "Ändra ändring av storlek" } };

  /**
   * Hands back the shared static array itself on every call.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
