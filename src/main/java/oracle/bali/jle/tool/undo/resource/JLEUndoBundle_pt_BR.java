package oracle.bali.jle.tool.undo.resource;

/**
 * JLEUndoBundle_pt_BR:  Undo messages for JLETool pt_BR locale.
 */
public class JLEUndoBundle_pt_BR 
  extends java.util.ListResourceBundle {
  /**
   * Lookups for pt_BR search this bundle first, then pt, then the base bundle. Any key dropped
   * here shows the pt wording instead.
   */
  static final Object[][] contents = new Object[][]
  {
    {"REDO_MOVE", "Refazer Mover"},
    {"SELECT", "Selecionar"},
    {"UNDO_PASTE","Desfazer Colar"},
    {"UNDO_RESIZE","Desfazer Redimensionar"},
    {"REDO_EDIT", "Refazer Editar"},
    {"MOVE","Mover"},
    {"UNDO_CUT", "Desfazer Recortar"},
    {"RESIZE", "Redimensionar"},
    {"REDO_CUT", "Refazer Recortar"},
    {"UNDO_CREATE","Desfazer Criar"},
    {"REDO_PASTE", "Refazer Colar"},
    {"REDO_CREATE","Refazer Criar"},
    {"REDO_DESELECT","Refazer Desselecionar"},
    {"CREATE", "Criar"},
    {"EDIT", "Editar"},
    {"CUT", "Recortar"},
    {"PASTE", "Colar"},
    {"UNDO_DELETE", "Desfazer Deletar"},
    {"REDO_SELECT","Refazer Selecionar"},
    {"UNDO_MOVE","Desfazer Mover"},
    {"REDO_DELETE", "Refazer Deletar"},
 {"UNDO_DESELECT","Desfazer Desselecionar"},
    {"DELETE", "Deletar"},
    {"DESELECT", "Desselecionar"},
    {"UNDO_EDIT", "Desfazer Editar"},
    {"UNDO_SELECT", "Desfazer Selecionar"},
    {"REDO_RESIZE", "Refazer Redimensionar"}

  };

  /**
   * Create a new string resource bundle.
   * @see java.util.ResourceBundle
   */
  public JLEUndoBundle_pt_BR() {
    // getBundle creates the bundle reflectively through this public no-argument constructor.
    super();
  }

  /** Returns the contents of this resource bundle.
   * @return The resources contained in the bundle.
   */
  public Object[][] getContents() {
    // Cached by ListResourceBundle after the first read.
    return contents;
  }
}
