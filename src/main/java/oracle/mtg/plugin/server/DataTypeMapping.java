/*
 * Immutable pairing of a source type name with its candidate Oracle types, both stored as given.
 */
package oracle.mtg.plugin.server;

import oracle.mtg.oracleModel.server.OracleDataType;

/**
 * A source data type and the Oracle types it may map to; the first one is the default.
 */
public class DataTypeMapping
{
  private String           m_sourceDataType;
  private OracleDataType[] m_oracleDataTypes;

  public DataTypeMapping(String sourceDataType, OracleDataType[] oracleDataTypes)
  {
    m_sourceDataType = sourceDataType;
    m_oracleDataTypes = oracleDataTypes;
  }

  public String getSourceDataType()
  {
    return m_sourceDataType;
  }

  /**
   * Returns the array held, not a copy, so index 0 is the default and any change a caller makes
   * changes the mapping.
   */
  public OracleDataType[] getOracleDataTypes()
  {
    return m_oracleDataTypes;
  }
}
