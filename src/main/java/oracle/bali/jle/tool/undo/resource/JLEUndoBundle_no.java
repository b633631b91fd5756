/*
 * Provides Norwegian labels for the same undo, redo and action keys under the language code no, so
 * getBundle selects it for locales using that code. Nothing runs here beyond handing the static
 * table to ListResourceBundle, which does all lookup and fallback.
 */
package oracle.bali.jle.tool.undo.resource;

/**
 * JLEUndoBundle_no:  Undo messages for JLETool no locale.
 */
public class JLEUndoBundle_no
  extends java.util.ListResourceBundle {
  /**
   * Non-ASCII letters are typed directly, so javac must read this file in the encoding it was
   * saved in, or the labels come out garbled. If a key were listed twice, the later row would
   * replace the earlier one in the built map.
   */
  static final Object[][] contents = new Object[][]
  {
    {"REDO_MOVE","Gjør om flytt-operasjon"},
    {"SELECT", "Velg"},
    {"UNDO_PASTE","Angre lim inn-operasjon"},
    {"UNDO_RESIZE","Angre endre størrelse-operasjon"},
    {"REDO_EDIT","Gjør om rediger-operasjon"},
    {"MOVE","Flytt"},
    {"UNDO_CUT","Angre klipp ut-operasjon"},
    {"RESIZE","Endre størrelse"},
    {"REDO_CUT","Gjør om klipp ut-operasjon"},
    {"UNDO_CREATE","Angre opprett-operasjon"},
    {"REDO_PASTE","Gjør om lim inn-operasjon"},
    {"REDO_CREATE","Gjør om opprett-operasjon"},
    {"REDO_DESELECT","Gjør om opphev valg-operasjon"},
    {"CREATE","Opprett"},
    {"EDIT","Rediger"},
    {"CUT","Klipp ut"},
    {"PASTE","Lim inn"},
    {"UNDO_DELETE","Angre slett-operasjon"},
    {"REDO_SELECT","Gjør om velg-operasjon"},
    {"UNDO_MOVE","Angre flytt-operasjon"},
    {"REDO_DELETE","Gjør om slett-operasjon"},
 {"UNDO_DESELECT","Angre opphev valg-operasjon"},
    {"DELETE","Slett"},
    {"DESELECT", "Opphev valg"},
    {"UNDO_EDIT", "Angre rediger-operasjon"},
    {"UNDO_SELECT", "Angre velg-operasjon"},
    {"REDO_RESIZE", "Gjør om endre størrelse-operasjon"}

  };

  /**
   * Create a new string resource bundle.
   * @see java.util.ResourceBundle
   */
  public JLEUndoBundle_no() {
    super();
  }

  /** Returns the contents of this resource bundle.
   * @return The resources contained in the bundle.
   */
  public Object[][] getContents() {
    return contents;
  }
}
