/*
 * Package specifications get a fixed object type and their own statistics bucket; source gives the
 * creation text.
 */
package oracle.sysman.vbz.vbzt;

/**
 * A package specification, created from its source.
 */
public class VbztPackageWorkItem extends VbztDDLWorkItem
{
  public int getVxxObjectType()
  {
    return 5;
  }

  VbztWorkItemStats getWorkItemStats()
  {
    return m_wist == null ? null : m_wist.packageStats;
  }
}
