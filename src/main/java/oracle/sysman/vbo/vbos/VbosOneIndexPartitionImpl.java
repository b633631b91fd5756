/*
 * Loads one index partition's storage, a constant 'NO' partition flag and its statistics, binding
 * the schema, index and partition names split from schema.index.partition.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * One partition of an index, read from sys.dba_ind_partitions.
 */
public class VbosOneIndexPartitionImpl extends VbosOnePartitionImpl
{
  public void init(int flags) throws VboInitFailureException
  {
    // Ten attribute names match seven storage columns, the 'NO' constant and two statistics
    // columns, in that order; this view names its columns min_extent and max_extent.
    loadRow("select " + storageColumns("min_extent", "max_extent") + ", 'NO', leaf_blocks, last_analyzed "
            + "from sys.dba_ind_partitions where index_owner = ? and index_name = ? and partition_name = ?",
            new String[] { getSchemaName(), getPartitionedObjectName(), getObjectName() },
            new String[] { "tablespace", "pctFree", "iniExtent", "nextExtent", "minExtent", "maxExtent",
                           "pctIncrease", "partitioned", "leafBlocks", "lastAnalyzed" });
  }

  public VbosAnalyzeIndexStats getIndexStatistics() throws VboInsufficientInitException
  {
    return new VbosAnalyzeIndexStats(getStringAttribute("leafBlocks"), getStringAttribute("lastAnalyzed"));
  }
}
