/*
 * Fills a snapshot's master owner, master table, defining query and refresh method from the
 * dictionary row matched by the schema and object parts of its name.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.vbo.VboInitFailureException;

/**
 * A snapshot, read from sys.dba_snapshots.
 */
public class VbolOneSnapshotItemImpl extends VbolRMBaseObjectImpl
{
  public void init(int flags) throws VboInitFailureException
  {
    loadRow("select master_owner, master, query, refresh_method from sys.dba_snapshots where owner = ? and name = ?",
            new String[] { getSchemaName(), getObjectName() },
            new String[] { "masterOwner", "master", "text", "refreshMethod" });
  }
}
