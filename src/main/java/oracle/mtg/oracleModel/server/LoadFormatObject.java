package oracle.mtg.oracleModel.server;

/** The load format of a column in a bulk-loader control file (e.g. a date mask). */
public class LoadFormatObject
{
  private String m_columnName;
  private String m_format;

  public LoadFormatObject(String columnName, String format)
  {
    m_columnName = columnName;
    m_format = format;
  }

  public String getColumnName()
  {
    return m_columnName;
  }

  public String getFormat()
  {
    return m_format;
  }
}
