/*
 * Holds the Dutch labels for the undo, redo and action keys as a ListResourceBundle that getBundle
 * chooses for locale nl. One static table carries all the text, and getContents exposes it for the
 * superclass to index by key.
 */
package oracle.bali.jle.tool.undo.resource;

/**
 * JLEUndoBundle_nl:  Undo messages for JLETool nl locale.
 */
public class JLEUndoBundle_nl 
  extends java.util.ListResourceBundle {
  /**
   * The keys are the same 27 used by the other locale bundles. getString throws
   * MissingResourceException only when no bundle in the parent chain has the key.
   */
  static final Object[][] contents = new Object[][]
  {
    {"REDO_MOVE","Opnieuw verplaatsen"},
    {"SELECT", "Selecteren"},
    {"UNDO_PASTE","Plakken ongedaan maken"},
    {"UNDO_RESIZE","Formaat wijzigen ongedaan maken"},
    {"REDO_EDIT","Opnieuw bewerken"},
    {"MOVE","Verplaatsen"},
    {"UNDO_CUT","Knippen ongedaan maken"},
    {"RESIZE","Formaat wijzigen"},
    {"REDO_CUT","Opnieuw knippen"},
    {"UNDO_CREATE","Aanmaken ongedaan maken"},
    {"REDO_PASTE", "Opnieuw plakken"},
    {"REDO_CREATE","Opnieuw aanmaken"},
    {"REDO_DESELECT","Opnieuw deselecteren"},
    {"CREATE","Aanmaken"},
    {"EDIT","Bewerken"},
    {"CUT","Knippen"},
    {"PASTE","Plakken"},
    {"UNDO_DELETE", "Verwijderen ongedaan maken"},
    {"REDO_SELECT","Opnieuw selecteren"},
    {"UNDO_MOVE","Verplaatsen ongedaan maken"},
    {"REDO_DELETE", "Opnieuw verwijderen"},
 {"UNDO_DESELECT","Deselecteren ongedaan maken"},
    {"DELETE", "Verwijderen"},
    {"DESELECT", "Deselecteren"},
    {"UNDO_EDIT", "Bewerken ongedaan maken"},
    {"UNDO_SELECT", "Selecteren ongedaan maken"},
    {"REDO_RESIZE", "Opnieuw formaat wijzigen"}
  };

  /**
   * Create a new string resource bundle.
   * @see java.util.ResourceBundle
   */
  public JLEUndoBundle_nl() {
    super();
  }

  /** Returns the contents of this resource bundle.
   * @return The resources contained in the bundle.
   */
  public Object[][] getContents() {
    // ListResourceBundle calls this when building its lookup map, and a null key or value in the
    // table would make that build throw NullPointerException.
    return contents;
  }
}
