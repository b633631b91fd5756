package oracle.mtg.oracleModel.server;

/** A column pair of a foreign key: the referenced column and the referencing column. */
public class ForeignKeyInfo
{
  private String m_refColumn;
  private String m_column;

  public ForeignKeyInfo(String refColumn, String column)
  {
    m_refColumn = refColumn;
    m_column = column;
  }

  public String getRefColumn()
  {
    return m_refColumn;
  }

  public String getColumn()
  {
    return m_column;
  }
}
