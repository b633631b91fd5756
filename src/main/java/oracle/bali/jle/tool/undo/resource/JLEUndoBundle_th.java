/*
 * Supplies Thai labels for editing actions and their undo and redo forms. ResourceBundle.getBundle
 * picks this class for a Thai locale by its _th suffix, and any key absent here is sought in a
 * parent bundle.
 */
package oracle.bali.jle.tool.undo.resource;

import java.util.ListResourceBundle;

public class JLEUndoBundle_th extends ListResourceBundle
{
  /**
   * Each row is a string key and its label; the keys cover nine actions in plain, UNDO_ and REDO_
   * forms.
   */
  static final Object[][] contents = { { "REDO_MOVE", "ทำซ้ำการย้าย" }, { "SELECT", "เลือก" }, { "UNDO_PASTE", "ยกเลิกการวาง" }, 
                                       { "UNDO_RESIZE", "ยกเลิกการปรับขนาด" }, { "REDO_EDIT", "ทำซ้ำการแก้ไข" }, { "MOVE", "ย้าย" }, 
                                       { "UNDO_CUT", "ยกเลิกการตัด" }, { "RESIZE", "ปรับขนาด" }, { "REDO_CUT", "ทำซ้ำการตัด" }, 
                                       { "UNDO_CREATE", "ยกเลิกการสร้าง" }, { "REDO_PASTE", "ทำซ้ำการวาง" }, { "REDO_CREATE", "ทำซ้ำการสร้าง" }, 
                                       { "REDO_DESELECT", "ทำซ้ำการไม่เลือก" }, { "CREATE", "สร้าง" }, { "EDIT", "แก้ไข" }, { "CUT", "ตัด" }, 
                                       { "PASTE", "วาง" }, { "UNDO_DELETE", "ยกเลิกการลบ" }, { "REDO_SELECT", "ทำซ้ำการเลือก" }, 
                                       { "UNDO_MOVE", "ยกเลิกการย้าย" }, { "REDO_DELETE", "ทำซ้ำการลบ" }, { "UNDO_DESELECT", "ยกเลิกการไม่เลือก" }, 
                                       { "DELETE", "ลบ" }, { "DESELECT", "ไม่เลือก" }, { "UNDO_EDIT", "ยกเลิกการแก้ไข" }, 
                                       { "UNDO_SELECT", "ยกเลิกการเลือก" }, { "REDO_RESIZE", "ทำซ้ำการปรับขนาด" } };

  /**
   * ListResourceBundle calls this to build its key lookup table.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
