/*
 * German labels for the undo keys of JLEUndoBundle, used by getBundle for a locale with language
 * de; keys missing here would come from the base bundle.
 */
package oracle.bali.jle.tool.undo.resource;

import java.util.ListResourceBundle;

public class JLEUndoBundle_de extends ListResourceBundle
{
  static final Object[][] contents = 
  {
    { "REDO_MOVE", "Wiederherstellen: Verschieben" },
    { "SELECT", "Ausw\u00E4hlen" },
    { "UNDO_PASTE", "R\u00FCckg\u00E4ngig: Einf\u00FCgen" },
    { "UNDO_RESIZE", "R\u00FCckg\u00E4ngig: Skalieren" },
    { "REDO_EDIT", "Wiederherstellen: Bearbeiten" },
    { "MOVE", "Verschieben" },
    { "UNDO_CUT", "R\u00FCckg\u00E4ngig: Ausschneiden" },
    { "RESIZE", "Skalieren" },
    { "REDO_CUT", "Wiederherstellen: Ausschneiden" },
    { "UNDO_CREATE", "R\u00FCckg\u00E4ngig: Erstellen" },
    { "REDO_PASTE", "Wiederherstellen: Einf\u00FCgen" },
    { "REDO_CREATE", "Wiederherstellen: Erstellen" },
    { "REDO_DESELECT", "Wiederherstellen: Auswahl aufheben" },
    { "CREATE", "Erstellen" },
    { "EDIT", "Bearbeiten" },
    { "CUT", "Ausschneiden" },
    { "PASTE", "Einf\u00FCgen" },
    { "UNDO_DELETE", "R\u00FCckg\u00E4ngig: L\u00F6schen" },
    { "REDO_SELECT", "Wiederherstellen: Ausw\u00E4hlen" },
    { "UNDO_MOVE", "R\u00FCckg\u00E4ngig: Verschieben" },
    { "REDO_DELETE", "Wiederherstellen: L\u00F6schen" },
    { "UNDO_DESELECT", "R\u00FCckg\u00E4ngig: Auswahl aufheben" },
    { "DELETE", "L\u00F6schen" },
    { "DESELECT", "Auswahl aufheben" },
    { "UNDO_EDIT", "R\u00FCckg\u00E4ngig: Bearbeiten" },
    { "UNDO_SELECT", "R\u00FCckg\u00E4ngig: Ausw\u00E4hlen" },
    { "REDO_RESIZE", "Wiederherstellen: Skalieren" }

  };


  /**
   * Returns the static table directly; ListResourceBundle loads it lazily on the first lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
}
