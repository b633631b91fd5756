package oracle.sysman.vbo.vbos;

import java.util.Hashtable;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbAutoCommitSession;

/**
 * An index, read from sys.dba_indexes.
 */
public class VbosIndexImpl extends VbosPartitionedStorageImpl
{
  static final String COLUMNS = storageColumns("min_extents", "max_extents") + ", partitioned, leaf_blocks, "
    + "last_analyzed, table_owner, table_name, uniqueness";
  static final String[] ATTRS = { "tablespace", "pctFree", "iniExtent", "nextExtent", "minExtent", "maxExtent",
                                  "pctIncrease", "partitioned", "leafBlocks", "lastAnalyzed", "tableOwner",
                                  "tableName", "uniqueness" };

  public void init(int flags) throws VboInitFailureException
  {
    loadRow("select " + COLUMNS + " from sys.dba_indexes where owner = ? and index_name = ?",
            new String[] { getSchemaName(), getObjectName() }, ATTRS);
  }

  /** Reads the attributes of all indexes in the scope, keyed by schema and name. */
  public static void initAttributesTableFromDataSource(Hashtable table, VbzuScopeSpec spec,
                                                       VdbAutoCommitSession s, int flags)
    throws VboInitFailureException
  {
    initAttributesTable(table, spec, s, "sys.dba_indexes", "owner", "index_name", COLUMNS, ATTRS);
  }

  /** Completes an index filled from attributes read in bulk: it now stands for an existing one. */
  public void finishInit(int flags)
  {
    setCreating(false);
  }

  protected String[] getPartitionView()
  {
    return new String[] { "sys.dba_ind_partitions", "index_owner", "index_name" };
  }

  public VbosAnalyzeIndexStats getStatistics() throws VboInsufficientInitException
  {
    return new VbosAnalyzeIndexStats(getStringAttribute("leafBlocks"), getStringAttribute("lastAnalyzed"));
  }
}
