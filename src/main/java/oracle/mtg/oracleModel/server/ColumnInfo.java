package oracle.mtg.oracleModel.server;

/** A source column to be mapped: native name, type, length, precision, scale, default and order. */
public class ColumnInfo
{
  private String m_nativeColumnName;
  /**
   * Matched case-insensitively against the source types in the data type map.
   */
  private String m_nativeColumnType;
  private int    m_nativeColumnLength;
  private int    m_nativeColumnPrecision;
  private int    m_nativeColumnScale;
  /**
   * Null or empty text is stored as no default.
   */
  private String m_columnDefaultText;
  /**
   * Stored as src_order; a check constraint finds its column by this value.
   */
  private int    m_columnOrder;
  /**
   * Status bits read by the table insert: 128 marks an auto-increment column, and one bit that
   * depends on the plug-in marks nullability.
   */
  private int    m_status;

  public String getNativeColumnName()
  {
    return m_nativeColumnName;
  }

  public void setNativeColumnName(String name)
  {
    m_nativeColumnName = name;
  }

  public String getNativeColumnType()
  {
    return m_nativeColumnType;
  }

  public void setNativeColumnType(String type)
  {
    m_nativeColumnType = type;
  }

  public int getNativeColumnLength()
  {
    return m_nativeColumnLength;
  }

  public void setNativeColumnLength(int length)
  {
    m_nativeColumnLength = length;
  }

  public int getNativeColumnPrecision()
  {
    return m_nativeColumnPrecision;
  }

  public void setNativeColumnPrecision(int precision)
  {
    m_nativeColumnPrecision = precision;
  }

  public int getNativeColumnScale()
  {
    return m_nativeColumnScale;
  }

  public void setNativeColumnScale(int scale)
  {
    m_nativeColumnScale = scale;
  }

  public String getColumnDefaultText()
  {
    return m_columnDefaultText;
  }

  public void setColumnDefaultText(String text)
  {
    m_columnDefaultText = text;
  }

  public int getColumnOrder()
  {
    return m_columnOrder;
  }

  public void setColumnOrder(int order)
  {
    m_columnOrder = order;
  }

  public int getStatus()
  {
    return m_status;
  }

  public void setStatus(int status)
  {
    m_status = status;
  }
}
