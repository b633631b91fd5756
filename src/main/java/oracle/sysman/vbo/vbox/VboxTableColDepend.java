/*
 * Fills the base row list with a table's snapshot logs and the objects that reference it,
 * recording each row under schema and table.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * The objects that depend on the columns of a table: its snapshot logs (COLUMN) and the
 * objects referencing it.
 */
public class VboxTableColDepend extends VboxDependQuery
{
  public VboxTableColDepend(VdbAutoCommitSession session)
  {
    super(session);
  }

  public void getDependents(String table, String schema) throws VdbSQLException, VdbLostConnectionException
  {
    // A snapshot log row is named by its master table, not by a log name; the binds pair schema
    // and table for each branch.
    query("select 'SNAPSHOT LOG', log_owner, master, 'COLUMN', null from sys.dba_snapshot_logs where log_owner = ? "
          + "and master = ? union all select type, owner, name, 'REFERENCED', null from sys.dba_dependencies "
          + "where referenced_owner = ? and referenced_name = ? and referenced_type = 'TABLE'",
          new String[] { schema, table, schema, table }, schema, table);
  }
}
