/*
 * Loads one table partition's storage, a constant 'NO' partition flag and its statistics; the
 * schema, table and partition bind values come from the schema.table.partition name.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * One partition of a table, read from sys.dba_tab_partitions.
 */
public class VbosOneTablePartitionImpl extends VbosOnePartitionImpl
{
  public void init(int flags) throws VboInitFailureException
  {
    // Eleven attribute names match seven storage columns, the constant 'NO', then num_rows,
    // avg_row_len and last_analyzed, in that order. The bind values follow the order of the three
    // markers.
    loadRow("select " + storageColumns("min_extent", "max_extent") + ", 'NO', num_rows, avg_row_len, "
            + "last_analyzed from sys.dba_tab_partitions where table_owner = ? and table_name = ? "
            + "and partition_name = ?",
            new String[] { getSchemaName(), getPartitionedObjectName(), getObjectName() },
            new String[] { "tablespace", "pctFree", "iniExtent", "nextExtent", "minExtent", "maxExtent",
                           "pctIncrease", "partitioned", "numRows", "avgRowLen", "lastAnalyzed" });
  }

  public VbosAnalyzeTableStats getTableStatistics() throws VboInsufficientInitException
  {
    return new VbosAnalyzeTableStats(getStringAttribute("numRows"), getStringAttribute("avgRowLen"),
                                     getStringAttribute("lastAnalyzed"));
  }
}
