// Stand-in for the database maker's JDBC driver class oracle.jdbc.OracleTypes: the type codes
// for registerOutParameter and defineColumnType. Codes shared with java.sql.Types keep their value.
package oracle.jdbc;

import java.sql.Types;

/**
 * Only these codes are defined here; the driver's class defines many more, such as CHAR and FLOAT.
 */
public class OracleTypes
{
  public static final int INTEGER = Types.INTEGER;
  public static final int NUMBER = Types.NUMERIC;
  public static final int VARCHAR = Types.VARCHAR;
  public static final int DATE = Types.DATE;
  public static final int TIMESTAMP = Types.TIMESTAMP;
  public static final int RAW = Types.BINARY;
  public static final int VARBINARY = Types.VARBINARY;
  public static final int STRUCT = Types.STRUCT;
  public static final int ARRAY = Types.ARRAY;
  public static final int BLOB = Types.BLOB;
  public static final int CLOB = Types.CLOB;
  public static final int REF = Types.REF;
  // driver's own codes
  public static final int ROWID = -8;
  public static final int CURSOR = -10;
  public static final int BFILE = -13;
}
