/*
 * Fills a snapshot log's log table and its rowid and primary-key flags; the object part of its
 * name is the master table and the schema part is the log owner.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.vbo.VboInitFailureException;

/**
 * A snapshot log, read from sys.dba_snapshot_logs by its master table.
 */
public class VbolSnapshotLogImpl extends VbolRMBaseObjectImpl
{
  public void init(int flags) throws VboInitFailureException
  {
    loadRow("select log_table, rowids, primary_key from sys.dba_snapshot_logs where log_owner = ? and master = ?",
            new String[] { getSchemaName(), getObjectName() },
            new String[] { "logTable", "rowids", "primaryKey" });
  }
}
