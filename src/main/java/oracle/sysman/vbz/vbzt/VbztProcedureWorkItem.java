/*
 * Stored procedures get a fixed object type and their own statistics bucket; creation text is
 * inherited.
 */
package oracle.sysman.vbz.vbzt;

/**
 * A stored procedure, created from its source.
 */
public class VbztProcedureWorkItem extends VbztDDLWorkItem
{
  public int getVxxObjectType()
  {
    return 7;
  }

  VbztWorkItemStats getWorkItemStats()
  {
    return m_wist == null ? null : m_wist.procedureStats;
  }
}
