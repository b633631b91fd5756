/*
 * Package bodies get a fixed object type and their own statistics bucket; source gives the
 * creation text.
 */
package oracle.sysman.vbz.vbzt;

/**
 * A package body, created from its source after its specification.
 */
public class VbztPackageBodyWorkItem extends VbztDDLWorkItem
{
  public int getVxxObjectType()
  {
    return 6;
  }

  VbztWorkItemStats getWorkItemStats()
  {
    return m_wist == null ? null : m_wist.packageBodyStats;
  }
}
