/*
 * A view item: object type 17, the View slot of WORK_ITEMS, counted in the translator's viewStats
 * when a translator is set.
 */
package oracle.sysman.vbz.vbzt;

/**
 * A view: created again after the tables it selects from.
 */
public class VbztViewWorkItem extends VbztSchemaWorkItem
{
  public int getVxxObjectType()
  {
    return 17;
  }

  VbztWorkItemStats getWorkItemStats()
  {
    return m_wist == null ? null : m_wist.viewStats;
  }
}
