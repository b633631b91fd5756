// Stand-in for oracle.bali.dbUI.db.OuterJoin of the query-builder widgets: a relationship whose
// outer side keeps its rows.
package oracle.bali.dbUI.db;

public interface OuterJoin
{
  public Relationship getRelationship();
  public Table getOuterTable();
}
