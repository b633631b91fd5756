/*
 * Writes data files as ALTER TABLESPACE statements, adding on create and dropping on drop, with
 * the file named by the entry key.
 */
package oracle.sysman.vbz.vbzt;

/**
 * A data file (keyed by its file name): added to and dropped from its tablespace.
 */
public class VbztDatafileWorkItem extends VbztDDLWorkItem
{
  public int getVxxObjectType()
  {
    return 2;
  }

  VbztWorkItemStats getWorkItemStats()
  {
    return m_wist == null ? null : m_wist.datafileStats;
  }

  private String tablespace()
  {
    return "ALTER TABLESPACE " + getQuotedName(attr("tablespace"));
  }

  protected String getSQLText(short sqlOptions)
  {
    if (getVboDBObjectImpl() == null)
      return null;
    String max = attr("maxSize");
    // Sizes are in kilobytes; MAXSIZE appears only when autoExtend is YES and maxSize is neither
    // null nor 0.
    return tablespace() + " ADD DATAFILE '" + getEntryKey() + "' SIZE " + attr("size") + "K"
      + ("YES".equals(attr("autoExtend")) ? " AUTOEXTEND ON" + (max == null || max.equals("0") ? "" : " MAXSIZE " + max + "K") : "");
  }

  protected String getDropText(boolean planAnalysis)
  {
    return tablespace() + " DROP DATAFILE '" + getEntryKey() + "'";
  }
}
