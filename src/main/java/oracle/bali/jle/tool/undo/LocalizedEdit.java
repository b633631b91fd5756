/*
 * Subclasses supply only getBaseKey; all three names are looked up in the bundle on each call.
 */
package oracle.bali.jle.tool.undo;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * An undoable edit whose names come from the JLEUndoBundle: the base key names the edit, and
 * "UNDO_" or "REDO_" before it names the undo and redo actions.
 */
public abstract class LocalizedEdit extends AbstractUndoableEdit
{
  public abstract String getBaseKey();

  public String getPresentationName() { return _get(getBaseKey()); }

  public String getUndoPresentationName() { return _get("UNDO_" + getBaseKey()); }

  public String getRedoPresentationName() { return _get("REDO_" + getBaseKey()); }

  private static String _get(String key)
  {
    try
    {
      return ResourceBundle.getBundle("oracle.bali.jle.tool.undo.resource.JLEUndoBundle").getString(key);
    }
    catch (MissingResourceException e)
    {
      // A missing bundle or key shows the key itself, such as "UNDO_" followed by the base key,
      // instead of failing.
      return key;
    }
  }
}
