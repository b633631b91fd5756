/*
 * Names its DDL type TYPE, and reports statistics to the table type bucket when a translator is
 * set.
 */
package oracle.sysman.vbz.vbzt;

/**
 * A nested table type, created from its source.
 */
public class VbztTableTypeWorkItem extends VbztDDLWorkItem
{
  public String getTypeName()
  {
    return "TYPE";
  }

  VbztWorkItemStats getWorkItemStats()
  {
    return m_wist == null ? null : m_wist.tableTypeStats;
  }
}
