// Stand-in for oracle.bali.dbUI.columnPropertyEditor.ColumnWrapper of the query-builder widgets: a
// column as shown in a results table.
package oracle.bali.dbUI.columnPropertyEditor;

import oracle.bali.dbUI.db.Column;

public class ColumnWrapper
{
  public ColumnWrapper(Column column)
  {
    _column = column;
  }

  public Column getColumn() { return _column; }

  /** The columns of the wrappers, or null for null. */
  public static Column[] getColumns(ColumnWrapper[] wrappers)
  {
    if (wrappers == null) return null;
    Column[] columns = new Column[wrappers.length];
    for (int i = 0; i < wrappers.length; i++) columns[i] = wrappers[i].getColumn();
    return columns;
  }

  private final Column _column;
}
