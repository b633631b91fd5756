/*
 * Stored functions get a fixed object type and their own statistics bucket; creation text is
 * inherited.
 */
package oracle.sysman.vbz.vbzt;

/**
 * A stored function, created from its source.
 */
public class VbztFunctionWorkItem extends VbztDDLWorkItem
{
  public int getVxxObjectType()
  {
    return 3;
  }

  VbztWorkItemStats getWorkItemStats()
  {
    return m_wist == null ? null : m_wist.functionStats;
  }
}
