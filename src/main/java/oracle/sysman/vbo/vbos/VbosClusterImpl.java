package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;

/**
 * A cluster, read from sys.dba_clusters; never partitioned.
 */
public class VbosClusterImpl extends VbosStorageImpl
{
  public void init(int flags) throws VboInitFailureException
  {
    loadRow("select " + storageColumns("min_extents", "max_extents") + ", 'NO' from sys.dba_clusters "
            + "where owner = ? and cluster_name = ?",
            new String[] { getSchemaName(), getObjectName() }, STORAGE);
  }
}
