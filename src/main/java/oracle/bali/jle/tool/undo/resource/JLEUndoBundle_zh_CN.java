/*
 * Provides Simplified Chinese labels for undo and redo actions via ListResourceBundle.
 * ResourceBundle.getBundle chooses it for the zh_CN locale, and for keys not found here it falls
 * back to a zh bundle and then the base bundle.
 */
package oracle.bali.jle.tool.undo.resource;

import java.util.ListResourceBundle;

public class JLEUndoBundle_zh_CN extends ListResourceBundle
{
  /**
   * Twenty-seven rows, one per key. Every value is a String, so getString returns it without a
   * cast failure.
   */
  static final Object[][] contents = { { "REDO_MOVE", "重做移动" }, { "SELECT", "选择" }, { "UNDO_PASTE", "撤消粘贴" }, 
                                       { "UNDO_RESIZE", "撤消调整大小" }, { "REDO_EDIT", "重做编辑" }, { "MOVE", "移动" }, { "UNDO_CUT", "撤消剪切" }, 
                                       { "RESIZE", "调整大小" }, { "REDO_CUT", "重做剪切" }, { "UNDO_CREATE", "撤消创建" }, { "REDO_PASTE", "重做粘贴" }, 
                                       { "REDO_CREATE", "重做创建" }, { "REDO_DESELECT", "重做取消选择" }, { "CREATE", "创建" }, 
                                       { "EDIT", "编辑" }, { "CUT", "剪切" }, { "PASTE", "粘贴" }, { "UNDO_DELETE", "撤消删除" }, 
                                       { "REDO_SELECT", "重做选择" }, { "UNDO_MOVE", "撤消移动" }, { "REDO_DELETE", "重做删除" }, 
                                       { "UNDO_DESELECT", "撤消取消选择" }, { "DELETE", "删除" }, { "DESELECT", "取消选择" }, 
                                       { "UNDO_EDIT", "撤消编辑" }, { "UNDO_SELECT", "撤消选择" }, { "REDO_RESIZE", "重做调整大小" } };

  /**
   * Returns the same array on every call.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
