/*
 * Gives the tablespace work item its type number and its statistics bucket, which is null without
 * a translator.
 */
package oracle.sysman.vbz.vbzt;

/**
 * A tablespace: objects of the plan are stored in it.
 */
public class VbztTablespaceWorkItem extends VbztWorkItem
{
  public int getVxxObjectType()
  {
    return 14;
  }

  VbztWorkItemStats getWorkItemStats()
  {
    return m_wist == null ? null : m_wist.tablespaceStats;
  }
}
