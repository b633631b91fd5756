package oracle.bali.jle.tool.undo.resource;

/**
 * JLEUndoBundle_ro:  Undo messages for JLETool ro locale.
 */
public class JLEUndoBundle_ro
  extends java.util.ListResourceBundle {
  static final Object[][] contents = new Object[][]
  {
    {"REDO_MOVE","Reexecu\u0163ie mutare"},
    {"SELECT", "Selectare"},
    {"UNDO_PASTE","Anulare lipire"},
    {"UNDO_RESIZE","Anulare redimensionare"},
    {"REDO_EDIT","Reexecu\u0163ie editare"},
    {"MOVE","Mutare"},
    {"UNDO_CUT","Anulare decupare"},
    {"RESIZE","Redimensionare"},
    {"REDO_CUT","Reexecu\u0163ie decupare"},
    {"UNDO_CREATE","Anulare creare"},
    {"REDO_PASTE","Reexecu\u0163ie lipire"},
    {"REDO_CREATE","Reexecu\u0163ie creare"},
    {"REDO_DESELECT","Reexecu\u0163ie deselectare"},
    {"CREATE","Creare"},
    {"EDIT","Editare"},
    {"CUT","Decupare"},
    {"PASTE","Lipire"},
    {"UNDO_DELETE","Anulare \u015ftergere"},
    {"REDO_SELECT","Reexecu\u0163ie selectare"},
    {"UNDO_MOVE","Anulare mutare"},
    {"REDO_DELETE","Reexecu\u0163ie \u015ftergere"},
 {"UNDO_DESELECT","Anulare deselectare"},
    {"DELETE","\u015etergere"},
    {"DESELECT", "Deselectare"},
    {"UNDO_EDIT", "Anulare editare"},
    {"UNDO_SELECT", "Anulare selectare"},
    {"REDO_RESIZE", "Reexecu\u0163ie redimensionare"}

  };

  /**
   * Create a new string resource bundle.
   * @see java.util.ResourceBundle
   */
  public JLEUndoBundle_ro() {
    // Must stay public and no-argument, because getBundle creates this class by reflection.
    super();
  }

  /** Returns the contents of this resource bundle.
   * @return The resources contained in the bundle.
   */
  public Object[][] getContents() {
    // Read once on the first lookup, then cached.
    return contents;
  }
}
