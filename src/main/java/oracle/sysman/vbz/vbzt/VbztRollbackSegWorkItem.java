/*
 * Creates a rollback segment under its key, adding a TABLESPACE clause only when the tablespace
 * attribute is non-empty.
 */
package oracle.sysman.vbz.vbzt;

/**
 * A rollback segment in its tablespace.
 */
public class VbztRollbackSegWorkItem extends VbztDDLWorkItem
{
  public int getVxxObjectType()
  {
    return 10;
  }

  VbztWorkItemStats getWorkItemStats()
  {
    return m_wist == null ? null : m_wist.rollbackSegmentStats;
  }

  protected String getCreateText()
  {
    return getVboDBObjectImpl() == null ? null : "ROLLBACK SEGMENT " + quotedKey() + clause("TABLESPACE", "tablespace");
  }
}
