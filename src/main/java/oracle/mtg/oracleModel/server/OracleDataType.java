package oracle.mtg.oracleModel.server;

/**
 * A data type of the Oracle model with its default precision and scale, as listed in a plug-in's
 * source-to-Oracle data type map. NO_DEFAULT (-9999) means the type has no default.
 */
public class OracleDataType
{
  public static final int NO_DEFAULT = -9999;

  private String  m_id;
  private int     m_precision;
  private int     m_scale;
  private boolean m_allowPrecision;
  private boolean m_allowScale;

  /**
   * Protected, so instances exist only through subclasses such as NUMBER.
   */
  protected OracleDataType(String id, int precision, int scale,
                           boolean allowPrecision, boolean allowScale)
  {
    m_id = id;
    m_precision = precision;
    m_scale = scale;
    m_allowPrecision = allowPrecision;
    m_allowScale = allowScale;
  }

  /** The type name as written in DDL, e.g. "VARCHAR2". */
  public String getId()
  {
    return m_id;
  }

  public int getDefaultPrecision()
  {
    return m_precision;
  }

  public int getDefaultScale()
  {
    return m_scale;
  }

  public boolean allowPrecision()
  {
    return m_allowPrecision;
  }

  public boolean allowScale()
  {
    return m_allowScale;
  }

  public String toString()
  {
    return m_id;
  }
}
