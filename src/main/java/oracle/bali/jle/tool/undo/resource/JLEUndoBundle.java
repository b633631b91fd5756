/*
 * Default English labels for undo actions, served through ListResourceBundle: nine actions each
 * get a bare key, an UNDO_ key and a REDO_ key, and the locale-suffixed classes beside this one
 * override these labels per language while falling back here for any key they lack.
 */
package oracle.bali.jle.tool.undo.resource;

import java.util.ListResourceBundle;

public class JLEUndoBundle extends ListResourceBundle
{
  /**
   * The bare key "CREATE" is the one CreateUndo.getBaseKey returns.
   */
  static final Object[][] contents = 
  {
    { "REDO_MOVE", "Redo Move" },
    { "SELECT", "Select" },
    { "UNDO_PASTE", "Undo Paste" },
    { "UNDO_RESIZE", "Undo Resize" },
    { "REDO_EDIT", "Redo Edit" },
    { "MOVE", "Move" },
    { "UNDO_CUT", "Undo Cut" },
    { "RESIZE", "Resize" },
    { "REDO_CUT", "Redo Cut" },
    { "UNDO_CREATE", "Undo Create" },
    { "REDO_PASTE", "Redo Paste" },
    { "REDO_CREATE", "Redo Create" },
    { "REDO_DESELECT", "Redo Deselect" },
    { "CREATE", "Create" },
    { "EDIT", "Edit" },
    { "CUT", "Cut" },
    { "PASTE", "Paste" },
    { "UNDO_DELETE", "Undo Delete" },
    { "REDO_SELECT", "Redo Select" },
    { "UNDO_MOVE", "Undo Move" },
    { "REDO_DELETE", "Redo Delete" },
    { "UNDO_DESELECT", "Undo Deselect" },
    { "DELETE", "Delete" },
    { "DESELECT", "Deselect" },
    { "UNDO_EDIT", "Undo Edit" },
    { "UNDO_SELECT", "Undo Select" },
    { "REDO_RESIZE", "Redo Resize" }

  };


  /**
   * ListResourceBundle calls this once, lazily, and copies the pairs into its own lookup map.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
}
