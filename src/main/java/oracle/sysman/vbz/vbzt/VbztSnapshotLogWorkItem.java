/*
 * Builds the CREATE and DROP text of a snapshot log on its master table, and names its type number
 * and statistics bucket.
 */
package oracle.sysman.vbz.vbzt;

/**
 * A snapshot log, keyed by its master table; kept by primary key or by rowid.
 */
public class VbztSnapshotLogWorkItem extends VbztDDLWorkItem
{
  public int getVxxObjectType()
  {
    return 33;
  }

  VbztWorkItemStats getWorkItemStats()
  {
    return m_wist == null ? null : m_wist.snapshotLogStats;
  }

  protected String getCreateText()
  {
    // Without an object model there is no create text.
    if (getVboDBObjectImpl() == null)
      return null;
    // Primary key is kept unless the attribute is "NO", and rowid only when it is "YES"; with both
    // attributes absent the result is "WITH PRIMARY KEY".
    boolean pk = !"NO".equals(attr("primaryKey"));
    boolean rowid = "YES".equals(attr("rowids"));
    return "SNAPSHOT LOG ON " + quotedKey() + " WITH " + (pk && rowid ? "PRIMARY KEY, ROWID" : pk ? "PRIMARY KEY" : "ROWID");
  }

  protected String getDropText(boolean planAnalysis)
  {
    return "DROP SNAPSHOT LOG ON " + quotedKey();
  }
}
