package oracle.mtg.oracleModel.server;

/** A source index to be mapped, with the database, owner and tablespace it goes to. */
public class IndexInfo
{
  private int    m_sourceTableId;
  /**
   * Stored as src_indno and as the source id that removeSchemaObject later matches.
   */
  private int    m_sourceIndexId;
  private String m_sourceIndexName;
  private int    m_sourceDatabaseId;
  private int    m_status;
  private String m_sourceName;
  private String m_loginName;
  /**
   * Used as the base of the I_ tablespace only when insertIndex gets no tablespace argument.
   */
  private String m_tablespaceName;

  public IndexInfo(int sourceTableId, int sourceIndexId, String sourceIndexName,
                   int sourceDatabaseId, int status, String sourceName, String loginName,
                   String tablespaceName)
  {
    m_sourceTableId = sourceTableId;
    m_sourceIndexId = sourceIndexId;
    m_sourceIndexName = sourceIndexName;
    m_sourceDatabaseId = sourceDatabaseId;
    m_status = status;
    m_sourceName = sourceName;
    m_loginName = loginName;
    m_tablespaceName = tablespaceName;
  }

  public int getSourceTableId()
  {
    return m_sourceTableId;
  }

  public int getSourceIndexId()
  {
    return m_sourceIndexId;
  }

  public String getSourceIndexName()
  {
    return m_sourceIndexName;
  }

  public int getSourceDatabaseId()
  {
    return m_sourceDatabaseId;
  }

  public int getStatus()
  {
    return m_status;
  }

  public String getLoginName()
  {
    return m_loginName;
  }

  public String getTablespaceName()
  {
    return m_tablespaceName;
  }
}
