/*
 * Loads a cluster's storage attributes from its dictionary row and, on demand, lists its key
 * columns. Each call to getClusterColumns runs a fresh query, because the column list is never
 * cached.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn;
import oracle.sysman.vbo.VboInitFailureException;

/**
 * A cluster, read from sys.dba_clusters; never partitioned.
 */
public class VbosClusterImpl extends VbosStorageImpl
{
  public void init(int flags) throws VboInitFailureException
  {
    // The constant 'NO' follows the storage columns, as the partition views' init methods do for
    // the partitioned attribute; min_extents and max_extents are this view's column names.
    loadRow("select " + storageColumns("min_extents", "max_extents") + ", 'NO' from sys.dba_clusters "
            + "where owner = ? and cluster_name = ?",
            new String[] { getSchemaName(), getObjectName() }, STORAGE);
  }

  private short m_columnsCompareFlag = 1;

  public void setColumnsCompareFlag(short flag)
  {
    m_columnsCompareFlag = flag;
  }

  /** The key columns of the cluster, from sys.dba_tab_columns under the cluster's name. */
  public VbosClusterColumn[] getClusterColumns() throws oracle.sysman.vdb.VdbSQLException,
    oracle.sysman.vdb.VdbLostConnectionException
  {
    java.util.Vector v = new java.util.Vector();
    // Binds the schema, then the object name, in the order of the two markers. Rows come in
    // column_id order, so the array keeps the columns' defined order. SQL and connection errors
    // reach the caller, though the finally block still closes the statement.
    oracle.sysman.vdb.VdbStatement stmt = getSession().createStatement("select column_name, data_type, data_length, "
      + "data_scale from sys.dba_tab_columns where owner = ? and table_name = ? order by column_id");
    try
    {
      stmt.bindParameter(getSchemaName());
      stmt.bindParameter(getObjectName());
      oracle.sysman.vdb.VdbResultSet rs = getSession().executeQuery(stmt);
      while (rs.next())
        v.addElement(new VbosClusterColumn(rs.getString(1), rs.getString(2), rs.getInt(3), rs.getInt(4)));
      rs.close();
    }
    finally
    {
      stmt.close();
    }
    return (VbosClusterColumn[])v.toArray(new VbosClusterColumn[v.size()]);
  }
}
