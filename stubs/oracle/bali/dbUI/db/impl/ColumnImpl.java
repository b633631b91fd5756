// Stand-in for oracle.bali.dbUI.db.impl.ColumnImpl of the query-builder widgets.
package oracle.bali.dbUI.db.impl;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Table;

public class ColumnImpl extends DataDescriptorImpl implements Column
{
  public ColumnImpl(String name, String displayName, Class type, Table table)
  {
    super(type, name, displayName, true, null);
    _table = table;
  }

  public Table getTable() { return _table; }

  private final Table _table;
}
