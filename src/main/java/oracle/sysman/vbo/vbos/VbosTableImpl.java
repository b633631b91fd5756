package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * A table, read from sys.dba_tables.
 */
public class VbosTableImpl extends VbosPartitionedStorageImpl
{
  static final String COLUMNS = storageColumns("min_extents", "max_extents") + ", partitioned, cluster_name, "
    + "num_rows, avg_row_len, last_analyzed";
  static final String[] ATTRS = { "tablespace", "pctFree", "iniExtent", "nextExtent", "minExtent", "maxExtent",
                                  "pctIncrease", "partitioned", "cluster", "numRows", "avgRowLen", "lastAnalyzed" };

  public void init(int flags) throws VboInitFailureException
  {
    loadRow("select " + COLUMNS + " from sys.dba_tables where owner = ? and table_name = ?",
            new String[] { getSchemaName(), getObjectName() }, ATTRS);
  }

  /** Completes a table filled from attributes read in bulk: it now stands for an existing one. */
  public void finishInit(int flags)
  {
    setCreating(false);
  }

  public boolean isClusterUsed() throws VboInsufficientInitException
  {
    return getStringAttribute("cluster") != null;
  }

  public VbosAnalyzeTableStats getStatistics() throws VboInsufficientInitException
  {
    return new VbosAnalyzeTableStats(getStringAttribute("numRows"), getStringAttribute("avgRowLen"),
                                     getStringAttribute("lastAnalyzed"));
  }
}
