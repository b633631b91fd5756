/*
 * Fills the base row list with a table's dependents from four catalog views combined by union all.
 * getCheckDependents runs only the index and trigger branches, and either call replaces the rows
 * of the other.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * The objects that depend on a table: its indexes and triggers (ON_OBJECT), the objects that
 * reference it (REFERENCED) and the tables whose foreign keys reference it (FK_REF_OBJECT).
 */
public class VboxTableDepend extends VboxDependQuery
{
  public VboxTableDepend(VdbAutoCommitSession session)
  {
    super(session);
  }

  public void getDependents(String table, String schema) throws VdbSQLException, VdbLostConnectionException
  {
    // Index and trigger rows find the table through table_owner and table_name, so they may belong
    // to other schemas. Foreign key rows join each 'R' constraint to the key it references and
    // carry that constraint's name. The eight binds give schema then table for each of the four
    // branches in order.
    query("select 'INDEX', owner, index_name, 'ON_OBJECT', null from sys.dba_indexes where table_owner = ? "
          + "and table_name = ? union all select 'TRIGGER', owner, trigger_name, 'ON_OBJECT', null "
          + "from sys.dba_triggers where table_owner = ? and table_name = ? union all select type, owner, name, "
          + "'REFERENCED', null from sys.dba_dependencies where referenced_owner = ? and referenced_name = ? "
          + "and referenced_type = 'TABLE' union all select 'TABLE', f.owner, f.table_name, 'FK_REF_OBJECT', "
          + "f.constraint_name from sys.dba_constraints f, sys.dba_constraints k where f.constraint_type = 'R' "
          + "and k.owner = f.r_owner and k.constraint_name = f.r_constraint_name and k.owner = ? and k.table_name = ?",
          new String[] { schema, table, schema, table, schema, table, schema, table }, schema, table);
  }

  /** Only the objects a repair of rows must redo: triggers and indexes. */
  public void getCheckDependents(String table, String schema) throws VdbSQLException, VdbLostConnectionException
  {
    // Uses the same first two branches as getDependents, so its rows match that method's ON_OBJECT
    // rows.
    query("select 'INDEX', owner, index_name, 'ON_OBJECT', null from sys.dba_indexes where table_owner = ? "
          + "and table_name = ? union all select 'TRIGGER', owner, trigger_name, 'ON_OBJECT', null "
          + "from sys.dba_triggers where table_owner = ? and table_name = ?",
          new String[] { schema, table, schema, table }, schema, table);
  }
}
