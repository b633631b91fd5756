/*
 * Reports its type name as "TYPE" and takes the shared arrayTypeStats, or null when no statistics
 * holder is set.
 */
package oracle.sysman.vbz.vbzt;

/**
 * A varying array type, created from its source.
 */
public class VbztArrayTypeWorkItem extends VbztDDLWorkItem
{
  public String getTypeName()
  {
    return "TYPE";
  }

  VbztWorkItemStats getWorkItemStats()
  {
    return m_wist == null ? null : m_wist.arrayTypeStats;
  }
}
