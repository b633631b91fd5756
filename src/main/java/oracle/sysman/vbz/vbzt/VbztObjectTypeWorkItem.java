/*
 * Object types are created from source under the TYPE keyword and counted in their own statistics
 * bucket.
 */
package oracle.sysman.vbz.vbzt;

/**
 * An object type, created from its source.
 */
public class VbztObjectTypeWorkItem extends VbztDDLWorkItem
{
  public String getTypeName()
  {
    return "TYPE";
  }

  VbztWorkItemStats getWorkItemStats()
  {
    return m_wist == null ? null : m_wist.objectTypeStats;
  }
}
