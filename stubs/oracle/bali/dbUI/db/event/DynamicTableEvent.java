// Stand-in for oracle.bali.dbUI.db.event.DynamicTableEvent of the query-builder widgets: a column
// or key of a table changed.
package oracle.bali.dbUI.db.event;

import java.util.EventObject;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Table;

public class DynamicTableEvent extends EventObject
{
  public DynamicTableEvent(Table table, Column column, int index)
  {
    super(table);
    _column = column;
    _index = index;
  }

  public Table getTable() { return (Table)getSource(); }
  public Column getColumn() { return _column; }
  public int getIndex() { return _index; }

  private final Column _column;
  private final int _index;
}
