/*
 * Reads either side of a key constraint into the base row list, recording each row under schema
 * and constraint name, so a later call replaces the earlier result.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Of a unique (or primary) key: the foreign keys referencing it (dependents, FK_REF_OBJECT)
 * and the index enforcing it (dependency, UNIQUE).
 */
public class VboxUniqueDepend extends VboxDependQuery
{
  public VboxUniqueDepend(VdbAutoCommitSession session)
  {
    super(session);
  }

  public void getDependents(String constraint, String schema) throws VdbSQLException, VdbLostConnectionException
  {
    // Foreign keys are found through r_owner and r_constraint_name, and each row carries the
    // foreign key's own name.
    query("select 'TABLE', owner, table_name, 'FK_REF_OBJECT', constraint_name from sys.dba_constraints "
          + "where constraint_type = 'R' and r_owner = ? and r_constraint_name = ?",
          new String[] { schema, constraint }, schema, constraint);
  }

  public void getDependencies(String constraint, String schema) throws VdbSQLException, VdbLostConnectionException
  {
    // Matches an index that has the constraint's name and is on the same table, and only when that
    // index is unique.
    query("select 'INDEX', i.owner, i.index_name, 'UNIQUE', null from sys.dba_indexes i, sys.dba_constraints c "
          + "where c.owner = ? and c.constraint_name = ? and i.table_owner = c.owner and i.table_name = c.table_name "
          + "and i.index_name = c.constraint_name and i.uniqueness = 'UNIQUE'",
          new String[] { schema, constraint }, schema, constraint);
  }
}
