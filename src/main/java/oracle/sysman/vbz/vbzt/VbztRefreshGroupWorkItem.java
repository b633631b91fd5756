/*
 * Writes a refresh group as a PL/SQL block that calls DBMS_REFRESH.MAKE on create and
 * DBMS_REFRESH.DESTROY on drop, named by the entry key.
 */
package oracle.sysman.vbz.vbzt;

/**
 * A refresh group: made and destroyed through DBMS_REFRESH; its snapshots join it as they are
 * created.
 */
public class VbztRefreshGroupWorkItem extends VbztDDLWorkItem
{
  public int getVxxObjectType()
  {
    return 31;
  }

  VbztWorkItemStats getWorkItemStats()
  {
    return m_wist == null ? null : m_wist.refGroupStats;
  }

  protected String getSQLText(short sqlOptions)
  {
    if (getVboDBObjectImpl() == null)
      return null;
    String next = attr("nextDate");
    String interval = attr("interval");
    // Without nextDate the first refresh is SYSDATE, and without interval NULL is passed; quotes
    // inside an interval are doubled to fit the string literal.
    return "BEGIN DBMS_REFRESH.MAKE('" + getEntryKey() + "', '', " + (next == null ? "SYSDATE" : "TO_DATE('" + next + "')")
      + ", " + (interval == null ? "NULL" : "'" + interval.replace("'", "''") + "'") + "); END;";
  }

  protected String getDropText(boolean planAnalysis)
  {
    return "BEGIN DBMS_REFRESH.DESTROY('" + getEntryKey() + "'); END;";
  }
}
