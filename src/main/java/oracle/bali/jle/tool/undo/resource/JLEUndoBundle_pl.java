/*
 * Maps the shared undo, redo and action keys to Polish strings for locale pl through
 * ListResourceBundle. The class only returns its static table, and all lookup and parent fallback
 * happen in the superclass.
 */
package oracle.bali.jle.tool.undo.resource;

public class JLEUndoBundle_pl
  extends java.util.ListResourceBundle {
  /**
   * Keys are case-sensitive and must be spelled exactly as listed. Every value is a String, so
   * getString can read any key without a ClassCastException.
   */
  static final Object[][] contents = new Object[][]
  {
    {"REDO_MOVE","Ponów przeniesienie"},
    {"SELECT", "Wybierz"},
    {"UNDO_PASTE","Cofnij wklejanie"},
    {"UNDO_RESIZE","Cofnij zmianę rozmiaru"},
    {"REDO_EDIT","Ponów edytowanie"},
    {"MOVE","Przenieś"},
    {"UNDO_CUT","Cofnij wycinanie"},
    {"RESIZE","Zmień rozmiar"},
    {"REDO_CUT","Ponów wycinanie"},
    {"UNDO_CREATE","Cofnij tworzenie"},
    {"REDO_PASTE","Ponów wklejanie"},
    {"REDO_CREATE","Ponów tworzenie"},
    {"REDO_DESELECT","Ponów niezaznaczanie"},
    {"CREATE","Utwórz"},
    {"EDIT","Edytuj"},
    {"CUT","Wytnij"},
    {"PASTE","Wklej"},
    {"UNDO_DELETE","Cofnij usuwanie"},
    {"REDO_SELECT","Ponów wybieranie"},
    {"UNDO_MOVE","Cofnij przeniesienie"},
    {"REDO_DELETE","Ponów usuwanie"},
 {"UNDO_DESELECT","Cofnij niezaznaczanie"},
    {"DELETE","Usuń"},
    {"DESELECT", "Nie zaznaczaj"},
    {"UNDO_EDIT", "Cofnij edytowanie"},
    {"UNDO_SELECT", "Cofnij wybieranie"},
    {"REDO_RESIZE", "Ponów zmianę rozmiaru"}

  };

  /**
   * Create a new string resource bundle.
   * @see java.util.ResourceBundle
   */
  public JLEUndoBundle_pl() {
    super();
  }

  /** Returns the contents of this resource bundle.
   * @return The resources contained in the bundle.
   */
  public Object[][] getContents() {
    // Each call returns the same array instance.
    return contents;
  }
}
