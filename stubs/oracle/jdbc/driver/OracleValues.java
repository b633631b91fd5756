// Part of the stand-in for the database maker's JDBC driver: conversions between plain JDBC
// values (as H2 gives and takes them) and the oracle.sql value types.
package oracle.jdbc.driver;

import java.math.BigDecimal;
import java.sql.*;
import oracle.sql.*;

public final class OracleValues
{
  private OracleValues() {}

  /** c as the stand-in's OracleConnection; a bare H2 connection is wrapped. */
  public static OracleConnection oracleConnection(Connection c)
  {
    if (c == null || c instanceof OracleConnection)
      return (OracleConnection)c;
    return ConnectionHandler.wrap(c, "kprb", null);
  }

  /** v as a value H2 can bind. */
  public static Object toJdbc(Object v, Connection c) throws SQLException
  {
    if (v instanceof CustomDatum || v instanceof ORAData || v instanceof SQLData)
      v = toDatum(v, c);
    if (v instanceof Datum)
      return ((Datum)v).toJdbc();
    if (v instanceof NString)
      return v.toString();
    return v;
  }

  /** v as bound to parameter i of an H2 statement: a string to a RAW parameter is hex, as the database converts it. */
  public static Object toParameter(PreparedStatement ps, int i, Object v) throws SQLException
  {
    if (!(v instanceof String))
      return v;
    int t = ps.getParameterMetaData().getParameterType(i);
    if (t != Types.VARBINARY && t != Types.BINARY && t != Types.LONGVARBINARY)
      return v;
    try
    {
      return java.util.HexFormat.of().parseHex((String)v);
    }
    catch (IllegalArgumentException e)
    {
      throw new SQLException("ORA-01465: invalid hex number", "22000", 1465);
    }
  }

  /** v as an oracle.sql value. */
  public static Datum toDatum(Object v, Connection c) throws SQLException
  {
    if (v == null || v instanceof Datum)
      return (Datum)v;
    if (v instanceof CustomDatum)
      return ((CustomDatum)v).toDatum(oracleConnection(c));
    if (v instanceof ORAData)
      return ((ORAData)v).toDatum(c);
    if (v instanceof SQLData)
    {
      OracleSQLOutput out = new OracleSQLOutput();
      ((SQLData)v).writeSQL(out);
      String type = ((SQLData)v).getSQLTypeName();
      return new STRUCT(new StructDescriptor(type, c), c, out.getAttributes());
    }
    if (v instanceof String || v instanceof NString)
      return new CHAR(v.toString(), CHAR.DEFAULT_CHARSET);
    if (v instanceof Boolean)
      return new NUMBER(((Boolean)v).booleanValue() ? 1 : 0);
    if (v instanceof BigDecimal)
      return new NUMBER((BigDecimal)v);
    if (v instanceof Number)
      return new NUMBER(new BigDecimal(v.toString()));
    if (v instanceof java.util.Date)
      return new DATE(new Timestamp(((java.util.Date)v).getTime()));
    if (v instanceof java.time.temporal.Temporal)
      return new DATE(Timestamp.valueOf(v instanceof java.time.LocalDate
        ? ((java.time.LocalDate)v).atStartOfDay() : java.time.LocalDateTime.parse(v.toString().replace(' ', 'T'))));
    if (v instanceof byte[])
      return new RAW((byte[])v);
    if (v instanceof Blob)
      return new BLOB(((Blob)v).getBytes(1, (int)((Blob)v).length()));
    if (v instanceof Clob)
      return new CLOB(((Clob)v).getSubString(1, (int)((Clob)v).length()));
    if (v instanceof Array)
      return new ARRAY(null, c, ((Array)v).getArray());
    if (v instanceof Object[])
      return new ARRAY(null, c, v);
    if (v instanceof Struct)
      return new STRUCT(new StructDescriptor(((Struct)v).getSQLTypeName(), c), c, ((Struct)v).getAttributes());
    if (v instanceof ResultSet)
    {
      // an H2 ROW value
      ResultSet rs = (ResultSet)v;
      Object[] a = new Object[rs.getMetaData().getColumnCount()];
      if (rs.next())
        for (int i = 0; i < a.length; i++)
          a[i] = rs.getObject(i + 1);
      return new STRUCT(null, c, a);
    }
    throw new SQLException("no database value for " + v.getClass().getName());
  }

  /** d as a STRUCT: an attribute list fetched from H2 comes back as an array. */
  static STRUCT toSTRUCT(Datum d, Connection c) throws SQLException
  {
    if (d == null || d instanceof STRUCT)
      return (STRUCT)d;
    if (d instanceof ARRAY)
      return new STRUCT(null, c, (Object[])((ARRAY)d).getArray());
    throw new SQLException("not an object value: " + d.getClass().getName());
  }

  static CustomDatum custom(Datum d, int type, CustomDatumFactory f, Connection c) throws SQLException
  {
    try
    {
      return f.create(d, type);
    }
    catch (ClassCastException e)
    {
      // the factory wants the object type, H2 gave its attributes as an array
      if (d instanceof ARRAY)
        return f.create(toSTRUCT(d, c), Types.STRUCT);
      throw e;
    }
  }

  static ORAData oraData(Datum d, int type, ORADataFactory f, Connection c) throws SQLException
  {
    try
    {
      return f.create(d, type);
    }
    catch (ClassCastException e)
    {
      if (d instanceof ARRAY)
        return f.create(toSTRUCT(d, c), Types.STRUCT);
      throw e;
    }
  }

  // H2 functions registered at connect time
  public static byte[] emptyBlob() { return new byte[0]; }
  public static java.io.Reader emptyClob() { return new java.io.StringReader(""); }
}
