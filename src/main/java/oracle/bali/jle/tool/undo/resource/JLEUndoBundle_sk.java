/*
 * Carries Slovak labels for the undo, redo and action keys in a ListResourceBundle that getBundle
 * loads for locale sk. The constructor does nothing beyond the superclass. getContents returns the
 * single static table, from which the superclass builds its key lookup on first use.
 */
package oracle.bali.jle.tool.undo.resource;

public class JLEUndoBundle_sk extends java.util.ListResourceBundle
{
  /**
   * Accented letters are given as Unicode escape sequences, which the compiler resolves before
   * parsing, so this source does not depend on any particular file encoding.
   */
  static final Object[][] contents = new Object[][]
  {
    {"REDO_MOVE", "Znova premiestni\u0165"},
    {"SELECT", "Vybra\u0165"},
    {"UNDO_PASTE", "Odvola\u0165 prilepenie"},
    {"UNDO_RESIZE", "Odvola\u0165 zmenu ve\u013Ekosti"},
    {"REDO_EDIT", "Znova upravi\u0165"},
    {"MOVE", "Premiestni\u0165"},
    {"UNDO_CUT", "Odvola\u0165 vystrihnutie"},
    {"RESIZE", "Zmeni\u0165 ve\u013Ekos\u0165"},
    {"REDO_CUT", "Znova vystrihn\u00FA\u0165"},
    {"UNDO_CREATE", "Odvola\u0165 vytvorenie"},
    {"REDO_PASTE", "Znova prilepi\u0165"},
    {"REDO_CREATE", "Znova vytvori\u0165"},
    {"REDO_DESELECT", "Znova zru\u0161i\u0165 v\u00FDber"},
    {"CREATE", "Vytvori\u0165"},
    {"EDIT", "\u00DApravy"},
    {"CUT", "Vystrihn\u00FA\u0165"},
    {"PASTE", "Prilepi\u0165"},
    {"UNDO_DELETE", "Odvola\u0165 odstr\u00E1nenie"},
    {"REDO_SELECT", "Znova vybra\u0165"},
    {"UNDO_MOVE", "Odvola\u0165 premiestnenie"},
    {"REDO_DELETE", "Znova odstr\u00E1ni\u0165"},
    {"UNDO_DESELECT", "Odvola\u0165 zru\u0161enie v\u00FDberu"},
    {"DELETE", "Odstr\u00E1ni\u0165"},
    {"DESELECT", "Zru\u0161i\u0165 v\u00FDber"},
    {"UNDO_EDIT", "Odvola\u0165 \u00FApravy"},
    {"UNDO_SELECT", "Odvola\u0165 v\u00FDber"},
    {"REDO_RESIZE", "Znova zmeni\u0165 ve\u013Ekos\u0165"}
  };

  /**
   * Create a new string resource bundle.
   * @see java.util.ResourceBundle
   */
  public JLEUndoBundle_sk()
  {
    // getBundle needs this public no-argument constructor to create the bundle by reflection.
    super();
  }

  /** Returns the contents of this resource bundle.
   * @return The resources contained in the bundle.
   */
  public Object[][] getContents()
  {
    // The array returned is the static field itself.
    return contents;
  }
}
