// Stand-in for oracle.bali.dbUI.db.TableAlias of the query-builder widgets: a second use of a
// table under another name.
package oracle.bali.dbUI.db;

public interface TableAlias extends Table
{
  public Table getAliasedTable();
}
