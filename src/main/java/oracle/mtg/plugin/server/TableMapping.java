/*
 * Immutable record of four strings, offered through getters only.
 */
package oracle.mtg.plugin.server;

/**
 * Maps a table of the source database's data dictionary to the repository table that holds its
 * captured copy. The master tag ("Y"/"N") tells whether the table is captured per database.
 */
public class TableMapping
{
  /**
   * May be database-qualified, as in master..sysdatabases.
   */
  private String m_srcTableName;
  private String m_repTableName;
  private String m_description;
  /**
   * SQLServer6 passes "N" for the master.. tables (master..syslogins to SYSLOGINS) and "Y" for the
   * catalog tables read in each database.
   */
  private String m_masterTag;

  public TableMapping(String srcTableName, String repTableName, String description, String masterTag)
  {
    m_srcTableName = srcTableName;
    m_repTableName = repTableName;
    m_description = description;
    m_masterTag = masterTag;
  }

  public String getSrcTableName()
  {
    return m_srcTableName;
  }

  public String getRepTableName()
  {
    return m_repTableName;
  }

  public String getDescription()
  {
    return m_description;
  }

  public String getMasterTag()
  {
    return m_masterTag;
  }
}
