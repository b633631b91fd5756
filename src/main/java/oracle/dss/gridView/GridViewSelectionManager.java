/*
 * Answers what may be selected or edited in a grid view, for one component handle or for a whole
 * row, column or cell.
 */
package oracle.dss.gridView;

import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.Manager;

/**
 * Decides what a user may select and edit in a grid view. Rows, columns and cells are data
 * indexes.
 */
public interface GridViewSelectionManager extends Manager, Cloneable
{
  public boolean canSelectComponents(GridView view);

  public boolean canSelectComponent(GridView view, ComponentHandle handle);

  public boolean canSelectRow(int row);

  public boolean canSelectColumn(int column);

  public boolean canSelectCell(int row, int column);

  public boolean canEditCell(int row, int column);

  /**
   * clone is made public here so code can copy a manager through this interface without reaching
   * Object's protected clone.
   */
  public Object clone() throws CloneNotSupportedException;
}
