package oracle.bali.jle.tool.undo.resource;

/**
 * JLEUndoBundle_pt:  Undo messages for JLETool pt locale.
 */
public class JLEUndoBundle_pt
  extends java.util.ListResourceBundle {
  /**
   * This bundle is also the parent of pt_BR, so a key missing there is shown with these spellings.
   * The ç and çã literals need a matching source encoding.
   */
  static final Object[][] contents = new Object[][]
  {
    {"REDO_MOVE","Refazer Deslocar"},
    {"SELECT", "Seleccionar"},
    {"UNDO_PASTE","Desfazer Colar"},
    {"UNDO_RESIZE","Desfazer Redimensionar"},
    {"REDO_EDIT","Refazer Editar"},
    {"MOVE","Deslocar"},
    {"UNDO_CUT","Desfazer Cortar"},
    {"RESIZE","Redimensionar"},
    {"REDO_CUT","Refazer Cortar"},
    {"UNDO_CREATE","Desfazer Criar"},
    {"REDO_PASTE","Refazer Colar"},
    {"REDO_CREATE","Refazer Criar"},
    {"REDO_DESELECT","Refazer Anular Selecção"},
    {"CREATE","Criar"},
    {"EDIT","Editar"},
    {"CUT","Cortar"},
    {"PASTE","Colar"},
    {"UNDO_DELETE","Desfazer Apagar"},
    {"REDO_SELECT","Refazer Seleccionar"},
    {"UNDO_MOVE","Desfazer Deslocar"},
    {"REDO_DELETE","Refazer Apagar"},
 {"UNDO_DESELECT","Desfazer Anular Selecção"},
    {"DELETE","Apagar"},
    {"DESELECT", "Anular Selecção"},
    {"UNDO_EDIT", "Desfazer Editar"},
    {"UNDO_SELECT", "Desfazer Seleccionar"},
    {"REDO_RESIZE", "Refazer Redimensionar"}

  };

  /**
   * Create a new string resource bundle.
   * @see java.util.ResourceBundle
   */
  public JLEUndoBundle_pt() {
    // Kept public and no-argument for getBundle's reflective creation.
    super();
  }

  /** Returns the contents of this resource bundle.
   * @return The resources contained in the bundle.
   */
  public Object[][] getContents() {
    // Read on the first lookup and cached afterwards.
    return contents;
  }
}
