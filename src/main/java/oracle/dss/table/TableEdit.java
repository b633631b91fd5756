/*
 * Package-private table editor that only passes its table up to GridViewEdit.
 */
package oracle.dss.table;

import oracle.dss.gridView.GridViewEdit;

/**
 * Edits the cells of a table view (the grid view cell editing, on the table's data).
 */
class TableEdit extends GridViewEdit
{
  TableEdit(Table table)
  {
    super(table);
  }
}
