/*
 * Supplies Korean labels for undo, redo and plain editing actions through the standard
 * ListResourceBundle mechanism. ResourceBundle.getBundle picks this class for locale ko. The
 * superclass calls getContents to build its key-to-string table, and any key not found here is
 * passed on to the parent bundle.
 */
package oracle.bali.jle.tool.undo.resource;

/**
 * JLEUndoBundle_ko:  Undo messages for JLETool ko locale.
 */
public class JLEUndoBundle_ko 
  extends java.util.ListResourceBundle {
  /**
   * Nine actions, each with UNDO_ and REDO_ variants, give 27 rows, and their order does not
   * matter because lookup is by key. Values are written as Unicode escape sequences, which javac
   * resolves before parsing, so the source stays plain ASCII.
   */
  static final Object[][] contents = new Object[][]
  {
    {"REDO_MOVE","\uC774\uB3D9 \uC7AC\uC2E4\uD589"},
    {"SELECT", "\uC120\uD0DD"},
    {"UNDO_PASTE","\uBD99\uC5EC\uB123\uAE30 \uCDE8\uC18C"},
    {"UNDO_RESIZE","\uD06C\uAE30 \uC870\uC815 \uCDE8\uC18C"},
    {"REDO_EDIT","\uD3B8\uC9D1 \uC7AC\uC2E4\uD589"},
    {"MOVE","\uC774\uB3D9"},
    {"UNDO_CUT","\uC798\uB77C\uB0B4\uAE30 \uCDE8\uC18C"},
    {"RESIZE","\uD06C\uAE30 \uC870\uC815"},
    {"REDO_CUT","\uC798\uB77C\uB0B4\uAE30 \uC7AC\uC2E4\uD589"},
    {"UNDO_CREATE","\uC0DD\uC131 \uCDE8\uC18C"},
    {"REDO_PASTE", "\uBD99\uC5EC\uB123\uAE30 \uC7AC\uC2E4\uD589"},
    {"REDO_CREATE","\uC0DD\uC131 \uC7AC\uC2E4\uD589"},
    {"REDO_DESELECT","\uC120\uD0DD \uD574\uC81C \uC7AC\uC2E4\uD589"},
    {"CREATE","\uC0DD\uC131"},
    {"EDIT","\uD3B8\uC9D1"},
    {"CUT","\uC798\uB77C\uB0B4\uAE30"},
    {"PASTE","\uBD99\uC5EC\uB123\uAE30"},
    {"UNDO_DELETE", "\uC0AD\uC81C \uCDE8\uC18C"},
    {"REDO_SELECT","\uC120\uD0DD \uC7AC\uC2E4\uD589"},
    {"UNDO_MOVE","\uC774\uB3D9 \uCDE8\uC18C"},
    {"REDO_DELETE", "\uC0AD\uC81C \uC7AC\uC2E4\uD589"},
 {"UNDO_DESELECT","\uC120\uD0DD \uD574\uC81C \uCDE8\uC18C"},
    {"DELETE", "\uC0AD\uC81C"},
    {"DESELECT", "\uC120\uD0DD \uD574\uC81C"},
    {"UNDO_EDIT", "\uD3B8\uC9D1 \uCDE8\uC18C"},
    {"UNDO_SELECT", "\uC120\uD0DD \uCDE8\uC18C"},
    {"REDO_RESIZE", "\uD06C\uAE30 \uC870\uC815 \uC7AC\uC2E4\uD589"}

  };

  /**
   * Create a new string resource bundle.
   * @see java.util.ResourceBundle
   */
  public JLEUndoBundle_ko() {
    // ResourceBundle.getBundle creates bundle classes by reflection, so this class needs a public
    // no-argument constructor.
    super();
  }

  /** Returns the contents of this resource bundle.
   * @return The resources contained in the bundle.
   */
  public Object[][] getContents() {
    // Returns the shared static array itself on every call.
    return contents;
  }
}
