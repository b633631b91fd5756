/*
 * Reports a data or metadata type that the data source does not supply.
 */
package oracle.dss.util;

/**
 * A data or metadata type (e.g. DataMap DATA_UNFORMATTED) that the data source does not supply.
 */
public class TypeNotSupportedException extends DataException
{
  public TypeNotSupportedException(String mapName, String type)
  {
    // E.g. ("DataMap", "dataImage") gives "DataMap type dataImage is not supported".
    super(mapName + " type " + type + " is not supported");
  }
}
