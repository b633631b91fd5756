// Stand-in for oracle.bali.dbUI.db.DynamicTable of the query-builder widgets: a table whose
// columns and keys may change, telling its listeners.
package oracle.bali.dbUI.db;

import oracle.bali.dbUI.db.event.DynamicTableListener;

public interface DynamicTable extends Table
{
  public void addTableListener(DynamicTableListener l);
  public void removeTableListener(DynamicTableListener l);
}
