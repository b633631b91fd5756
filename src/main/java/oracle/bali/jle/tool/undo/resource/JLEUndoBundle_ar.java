/*
 * Arabic (ISO 639 code ar) labels for the same twenty-seven undo keys as JLEUndoBundle;
 * ResourceBundle.getBundle picks this class for an Arabic locale, and any key missing here would
 * be looked up in the base bundle instead.
 */
package oracle.bali.jle.tool.undo.resource;

import java.util.ListResourceBundle;

/**
 * The class name must be the base bundle name plus the _ar suffix, or getBundle will not find it
 * for that locale.
 */
public class JLEUndoBundle_ar extends ListResourceBundle
{
  static final Object[][] contents = 
  {
    { "REDO_MOVE", "\u0625\u0639\u0627\u062F\u0629 \u0627\u0644\u0646\u0642\u0644" },
    { "SELECT", "\u0627\u062E\u062A\u064A\u0627\u0631" },
    { "UNDO_PASTE", "\u062A\u0631\u0627\u062C\u0639 \u0639\u0646 \u0627\u0644\u0644\u0635\u0642" },
    { "UNDO_RESIZE", "\u062A\u0631\u0627\u062C\u0639 \u0639\u0646 \u0625\u0639\u0627\u062F\u0629 \u0627\u0644\u062A\u062D\u062C\u064A\u0645" },
    { "REDO_EDIT", "\u0625\u0639\u0627\u062F\u0629 \u0627\u0644\u062A\u062D\u0631\u064A\u0631" },
    { "MOVE", "\u0646\u0642\u0644" },
    { "UNDO_CUT", "\u062A\u0631\u0627\u062C\u0639 \u0639\u0646 \u0627\u0644\u0642\u0635" },
    { "RESIZE", "\u0625\u0639\u0627\u062F\u0629 \u0627\u0644\u062A\u062D\u062C\u064A\u0645" },
    { "REDO_CUT", "\u0625\u0639\u0627\u062F\u0629 \u0627\u0644\u0642\u0635" },
    { "UNDO_CREATE", "\u062A\u0631\u0627\u062C\u0639 \u0639\u0646 \u0627\u0644\u062A\u0643\u0648\u064A\u0646" },
    { "REDO_PASTE", "\u0625\u0639\u0627\u062F\u0629 \u0627\u0644\u0644\u0635\u0642" },
    { "REDO_CREATE", "\u0625\u0639\u0627\u062F\u0629 \u0627\u0644\u062A\u0643\u0648\u064A\u0646" },
    { "REDO_DESELECT", "\u0625\u0639\u0627\u062F\u0629 \u0625\u0644\u063A\u0627\u0621 \u0627\u0644\u0627\u062E\u062A\u064A\u0627\u0631" },
    { "CREATE", "\u062A\u0643\u0648\u064A\u0646" },
    { "EDIT", "\u062A\u062D\u0631\u064A\u0631" },
    { "CUT", "\u0642\u0635" },
    { "PASTE", "\u0644\u0635\u0642" },
    { "UNDO_DELETE", "\u062A\u0631\u0627\u062C\u0639 \u0639\u0646 \u0627\u0644\u062D\u0630\u0641" },
    { "REDO_SELECT", "\u0625\u0639\u0627\u062F\u0629 \u0627\u0644\u0627\u062E\u062A\u064A\u0627\u0631" },
    { "UNDO_MOVE", "\u062A\u0631\u0627\u062C\u0639 \u0639\u0646 \u0627\u0644\u0646\u0642\u0644" },
    { "REDO_DELETE", "\u0625\u0639\u0627\u062F\u0629 \u0627\u0644\u062D\u0630\u0641" },
    { "UNDO_DESELECT", "\u062A\u0631\u0627\u062C\u0639 \u0639\u0646 \u0625\u0644\u063A\u0627\u0621 \u0627\u0644\u0627\u062E\u062A\u064A\u0627\u0631" },
    { "DELETE", "\u062D\u0630\u0641" },
    { "DESELECT", "\u0625\u0644\u063A\u0627\u0621 \u0627\u0644\u0627\u062E\u062A\u064A\u0627\u0631" },
    { "UNDO_EDIT", "\u062A\u0631\u0627\u062C\u0639 \u0639\u0646 \u0627\u0644\u062A\u062D\u0631\u064A\u0631" },
    { "UNDO_SELECT", "\u062A\u0631\u0627\u062C\u0639 \u0639\u0646 \u0627\u0644\u0627\u062E\u062A\u064A\u0627\u0631" },
    { "REDO_RESIZE", "\u0625\u0639\u0627\u062F\u0629 \u0625\u0639\u0627\u062F\u0629 \u0627\u0644\u062A\u062D\u062C\u064A\u0645" }

  };


  /**
   * Returns the shared array itself; ListResourceBundle reads it once into a map, so later changes
   * to the array do not affect lookups.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
}
