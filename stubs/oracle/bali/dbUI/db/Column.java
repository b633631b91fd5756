// Stand-in for oracle.bali.dbUI.db.Column of the query-builder widgets: a column of a table.
package oracle.bali.dbUI.db;

public interface Column extends DataDescriptor
{
  public Table getTable();
}
