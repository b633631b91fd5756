/*
 * Database links get a fixed object type and their own statistics bucket, null while no translator
 * is set.
 */
package oracle.sysman.vbz.vbzt;

/**
 * A database link.
 */
public class VbztDBLinkWorkItem extends VbztSchemaWorkItem
{
  public int getVxxObjectType()
  {
    return 1;
  }

  VbztWorkItemStats getWorkItemStats()
  {
    return m_wist == null ? null : m_wist.dblinkStats;
  }
}
