/*
 * Provides Traditional Chinese labels, selected by ResourceBundle.getBundle for the zh_TW locale,
 * for the same 27 keys as the other JLEUndoBundle locale classes here. Values come from the pairs
 * getContents returns.
 */
package oracle.bali.jle.tool.undo.resource;

import java.util.ListResourceBundle;

public class JLEUndoBundle_zh_TW extends ListResourceBundle
{
  /**
   * Keys are the nine action names plus their UNDO_ and REDO_ variants. A duplicate key would let
   * a later row overwrite an earlier one in the lookup table.
   */
  static final Object[][] contents = { { "REDO_MOVE", "重做移動" }, { "SELECT", "選取" }, { "UNDO_PASTE", "復原貼上" }, 
                                       { "UNDO_RESIZE", "復原重新調整大小" }, { "REDO_EDIT", "重做編輯" }, { "MOVE", "移動" }, { "UNDO_CUT", "復原剪下" }, 
                                       { "RESIZE", "重新調整大小" }, { "REDO_CUT", "重做剪下" }, { "UNDO_CREATE", "復原建立" }, { "REDO_PASTE", "重做貼上" }, 
                                       { "REDO_CREATE", "重做建立" }, { "REDO_DESELECT", "重做取消選取" }, { "CREATE", "建立" }, 
                                       { "EDIT", "編輯" }, { "CUT", "剪下" }, { "PASTE", "貼上" }, { "UNDO_DELETE", "復原刪除" }, 
                                       { "REDO_SELECT", "重做選取" }, { "UNDO_MOVE", "復原移動" }, { "REDO_DELETE", "重做刪除" }, 
                                       { "UNDO_DESELECT", "復原取消選取" }, { "DELETE", "刪除" }, { "DESELECT", "取消選取" }, 
                                       { "UNDO_EDIT", "復原編輯" }, { "UNDO_SELECT", "復原選取" }, { "REDO_RESIZE", "重做重新調整大小" } };

  public Object[][] getContents()
  {
    return contents;
  }
}
