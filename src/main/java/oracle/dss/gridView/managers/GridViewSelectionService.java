/*
 * Answers whether components, rows, columns and cells of a grid view may be selected, and whether
 * cells may be edited. Two flags, set by setSelectionEnabled and setEditingEnabled, drive every
 * answer. Selection is on and editing off until those setters change them.
 */
package oracle.dss.gridView.managers;

import oracle.dss.dataView.ComponentHandle;
import oracle.dss.gridView.GridView;
import oracle.dss.gridView.GridViewSelectionManager;

/**
 * The default selection manager: everything may be selected while selection is enabled, and
 * data cells may be edited only when editing is enabled.
 */
public class GridViewSelectionService implements GridViewSelectionManager
{
  private boolean m_selectionEnabled = true;
  private boolean m_editingEnabled = false;

  public void setSelectionEnabled(boolean b) { m_selectionEnabled = b; }

  public void setEditingEnabled(boolean b) { m_editingEnabled = b; }

  /**
   * Selecting components also needs a non-null, enabled view.
   */
  public boolean canSelectComponents(GridView view) { return m_selectionEnabled && view != null && view.isEnabled(); }

  public boolean canSelectComponent(GridView view, ComponentHandle handle) { return m_selectionEnabled && handle != null; }

  /**
   * Negative row or column indexes are always refused.
   */
  public boolean canSelectRow(int row) { return m_selectionEnabled && row >= 0; }

  public boolean canSelectColumn(int column) { return m_selectionEnabled && column >= 0; }

  public boolean canSelectCell(int row, int column) { return canSelectRow(row) && canSelectColumn(column); }

  /**
   * Editing needs both flags and a valid row and column.
   */
  public boolean canEditCell(int row, int column) { return m_editingEnabled && canSelectCell(row, column); }

  public void dataSourceChanged() {}

  public Object clone() throws CloneNotSupportedException
  {
    // The shallow copy carries both flags.
    return super.clone();
  }
}
