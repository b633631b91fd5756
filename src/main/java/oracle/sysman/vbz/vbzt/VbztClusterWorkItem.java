/*
 * Gives a cluster work item access to its key columns through the cluster object it wraps. It also
 * checks whether the cluster's index exists and, if not, logs an impact through the shared
 * statistics holder m_wist.
 */
package oracle.sysman.vbz.vbzt;

import java.util.Hashtable;

import oracle.sysman.vbo.vbos.VbosClusterImpl;
import oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A cluster: its key columns, which the tables stored in it must match, and its index.
 */
public class VbztClusterWorkItem extends VbztSchemaWorkItem
{
  public int getVxxObjectType()
  {
    return 0;
  }

  VbztWorkItemStats getWorkItemStats()
  {
    return m_wist == null ? null : m_wist.clusterStats;
  }

  /**
   * A missing cluster object or any read failure gives an empty array; failures are traced but not
   * thrown.
   */
  private VbosClusterColumn[] columns()
  {
    VbosClusterImpl impl = (VbosClusterImpl)getVboDBObjectImpl();
    try
    {
      return impl == null ? new VbosClusterColumn[0] : impl.getClusterColumns();
    }
    catch (Exception e)
    {
      VxxtTRACE.stackTrace(e);
      return new VbosClusterColumn[0];
    }
  }

  /**
   * 0 when the columns cannot be read.
   */
  public int getNumCols()
  {
    return columns().length;
  }

  /** The key columns by position (Integer from 0). */
  public Hashtable getClusterColumnInfo()
  {
    // A new table is built on each call, keyed 0 to n-1 in column order, so changes to it do not
    // affect the cluster.
    Hashtable h = new Hashtable();
    VbosClusterColumn[] c = columns();
    for (int i = 0; i < c.length; i++)
      h.put(new Integer(i), c[i]);
    return h;
  }

  /** A cluster created again needs its index before rows go in: the index is looked up. */
  public void checkForClusterIndex()
  {
    // Nothing is checked without m_wist; an impact is logged only when the lookup reports no
    // index.
    if (m_wist != null && !m_wist.doesIndexExistOnCluster(getSchemaName(), getObjectName(), getVxxObjectType(),
                                                          getEntryKey()))
      m_wist.logImpact("0010", "0003", new VbztComment("2125", getEntryKey()), new VbztComment("1020"),
                       getVxxObjectType(), getEntryKey());
  }
}
