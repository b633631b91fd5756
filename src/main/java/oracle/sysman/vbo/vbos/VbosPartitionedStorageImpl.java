package oracle.sysman.vbo.vbos;

import java.util.Vector;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;

/**
 * A segment object that may be partitioned; its partitions are read from a dictionary view.
 */
public class VbosPartitionedStorageImpl extends VbosStorageImpl
{
  private VbosSimplePartitionItem[] m_parts;

  /** The view of the partitions and its owner and name columns. */
  protected String[] getPartitionView()
  {
    return new String[] { "sys.dba_tab_partitions", "table_owner", "table_name" };
  }

  public VbosSimplePartitionItem[] getAllSimplePartItems() throws VboInsufficientInitException
  {
    if (m_parts != null)
      return m_parts;
    if (!isPartitioned())
      return m_parts = new VbosSimplePartitionItem[0];
    String[] v = getPartitionView();
    VdbAutoCommitSession s = getSession();
    VdbStatement stmt = s.createStatement("select partition_name, partition_position from " + v[0]
      + " where " + v[1] + " = ? and " + v[2] + " = ? order by partition_position");
    stmt.bindParameter(getSchemaName());
    stmt.bindParameter(getObjectName());
    try
    {
      Vector parts = new Vector();
      VdbResultSet rs = s.executeQuery(stmt);
      while (rs.next())
        parts.addElement(new VbosSimplePartitionItem(rs.getString(1), rs.getInt(2)));
      rs.close();
      m_parts = new VbosSimplePartitionItem[parts.size()];
      parts.copyInto(m_parts);
      return m_parts;
    }
    catch (VdbSQLException e)
    {
      throw new VboInsufficientInitException(e.oracleError, e.reason, new String[] { getName() });
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboInsufficientInitException(e.oracleError, e.reason, new String[] { getName() });
    }
    finally
    {
      stmt.close();
    }
  }
}
