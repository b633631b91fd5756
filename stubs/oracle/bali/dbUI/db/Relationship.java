// Stand-in for oracle.bali.dbUI.db.Relationship of the query-builder widgets: a join of columns
// of two tables (source column i matches destination column i).
package oracle.bali.dbUI.db;

public interface Relationship
{
  public Table getSourceTable();
  public Table getDestinationTable();
  public Column[] getSourceColumns();
  public Column[] getDestinationColumns();
}
