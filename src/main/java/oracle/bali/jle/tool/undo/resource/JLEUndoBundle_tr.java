/*
 * Maps the undo tool's message keys to Turkish text through ListResourceBundle, so
 * ResourceBundle.getBundle loads it for a Turkish locale via the _tr suffix. Callers fetch a label
 * with getString on a key such as UNDO_MOVE, and ListResourceBundle answers from the pairs this
 * class returns.
 */
package oracle.bali.jle.tool.undo.resource;

import java.util.ListResourceBundle;

public class JLEUndoBundle_tr extends ListResourceBundle
{
  /**
   * Keys must stay identical across the locale classes. A key missing here falls back to the
   * parent bundle, or getString throws MissingResourceException if no bundle has it.
   */
  static final Object[][] contents = { { "REDO_MOVE", "Taşımayı Yinele" }, { "SELECT", "Seç" }, { "UNDO_PASTE", "Yapıştırmayı Geri Al" }, 
                                       { "UNDO_RESIZE", "Yeniden Boyutlandırmayı Geri Al" }, { "REDO_EDIT", "Düzeltmeyi Yinele" }, { "MOVE", "Taşı" }, 
                                       { "UNDO_CUT", "Kesmeyi Geri Al" }, { "RESIZE", "Yeniden Boyutlandır" }, { "REDO_CUT", "Kesmeyi Yinele" }, 
                                       { "UNDO_CREATE", "Yaratmayı Geri Al" }, { "REDO_PASTE", "Yapıştırmayı Yinele" }, { "REDO_CREATE", "Yaratmayı Yinele" }, 
                                       { "REDO_DESELECT", "Seçimi Kaldırmayı Yinele" }, { "CREATE", "Yarat" }, { "EDIT", "Edit" }, 
                                       { "CUT", "Kes" }, { "PASTE", "Yapıştır" }, { "UNDO_DELETE", "Silmeyi Geri Al" }, 
                                       { "REDO_SELECT", "Seçmeyi Yinele" }, { "UNDO_MOVE", "Taşımayı Geri Al" }, { "REDO_DELETE", "Silmeyi Yinele" }, 
                                       { "UNDO_DESELECT", "Seçimi Kaldırmayı Geri Al" }, { "DELETE", "Sil" }, { "DESELECT", "Seçimi Kaldır" }, 
                                       { "UNDO_EDIT", "Düzeltmeyi Geri Al" }, { "UNDO_SELECT", "Seçmeyi Geri Al" }, { "REDO_RESIZE", "Yeniden Boyutlandırmayı Yinele" } };

  /**
   * Returns the field directly, without copying.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
