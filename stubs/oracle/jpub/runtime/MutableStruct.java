// Stand-in for the database maker's generated-code runtime class oracle.jpub.runtime.MutableStruct:
// the attributes of a database object value kept as Java values, read from a STRUCT and written
// back into one for a bind. Attributes with a factory come back as the factory's CustomDatum.
package oracle.jpub.runtime;

import java.sql.Connection;
import java.sql.SQLException;
import oracle.jdbc.driver.OracleConnection;
import oracle.sql.*;

public class MutableStruct
{
  private final Object[] attrs;
  private final int[] sqlTypes;
  private final CustomDatumFactory[] factories;

  public MutableStruct(Object[] attrs, int[] sqlTypes, CustomDatumFactory[] factories)
  {
    this.attrs = attrs;
    this.sqlTypes = sqlTypes;
    this.factories = factories;
  }

  public MutableStruct(STRUCT s, int[] sqlTypes, CustomDatumFactory[] factories) throws SQLException
  {
    this(new Object[sqlTypes.length], sqlTypes, factories);
    Datum[] d = s.getOracleAttributes();
    for (int i = 0; i < attrs.length && i < d.length; i++)
    {
      // an object attribute read back from H2 comes as its attribute list
      if (d[i] instanceof ARRAY && sqlTypes[i] == java.sql.Types.STRUCT)
        d[i] = new STRUCT(null, s.getConnection(), (Object[])((ARRAY)d[i]).getArray());
      attrs[i] = factories != null && factories[i] != null ? factories[i].create(d[i], sqlTypes[i])
        : value(d[i], sqlTypes[i]);
    }
  }

  /** A fetched attribute as the Java class its JDBC type maps to. */
  static Object value(Datum d, int sqlType) throws SQLException
  {
    if (d == null)
      return null;
    switch (sqlType)
    {
      case java.sql.Types.INTEGER: case java.sql.Types.SMALLINT: case java.sql.Types.TINYINT:
        return new Integer(d.intValue());
      case java.sql.Types.BIGINT: return new Long(d.longValue());
      case java.sql.Types.NUMERIC: case java.sql.Types.DECIMAL: return d.bigDecimalValue();
      case java.sql.Types.FLOAT: case java.sql.Types.DOUBLE: return new Double(d.doubleValue());
      case java.sql.Types.REAL: return new Float(d.floatValue());
      case java.sql.Types.CHAR: case java.sql.Types.VARCHAR: case java.sql.Types.LONGVARCHAR:
        return d.stringValue();
      case java.sql.Types.BINARY: case java.sql.Types.VARBINARY: case java.sql.Types.LONGVARBINARY:
        return d.getBytes();
      case java.sql.Types.DATE: case java.sql.Types.TIMESTAMP: return d.timestampValue();
      case java.sql.Types.BLOB: return d instanceof BLOB ? d : new BLOB(d.getBytes());
      case java.sql.Types.CLOB: return d instanceof CLOB ? d : new CLOB(d.stringValue());
      case java.sql.Types.STRUCT: case java.sql.Types.ARRAY:
        return d;
      default: return d.toJdbc();
    }
  }

  public Object getAttribute(int i) throws SQLException { return attrs[i]; }
  public void setAttribute(int i, Object v) throws SQLException { attrs[i] = v; }

  public Datum toDatum(Connection c, String sqlName) throws SQLException
  {
    Object[] a = new Object[attrs.length];
    for (int i = 0; i < a.length; i++)
      a[i] = attrs[i] instanceof CustomDatum ? ((CustomDatum)attrs[i]).toDatum(oracleConnection(c)) : attrs[i];
    return new STRUCT(StructDescriptor.createDescriptor(sqlName, c), c, a);
  }

  static OracleConnection oracleConnection(Connection c)
  {
    return oracle.jdbc.driver.OracleValues.oracleConnection(c);
  }
}
