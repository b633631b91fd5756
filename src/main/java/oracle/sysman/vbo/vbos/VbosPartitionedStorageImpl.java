/*
 * Lists a segment's partitions in two separately cached forms. getAllSimplePartItems gives names
 * and positions and reports failures, while the asm methods edit a list of name and tablespace
 * rows and swallow failures. Both query the view chosen by getPartitionView, which subclasses
 * override, and neither cache is ever refreshed once filled.
 */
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
  /**
   * Null until the first successful getAllSimplePartItems; a failed query leaves it null, so the
   * next call queries again.
   */
  private VbosSimplePartitionItem[] m_parts;

  /** The view of the partitions and its owner and name columns. */
  protected String[] getPartitionView()
  {
    // Element 0 is the view, 1 the owner column and 2 the name column; all three are pasted into
    // the SQL text.
    return new String[] { "sys.dba_tab_partitions", "table_owner", "table_name" };
  }

  public VbosSimplePartitionItem[] getAllSimplePartItems() throws VboInsufficientInitException
  {
    if (m_parts != null)
      return m_parts;
    // An unpartitioned object caches an empty array without touching the session.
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
      // Both failure kinds become VboInsufficientInitException, carrying the object's full name as
      // data.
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

  /** Partitions as { name, tablespace, original tablespace, force extents } rows. */
  private Vector m_asmParts;
  private short m_partitionsCompareFlag = 0;

  private Vector asmParts()
  {
    if (m_asmParts != null)
      return m_asmParts;
    // Set before the checks, so an empty list cached because the object is unpartitioned, has no
    // session or is not fully initialized stays empty for the object's lifetime.
    m_asmParts = new Vector();
    try
    {
      if (!isPartitioned() || getSession() == null)
        return m_asmParts;
    }
    catch (VboInsufficientInitException e)
    {
      return m_asmParts;
    }
    String[] v = getPartitionView();
    VdbAutoCommitSession s = getSession();
    VdbStatement stmt = s.createStatement("select partition_name, tablespace_name from " + v[0] + " where " + v[1]
      + " = ? and " + v[2] + " = ? order by partition_position");
    stmt.bindParameter(getSchemaName());
    stmt.bindParameter(getObjectName());
    try
    {
      VdbResultSet rs = s.executeQuery(stmt);
      while (rs.next())
        m_asmParts.addElement(new Object[] { rs.getString(1), rs.getString(2), rs.getString(2), Boolean.FALSE });
      rs.close();
    }
    catch (Exception e)
    {
      // A failed query is traced, and the rows read so far remain the cached list.
      oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace(e);
    }
    finally
    {
      stmt.close();
    }
    return m_asmParts;
  }

  private Object[] part(int i)
  {
    // Loads the list on first use; an index outside it throws ArrayIndexOutOfBoundsException from
    // Vector.elementAt.
    return (Object[])asmParts().elementAt(i);
  }

  public boolean asmIsPartitioned()
  {
    try
    {
      return isPartitioned();
    }
    catch (VboInsufficientInitException e)
    {
      return false;
    }
  }

  public int asmNumPartitions()
  {
    return asmIsPartitioned() ? asmParts().size() : 0;
  }

  public String asmGetPartitionsName(int i)
  {
    return (String)part(i)[0];
  }

  public String asmGetPartitionsTablespace(int i)
  {
    return (String)part(i)[1];
  }

  public String asmGetPartitionsOriginalTablespace(int i)
  {
    return (String)part(i)[2];
  }

  public void asmSetPartitionsTablespace(int i, String tablespace)
  {
    part(i)[1] = tablespace;
  }

  /** Whether partition i gives its extents when moved (force) or drops them (clear). */
  public void asmSetPartitionForceExtent(int i, boolean force, boolean clear)
  {
    // Example: force true with clear true stores false; only force without clear stores true.
    part(i)[3] = Boolean.valueOf(force && !clear);
  }

  public void asmClearAllPartitionsForceExtent()
  {
    for (int i = 0; i < asmParts().size(); i++)
      part(i)[3] = Boolean.FALSE;
  }

  /** Makes the object (not) partitioned: its partitions are no longer written. */
  public void asmSetUnpartitioned(boolean unpartitioned)
  {
    setAttribute("partitioned", unpartitioned ? "NO" : "YES");
  }

  public boolean asmHasHashPartitions()
  {
    // String.valueOf turns a missing attribute into the text null, which does not count as hash.
    return "HASH".equalsIgnoreCase(String.valueOf(getCurrAttr().get("partitioningType")));
  }

  public boolean asmHasSubPartitions()
  {
    Object n = getCurrAttr().get("subpartitions");
    // A missing attribute or the exact text 0 means no subpartitions; any other text, such as 4,
    // means some.
    return n != null && !n.toString().equals("0");
  }

  /** The storage clause of partition i when moved: its extents if forced; posn and type unused. */
  public String asmPartitionStorageClause(int i, int type)
  {
    // The bounds check comes first, so an index past the list gives an empty clause instead of an
    // exception.
    return i < asmParts().size() && Boolean.TRUE.equals(part(i)[3]) ? asmStorageClause() : "";
  }

  /** How partitions are compared: 0 not at all, 1 by name and tablespace. */
  public void setPartitionsCompareFlag(short flag)
  {
    m_partitionsCompareFlag = flag;
  }
}
