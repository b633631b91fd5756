/*
 * Lists the tables whose foreign keys point at a key containing a given column, recording each row
 * under schema and table through the base query method.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * The foreign keys that reference a column of a table through its unique or primary key.
 */
public class VboxColumnDepend extends VboxDependQuery
{
  public VboxColumnDepend(VdbAutoCommitSession session)
  {
    super(session);
  }

  public void getDependents(String column, String table, String schema) throws VdbSQLException, VdbLostConnectionException
  {
    // Joins each foreign key f to the key k it references and to k's columns kc; the reason is
    // PRIMARY for a 'P' key and UNIQUE otherwise, and the binds follow the placeholders: column,
    // table, schema.
    query("select 'TABLE', f.owner, f.table_name, case k.constraint_type when 'P' then 'PRIMARY' else 'UNIQUE' end, "
          + "f.constraint_name from sys.dba_constraints f, sys.dba_constraints k, sys.dba_cons_columns kc "
          + "where f.constraint_type = 'R' and k.owner = f.r_owner and k.constraint_name = f.r_constraint_name "
          + "and kc.owner = k.owner and kc.constraint_name = k.constraint_name and kc.column_name = ? "
          + "and k.table_name = ? and k.owner = ?",
          new String[] { column, table, schema }, schema, table);
  }
}
